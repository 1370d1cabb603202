/*
 * Attaches a MemberEditActivity to the views of its layout. The constructor looks up each required
 * view by id and stores it in the activity's fields. It also routes clicks from the commit button
 * and from the gender, card type and person type rows to onViewClicked through debounced
 * listeners. unbind clears the fields and listeners and must run only once, after binding.
 */
package com.eltenor.owner.module.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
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

public class MemberEditActivity_ViewBinding implements Unbinder {
  private MemberEditActivity target;

  /**
   * The four clickable views are held here so unbind can detach their listeners; only the commit
   * view is also stored on the activity.
   */
  private View commitView;

  private View genderLayoutView;

  private View cardTypeLayoutView;

  private View typeLayoutView;

  @UiThread
  public MemberEditActivity_ViewBinding(MemberEditActivity target) {
    // Uses the decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberEditActivity_ViewBinding(final MemberEditActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws at bind time, with the
    // field name in the message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.name, "field 'etName'", EditText.class);
    target.llMobile = Utils.findRequiredViewAsType(source, R.id.llMobile, "field 'llMobile'", LinearLayout.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'etMobile'", EditText.class);
    target.tvPeopleType = Utils.findRequiredViewAsType(source, R.id.type, "field 'tvPeopleType'", TextView.class);
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'tvGender'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.cardType, "field 'tvCardType'", TextView.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.cardNo, "field 'etCardNo'", EditText.class);
    target.mRequiredLoadingView = Utils.findRequiredViewAsType(source, R.id.requiredView, "field 'mRequiredLoadingView'", FrameLayout.class);
    // The commit view is both a field and a click target, so it is found once and then cast to
    // TextView for btnCommit.
    commitView = Utils.findRequiredView(source, R.id.commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(commitView, R.id.commit, "field 'btnCommit'", TextView.class);
    commitView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onViewClicked, which must tell the sources apart by
        // view id.
        target.onViewClicked(p0);
      }
    });
    target.typeLabel = Utils.findRequiredViewAsType(source, R.id.typeLabel, "field 'typeLabel'", ImageView.class);
    target.genderLabel = Utils.findRequiredViewAsType(source, R.id.genderLabel, "field 'genderLabel'", ImageView.class);
    target.cardTypeLabel = Utils.findRequiredViewAsType(source, R.id.cardTypeLabel, "field 'cardTypeLabel'", ImageView.class);
    target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
    // The layout rows are click targets only; their text and label views are bound separately
    // above.
    genderLayoutView = Utils.findRequiredView(source, R.id.genderLayout, "method 'onViewClicked'");
    genderLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    cardTypeLayoutView = Utils.findRequiredView(source, R.id.cardTypeLayout, "method 'onViewClicked'");
    cardTypeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    typeLayoutView = Utils.findRequiredView(source, R.id.typeLayout, "method 'onViewClicked'");
    typeLayoutView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberEditActivity target = this.target;
    // A second call throws, because target is set to null here on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.etName = null;
    target.llMobile = null;
    target.etMobile = null;
    target.tvPeopleType = null;
    target.tvGender = null;
    target.tvCardType = null;
    target.etCardNo = null;
    target.mRequiredLoadingView = null;
    target.btnCommit = null;
    target.typeLabel = null;
    target.genderLabel = null;
    target.cardTypeLabel = null;
    target.progressMain = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    commitView.setOnClickListener(null);
    commitView = null;
    genderLayoutView.setOnClickListener(null);
    genderLayoutView = null;
    cardTypeLayoutView.setOnClickListener(null);
    cardTypeLayoutView = null;
    typeLayoutView.setOnClickListener(null);
    typeLayoutView = null;
  }
}
