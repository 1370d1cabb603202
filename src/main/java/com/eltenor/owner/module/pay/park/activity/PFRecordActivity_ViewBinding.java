/*
 * Assigns each of PFRecordActivity's bound fields by looking up its ID under a source view. For
 * seven of them it also installs a debouncing click listener that forwards to onViewClicked.
 * unbind clears the target, nulls every field it set and detaches each listener. A missing view or
 * a type mismatch stops binding with an exception naming the field, so the layout must contain
 * every ID listed.
 */
package com.eltenor.owner.module.pay.park.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class PFRecordActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind checks whether it is null.
   */
  private PFRecordActivity target;

  /**
   * These seven references exist only so unbind can detach listeners from exactly the views that
   * received them; views bound only to fields need none.
   */
  private View seekOneView;

  private View seekThreeView;

  private View seekSixView;

  private View seekTwelveView;

  private View rightBtView;

  private View tabAuthView;

  private View tabDoorView;

  @UiThread
  public PFRecordActivity_ViewBinding(PFRecordActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PFRecordActivity_ViewBinding(final PFRecordActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the field, stored for unbind,
    // then given its listener.
    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'mRecyclerView'", RecyclerView.class);
    target.no_data_view = Utils.findRequiredViewAsType(source, R.id.no_data_view, "field 'no_data_view'", TextView.class);
    target.seek_ll_one = Utils.findRequiredViewAsType(source, R.id.seek_ll_one, "field 'seek_ll_one'", LinearLayout.class);
    target.seek_ll_two = Utils.findRequiredViewAsType(source, R.id.seek_ll_two, "field 'seek_ll_two'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.seek_one_month, "field 'seek_one_month' and method 'onViewClicked'");
    target.seek_one_month = Utils.castView(view, R.id.seek_one_month, "field 'seek_one_month'", TextView.class);
    seekOneView = view;
    // Debounced, so taps on a month filter that arrive before the listener re-enables on the main
    // thread are dropped instead of sending more requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_three_month, "field 'seek_three_month' and method 'onViewClicked'");
    target.seek_three_month = Utils.castView(view, R.id.seek_three_month, "field 'seek_three_month'", TextView.class);
    seekThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_six_month, "field 'seek_six_month' and method 'onViewClicked'");
    target.seek_six_month = Utils.castView(view, R.id.seek_six_month, "field 'seek_six_month'", TextView.class);
    seekSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.seek_twelve_months, "field 'seek_twelve_months' and method 'onViewClicked'");
    target.seek_twelve_months = Utils.castView(view, R.id.seek_twelve_months, "field 'seek_twelve_months'", TextView.class);
    seekTwelveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_bt, "field 'right_bt' and method 'onViewClicked'");
    target.right_bt = Utils.castView(view, R.id.right_bt, "field 'right_bt'", Button.class);
    rightBtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Kept as a plain View, so no cast is applied to it.
    target.view_show = Utils.findRequiredView(source, R.id.view_show, "field 'view_show'");
    target.text_auth_record = Utils.findRequiredViewAsType(source, R.id.text_auth_record, "field 'text_auth_record'", TextView.class);
    target.text_door_record = Utils.findRequiredViewAsType(source, R.id.text_door_record, "field 'text_door_record'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_auth_record, "field 'mTabAuth' and method 'onViewClicked'");
    target.mTabAuth = Utils.castView(view, R.id.tab_auth_record, "field 'mTabAuth'", LinearLayout.class);
    tabAuthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_door_record, "field 'mTabDoor' and method 'onViewClicked'");
    target.mTabDoor = Utils.castView(view, R.id.tab_door_record, "field 'mTabDoor'", LinearLayout.class);
    tabDoorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two are bound without listeners; the activity installs the reload listener itself.
    target.lay_net_err = Utils.findRequiredViewAsType(source, R.id.layout_net_err, "field 'lay_net_err'", LinearLayout.class);
    target.tv_reload = Utils.findRequiredViewAsType(source, R.id.tv_reload, "field 'tv_reload'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PFRecordActivity target = this.target;
    // Calling unbind twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding counts as unbound even if a later step here
    // throws.
    this.target = null;

    // Nulls the same set of fields the constructor assigned, so the activity keeps no references
    // to these views afterwards.
    target.mRecyclerView = null;
    target.no_data_view = null;
    target.seek_ll_one = null;
    target.seek_ll_two = null;
    target.seek_one_month = null;
    target.seek_three_month = null;
    target.seek_six_month = null;
    target.seek_twelve_months = null;
    target.right_bt = null;
    target.view_show = null;
    target.text_auth_record = null;
    target.text_door_record = null;
    target.mTabAuth = null;
    target.mTabDoor = null;
    target.lay_net_err = null;
    target.tv_reload = null;

    // Each listener is removed before its reference is dropped; the listeners capture the
    // activity, so leaving them on the views would keep it reachable.
    seekOneView.setOnClickListener(null);
    seekOneView = null;
    seekThreeView.setOnClickListener(null);
    seekThreeView = null;
    seekSixView.setOnClickListener(null);
    seekSixView = null;
    seekTwelveView.setOnClickListener(null);
    seekTwelveView = null;
    rightBtView.setOnClickListener(null);
    rightBtView = null;
    tabAuthView.setOnClickListener(null);
    tabAuthView = null;
    tabDoorView.setOnClickListener(null);
    tabDoorView = null;
  }
}
