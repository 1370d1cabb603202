/*
 * Binds the item_list_month_car layout: a LinearLayout root with three TextViews under car_number,
 * is_in and lock_view, exposed as carNumber, isIn and lockView. The IDs match those of
 * ItemListLockCarBinding, but every child here is typed as TextView. Both inflate methods end in
 * bind.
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

public final class ItemListMonthCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView isIn;

  /**
   * Typed as TextView, so a Button under lock_view also passes the cast, since Button extends
   * TextView.
   */
  @NonNull
  public final TextView lockView;

  private ItemListMonthCarBinding(@NonNull LinearLayout rootView, @NonNull TextView carNumber,
      @NonNull TextView isIn, @NonNull TextView lockView) {
    this.rootView = rootView;
    this.carNumber = carNumber;
    this.isIn = isIn;
    this.lockView = lockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListMonthCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListMonthCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; the optional attach below requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_list_month_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListMonthCarBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.car_number;
      TextView carNumber = (TextView) rootView.findViewById(id);
      if (carNumber == null) {
        break missingId;
      }

      id = R.id.is_in;
      TextView isIn = (TextView) rootView.findViewById(id);
      if (isIn == null) {
        break missingId;
      }

      id = R.id.lock_view;
      TextView lockView = (TextView) rootView.findViewById(id);
      if (lockView == null) {
        break missingId;
      }

      return new ItemListMonthCarBinding((LinearLayout) rootView, carNumber, isIn, lockView);
    }
    // Example: a layout with car_number but no is_in breaks with id equal to R.id.is_in, so the
    // message names is_in and lock_view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
