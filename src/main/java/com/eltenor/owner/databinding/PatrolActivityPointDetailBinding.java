/*
 * Binds the patrol_activity_point_detail layout: a LinearLayout root with a TitleBar, a
 * SmartRefreshLayout, a RecyclerView, five container layouts and six TextViews. inflate builds the
 * tree from the layout resource and passes its root to bind. bind resolves all fourteen children
 * by ID and stops at the first absent one with a NullPointerException that names it. Otherwise it
 * fills the private constructor, and callers then read the public final fields.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * All fields are final and non-null once built, since bind reaches the constructor only after
 * every lookup has succeeded.
 */
public final class PatrolActivityPointDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddressContainer;

  /**
   * Typed as ShadowLinearLayout, so the view under ll_order_info_container must be that class or a
   * subclass, otherwise the cast in bind throws.
   */
  @NonNull
  public final ShadowLinearLayout llOrderInfoContainer;

  @NonNull
  public final LinearLayout llRecordContainer;

  @NonNull
  public final LinearLayout llRegionContainer;

  @NonNull
  public final LinearLayout llTypeContainer;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPointType;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvType;

  /**
   * Parameter order must match the call in bind; swapping two arguments of the same type, such as
   * the LinearLayout containers or the TextViews, would compile but put views in the wrong fields.
   */
  private PatrolActivityPointDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddressContainer, @NonNull ShadowLinearLayout llOrderInfoContainer,
      @NonNull LinearLayout llRecordContainer, @NonNull LinearLayout llRegionContainer,
      @NonNull LinearLayout llTypeContainer, @NonNull RecyclerView rvRecord,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvPointType, @NonNull TextView tvRegion,
      @NonNull TextView tvSn, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.llAddressContainer = llAddressContainer;
    this.llOrderInfoContainer = llOrderInfoContainer;
    this.llRecordContainer = llRecordContainer;
    this.llRegionContainer = llRegionContainer;
    this.llTypeContainer = llTypeContainer;
    this.rvRecord = rvRecord;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPointType = tvPointType;
    this.tvRegion = tvRegion;
    this.tvSn = tvSn;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolActivityPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so layout params are derived from it, then adds
    // the root only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.patrol_activity_point_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolActivityPointDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup breaks out of this block with id holding the failed ID, which skips the
    // constructor and falls through to the exception.
    missingId: {
      id = R.id.ll_address_container;
      LinearLayout llAddressContainer = (LinearLayout) rootView.findViewById(id);
      if (llAddressContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_info_container;
      // findViewById returns View, so this cast throws ClassCastException when the layout declares
      // a different class under this ID, a case separate from the null check that follows.
      ShadowLinearLayout llOrderInfoContainer = (ShadowLinearLayout) rootView.findViewById(id);
      if (llOrderInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_record_container;
      LinearLayout llRecordContainer = (LinearLayout) rootView.findViewById(id);
      if (llRecordContainer == null) {
        break missingId;
      }

      id = R.id.ll_region_container;
      LinearLayout llRegionContainer = (LinearLayout) rootView.findViewById(id);
      if (llRegionContainer == null) {
        break missingId;
      }

      id = R.id.ll_type_container;
      LinearLayout llTypeContainer = (LinearLayout) rootView.findViewById(id);
      if (llTypeContainer == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = (RecyclerView) rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = (TextView) rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_point_type;
      TextView tvPointType = (TextView) rootView.findViewById(id);
      if (tvPointType == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = (TextView) rootView.findViewById(id);
      if (tvRegion == null) {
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

      // rootView itself must be a LinearLayout; because this cast comes last, a missing child is
      // reported before any mismatch in the root's type.
      return new PatrolActivityPointDetailBinding((LinearLayout) rootView, llAddressContainer,
          llOrderInfoContainer, llRecordContainer, llRegionContainer, llTypeContainer, rvRecord,
          srlMain, titleBar, tvAddress, tvName, tvPointType, tvRegion, tvSn, tvType);
    }
    // Builds the message from the resource name of the ID that failed, for example the name behind
    // ll_address_container when that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
