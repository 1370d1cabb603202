/*
 * Connects the VisitorReservationCheckActivity layout to that activity's @BindView fields. It also
 * forwards clicks on the begin-time, expire-time, use-count, channel and commit views to
 * onViewClicked. The constructor resolves each id under the given root, throwing if any is missing
 * or of the wrong type, and keeps a private handle on each clickable view. unbind clears the
 * activity's fields and then detaches each listener. It works once; a second call throws because
 * target is already null.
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
import com.eltenor.owner.view.SwitchView;
import com.eltenor.owner.view.progress.DotProgressBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VisitorReservationCheckActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind.
   */
  private VisitorReservationCheckActivity target;

  private View viewBeginTime;

  private View viewUseCount;

  private View viewExpireTime;

  private View viewChannel;

  private View viewCommit;

  @UiThread
  public VisitorReservationCheckActivity_ViewBinding(VisitorReservationCheckActivity target) {
    // Uses the decor view, so the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorReservationCheckActivity_ViewBinding(final VisitorReservationCheckActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup is independent and keyed by id; the quoted text only names the field in the
    // error thrown when a view is missing or has the wrong type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tvBeginTime, "field 'tvBeginTime'", TextView.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tvExpireTime, "field 'tvExpireTime'", TextView.class);
    // llUseCount serves as both a field and a click source, so a single lookup feeds the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.llUseCount, "field 'llUseCount' and method 'onViewClicked'");
    target.llUseCount = Utils.castView(view, R.id.llUseCount, "field 'llUseCount'", LinearLayout.class);
    viewUseCount = view;
    // Debounced so that a quick double tap does not open two pickers or submit twice.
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
    target.llOutConfirm = Utils.findRequiredViewAsType(source, R.id.llOutConfirm, "field 'llOutConfirm'", LinearLayout.class);
    target.switchOutConfirm = Utils.findRequiredViewAsType(source, R.id.outConfirm, "field 'switchOutConfirm'", SwitchView.class);
    // The begin-time, expire-time, channel and commit views have no field on the activity; these
    // private handles are how unbind reaches them.
    view = Utils.findRequiredView(source, R.id.llBeginTime, "method 'onViewClicked'");
    viewBeginTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llExpireTime, "method 'onViewClicked'");
    viewExpireTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChannel, "method 'onViewClicked'");
    viewChannel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onViewClicked'");
    viewCommit = view;
    // The commit button shares onViewClicked with the rows; that method branches on the view id.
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
    VisitorReservationCheckActivity target = this.target;
    // Rejects a second unbind, which would otherwise call setOnClickListener on handles already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshLayout = null;
    target.progressMain = null;
    target.tvBeginTime = null;
    target.tvExpireTime = null;
    target.llUseCount = null;
    target.tvUseCount = null;
    target.ivUseCountLabel = null;
    target.tvChannel = null;
    target.etRemark = null;
    target.llOutConfirm = null;
    target.switchOutConfirm = null;

    // Removing the listeners drops the anonymous classes that capture the activity.
    viewUseCount.setOnClickListener(null);
    viewUseCount = null;
    viewBeginTime.setOnClickListener(null);
    viewBeginTime = null;
    viewExpireTime.setOnClickListener(null);
    viewExpireTime = null;
    viewChannel.setOnClickListener(null);
    viewChannel = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
