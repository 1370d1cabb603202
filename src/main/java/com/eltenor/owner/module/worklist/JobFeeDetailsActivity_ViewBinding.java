/*
 * Binds JobFeeDetailsActivity's list and three text fields to the views with matching ids under a
 * root view, and nulls them on unbind. The ids and field names must stay in step with the layout
 * and the activity.
 */
package com.eltenor.owner.module.worklist;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class JobFeeDetailsActivity_ViewBinding implements Unbinder {
    private JobFeeDetailsActivity target;

    @UiThread
    public JobFeeDetailsActivity_ViewBinding(JobFeeDetailsActivity target) {
        // Delegates with the decor view as root, so every view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JobFeeDetailsActivity_ViewBinding(JobFeeDetailsActivity target, View source) {
        this.target = target;

        // Each lookup requires the view to exist with the given type. Otherwise binding fails with
        // the quoted field name in the error.
        target.jobfee_rec = Utils.findRequiredViewAsType(source, R.id.jobfee_rec, "field 'jobfee_rec'", RecyclerView.class);
        target.jobNo = Utils.findRequiredViewAsType(source, R.id.jobNo, "field 'jobNo'", TextView.class);
        target.submitdate = Utils.findRequiredViewAsType(source, R.id.submitdate, "field 'submitdate'", TextView.class);
        target.totalmoney = Utils.findRequiredViewAsType(source, R.id.totalmoney, "field 'totalmoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JobFeeDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is cleared before the fields, so a repeated unbind hits the check
        // above and throws.
        this.target = null;

        target.jobfee_rec = null;
        target.jobNo = null;
        target.submitdate = null;
        target.totalmoney = null;
    }
}
