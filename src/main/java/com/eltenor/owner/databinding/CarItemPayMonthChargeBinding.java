/*
 * Binds the car_item_pay_month_charge layout, a LinearLayout root with four TextViews, into typed
 * fields. inflate builds the tree and bind resolves it, using the root itself as the container and
 * finding tv_name, tv_punit_name, tv_time and tv_type by id in that order. bind returns a binding
 * only when all four are found, and otherwise throws a NullPointerException naming the first
 * missing id.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class CarItemPayMonthChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView punitNameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView typeText;

  private CarItemPayMonthChargeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull TextView nameText,
      @NonNull TextView punitNameText, @NonNull TextView timeText, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.nameText = nameText;
    this.punitNameText = punitNameText;
    this.timeText = timeText;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarItemPayMonthChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root keeps no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarItemPayMonthChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, since the parent only shapes layout params. The addView below
    // attaches the root and fails if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.car_item_pay_month_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarItemPayMonthChargeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The container is the root, so itemContainer and getRoot return the same view. The cast
      // throws ClassCastException if the root is not a LinearLayout.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // For example, a root with tv_name present but tv_punit_name missing breaks here, and the
      // message names tv_punit_name even if tv_time is missing too.
      id = R.id.tv_punit_name;
      TextView punitNameText = rootView.findViewById(id);
      if (punitNameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // This second cast of the root cannot fail once the container cast above has passed.
      return new CarItemPayMonthChargeBinding((LinearLayout) rootView, itemContainer, nameText,
          punitNameText, timeText, typeText);
    }
    // Reached only through a break. The failed id becomes a name of the form package:id/entry in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
