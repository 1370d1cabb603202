/*
 * Binds the item_car_pool layout, whose root is a CardView, to eleven TextView fields. inflate
 * creates the layout and forwards its root to bind. bind looks up each id in a fixed order and
 * only then calls the private constructor, so a returned binding has all eleven views set and none
 * null. The first id that cannot be found stops binding with a NullPointerException naming it, and
 * nothing is returned in that case.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * getRoot returns the CardView, not a plain ViewGroup, so callers can use CardView methods on the
 * row without casting.
 */
public final class ItemCarPoolBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCarList;

  @NonNull
  public final TextView tvCarPortList;

  @NonNull
  public final TextView tvChargeType;

  @NonNull
  public final TextView tvCpNum;

  @NonNull
  public final TextView tvEffecyNum;

  @NonNull
  public final TextView tvEmptyNum;

  @NonNull
  public final TextView tvFullMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOccupyNum;

  @NonNull
  public final TextView tvPunitName;

  /**
   * The constructor is private; its argument order matches the order of the lookups in bind.
   */
  private ItemCarPoolBinding(@NonNull CardView rootView, @NonNull TextView tvCarInfo,
      @NonNull TextView tvCarList, @NonNull TextView tvCarPortList, @NonNull TextView tvChargeType,
      @NonNull TextView tvCpNum, @NonNull TextView tvEffecyNum, @NonNull TextView tvEmptyNum,
      @NonNull TextView tvFullMode, @NonNull TextView tvName, @NonNull TextView tvOccupyNum,
      @NonNull TextView tvPunitName) {
    this.root = rootView;
    this.tvCarInfo = tvCarInfo;
    this.tvCarList = tvCarList;
    this.tvCarPortList = tvCarPortList;
    this.tvChargeType = tvChargeType;
    this.tvCpNum = tvCpNum;
    this.tvEffecyNum = tvEffecyNum;
    this.tvEmptyNum = tvEmptyNum;
    this.tvFullMode = tvFullMode;
    this.tvName = tvName;
    this.tvOccupyNum = tvOccupyNum;
    this.tvPunitName = tvPunitName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemCarPoolBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view detached and without a parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the inflated CardView rather than the parent,
    // while still using the parent for layout params. Attaching happens separately below.
    View root = inflater.inflate(R.layout.item_car_pool, parent, false);
    // The parent is touched only when attaching, so null is accepted only together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarPoolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups follow this order. A layout lacking both tv_car_info and tv_punit_name is
      // reported as missing tv_car_info.
      id = R.id.tv_car_info;
      TextView tvCarInfo = rootView.findViewById(id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_car_list;
      TextView tvCarList = rootView.findViewById(id);
      if (tvCarList == null) {
        break missingId;
      }

      id = R.id.tv_car_port_list;
      TextView tvCarPortList = rootView.findViewById(id);
      if (tvCarPortList == null) {
        break missingId;
      }

      id = R.id.tv_charge_type;
      TextView tvChargeType = rootView.findViewById(id);
      if (tvChargeType == null) {
        break missingId;
      }

      id = R.id.tv_cp_num;
      TextView tvCpNum = rootView.findViewById(id);
      if (tvCpNum == null) {
        break missingId;
      }

      // tv_effecy_num is bound to the field tvEffecyNum with the same spelling, so code using this
      // view must use that exact name.
      id = R.id.tv_effecy_num;
      TextView tvEffecyNum = rootView.findViewById(id);
      if (tvEffecyNum == null) {
        break missingId;
      }

      id = R.id.tv_empty_num;
      TextView tvEmptyNum = rootView.findViewById(id);
      if (tvEmptyNum == null) {
        break missingId;
      }

      id = R.id.tv_full_mode;
      TextView tvFullMode = rootView.findViewById(id);
      if (tvFullMode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_occupy_num;
      TextView tvOccupyNum = rootView.findViewById(id);
      if (tvOccupyNum == null) {
        break missingId;
      }

      id = R.id.tv_punit_name;
      TextView tvPunitName = rootView.findViewById(id);
      if (tvPunitName == null) {
        break missingId;
      }

      // The cast needs the given root to be a CardView; any other root type throws
      // ClassCastException after all lookups have passed.
      return new ItemCarPoolBinding((CardView) rootView, tvCarInfo, tvCarList, tvCarPortList,
          tvChargeType, tvCpNum, tvEffecyNum, tvEmptyNum, tvFullMode, tvName, tvOccupyNum,
          tvPunitName);
    }
    // This line is reached only by a break, so id names the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
