/*
 * Connects MessageListActivity's @BindView fields and @OnClick handler to the views of its layout.
 * The constructor looks up each required view by id and assigns it to the activity's field. It
 * also routes clicks on llAllCheck, btnSetRead and btnDelete to onViewClicked through a debouncing
 * listener. unbind reverses this by nulling the fields and removing the listeners; a second unbind
 * throws IllegalStateException.
 */
package com.eltenor.owner.module.message.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MessageListActivity_ViewBinding implements Unbinder {
  private MessageListActivity target;

  private View llAllCheckView;
  private View btnSetReadView;
  private View btnDeleteView;

  @UiThread
  public MessageListActivity_ViewBinding(MessageListActivity target) {
    // Searches the window's decor view, so the layout must already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageListActivity_ViewBinding(final MessageListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field if an id is missing from the
    // layout.
    target.srlMain = Utils.findRequiredViewAsType(source, R.id.srlMain, "field 'srlMain'", SmartRefreshLayout.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rvMain, "field 'rvMain'", RecyclerView.class);
    target.rlFooter = Utils.findRequiredView(source, R.id.rlFooter, "field 'rlFooter'");
    target.ivAllCheck = Utils.findRequiredViewAsType(source, R.id.ivAllCheck, "field 'ivAllCheck'", ImageView.class);
    target.tvAllCheck = Utils.findRequiredViewAsType(source, R.id.tvAllCheck, "field 'tvAllCheck'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llAllCheck, "method 'onViewClicked'");
    // The clicked views are kept in fields so unbind can remove their listeners.
    llAllCheckView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding them to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSetRead, "method 'onViewClicked'");
    btnSetReadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnDelete, "method 'onViewClicked'");
    btnDeleteView = view;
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
    MessageListActivity target = this.target;
    // A null target marks bindings that are already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlMain = null;
    target.rvMain = null;
    target.rlFooter = null;
    target.ivAllCheck = null;
    target.tvAllCheck = null;

    llAllCheckView.setOnClickListener(null);
    llAllCheckView = null;
    btnSetReadView.setOnClickListener(null);
    btnSetReadView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
