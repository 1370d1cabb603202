/*
 * Holds typed references to the views of the memberreg_activity_item_detail layout, whose root is
 * a LinearLayout. Both inflate overloads turn the layout resource into a view tree and pass it to
 * bind, and bind can also be called directly on a view inflated elsewhere. bind looks up each
 * required child by id in field order, stops at the first one it cannot find, and throws an
 * exception naming that id. When every lookup succeeds, bind calls the private constructor, so
 * every instance has all its fields set. The progressMain entry is itself a binding built from an
 * included layout, not a raw view.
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

/**
 * Instances cannot change after creation: every field is final and is assigned once, in the
 * private constructor, which only bind reaches.
 */
public final class MemberregActivityItemDetailBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and returned by getRoot with its LinearLayout type so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnDetail;

  @NonNull
  public final ImageView btnDetailImage;

  @NonNull
  public final TextView btnDetailText;

  @NonNull
  public final LinearLayout btnRemindCheck;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * Binding of the included progress layout rather than a plain View; its own fields reach the
   * views inside that include.
   */
  @NonNull
  public final ViewDotProgressBinding progressMain;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvPunitName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vStateLabel;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument is non-null.
   */
  private MemberregActivityItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnCall, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnDetail, @NonNull ImageView btnDetailImage,
      @NonNull TextView btnDetailText, @NonNull LinearLayout btnRemindCheck,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llRemark, @NonNull ViewDotProgressBinding progressMain,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvHouseName,
      @NonNull TextView tvPunitName, @NonNull TextView tvRemark, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View vStateLabel) {
    this.root = rootView;
    this.btnCall = btnCall;
    this.btnCancel = btnCancel;
    this.btnDetail = btnDetail;
    this.btnDetailImage = btnDetailImage;
    this.btnDetailText = btnDetailText;
    this.btnRemindCheck = btnRemindCheck;
    this.llContainer = llContainer;
    this.llOperation = llOperation;
    this.llRemark = llRemark;
    this.progressMain = progressMain;
    this.refreshLayout = refreshLayout;
    this.tvHouseName = tvHouseName;
    this.tvPunitName = tvPunitName;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vStateLabel = vStateLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container; use the
   * three-argument overload when a parent is known.
   */
  @NonNull
  public static MemberregActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberregActivityItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachToRoot
    // is false and attaching is done separately by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.memberreg_activity_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing views with each listed id and type; a child of the
   * wrong class makes its cast throw ClassCastException, and the final cast of rootView does the
   * same if the root is not a LinearLayout.
   */
  @NonNull
  public static MemberregActivityItemDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step assigns id before calling findViewById, so breaking out leaves id at the first
    // view that was not found; for example, if btnCall and btnCancel exist but btnDetail does not,
    // id is R.id.btnDetail when control reaches the throw.
    missingId: {
      id = R.id.btnCall;
      ImageView btnCall = (ImageView) rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      LinearLayout btnCancel = (LinearLayout) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      LinearLayout btnDetail = (LinearLayout) rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnDetailImage;
      ImageView btnDetailImage = (ImageView) rootView.findViewById(id);
      if (btnDetailImage == null) {
        break missingId;
      }

      id = R.id.btnDetailText;
      TextView btnDetailText = (TextView) rootView.findViewById(id);
      if (btnDetailText == null) {
        break missingId;
      }

      id = R.id.btnRemindCheck;
      LinearLayout btnRemindCheck = (LinearLayout) rootView.findViewById(id);
      if (btnRemindCheck == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = (LinearLayout) rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = (LinearLayout) rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = (LinearLayout) rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.progressMain;
      // Looked up as a plain View because it is the root of an included layout; it is wrapped by
      // ViewDotProgressBinding.bind only after the null check passes.
      View progressMain = rootView.findViewById(id);
      if (progressMain == null) {
        break missingId;
      }
      ViewDotProgressBinding binding_progressMain = ViewDotProgressBinding.bind(progressMain);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvHouseName;
      TextView tvHouseName = (TextView) rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tvPunitName;
      TextView tvPunitName = (TextView) rootView.findViewById(id);
      if (tvPunitName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = (TextView) rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = (TextView) rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = (TextView) rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      View vStateLabel = rootView.findViewById(id);
      if (vStateLabel == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; returning from inside the labelled block skips
      // the throw below.
      return new MemberregActivityItemDetailBinding((LinearLayout) rootView, btnCall, btnCancel,
          btnDetail, btnDetailImage, btnDetailText, btnRemindCheck, llContainer, llOperation,
          llRemark, binding_progressMain, refreshLayout, tvHouseName, tvPunitName, tvRemark,
          tvState, tvTime, tvTitle, tvType, vStateLabel);
    }
    // getResourceName turns the numeric id into its resource name so the message identifies which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
