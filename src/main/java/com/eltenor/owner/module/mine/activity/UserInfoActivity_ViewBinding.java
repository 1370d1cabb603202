/*
 * Connects UserInfoActivity to its layout. The constructor looks up the five display views and
 * assigns them to the activity's fields, then attaches to each of six row views a click listener
 * that forwards to onViewClicked. The row views are kept in fields so unbind can remove their
 * listeners and drop every reference, after which the binding cannot be used again.
 */
package com.eltenor.owner.module.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; null once unbind has run.
     */
    private UserInfoActivity target;

    private View accountFaceLayoutView;
    private View realNameLayoutView;
    private View nickNameLayoutView;
    private View sexLayoutView;
    private View telLayoutView;
    private View saveView;

    @UiThread
    public UserInfoActivity_ViewBinding(UserInfoActivity target) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type; the string names
        // the field in that error.
        target.mAccountFaceImage = Utils.findRequiredViewAsType(source, R.id.accountFace, "field 'mAccountFaceImage'", CircleImageView.class);
        target.mRealNameText = Utils.findRequiredViewAsType(source, R.id.realName, "field 'mRealNameText'", TextView.class);
        target.mNickNameText = Utils.findRequiredViewAsType(source, R.id.nickName, "field 'mNickNameText'", TextView.class);
        target.mSexText = Utils.findRequiredViewAsType(source, R.id.sex, "field 'mSexText'", TextView.class);
        target.mTelText = Utils.findRequiredViewAsType(source, R.id.tel, "field 'mTelText'", TextView.class);
        // The lookup's error message names the handler method instead of a field, because the row
        // is bound only for clicks.
        view = Utils.findRequiredView(source, R.id.accountFaceLayout, "method 'onViewClicked'");
        accountFaceLayoutView = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the
        // same screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.realNameLayout, "method 'onViewClicked'");
        realNameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.nickNameLayout, "method 'onViewClicked'");
        nickNameLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.sexLayout, "method 'onViewClicked'");
        sexLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.telLayout, "method 'onViewClicked'");
        telLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save, "method 'onViewClicked'");
        saveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoActivity target = this.target;
        // A second call throws, because the first call clears target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAccountFaceImage = null;
        target.mRealNameText = null;
        target.mNickNameText = null;
        target.mSexText = null;
        target.mTelText = null;

        // Listeners are removed so the views no longer hold the activity through these inner
        // classes.
        accountFaceLayoutView.setOnClickListener(null);
        accountFaceLayoutView = null;
        realNameLayoutView.setOnClickListener(null);
        realNameLayoutView = null;
        nickNameLayoutView.setOnClickListener(null);
        nickNameLayoutView = null;
        sexLayoutView.setOnClickListener(null);
        sexLayoutView = null;
        telLayoutView.setOnClickListener(null);
        telLayoutView = null;
        saveView.setOnClickListener(null);
        saveView = null;
    }

}
