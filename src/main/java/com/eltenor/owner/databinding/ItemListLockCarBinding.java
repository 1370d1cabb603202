/*
 * Binds the item_list_lock_car layout: a LinearLayout root with TextViews car_number and is_in and
 * a Button with ID lock_view, exposed as carNumber, isIn and lockButton. Callers go through
 * inflate or bind. bind checks the three IDs in that order and throws on the first one missing.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemListLockCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carNumber;

  @NonNull
  public final TextView isIn;

  /**
   * Found under ID lock_view; the constructor parameter for it is named lockView.
   */
  @NonNull
  public final Button lockButton;

  private ItemListLockCarBinding(@NonNull LinearLayout rootView, @NonNull TextView carNumber,
      @NonNull TextView isIn, @NonNull Button lockView) {
    this.rootView = rootView;
    this.carNumber = carNumber;
    this.isIn = isIn;
    this.lockButton = lockView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLockCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLockCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is a separate addView call that needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_list_lock_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLockCarBinding bind(@NonNull View rootView) {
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
      // ItemListMonthCarBinding reads lock_view as a TextView, but this cast needs a Button and
      // throws ClassCastException if the view is a plain TextView.
      Button lockButton = (Button) rootView.findViewById(id);
      if (lockButton == null) {
        break missingId;
      }

      return new ItemListLockCarBinding((LinearLayout) rootView, carNumber, isIn, lockButton);
    }
    // Reached only after a break; id then holds the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
