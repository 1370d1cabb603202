/*
 * Butterknife-style binder for the member-application detail screen. The constructor looks up each
 * required view by id, assigns it to the activity's fields and gives four clickable views a
 * debounced listener that forwards to the activity's single onViewClicked. unbind reverses this by
 * nulling the activity's fields and detaching those listeners. It must run at most once, after
 * construction.
 */
package com.eltenor.owner.module.memberCheck.activity;

import android.view.View;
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

public class MemberCheckItemDetailActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; null afterwards marks the bindings as cleared.
     */
    private MemberCheckItemDetailActivity target;

    /**
     * Retained so unbind can detach the listeners without looking up the views again.
     */
    private View viewBtnCall;
    private View viewBtnAccept;
    private View viewBtnRefuse;
    private View viewLlContainer;

    @UiThread
    public MemberCheckItemDetailActivity_ViewBinding(MemberCheckItemDetailActivity target) {
        // Uses the window's decor view as the root, so ids anywhere in the activity's layout
        // resolve.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberCheckItemDetailActivity_ViewBinding(final MemberCheckItemDetailActivity target, View source) {
        this.target = target;

        // Each findRequired* call throws IllegalStateException naming the field when the id is
        // absent or has the wrong type, so the layout must contain every one of these views.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
        target.vStateLabel = Utils.findRequiredView(source, R.id.vStateLabel, "field 'vStateLabel'");
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tvHouseName, "field 'tvHouseName'", TextView.class);
        target.tvPunitName = Utils.findRequiredViewAsType(source, R.id.tvPunitName, "field 'tvPunitName'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
        // Found once as a plain View so the same reference serves the typed field, the listener
        // and the retained handle.
        View view = Utils.findRequiredView(source, R.id.btnCall, "field 'btnCall' and method 'onViewClicked'");
        target.btnCall = Utils.castView(view, R.id.btnCall, "field 'btnCall'", ImageView.class);
        viewBtnCall = view;
        // The debouncing listener drops repeat clicks that arrive before the earlier click has
        // finished being handled, which guards against double calls.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four listeners call the same method, so onViewClicked must tell the buttons
                // apart by the view's id.
                target.onViewClicked(p0);
            }
        });
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
        target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
        target.llOperation = Utils.findRequiredViewAsType(source, R.id.llOperation, "field 'llOperation'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnAccept, "field 'btnAccept' and method 'onViewClicked'");
        target.btnAccept = Utils.castView(view, R.id.btnAccept, "field 'btnAccept'", TextView.class);
        viewBtnAccept = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnRefuse, "field 'btnRefuse' and method 'onViewClicked'");
        target.btnRefuse = Utils.castView(view, R.id.btnRefuse, "field 'btnRefuse'", TextView.class);
        viewBtnRefuse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The whole container is also clickable and feeds the same handler as the buttons.
        view = Utils.findRequiredView(source, R.id.llContainer, "field 'llContainer' and method 'onViewClicked'");
        target.llContainer = Utils.castView(view, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
        viewLlContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberCheckItemDetailActivity target = this.target;
        // Guards against a second unbind; the field is nulled first so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.tvTitle = null;
        target.tvType = null;
        target.vStateLabel = null;
        target.tvState = null;
        target.tvHouseName = null;
        target.tvPunitName = null;
        target.tvTime = null;
        target.btnCall = null;
        target.tvRemark = null;
        target.llRemark = null;
        target.llOperation = null;
        target.btnAccept = null;
        target.btnRefuse = null;
        target.llContainer = null;
        target.progressMain = null;

        // Removing the listeners drops the anonymous classes' references to the activity, which
        // would otherwise outlive the screen through the views.
        viewBtnCall.setOnClickListener(null);
        viewBtnCall = null;
        viewBtnAccept.setOnClickListener(null);
        viewBtnAccept = null;
        viewBtnRefuse.setOnClickListener(null);
        viewBtnRefuse = null;
        viewLlContainer.setOnClickListener(null);
        viewLlContainer = null;
    }
}
