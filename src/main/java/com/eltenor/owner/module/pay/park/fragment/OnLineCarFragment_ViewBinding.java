/*
 * Finds the fragment's four bound views in the inflated root and assigns them to its fields.
 * ButterKnife.bind in onCreateView creates this object and returns it as the fragment's Unbinder.
 * unbind clears those fields again so the fragment holds no view references, and a second call
 * throws.
 */
package com.eltenor.owner.module.pay.park.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class OnLineCarFragment_ViewBinding implements Unbinder {
    private OnLineCarFragment target;

    @UiThread
    public OnLineCarFragment_ViewBinding(OnLineCarFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, when the id is missing from the layout
        // or the view is not of the given class.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_contact_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.no_data_view = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'no_data_view'", TextView.class);
        target.lay_net_err = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'lay_net_err'", LinearLayout.class);
        target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnLineCarFragment target = this.target;
        // target is cleared before the fields, so any later unbind reaches this throw instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.no_data_view = null;
        target.lay_net_err = null;
        target.tv_reload = null;
    }
}
