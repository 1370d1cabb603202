/*
 * Gives typed, non-null access to five views of the activity_repair_comment layout under a
 * RelativeLayout root, including the app's CustomRatingBar. Both inflate overloads inflate that
 * layout and pass the root to bind. bind returns an instance only when every ID resolves, and
 * otherwise throws naming the first that does not.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.CustomRatingBar;

public final class ActivityRepairCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btHomeCommit;

  @NonNull
  public final TextView evaluateHint;

  @NonNull
  public final LinearLayout evaluateLinear;

  /**
   * The lookup assigns to CustomRatingBar, so the view under rc_rating must be that class or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final CustomRatingBar rcRating;

  @NonNull
  public final EditText repairEdit;

  private ActivityRepairCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btHomeCommit, @NonNull TextView evaluateHint,
      @NonNull LinearLayout evaluateLinear, @NonNull CustomRatingBar rcRating,
      @NonNull EditText repairEdit) {
    this.rootView = rootView;
    this.btHomeCommit = btHomeCommit;
    this.evaluateHint = evaluateHint;
    this.evaluateLinear = evaluateLinear;
    this.rcRating = rcRating;
    this.repairEdit = repairEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and the add is done below. That add requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_repair_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairCommentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from bt_home_commit to repair_edit, and id keeps the one being tried. With
    // evaluate_hint and repair_edit both absent, the message names evaluate_hint.
    missingId: {
      id = R.id.bt_home_commit;
      Button btHomeCommit = rootView.findViewById(id);
      if (btHomeCommit == null) {
        break missingId;
      }

      id = R.id.evaluate_hint;
      TextView evaluateHint = rootView.findViewById(id);
      if (evaluateHint == null) {
        break missingId;
      }

      id = R.id.evaluate_linear;
      LinearLayout evaluateLinear = rootView.findViewById(id);
      if (evaluateLinear == null) {
        break missingId;
      }

      id = R.id.rc_rating;
      CustomRatingBar rcRating = rootView.findViewById(id);
      if (rcRating == null) {
        break missingId;
      }

      id = R.id.repair_edit;
      EditText repairEdit = rootView.findViewById(id);
      if (repairEdit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even after all
      // five children were found.
      return new ActivityRepairCommentBinding((RelativeLayout) rootView, btHomeCommit, evaluateHint,
          evaluateLinear, rcRating, repairEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
