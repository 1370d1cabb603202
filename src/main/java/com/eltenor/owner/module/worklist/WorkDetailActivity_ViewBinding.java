/*
 * Binds the views of a work detail screen to fields of WorkDetailActivity and sends clicks on its
 * two cost detail views to the activity's onViewClicked. The constructor looks up each view by id
 * under a root view and assigns it to the activity, so those fields are usable from construction
 * until unbind. unbind reverses this by nulling every bound field and detaching both click
 * listeners, and it may run only once per binding.
 */
package com.eltenor.owner.module.worklist;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltenor.owner.R;

public class WorkDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private WorkDetailActivity target;

  /**
   * Kept so unbind can remove the cost_detail click listener; that listener captures the activity,
   * so leaving it attached would keep the activity reachable from the view.
   */
  private View costDetailView;

  /**
   * Plays the same role as costDetailView for the cost_detail2 view.
   */
  private View costDetail2View;

  /**
   * Searches the activity's whole window through its decor view, so it must run after the activity
   * has set its content view or the required lookups below fail.
   */
  @UiThread
  public WorkDetailActivity_ViewBinding(WorkDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If a required id is missing from source, or its view has a different class, ButterKnife throws
   * with the quoted field description; fields assigned before that point stay set.
   */
  @UiThread
  public WorkDetailActivity_ViewBinding(final WorkDetailActivity target, View source) {
    this.target = target;

    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid, "field 'gridView'", GridView.class);
    target.jobdetail_rcv = Utils.findRequiredViewAsType(source, R.id.jobdetail_rcv, "field 'jobdetail_rcv'", RecyclerView.class);
    target.jobnum_tv = Utils.findRequiredViewAsType(source, R.id.jobnum_tv, "field 'jobnum_tv'", TextView.class);
    target.type_tv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'type_tv'", TextView.class);
    target.writeperson_tv = Utils.findRequiredViewAsType(source, R.id.writeperson_tv, "field 'writeperson_tv'", TextView.class);
    target.writetime_tv = Utils.findRequiredViewAsType(source, R.id.writetime_tv, "field 'writetime_tv'", TextView.class);
    target.unit_tv = Utils.findRequiredViewAsType(source, R.id.unit_tv, "field 'unit_tv'", TextView.class);
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.content_tv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'content_tv'", TextView.class);
    target.ll_address = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'll_address'", LinearLayout.class);
    target.addr_tv = Utils.findRequiredViewAsType(source, R.id.addr_tv, "field 'addr_tv'", TextView.class);
    target.ll_img = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'll_img'", LinearLayout.class);
    target.img_iv = Utils.findRequiredViewAsType(source, R.id.img_iv, "field 'img_iv'", ImageView.class);
    target.photoCount_tv = Utils.findRequiredViewAsType(source, R.id.photoCount_tv, "field 'photoCount_tv'", TextView.class);
    target.ll_emergency = Utils.findRequiredViewAsType(source, R.id.ll_emergency, "field 'll_emergency'", LinearLayout.class);
    target.emergencyLevel_tv = Utils.findRequiredViewAsType(source, R.id.emergencyLevel_tv, "field 'emergencyLevel_tv'", TextView.class);
    target.ll_faultType = Utils.findRequiredViewAsType(source, R.id.ll_faultType, "field 'll_faultType'", LinearLayout.class);
    target.faultType_tv = Utils.findRequiredViewAsType(source, R.id.faultType_tv, "field 'faultType_tv'", TextView.class);
    target.ll_indoor = Utils.findRequiredViewAsType(source, R.id.ll_indoor, "field 'll_indoor'", LinearLayout.class);
    target.indoor_tv = Utils.findRequiredViewAsType(source, R.id.indoor_tv, "field 'indoor_tv'", TextView.class);
    target.ll_wav = Utils.findRequiredViewAsType(source, R.id.ll_wav, "field 'll_wav'", LinearLayout.class);
    target.iea_iv_voiceLine = Utils.findRequiredViewAsType(source, R.id.iea_iv_voiceLine, "field 'iea_iv_voiceLine'", ImageView.class);
    target.iea_ll_singer = Utils.findRequiredViewAsType(source, R.id.iea_ll_singer, "field 'iea_ll_singer'", LinearLayout.class);
    target.iea_tv_voicetime1 = Utils.findRequiredViewAsType(source, R.id.iea_tv_voicetime1, "field 'iea_tv_voicetime1'", TextView.class);
    target.bt_op = Utils.findRequiredViewAsType(source, R.id.bt_op, "field 'bt_op'", TextView.class);
    target.ll_cost = Utils.findRequiredViewAsType(source, R.id.ll_cost, "field 'll_cost'", LinearLayout.class);
    target.total_cost = Utils.findRequiredViewAsType(source, R.id.total_cost, "field 'total_cost'", TextView.class);
    // The view is fetched untyped first because it has two uses: the cast result fills the field,
    // and the raw reference is kept to attach the listener and later remove it.
    View view = Utils.findRequiredView(source, R.id.cost_detail, "field 'cost_detail' and method 'onViewClicked'");
    target.cost_detail = Utils.castView(view, R.id.cost_detail, "field 'cost_detail'", TextView.class);
    costDetailView = view;
    // The debouncing listener drops clicks that arrive before the first one has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll_paystate = Utils.findRequiredViewAsType(source, R.id.ll_paystate, "field 'll_paystate'", LinearLayout.class);
    target.pay_state = Utils.findRequiredViewAsType(source, R.id.pay_state, "field 'pay_state'", TextView.class);
    // Reuses the local variable; the cost_detail reference is already saved in costDetailView, so
    // overwriting it loses nothing.
    view = Utils.findRequiredView(source, R.id.cost_detail2, "field 'cost_detail2' and method 'onViewClicked'");
    target.cost_detail2 = Utils.castView(view, R.id.cost_detail2, "field 'cost_detail2'", TextView.class);
    costDetail2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views share one handler, which has to tell them apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses that override this must call super. The target is read into a local and the field
   * cleared before any work, so a repeated call throws IllegalStateException instead of touching
   * the activity again.
   */
  @Override
  @CallSuper
  public void unbind() {
    WorkDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridView = null;
    target.jobdetail_rcv = null;
    target.jobnum_tv = null;
    target.type_tv = null;
    target.writeperson_tv = null;
    target.writetime_tv = null;
    target.unit_tv = null;
    target.ll_content = null;
    target.content_tv = null;
    target.ll_address = null;
    target.addr_tv = null;
    target.ll_img = null;
    target.img_iv = null;
    target.photoCount_tv = null;
    target.ll_emergency = null;
    target.emergencyLevel_tv = null;
    target.ll_faultType = null;
    target.faultType_tv = null;
    target.ll_indoor = null;
    target.indoor_tv = null;
    target.ll_wav = null;
    target.iea_iv_voiceLine = null;
    target.iea_ll_singer = null;
    target.iea_tv_voicetime1 = null;
    target.bt_op = null;
    target.ll_cost = null;
    target.total_cost = null;
    target.cost_detail = null;
    target.ll_paystate = null;
    target.pay_state = null;
    target.cost_detail2 = null;

    // The saved references, not the activity fields, still hold these views, so listeners are
    // removed through them; afterwards the binding keeps no view or activity reference.
    costDetailView.setOnClickListener(null);
    costDetailView = null;
    costDetail2View.setOnClickListener(null);
    costDetail2View = null;
  }
}
