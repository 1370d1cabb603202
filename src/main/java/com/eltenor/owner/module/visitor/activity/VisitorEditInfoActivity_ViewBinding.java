/*
 * Binds VisitorEditInfoActivity's view fields by resource id. It also routes taps on the
 * address-book icon, visitor-type row, house row and commit button to onViewClicked through
 * debouncing listeners. The one-argument constructor uses the window's decor view as the lookup
 * root. Every lookup is required, so a layout missing one of these ids fails during binding.
 * unbind clears the fields and listeners, and a second call throws.
 */
package com.eltenor.owner.module.visitor.activity;

import android.view.View;
import android.widget.EditText;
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
import com.parkingwang.keyboard.view.InputView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class VisitorEditInfoActivity_ViewBinding implements Unbinder {
  private VisitorEditInfoActivity target;

  /**
   * The four clickable views are kept so that unbind can remove their listeners.
   */
  private View viewAddressBook;

  private View viewVisitorType;

  private View viewHouse;

  private View viewCommit;

  @UiThread
  public VisitorEditInfoActivity_ViewBinding(VisitorEditInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitorEditInfoActivity_ViewBinding(final VisitorEditInfoActivity target, View source) {
    this.target = target;

    View view;
    // The description string only names the field in the exception thrown when the id is missing
    // or the view has another type.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.progressMain = Utils.findRequiredViewAsType(source, R.id.progressMain, "field 'progressMain'", DotProgressBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.etMobile, "field 'etMobile'", EditText.class);
    target.tvVisitorType = Utils.findRequiredViewAsType(source, R.id.tvVisitorType, "field 'tvVisitorType'", TextView.class);
    target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tvHouse, "field 'tvHouse'", TextView.class);
    target.inputVCarPlate = Utils.findRequiredViewAsType(source, R.id.inputView, "field 'inputVCarPlate'", InputView.class);
    target.btnCarType = Utils.findRequiredViewAsType(source, R.id.carType, "field 'btnCarType'", TextView.class);
    target.llOutConfirm = Utils.findRequiredViewAsType(source, R.id.llOutConfirm, "field 'llOutConfirm'", LinearLayout.class);
    target.switchOutConfirm = Utils.findRequiredViewAsType(source, R.id.outConfirm, "field 'switchOutConfirm'", SwitchView.class);
    target.llCarInfo = Utils.findRequiredViewAsType(source, R.id.ll_car_info, "field 'llCarInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivAddressBook, "method 'onViewClicked'");
    viewAddressBook = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap on commit is delivered
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llVisitorType, "method 'onViewClicked'");
    viewVisitorType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llHouse, "method 'onViewClicked'");
    viewHouse = view;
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
    VisitorEditInfoActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding.
    target.mRefreshLayout = null;
    target.progressMain = null;
    target.etName = null;
    target.etMobile = null;
    target.tvVisitorType = null;
    target.tvHouse = null;
    target.inputVCarPlate = null;
    target.btnCarType = null;
    target.llOutConfirm = null;
    target.switchOutConfirm = null;
    target.llCarInfo = null;

    viewAddressBook.setOnClickListener(null);
    viewAddressBook = null;
    viewVisitorType.setOnClickListener(null);
    viewVisitorType = null;
    viewHouse.setOnClickListener(null);
    viewHouse = null;
    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}
