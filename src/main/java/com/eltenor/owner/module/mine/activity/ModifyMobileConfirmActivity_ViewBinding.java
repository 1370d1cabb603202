/*
 * Binds the confirm screen's mobile text, captcha input and commit button onto a
 * ModifyMobileConfirmActivity's fields, and unbind() undoes that binding. The one-argument
 * constructor searches the window's decor view, and the two-argument constructor searches any
 * given root. Debounced clicks on the commit button are forwarded to the activity's
 * onViewClicked(). unbind() works once; a second call throws because target has already been
 * cleared.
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

public class ModifyMobileConfirmActivity_ViewBinding implements Unbinder {
    private ModifyMobileConfirmActivity target;

    /**
     * The commit view is kept so that unbind() can remove its click listener without looking the
     * view up again.
     */
    private View commitView;

    @UiThread
    public ModifyMobileConfirmActivity_ViewBinding(ModifyMobileConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyMobileConfirmActivity_ViewBinding(final ModifyMobileConfirmActivity target,
                                                   View source) {
        this.target = target;

        target.mMobileText = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mMobileText'", TextView.class);
        target.mCaptchaEdit = Utils.findRequiredViewAsType(source, R.id.captcha, "field 'mCaptchaEdit'", EditText.class);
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
        ModifyMobileConfirmActivity target = this.target;
        // A null target means unbind() has already run, so a repeated call fails loudly here
        // instead of silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMobileText = null;
        target.mCaptchaEdit = null;

        // Clearing the listener drops the anonymous listener's reference to the activity, which it
        // captured through the final target parameter.
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
