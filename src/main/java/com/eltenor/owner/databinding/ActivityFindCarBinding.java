/*
 * Binds the activity_find_car layout, a LinearLayout root with a Button, a RecyclerView, an
 * ImageView, a TextView and an EditText for plate_num. inflate builds the view tree and passes its
 * root to bind; bind looks up the five children in declaration order and constructs the object
 * only after every lookup succeeds, so no public field is ever null.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityFindCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the id find_car_but, whose name differs from this field's.
   */
  @NonNull
  public final Button findCarButton;

  @NonNull
  public final RecyclerView findCarRv;

  @NonNull
  public final ImageView linearHint;

  @NonNull
  public final TextView linearHint1;

  @NonNull
  public final EditText plateNum;

  private ActivityFindCarBinding(@NonNull LinearLayout root, @NonNull Button findCarButton,
      @NonNull RecyclerView findCarRv, @NonNull ImageView linearHint, @NonNull TextView linearHint1,
      @NonNull EditText plateNum) {
    this.rootView = root;
    this.findCarButton = findCarButton;
    this.findCarRv = findCarRv;
    this.linearHint = linearHint;
    this.linearHint1 = linearHint1;
    this.plateNum = plateNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root that bind expects; the parent only
    // supplies layout params unless it is added below.
    View view = inflater.inflate(R.layout.activity_find_car, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityFindCarBinding bind(@NonNull View rootView) {
    int id;
    // For example, if linear_hint1 is absent, find_car_but, find_car_rv and linear_hint pass, id
    // becomes R.id.linear_hint1, plate_num is never checked, and the throw names linear_hint1.
    missingId: {
      Button findCarButton = rootView.findViewById(R.id.find_car_but);
      if (findCarButton == null) {
        id = R.id.find_car_but;
        break missingId;
      }
      RecyclerView findCarRv = rootView.findViewById(R.id.find_car_rv);
      if (findCarRv == null) {
        id = R.id.find_car_rv;
        break missingId;
      }
      ImageView linearHint = rootView.findViewById(R.id.linear_hint);
      if (linearHint == null) {
        id = R.id.linear_hint;
        break missingId;
      }
      TextView linearHint1 = rootView.findViewById(R.id.linear_hint1);
      if (linearHint1 == null) {
        id = R.id.linear_hint1;
        break missingId;
      }
      EditText plateNum = rootView.findViewById(R.id.plate_num);
      if (plateNum == null) {
        id = R.id.plate_num;
        break missingId;
      }
      // Requires the layout root to be a LinearLayout for the cast.
      return new ActivityFindCarBinding((LinearLayout) rootView, findCarButton, findCarRv,
          linearHint, linearHint1, plateNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
