/*
 * Binds JobListActivity's recycler and swipe-refresh fields to the views with matching ids under a
 * root view, and clears them again on unbind.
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

public class JobListActivity_ViewBinding implements Unbinder {
    private JobListActivity target;

    @UiThread
    public JobListActivity_ViewBinding(JobListActivity target) {
        // With only the activity given, its window's decor view is the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobListActivity_ViewBinding(JobListActivity target, View source) {
        this.target = target;

        // The lookup fails when the id is missing or the view has another type, so a renamed
        // layout id shows up at bind time.
        target.rec_v = Utils.findRequiredViewAsType(source, R.id.rec_v, "field 'rec_v'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobListActivity target = this.target;
        // A second unbind throws, because the target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rec_v = null;
        target.mRefreshLayout = null;
    }
}
