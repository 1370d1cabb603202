/*
 * Gives typed access to the views of the visitor code dialog layout, whose root is a
 * ConstraintLayout. inflate builds the tree and calls bind. bind checks fifteen ids in turn, wraps
 * the view with id main_progress in a ViewDotProgressBinding, and only then constructs the
 * binding. Ids here use underscores while fields use camel case, so each field name differs from
 * its id, for example ivQrcode from iv_qrcode. A missing view stops binding with an exception
 * naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class VisitorCodeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMain;

  /**
   * Typed as LinearLayout even though the name begins with cl; the lookup in bind assigns to that
   * type, so the layout view must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout clBottom;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llCarContainer;

  @NonNull
  public final LinearLayout llCopy;

  /**
   * A ConstraintLayout despite the ll prefix; the layout must declare it with that type, or bind
   * fails on the assignment.
   */
  @NonNull
  public final ConstraintLayout llQrcodeContainer;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Nested binding over the included view with id main_progress, not the view itself.
   */
  @NonNull
  public final ViewDotProgressBinding mainProgress;

  @NonNull
  public final TextView tvCarInfo;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Private; instances come only from bind, which has already found every argument.
   */
  private VisitorCodeDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardMain,
      @NonNull LinearLayout clBottom, @NonNull ConstraintLayout clInfo, @NonNull ImageView ivClose,
      @NonNull ImageView ivQrcode, @NonNull LinearLayout llCarContainer,
      @NonNull LinearLayout llCopy, @NonNull ConstraintLayout llQrcodeContainer,
      @NonNull LinearLayout llShare, @NonNull ViewDotProgressBinding mainProgress,
      @NonNull TextView tvCarInfo, @NonNull TextView tvCode, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.cardMain = cardMain;
    this.clBottom = clBottom;
    this.clInfo = clInfo;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.llCarContainer = llCarContainer;
    this.llCopy = llCopy;
    this.llQrcodeContainer = llQrcodeContainer;
    this.llShare = llShare;
    this.mainProgress = mainProgress;
    this.tvCarInfo = tvCarInfo;
    this.tvCode = tvCode;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout root rather than parent, and bind needs that root
    // both as the search start and as the cast target. Here parent only supplies layout params.
    View root = inflater.inflate(R.layout.visitor_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow the alphabetical order of the ids, starting at card_main, so the first missing
   * id in that order is the one reported. A found view of another type fails with a
   * ClassCastException at its assignment, not on the missing-id path.
   */
  @NonNull
  public static VisitorCodeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_main;
      CardView cardMain = rootView.findViewById(id);
      if (cardMain == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      LinearLayout clBottom = rootView.findViewById(id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = rootView.findViewById(id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_car_container;
      LinearLayout llCarContainer = rootView.findViewById(id);
      if (llCarContainer == null) {
        break missingId;
      }

      id = R.id.ll_copy;
      LinearLayout llCopy = rootView.findViewById(id);
      if (llCopy == null) {
        break missingId;
      }

      id = R.id.ll_qrcode_container;
      ConstraintLayout llQrcodeContainer = rootView.findViewById(id);
      if (llQrcodeContainer == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = rootView.findViewById(id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.main_progress;
      // Only presence is checked here; the view's inner structure is resolved by
      // ViewDotProgressBinding.bind on the next line.
      View mainProgress = rootView.findViewById(id);
      if (mainProgress == null) {
        break missingId;
      }
      ViewDotProgressBinding binding_mainProgress = ViewDotProgressBinding.bind(mainProgress);

      id = R.id.tv_car_info;
      TextView tvCarInfo = rootView.findViewById(id);
      if (tvCarInfo == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups found a view. The root cast requires the dialog
      // layout's root to be a ConstraintLayout.
      return new VisitorCodeDialogBinding((ConstraintLayout) rootView, cardMain, clBottom, clInfo,
          ivClose, ivQrcode, llCarContainer, llCopy, llQrcodeContainer, llShare,
          binding_mainProgress, tvCarInfo, tvCode, tvTime, tvTitle, tvTitleLabel);
    }
    // The break leaves id at the first absent view. For example, without tv_code, id is
    // R.id.tv_code, and the message ends with a name of the form "package:id/tv_code".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
