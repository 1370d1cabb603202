/*
 * Connects the VisitorRecreateActivity layout to the activity's view fields. It also sends clicks
 * from the use-count, expire-time, channel and commit views to the activity's onViewClicked
 * method. The constructor resolves every view under one root and writes the typed views into the
 * activity. For each clickable view it also keeps a private reference, so the listener can be
 * detached later. unbind reverses all of this and works only once per binding; a second call
 * throws. Clicks go through a debouncing listener, so rapid repeat taps are suppressed instead of
 * reaching onViewClicked twice.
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

public class VisitorRecreateActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind relies on this to detect a second call.
   */
  private VisitorRecreateActivity target;

  private View viewUseCount;

  private View viewExpireTime;

  private View viewChannel;

  private View viewCommit;

  @UiThread
  public VisitorRecreateActivity_ViewBinding(VisitorRecreateActivity target) {
    // Binds against the window's decor view, so every id looked up below must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorRecreateActivity_ViewBinding(final VisitorRecreateActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error message.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
    target.tvExpireTime = Utils.findRequiredViewAsType(source, R.id.tvExpireTime, "field 'tvExpireTime'", TextView.class);
    // The use-count row is both a field and a click source, so it is fetched once and the same
    // view feeds both the cast and the listener.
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
    target.llOutConfirm = Utils.findRequiredViewAsType(source, R.id.llOutConfirm, "field 'llOutConfirm'", LinearLayout.class);
    target.switchOutConfirm = Utils.findRequiredViewAsType(source, R.id.outConfirm, "field 'switchOutConfirm'", SwitchView.class);
    // The expire-time, channel and commit views are not stored on the activity, so these private
    // fields are the only handles unbind has on them.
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
    VisitorRecreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first, then the listeners are detached below.
    target.mRefreshLayout = null;
    target.progressMain = null;
    target.tvExpireTime = null;
    target.llUseCount = null;
    target.tvUseCount = null;
    target.ivUseCountLabel = null;
    target.tvChannel = null;
    target.etRemark = null;
    target.llOutConfirm = null;
    target.switchOutConfirm = null;

    // Clearing each listener drops the anonymous listener, which captures the activity, from a
    // view that may outlive this binding.
    viewUseCount.setOnClickListener(null);
    viewUseCount = null;
    viewExpireTime.setOnClickListener(null);
    viewExpireTime = null;
    viewChannel.setOnClickListener(null);
    viewChannel = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
