/*
 * Wraps the repair-review layout in typed references to its hint text, rating bar, text entry and
 * two action text views. A caller can inflate it through either inflate overload, or pass an
 * existing view tree to bind. Both inflate paths end in bind, which looks up each required child
 * by id and throws before any binding exists if one is absent. The root LinearLayout stays private
 * behind getRoot, while evaluateLinear points at that same root object rather than at a child.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.CustomRatingBar;

public final class ActivityRepairReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evaluateHint;

  @NonNull
  public final LinearLayout evaluateLinear;

  @NonNull
  public final CustomRatingBar rcRating;

  @NonNull
  public final TextView repairCancel;

  @NonNull
  public final TextView repairConfirm;

  @NonNull
  public final EditText repairEdit;

  private ActivityRepairReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView evaluateHint, @NonNull LinearLayout evaluateLinear,
      @NonNull CustomRatingBar rcRating, @NonNull TextView repairCancel,
      @NonNull TextView repairConfirm, @NonNull EditText repairEdit) {
    this.rootView = rootView;
    this.evaluateHint = evaluateHint;
    this.evaluateLinear = evaluateLinear;
    this.rcRating = rcRating;
    this.repairCancel = repairCancel;
    this.repairConfirm = repairConfirm;
    this.repairEdit = repairEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repair_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.evaluate_hint;
      TextView evaluateHint = rootView.findViewById(id);
      if (evaluateHint == null) {
        break missingId;
      }

      // evaluateLinear is not looked up but reuses the root. This cast throws ClassCastException
      // when the layout root is not a LinearLayout, and it runs only after evaluate_hint was
      // found.
      LinearLayout evaluateLinear = (LinearLayout) rootView;

      id = R.id.rc_rating;
      CustomRatingBar rcRating = rootView.findViewById(id);
      if (rcRating == null) {
        break missingId;
      }

      id = R.id.repair_cancel;
      TextView repairCancel = rootView.findViewById(id);
      if (repairCancel == null) {
        break missingId;
      }

      id = R.id.repair_confirm;
      TextView repairConfirm = rootView.findViewById(id);
      if (repairConfirm == null) {
        break missingId;
      }

      id = R.id.repair_edit;
      EditText repairEdit = rootView.findViewById(id);
      if (repairEdit == null) {
        break missingId;
      }

      // All fields are final and set only through this private constructor, so a binding always
      // points at the views found in one bind call.
      return new ActivityRepairReviewBinding((LinearLayout) rootView, evaluateHint, evaluateLinear,
          rcRating, repairCancel, repairConfirm, repairEdit);
    }
    // id is the first id in lookup order that came back null. For example, if only repair_confirm
    // is missing, the three earlier lookups pass and the message names repair_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
