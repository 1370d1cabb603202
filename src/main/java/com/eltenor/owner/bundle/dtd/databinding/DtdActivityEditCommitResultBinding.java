/*
 * Binds the edit-commit result screen's layout, exposing its content area, the result frame, a
 * failure image beside a Lottie success animation, the title bar and three text views. inflate
 * creates the tree under an optional parent and passes it to bind, which must resolve all eight
 * views by id before a binding exists; callers then read the public fields directly. Both the
 * failure image and the success animation are bound every time, and this class does not choose
 * between them.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;

public final class DtdActivityEditCommitResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flResult;

  @NonNull
  public final ImageView ivResultFailure;

  @NonNull
  public final LottieAnimationView lavResultSuccess;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvOrder;

  private DtdActivityEditCommitResultBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flResult,
      @NonNull ImageView ivResultFailure, @NonNull LottieAnimationView lavResultSuccess,
      @NonNull TitleBar titleBar, @NonNull TextView tvClose, @NonNull TextView tvLabel,
      @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flResult = flResult;
    this.ivResultFailure = ivResultFailure;
    this.lavResultSuccess = lavResultSuccess;
    this.titleBar = titleBar;
    this.tvClose = tvClose;
    this.tvLabel = tvLabel;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdActivityEditCommitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdActivityEditCommitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. With a parent, the root gets that parent's
    // layout params, and the manual addView below requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dtd_activity_edit_commit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdActivityEditCommitResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call. id records the
    // current lookup, so the error reports the first view missing from these eight, in this order.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_result;
      FrameLayout flResult = (FrameLayout) rootView.findViewById(id);
      if (flResult == null) {
        break missingId;
      }

      id = R.id.iv_result_failure;
      ImageView ivResultFailure = (ImageView) rootView.findViewById(id);
      if (ivResultFailure == null) {
        break missingId;
      }

      id = R.id.lav_result_success;
      // The cast type must match the layout's view class; a view with this id but of another class
      // throws ClassCastException instead of the missing-view error.
      LottieAnimationView lavResultSuccess = (LottieAnimationView) rootView.findViewById(id);
      if (lavResultSuccess == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = (TextView) rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = (TextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = (TextView) rootView.findViewById(id);
      if (tvOrder == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new DtdActivityEditCommitResultBinding((LinearLayout) rootView, clContent, flResult,
          ivResultFailure, lavResultSuccess, titleBar, tvClose, tvLabel, tvOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
