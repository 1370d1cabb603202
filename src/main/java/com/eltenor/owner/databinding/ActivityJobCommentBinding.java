/*
 * Binds the activity_job_comment layout to its two text controls, a CustomRatingBar and an
 * EditText under a RelativeLayout root. Both inflate overloads pass the inflated root to bind.
 * bind looks the four views up in order and throws on the first one missing. It is the only caller
 * of the private constructor, so every instance holds four non-null views.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.CustomRatingBar;

public final class ActivityJobCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public view fields are final and set only in the constructor, from views bind found inside
   * rootView.
   */
  @NonNull
  public final TextView btHomeCommit;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final CustomRatingBar rcRating;

  @NonNull
  public final EditText repairEdit;

  private ActivityJobCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btHomeCommit, @NonNull TextView cancelTv,
      @NonNull CustomRatingBar rcRating, @NonNull EditText repairEdit) {
    this.rootView = rootView;
    this.btHomeCommit = btHomeCommit;
    this.cancelTv = cancelTv;
    this.rcRating = rcRating;
    this.repairEdit = repairEdit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root that bind expects; attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_job_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobCommentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves it on the view that was absent.
      id = R.id.bt_home_commit;
      TextView btHomeCommit = rootView.findViewById(id);
      if (btHomeCommit == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      TextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.rc_rating;
      // The generic findViewById casts on assignment, so a view under this ID of another type
      // throws ClassCastException instead of breaking out.
      CustomRatingBar rcRating = rootView.findViewById(id);
      if (rcRating == null) {
        break missingId;
      }

      id = R.id.repair_edit;
      EditText repairEdit = rootView.findViewById(id);
      if (repairEdit == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires a RelativeLayout root.
      return new ActivityJobCommentBinding((RelativeLayout) rootView, btHomeCommit, cancelTv,
          rcRating, repairEdit);
    }
    // Example: if repair_edit is absent, the first three checks pass, and the message ends with
    // the full resource name of R.id.repair_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
