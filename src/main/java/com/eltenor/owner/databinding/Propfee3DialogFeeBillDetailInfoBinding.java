/*
 * Binds the bill detail dialog's layout to fifteen typed child views plus the root. inflate
 * creates the tree and bind resolves each child id in a fixed order. The first id not found ends
 * the lookups and becomes the subject of a NullPointerException. On success, bind yields a binding
 * whose every field is non-null and final. The binding only holds references; it sets no text and
 * changes no visibility itself.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.propfee3_dialog_fee_bill_detail_info: every amount of one bill detail, the meter readings panel and the confirm button.
 */
public final class Propfee3DialogFeeBillDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Although its id is scroll_view, this field is typed SmartRefreshLayout, so the view in the
   * layout under that id must be a SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout scrollView;

  @NonNull
  public final TextView tvFeeName;

  @NonNull
  public final TextView tvFeeType;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayOfMoney;

  @NonNull
  public final TextView tvBreachMoney;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvReliefMoney;

  @NonNull
  public final TextView tvOffsetMoney;

  /**
   * This view is required even when a caller has no readings to show, since bind fails if the
   * layout lacks it.
   */
  @NonNull
  public final LinearLayout layoutMeter;

  @NonNull
  public final TextView tvCurMeterNumber;

  @NonNull
  public final TextView tvLastMeterNumber;

  /**
   * This is a TextView, not a Button, so any text view with the btnConfirm id satisfies the
   * lookup.
   */
  @NonNull
  public final TextView btnConfirm;

  /**
   * Many parameters share the TextView type, so a swapped pair in the call from bind would compile
   * and silently bind the wrong views.
   */
  private Propfee3DialogFeeBillDetailInfoBinding(@NonNull LinearLayout rootView, @NonNull SmartRefreshLayout scrollView, @NonNull TextView tvFeeName, @NonNull TextView tvFeeType, @NonNull TextView tvPeriod, @NonNull TextView tvTime, @NonNull TextView tvPayMoney, @NonNull TextView tvPayOfMoney, @NonNull TextView tvBreachMoney, @NonNull TextView tvRefundMoney, @NonNull TextView tvReliefMoney, @NonNull TextView tvOffsetMoney, @NonNull LinearLayout layoutMeter, @NonNull TextView tvCurMeterNumber, @NonNull TextView tvLastMeterNumber, @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvFeeName = tvFeeName;
    this.tvFeeType = tvFeeType;
    this.tvPeriod = tvPeriod;
    this.tvTime = tvTime;
    this.tvPayMoney = tvPayMoney;
    this.tvPayOfMoney = tvPayOfMoney;
    this.tvBreachMoney = tvBreachMoney;
    this.tvRefundMoney = tvRefundMoney;
    this.tvReliefMoney = tvReliefMoney;
    this.tvOffsetMoney = tvOffsetMoney;
    this.layoutMeter = layoutMeter;
    this.tvCurMeterNumber = tvCurMeterNumber;
    this.tvLastMeterNumber = tvLastMeterNumber;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Propfee3DialogFeeBillDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Propfee3DialogFeeBillDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the check below decides attaching, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.propfee3_dialog_fee_bill_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Propfee3DialogFeeBillDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so that, after a break, it names the view that was
    // missing; views after it are not checked.
    missingId: {
      id = R.id.scroll_view;
      // A view with this id but of another type fails the implicit cast with ClassCastException,
      // not the missing-view error.
      SmartRefreshLayout scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvFeeName;
      TextView tvFeeName = rootView.findViewById(id);
      if (tvFeeName == null) {
        break missingId;
      }

      id = R.id.tvFeeType;
      TextView tvFeeType = rootView.findViewById(id);
      if (tvFeeType == null) {
        break missingId;
      }

      id = R.id.tvPeriod;
      TextView tvPeriod = rootView.findViewById(id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tvPayMoney through tvOffsetMoney are looked up in declaration order, and that order only
      // affects which missing id is reported first.
      id = R.id.tvPayMoney;
      TextView tvPayMoney = rootView.findViewById(id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tvPayOfMoney;
      TextView tvPayOfMoney = rootView.findViewById(id);
      if (tvPayOfMoney == null) {
        break missingId;
      }

      id = R.id.tvBreachMoney;
      TextView tvBreachMoney = rootView.findViewById(id);
      if (tvBreachMoney == null) {
        break missingId;
      }

      id = R.id.tvRefundMoney;
      TextView tvRefundMoney = rootView.findViewById(id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tvReliefMoney;
      TextView tvReliefMoney = rootView.findViewById(id);
      if (tvReliefMoney == null) {
        break missingId;
      }

      id = R.id.tvOffsetMoney;
      TextView tvOffsetMoney = rootView.findViewById(id);
      if (tvOffsetMoney == null) {
        break missingId;
      }

      id = R.id.layoutMeter;
      LinearLayout layoutMeter = rootView.findViewById(id);
      if (layoutMeter == null) {
        break missingId;
      }

      id = R.id.tvCurMeterNumber;
      TextView tvCurMeterNumber = rootView.findViewById(id);
      if (tvCurMeterNumber == null) {
        break missingId;
      }

      id = R.id.tvLastMeterNumber;
      TextView tvLastMeterNumber = rootView.findViewById(id);
      if (tvLastMeterNumber == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // This is reached only after all fifteen lookups, and the cast additionally requires a
      // LinearLayout root.
      return new Propfee3DialogFeeBillDetailInfoBinding((LinearLayout) rootView, scrollView, tvFeeName, tvFeeType, tvPeriod, tvTime, tvPayMoney, tvPayOfMoney, tvBreachMoney, tvRefundMoney, tvReliefMoney, tvOffsetMoney, layoutMeter, tvCurMeterNumber, tvLastMeterNumber, btnConfirm);
    }
    // getResourceName expands the id into package:type/entry form for the message, and it throws
    // its own exception if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
