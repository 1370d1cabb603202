/*
 * Holds typed references to the views of the reservation item detail layout, whose root is a
 * LinearLayout, so callers can reach them without doing their own lookups. Both inflate overloads
 * lead into bind, which finds each required view by id under the root, wraps the included progress
 * view in a ViewDotProgressBinding, and passes everything to the private constructor. A binding
 * therefore exists only once every lookup has succeeded. A missing id ends in an exception that
 * names that id. The binding keeps the views only as final references into the layout tree.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class VisitorActivityReservationItemDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the passed view to LinearLayout, so a layout with
   * another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView btnSelectImage;

  @NonNull
  public final LinearLayout llCarPlate;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * This is not a view but a nested binding built from the view with id progressMain, giving
   * access to the views inside that included layout.
   */
  @NonNull
  public final ViewDotProgressBinding progressMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvPunitName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubscribeTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vStateLabel;

  /**
   * Private, so instances come only from bind after every view has been found; the constructor
   * just stores the references and checks nothing.
   */
  private VisitorActivityReservationItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAccept, @NonNull ImageView btnCall, @NonNull TextView btnRefuse,
      @NonNull TextView btnSelectImage, @NonNull LinearLayout llCarPlate,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llRemark, @NonNull ViewDotProgressBinding progressMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCarPlate,
      @NonNull TextView tvPersonCount, @NonNull TextView tvPunitName, @NonNull TextView tvRemark,
      @NonNull TextView tvState, @NonNull TextView tvSubscribeTime, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull View vStateLabel) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCall = btnCall;
    this.btnRefuse = btnRefuse;
    this.btnSelectImage = btnSelectImage;
    this.llCarPlate = llCarPlate;
    this.llContainer = llContainer;
    this.llOperation = llOperation;
    this.llRemark = llRemark;
    this.progressMain = progressMain;
    this.refreshLayout = refreshLayout;
    this.tvCarPlate = tvCarPlate;
    this.tvPersonCount = tvPersonCount;
    this.tvPunitName = tvPunitName;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvSubscribeTime = tvSubscribeTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vStateLabel = vStateLabel;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout methods without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorActivityReservationItemDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params for the root from its layout_
    // attributes; the caller must place the returned root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityReservationItemDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here because with true LayoutInflater returns the parent rather than the
    // layout root, and bind would then search from the wrong view and cast it. The parent is still
    // used to build the root's layout params.
    View root = inflater.inflate(R.layout.visitor_activity_reservation_item_detail, parent, false);
    // Requires parent to be non-null whenever attachToParent is true, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the alphabetical order of the field names, so when several views are absent,
   * the first one in that order is reported. findViewById searches rootView and its descendants. A
   * view that is found but has a different type fails with a ClassCastException at its assignment,
   * not on the missing-id path.
   */
  @NonNull
  public static VisitorActivityReservationItemDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      TextView btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      TextView btnSelectImage = rootView.findViewById(id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.llCarPlate;
      LinearLayout llCarPlate = rootView.findViewById(id);
      if (llCarPlate == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.progressMain;
      // Declared as a plain View because only its presence is checked here; its inner views are
      // resolved by ViewDotProgressBinding.bind.
      View progressMain = rootView.findViewById(id);
      if (progressMain == null) {
        break missingId;
      }
      ViewDotProgressBinding binding_progressMain = ViewDotProgressBinding.bind(progressMain);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvCarPlate;
      TextView tvCarPlate = rootView.findViewById(id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tvPersonCount;
      TextView tvPersonCount = rootView.findViewById(id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tvPunitName;
      TextView tvPunitName = rootView.findViewById(id);
      if (tvPunitName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTime;
      TextView tvSubscribeTime = rootView.findViewById(id);
      if (tvSubscribeTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      View vStateLabel = rootView.findViewById(id);
      if (vStateLabel == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view.
      return new VisitorActivityReservationItemDetailBinding((LinearLayout) rootView, btnAccept,
          btnCall, btnRefuse, btnSelectImage, llCarPlate, llContainer, llOperation, llRemark,
          binding_progressMain, refreshLayout, tvCarPlate, tvPersonCount, tvPunitName, tvRemark,
          tvState, tvSubscribeTime, tvTime, tvTitle, tvType, vStateLabel);
    }
    // Reached only through a break, so id holds the first absent view. For example, if tvRemark is
    // absent, id is R.id.tvRemark, and getResourceName turns it into a name of the form
    // "package:id/tvRemark" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals a layout that lacks a required view, and it is thrown before any
    // binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
