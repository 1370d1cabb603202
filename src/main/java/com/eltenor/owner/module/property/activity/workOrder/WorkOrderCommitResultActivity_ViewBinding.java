/*
 * Connects the confirm button of the work order result screen to its onViewClicked handler, and
 * disconnects it again. The constructor finds the button in the given root view and sets a
 * debouncing click listener that calls the activity. unbind clears the listener and the stored
 * references, and it may run only once.
 */
package com.eltenor.owner.module.property.activity.workOrder;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class WorkOrderCommitResultActivity_ViewBinding implements Unbinder {
    private WorkOrderCommitResultActivity target;

    private View confirmView;

    @UiThread
    public WorkOrderCommitResultActivity_ViewBinding(WorkOrderCommitResultActivity target) {
        // With no root given, the activity's decor view is the tree searched for the button.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkOrderCommitResultActivity_ViewBinding(final WorkOrderCommitResultActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing; the text only names the target in that
        // error.
        view = Utils.findRequiredView(source, R.id.confirm, "method 'onViewClicked'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WorkOrderCommitResultActivity target = this.target;
        // A second unbind is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener drops the button's reference back to the activity.
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
