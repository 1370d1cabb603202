/*
 * Connects AddVisitorActivity to its layout. The constructor looks up each required view by id,
 * assigns it to the matching field on the activity, and attaches listeners that forward clicks on
 * eight views to onViewClicked. unbind reverses this: it clears the fields and listeners and drops
 * the activity reference, and calling it a second time throws. The view references kept as fields
 * exist so that unbind can detach the listeners.
 */
package com.eltenor.owner.module.visitor.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.eltenor.owner.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AddVisitorActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value afterwards marks the binding as already released.
     */
    private AddVisitorActivity target;

    /**
     * Views that carry listeners, held so that unbind can remove each listener.
     */
    private View viewAddFaceImage;
    private View viewFaceImage;
    private View viewDeleteFaceImage;
    private View viewCommit;
    private View viewVisitorInfo;
    private View viewUseCount;
    private View viewExpireTime;
    private View viewChannel;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set.
     */
    @UiThread
    public AddVisitorActivity_ViewBinding(AddVisitorActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired* call throws if the id is missing from source, naming the field or method
     * from its description string in the message. The AsType variants also check the view's class.
     */
    @UiThread
    public AddVisitorActivity_ViewBinding(final AddVisitorActivity target, View source) {
        this.target = target;

        View view;
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
        // Views that are both a field and a click target are looked up once, cast for the field
        // and remembered for unbind.
        view = Utils.findRequiredView(source, R.id.addFaceImage, "field 'mAddFaceImage' and method 'onViewClicked'");
        target.mAddFaceImage = Utils.castView(view, R.id.addFaceImage, "field 'mAddFaceImage'", ImageView.class);
        viewAddFaceImage = view;
        // The debouncing listener collapses rapid repeat taps into one call. Every listener passes
        // the clicked view, so the switch on its id in onViewClicked can tell the targets apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.faceImage, "field 'mFaceImage' and method 'onViewClicked'");
        target.mFaceImage = Utils.castView(view, R.id.faceImage, "field 'mFaceImage'", ImageView.class);
        viewFaceImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.deleteFaceImage, "field 'mDeleteFaceImage' and method 'onViewClicked'");
        target.mDeleteFaceImage = Utils.castView(view, R.id.deleteFaceImage, "field 'mDeleteFaceImage'", ImageView.class);
        viewDeleteFaceImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvVisitorInfo = Utils.findRequiredViewAsType(source, R.id.tvVisitorInfo, "field 'tvVisitorInfo'", TextView.class);
        target.etPersonCount = Utils.findRequiredViewAsType(source, R.id.etPersonCount, "field 'etPersonCount'", EditText.class);
        target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tvExpireTime, "field 'tvExpireTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llUseCount, "field 'llUseCount' and method 'onViewClicked'");
        target.llUseCount = Utils.castView(view, R.id.llUseCount, "field 'llUseCount'", LinearLayout.class);
        viewUseCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvUseCount = Utils.findRequiredViewAsType(source, R.id.tvUseCount, "field 'tvUseCount'", TextView.class);
        target.ivUseCountLabel = Utils.findRequiredViewAsType(source, R.id.ivUseCountLabel, "field 'ivUseCountLabel'", ImageView.class);
        target.tvChannel = Utils.findRequiredViewAsType(source, R.id.tvChannel, "field 'tvChannel'", TextView.class);
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.etRemark, "field 'etRemark'", EditText.class);
        // faceLayout is kept as a plain View, so no cast is needed.
        target.mFaceLayout = Utils.findRequiredView(source, R.id.faceLayout, "field 'mFaceLayout'");
        // The four views from here on only take clicks and have no field on the activity.
        viewVisitorInfo = Utils.findRequiredView(source, R.id.llVisitorInfo, "method 'onViewClicked'");
        viewVisitorInfo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewExpireTime = Utils.findRequiredView(source, R.id.llExpireTime, "method 'onViewClicked'");
        viewExpireTime.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewChannel = Utils.findRequiredView(source, R.id.llChannel, "method 'onViewClicked'");
        viewChannel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        viewCommit = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
        viewCommit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddVisitorActivity target = this.target;
        // Checking and then nulling target first makes a second unbind fail fast instead of
        // touching cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after release.
        target.mRefreshLayout = null;
        target.progressMain = null;
        target.mAddFaceImage = null;
        target.mFaceImage = null;
        target.mDeleteFaceImage = null;
        target.tvVisitorInfo = null;
        target.etPersonCount = null;
        target.tvExpireTime = null;
        target.llUseCount = null;
        target.tvUseCount = null;
        target.ivUseCountLabel = null;
        target.tvChannel = null;
        target.etRemark = null;
        target.mFaceLayout = null;

        // Each listener captures the activity, so it is removed before the view reference is
        // dropped. Otherwise the views would keep the activity reachable.
        viewAddFaceImage.setOnClickListener(null);
        viewAddFaceImage = null;
        viewFaceImage.setOnClickListener(null);
        viewFaceImage = null;
        viewDeleteFaceImage.setOnClickListener(null);
        viewDeleteFaceImage = null;
        viewUseCount.setOnClickListener(null);
        viewUseCount = null;
        viewVisitorInfo.setOnClickListener(null);
        viewVisitorInfo = null;
        viewExpireTime.setOnClickListener(null);
        viewExpireTime = null;
        viewChannel.setOnClickListener(null);
        viewChannel = null;
        viewCommit.setOnClickListener(null);
        viewCommit = null;
    }
}
