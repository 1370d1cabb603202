/*
 * Binds the visitor record list item layout, a CardView root with buttons, containers and text
 * views, into typed fields. inflate builds the tree, optionally adds it to a parent, and passes
 * the root to bind. bind resolves nineteen views by id and builds the binding only when all of
 * them are present. Unlike the detail binding, this one has no nested progress binding and no
 * refresh layout, so every lookup reads a view directly. Calling inflate with a parent and
 * attachToParent false gives the root that parent's layout params without adding it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class VisitorItemRecordListBinding implements ViewBinding {
  /**
   * Root of the item. bind casts the passed view to CardView, so the layout root must be a
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView btnCall;

  /**
   * A LinearLayout rather than a TextView despite the btn prefix, as btnShare is too; bind assigns
   * to these types at lookup, so the layout must match.
   */
  @NonNull
  public final LinearLayout btnCreate;

  @NonNull
  public final TextView btnSelectImage;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout llCarPlate;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvPersonCount;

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
  public final TextView tvUseCount;

  @NonNull
  public final View vStateLabel;

  /**
   * Private constructor with bind as its only caller, so every field is non-null whenever a
   * binding exists.
   */
  private VisitorItemRecordListBinding(@NonNull CardView rootView, @NonNull ImageView btnCall,
      @NonNull LinearLayout btnCreate, @NonNull TextView btnSelectImage,
      @NonNull LinearLayout btnShare, @NonNull LinearLayout llCarPlate,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llRemark, @NonNull TextView tvCarPlate,
      @NonNull TextView tvExpireTime, @NonNull TextView tvPersonCount,
      @NonNull TextView tvPunitName, @NonNull TextView tvRemark, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull TextView tvUseCount, @NonNull View vStateLabel) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.btnCreate = btnCreate;
    this.btnSelectImage = btnSelectImage;
    this.btnShare = btnShare;
    this.llCarPlate = llCarPlate;
    this.llContainer = llContainer;
    this.llOperation = llOperation;
    this.llRemark = llRemark;
    this.tvCarPlate = tvCarPlate;
    this.tvExpireTime = tvExpireTime;
    this.tvPersonCount = tvPersonCount;
    this.tvPunitName = tvPunitName;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.tvUseCount = tvUseCount;
    this.vStateLabel = vStateLabel;
  }

  /**
   * Returns the CardView root, narrowing the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorItemRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from its layout_ attributes; they come
    // only from wherever the root is later added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorItemRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the CardView root instead of parent. parent, when given,
    // only builds layout params, and addView below does the attaching, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.visitor_item_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step assigns id before calling findViewById, which is what lets the code after the block
   * report the exact view that was missed. Lookups run in alphabetical order of field name, from
   * btnCall to vStateLabel. A view that is present but of another type throws a ClassCastException
   * at its assignment instead.
   */
  @NonNull
  public static VisitorItemRecordListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCall;
      ImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnCreate;
      LinearLayout btnCreate = rootView.findViewById(id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      TextView btnSelectImage = rootView.findViewById(id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.btnShare;
      LinearLayout btnShare = rootView.findViewById(id);
      if (btnShare == null) {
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

      id = R.id.tvCarPlate;
      TextView tvCarPlate = rootView.findViewById(id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tvExpireTime;
      TextView tvExpireTime = rootView.findViewById(id);
      if (tvExpireTime == null) {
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

      id = R.id.tvUseCount;
      TextView tvUseCount = rootView.findViewById(id);
      if (tvUseCount == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      // Typed as a plain View, so a view of any class with this id is accepted.
      View vStateLabel = rootView.findViewById(id);
      if (vStateLabel == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast requires the item layout's root
      // to be a CardView.
      return new VisitorItemRecordListBinding((CardView) rootView, btnCall, btnCreate,
          btnSelectImage, btnShare, llCarPlate, llContainer, llOperation, llRemark, tvCarPlate,
          tvExpireTime, tvPersonCount, tvPunitName, tvRemark, tvState, tvTime, tvTitle, tvType,
          tvUseCount, vStateLabel);
    }
    // For example, if tvUseCount is absent, id is R.id.tvUseCount, and the message gets a name of
    // the form "package:id/tvUseCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
