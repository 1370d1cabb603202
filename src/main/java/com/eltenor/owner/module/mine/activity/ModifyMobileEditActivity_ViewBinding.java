/*
 * Binds the edit screen's label, mobile input and commit button onto a ModifyMobileEditActivity's
 * @BindView fields, and routes commit clicks to its onViewClicked() through a debouncing listener.
 * The one-argument constructor searches the window's decor view. unbind() clears the fields and
 * the listener and may be called only once; a second call throws IllegalStateException.
 */
package com.eltenor.owner.module.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class ModifyMobileEditActivity_ViewBinding implements Unbinder {
    private ModifyMobileEditActivity target;

    /**
     * Kept so that unbind() can remove the listener it set here.
     */
    private View commitView;

    @UiThread
    public ModifyMobileEditActivity_ViewBinding(ModifyMobileEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyMobileEditActivity_ViewBinding(final ModifyMobileEditActivity target,
                                                View source) {
        this.target = target;

        target.mLabelText = Utils.findRequiredViewAsType(source, R.id.label, "field 'mLabelText'", TextView.class);
        target.mMobileEdit = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobileEdit'", EditText.class);
        // findRequiredView fails if R.id.commit is missing from the source view. Its description
        // string names the method that the click targets.
        View view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyMobileEditActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is cleared before the views are released, so any repeated unbind() hits the
        // guard above.
        this.target = null;

        target.mLabelText = null;
        target.mMobileEdit = null;

        // Removing the listener releases the captured target. Without it, the button would keep
        // the activity reachable.
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
