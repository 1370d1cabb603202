/*
 * Connects the views of an inflated layout to the view fields of MemberRegItemDetailActivity, and
 * wires btnCall and btnDetail to the activity's onViewClicked through debouncing click listeners.
 * The constructor does every lookup at once against a source view. Later, unbind nulls every field
 * and detaches both listeners, so the two calls must come in that order and unbind may run only
 * once.
 */
package com.eltenor.owner.module.memberReg.activity;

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

public class MemberRegItemDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private MemberRegItemDetailActivity target;

  /**
   * The clickable views are kept here only so that unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View btnCallView;
  private View btnDetailView;

  @UiThread
  public MemberRegItemDetailActivity_ViewBinding(MemberRegItemDetailActivity target) {
    // With no explicit source view, lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberRegItemDetailActivity_ViewBinding(final MemberRegItemDetailActivity target,
      View source) {
    this.target = target;

    // Each findRequired call throws if the id is absent from source or the view is not of the
    // requested class, and the quoted text names the field in that error.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    // No class is requested here, so the field receives the plain View.
    target.vStateLabel = Utils.findRequiredView(source, R.id.vStateLabel, "field 'vStateLabel'");
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", TextView.class);
    target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tvHouseName, "field 'tvHouseName'", TextView.class);
    target.tvPunitName = Utils.findRequiredViewAsType(source, R.id.tvPunitName, "field 'tvPunitName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    View view;
    // The view is fetched once as a plain View and then cast for the field, so the same instance
    // gets both the field and the listener.
    view = Utils.findRequiredView(source, R.id.btnCall, "field 'btnCall' and method 'onViewClicked'");
    target.btnCall = Utils.castView(view, R.id.btnCall, "field 'btnCall'", ImageView.class);
    btnCallView = view;
    // The listener passes on the clicked view, so onViewClicked can branch on its id for both
    // buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tvRemark, "field 'tvRemark'", TextView.class);
    target.llRemark = Utils.findRequiredViewAsType(source, R.id.llRemark, "field 'llRemark'", LinearLayout.class);
    target.llOperation = Utils.findRequiredViewAsType(source, R.id.llOperation, "field 'llOperation'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnDetail, "field 'btnDetail' and method 'onViewClicked'");
    // btnDetail is stored without a cast, so the field holds the plain View.
    target.btnDetail = view;
    btnDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.btnDetailText = Utils.findRequiredViewAsType(source, R.id.btnDetailText, "field 'btnDetailText'", TextView.class);
    target.btnDetailImage = Utils.findRequiredViewAsType(source, R.id.btnDetailImage, "field 'btnDetailImage'", ImageView.class);
    target.btnCancel = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel'");
    target.btnRemindCheck = Utils.findRequiredView(source, R.id.btnRemindCheck, "field 'btnRemindCheck'");
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.llContainer, "field 'llContainer'", LinearLayout.class);
    target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberRegItemDetailActivity target = this.target;
    // A second call to unbind fails here, before any field is touched.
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
    target.btnDetail = null;
    target.btnDetailText = null;
    target.btnDetailImage = null;
    target.btnCancel = null;
    target.btnRemindCheck = null;
    target.llContainer = null;
    target.progressMain = null;

    // Removing the listeners drops the anonymous classes that capture target, so these views no
    // longer reference the activity.
    btnCallView.setOnClickListener(null);
    btnCallView = null;
    btnDetailView.setOnClickListener(null);
    btnDetailView = null;
  }
}
