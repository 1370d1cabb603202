/*
 * Binds the patrol_fragment_point_detail_info layout, whose LinearLayout root contains a
 * SmartRefreshLayout, seven LinearLayout rows and seven TextViews. inflate creates the tree and
 * calls bind. bind resolves all fifteen children by ID in a fixed order and either builds the
 * instance or throws a NullPointerException naming the first missing ID. The public fields do not
 * follow the layout IDs; the constructor maps bind's ID-named locals onto them.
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

public final class PatrolFragmentPointDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with ID ll_address; because field names differ from IDs, match a field to the
   * layout through the constructor's assignments.
   */
  @NonNull
  public final LinearLayout addrLayout;

  @NonNull
  public final LinearLayout codeLayout;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final LinearLayout regionLayout;

  @NonNull
  public final LinearLayout snLayout;

  /**
   * The only row field that keeps its ID-derived name; the others were renamed, for example
   * ll_region_name became regionLayout.
   */
  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final LinearLayout typeNameLayout;

  /**
   * Holds the view with ID srl_main.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView addrText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView regionText;

  @NonNull
  public final TextView snText;

  /**
   * Holds tv_type; tv_type_name goes to typeNameText instead.
   */
  @NonNull
  public final TextView patrolTypeText;

  @NonNull
  public final TextView typeNameText;

  /**
   * Parameters keep the ID-derived names and are renamed on assignment; since fourteen of them
   * share two types, a swapped argument compiles and silently assigns a view to the wrong field.
   */
  private PatrolFragmentPointDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCode, @NonNull LinearLayout llName,
      @NonNull LinearLayout llRegionName, @NonNull LinearLayout llSn, @NonNull LinearLayout llType,
      @NonNull LinearLayout llTypeName, @NonNull SmartRefreshLayout srlMain,
      @NonNull TextView tvAddress, @NonNull TextView tvCode, @NonNull TextView tvName,
      @NonNull TextView tvRegionName, @NonNull TextView tvSn, @NonNull TextView tvType,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.addrLayout = llAddress;
    this.codeLayout = llCode;
    this.nameLayout = llName;
    this.regionLayout = llRegionName;
    this.snLayout = llSn;
    this.llType = llType;
    this.typeNameLayout = llTypeName;
    this.refreshLayout = srlMain;
    this.addrText = tvAddress;
    this.codeText = tvCode;
    this.nameText = tvName;
    this.regionText = tvRegionName;
    this.snText = tvSn;
    this.patrolTypeText = tvType;
    this.typeNameText = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolFragmentPointDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolFragmentPointDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params, then attaches manually when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.patrol_fragment_point_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolFragmentPointDetailInfoBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still holding its ID, skipping the constructor; lookup
    // order therefore decides which ID is reported when several are missing.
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

      // The root must be a LinearLayout, or this cast throws after all fifteen lookups have
      // passed.
      return new PatrolFragmentPointDetailInfoBinding((LinearLayout) rootView, llAddress, llCode,
          llName, llRegionName, llSn, llType, llTypeName, srlMain, tvAddress, tvCode, tvName,
          tvRegionName, tvSn, tvType, tvTypeName);
    }
    // Converts the failing int ID into its resource name so the exception identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
