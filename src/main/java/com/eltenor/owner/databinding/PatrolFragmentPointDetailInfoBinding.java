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
 * Holds the views of the point detail info fragment; each row container and its text view are
 * separate required fields.
 */
public final class PatrolFragmentPointDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llRegionName;

  @NonNull
  public final LinearLayout llSn;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout llTypeName;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegionName;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeName;

  private PatrolFragmentPointDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCode, @NonNull LinearLayout llName,
      @NonNull LinearLayout llRegionName, @NonNull LinearLayout llSn, @NonNull LinearLayout llType,
      @NonNull LinearLayout llTypeName, @NonNull SmartRefreshLayout srlMain,
      @NonNull TextView tvAddress, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvRegionName, @NonNull TextView tvSn, @NonNull TextView tvType,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llCode = llCode;
    this.llName = llName;
    this.llRegionName = llRegionName;
    this.llSn = llSn;
    this.llType = llType;
    this.llTypeName = llTypeName;
    this.srlMain = srlMain;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvRegionName = tvRegionName;
    this.tvSn = tvSn;
    this.tvType = tvType;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolFragmentPointDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolFragmentPointDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own LinearLayout as the root passed to
    // bind().
    View root = inflater.inflate(R.layout.patrol_fragment_point_detail_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolFragmentPointDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out of this block early, and its ID, still held in id, is turned
    // into the error message.
    missingId: {
      id = R.id.ll_address;
      LinearLayout llAddress = (LinearLayout) rootView.findViewById(id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = (LinearLayout) rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = (LinearLayout) rootView.findViewById(id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.ll_region_name;
      LinearLayout llRegionName = (LinearLayout) rootView.findViewById(id);
      if (llRegionName == null) {
        break missingId;
      }

      id = R.id.ll_sn;
      LinearLayout llSn = (LinearLayout) rootView.findViewById(id);
      if (llSn == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = (LinearLayout) rootView.findViewById(id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.ll_type_name;
      LinearLayout llTypeName = (LinearLayout) rootView.findViewById(id);
      if (llTypeName == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = (TextView) rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_region_name;
      TextView tvRegionName = (TextView) rootView.findViewById(id);
      if (tvRegionName == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = (TextView) rootView.findViewById(id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = (TextView) rootView.findViewById(id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails with ClassCastException even
      // when all children are found.
      return new PatrolFragmentPointDetailInfoBinding((LinearLayout) rootView, llAddress, llCode,
          llName, llRegionName, llSn, llType, llTypeName, srlMain, tvAddress, tvCode, tvName,
          tvRegionName, tvSn, tvType, tvTypeName);
    }
    // The exception message carries the full resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
