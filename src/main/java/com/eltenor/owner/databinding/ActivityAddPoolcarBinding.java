/*
 * Binds the views of the activity_add_poolcar layout, a LinearLayout root holding EditTexts for
 * car details and remarks plus two TextViews. inflate creates the layout and always passes the
 * result through bind. bind checks each id in order and throws on the first absent view. A binding
 * therefore exists only when every field refers to a real view.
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

public final class ActivityAddPoolcarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btCommit;

  @NonNull
  public final EditText carBrand;

  @NonNull
  public final EditText carColor;

  @NonNull
  public final EditText carFrame;

  @NonNull
  public final EditText carNo;

  @NonNull
  public final EditText carPrice;

  @NonNull
  public final EditText carSeries;

  @NonNull
  public final TextView frameTextLength;

  @NonNull
  public final EditText remark;

  private ActivityAddPoolcarBinding(@NonNull LinearLayout rootView, @NonNull TextView btCommit,
      @NonNull EditText carBrand, @NonNull EditText carColor, @NonNull EditText carFrame,
      @NonNull EditText carNo, @NonNull EditText carPrice, @NonNull EditText carSeries,
      @NonNull TextView frameTextLength, @NonNull EditText remark) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.carBrand = carBrand;
    this.carColor = carColor;
    this.carFrame = carFrame;
    this.carNo = carNo;
    this.carPrice = carPrice;
    this.carSeries = carSeries;
    this.frameTextLength = frameTextLength;
    this.remark = remark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPoolcarBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPoolcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attaching happens below only when asked, so
    // root is the inflated layout in both cases.
    View root = inflater.inflate(R.layout.activity_add_poolcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPoolcarBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its id.
    int id;
    missingId: {
      // bt_commit is a TextView in this layout, while another layout binds the same id as a
      // Button. Lookups are scoped to this root, so each layout decides the type.
      id = R.id.bt_commit;
      TextView btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.carBrand;
      EditText carBrand = rootView.findViewById(id);
      if (carBrand == null) {
        break missingId;
      }

      id = R.id.carColor;
      EditText carColor = rootView.findViewById(id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.carFrame;
      EditText carFrame = rootView.findViewById(id);
      if (carFrame == null) {
        break missingId;
      }

      id = R.id.carNo;
      EditText carNo = rootView.findViewById(id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.carPrice;
      EditText carPrice = rootView.findViewById(id);
      if (carPrice == null) {
        break missingId;
      }

      id = R.id.carSeries;
      EditText carSeries = rootView.findViewById(id);
      if (carSeries == null) {
        break missingId;
      }

      id = R.id.frameTextLength;
      TextView frameTextLength = rootView.findViewById(id);
      if (frameTextLength == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a different root class throws ClassCastException.
      return new ActivityAddPoolcarBinding((LinearLayout) rootView, btCommit, carBrand, carColor,
          carFrame, carNo, carPrice, carSeries, frameTextLength, remark);
    }
    // Builds the message from the full resource name of the id that was not found, for example
    // com.eltenor.owner:id/carFrame.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
