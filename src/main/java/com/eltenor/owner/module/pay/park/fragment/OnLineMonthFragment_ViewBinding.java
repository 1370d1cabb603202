/*
 * Binds and clears the four view fields of OnLineMonthFragment. The constructor looks up each view
 * by id in the inflated root and assigns it as the expected type, failing with an exception if one
 * is missing or has another type. unbind nulls the same fields and drops the target, so a second
 * call throws IllegalStateException. OnLineMonthFragment reaches this through ButterKnife.bind in
 * onCreateView and Unbinder.unbind in onDestroyView.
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

public class OnLineMonthFragment_ViewBinding implements Unbinder {
    private OnLineMonthFragment target;

    @UiThread
    public OnLineMonthFragment_ViewBinding(OnLineMonthFragment target, View source) {
        this.target = target;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.id_contact_rv, "field 'mRecyclerView'", RecyclerView.class);
        target.no_data_view = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'no_data_view'", TextView.class);
        target.lay_net_err = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'lay_net_err'", LinearLayout.class);
        target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnLineMonthFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
        target.no_data_view = null;
        target.lay_net_err = null;
        target.tv_reload = null;
    }
}
