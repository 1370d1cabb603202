/*
 * Connects CmpRepRecordActivity's two annotated fields to the views with matching ids under a root
 * view, and clears them on unbind.
 */
package com.eltenor.owner.module.worklist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class CmpRepRecordActivity_ViewBinding implements Unbinder {
    private CmpRepRecordActivity target;

    @UiThread
    public CmpRepRecordActivity_ViewBinding(CmpRepRecordActivity target) {
        // Uses the window's decor view as the root, so the views are searched in the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CmpRepRecordActivity_ViewBinding(CmpRepRecordActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or the view is of another type, so a
        // layout change shows up at bind time.
        target.cmprepair_rcv = Utils.findRequiredViewAsType(source, R.id.cmprepair_rcv, "field 'cmprepair_rcv'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CmpRepRecordActivity target = this.target;
        // unbind works only once. A second call throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cmprepair_rcv = null;
        target.mRefreshLayout = null;
    }
}
