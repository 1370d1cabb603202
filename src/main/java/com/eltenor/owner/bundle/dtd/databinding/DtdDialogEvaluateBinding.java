/*
 * Holds typed references to the root LinearLayout of the dtd_dialog_evaluate layout and to nine
 * views inside it, among them a remark EditText, a RatingBar, a Lottie animation view and two
 * LinearLayout containers. Callers either inflate the layout with one of the inflate methods or
 * pass an existing tree to bind. Both routes end in bind, which finds each child by id and builds
 * the holder only when all nine exist.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenor.owner.base.widget.RatingBar;
import com.eltenor.owner.bundle.dtd.R;

public final class DtdDialogEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lavResultSuccess;

  @NonNull
  public final LinearLayout llEditContainer;

  @NonNull
  public final LinearLayout llSuccessContainer;

  @NonNull
  public final RatingBar rtScore;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvScoreResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which supplies views it has already found, so no field is ever
   * null.
   */
  private DtdDialogEvaluateBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull ImageView ivClose, @NonNull LottieAnimationView lavResultSuccess,
      @NonNull LinearLayout llEditContainer, @NonNull LinearLayout llSuccessContainer,
      @NonNull RatingBar rtScore, @NonNull TextView tvCommit, @NonNull TextView tvScoreResult,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.lavResultSuccess = lavResultSuccess;
    this.llEditContainer = llEditContainer;
    this.llSuccessContainer = llSuccessContainer;
    this.rtScore = rtScore;
    this.tvCommit = tvCommit;
    this.tvScoreResult = tvScoreResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdDialogEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdDialogEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true the inflater would return the parent
    // rather than the inflated root. Adding the root manually below means bind always receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.dtd_dialog_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdDialogEvaluateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks run in a fixed order, from et_remark first to tv_title last. If several views are
    // absent, only the earliest in this order is reported, and later ones surface only once it
    // exists.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lav_result_success;
      LottieAnimationView lavResultSuccess = rootView.findViewById(id);
      if (lavResultSuccess == null) {
        break missingId;
      }

      id = R.id.ll_edit_container;
      LinearLayout llEditContainer = rootView.findViewById(id);
      if (llEditContainer == null) {
        break missingId;
      }

      id = R.id.ll_success_container;
      LinearLayout llSuccessContainer = rootView.findViewById(id);
      if (llSuccessContainer == null) {
        break missingId;
      }

      id = R.id.rt_score;
      RatingBar rtScore = rootView.findViewById(id);
      if (rtScore == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_score_result;
      TextView tvScoreResult = rootView.findViewById(id);
      if (tvScoreResult == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DtdDialogEvaluateBinding((LinearLayout) rootView, etRemark, ivClose,
          lavResultSuccess, llEditContainer, llSuccessContainer, rtScore, tvCommit,
          tvScoreResult, tvTitle);
    }
    // getResourceName turns the numeric id into its full name in the form package:id/entry, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
