/*
 * Inflates one coupon row for a choice list, or wraps an existing row view, and exposes its
 * labels, groups and a selection view. The inflate overloads route through bind, which uses the
 * root itself as itemContainer and finds the other six views by id. It throws a
 * NullPointerException naming the first missing id, so an instance never holds nulls.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.bundle.dtd.R;

public final class DtdItemChooseCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, not a separate child, because bind assigns it from the
   * root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendDate;

  @NonNull
  public final TextView tvValidTime;

  /**
   * Held as a plain View, so any view class under v_selected satisfies the binding; nothing here
   * changes its state.
   */
  @NonNull
  public final View vSelected;

  private DtdItemChooseCouponBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemContainer, @NonNull LinearLayout llInfo,
      @NonNull LinearLayout llMoney, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvSendDate, @NonNull TextView tvValidTime, @NonNull View vSelected) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.llInfo = llInfo;
    this.llMoney = llMoney;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvSendDate = tvSendDate;
    this.tvValidTime = tvValidTime;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdItemChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdItemChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row's layout params come from it, while attaching stays manual
    // so that the inflated row, not the parent, is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dtd_item_choose_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdItemChooseCouponBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup or assignment to id, so a root that is not a
      // ConstraintLayout throws ClassCastException before any missing id could be reported.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      // Each later lookup stores its id first, so a break leaves id naming the absent view; for
      // example, if tv_name is missing, the error names tv_name and tv_send_date is never checked.
      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = rootView.findViewById(id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send_date;
      TextView tvSendDate = rootView.findViewById(id);
      if (tvSendDate == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = rootView.findViewById(id);
      if (tvValidTime == null) {
        break missingId;
      }

      id = R.id.v_selected;
      View vSelected = rootView.findViewById(id);
      if (vSelected == null) {
        break missingId;
      }

      // rootView and itemContainer are passed as the same ConstraintLayout, so getRoot and
      // itemContainer return one object.
      return new DtdItemChooseCouponBinding((ConstraintLayout) rootView, itemContainer, llInfo,
          llMoney, tvMoney, tvName, tvSendDate, tvValidTime, vSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
