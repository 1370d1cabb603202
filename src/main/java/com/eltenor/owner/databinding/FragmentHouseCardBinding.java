/*
 * Gives typed access to the views of the fragment_house_card layout, whose root must be a
 * LinearLayout. The inflate overloads create the layout and delegate to bind. bind resolves six
 * required views by id in declaration order, plus the root itself, and returns the binding or
 * throws an exception naming the first absent id.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class FragmentHouseCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout applyForRecord;

  @NonNull
  public final LinearLayout callRecord;

  @NonNull
  public final LinearLayout cardView;

  /**
   * Filled from the view with id delete.
   */
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final LinearLayout password;

  @NonNull
  public final TextView roomName;

  @NonNull
  public final TextView unitName;

  private FragmentHouseCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout applyForRecord, @NonNull LinearLayout callRecord,
      @NonNull LinearLayout cardView, @NonNull ImageView delete, @NonNull LinearLayout password,
      @NonNull TextView roomName, @NonNull TextView unitName) {
    this.rootView = rootView;
    this.applyForRecord = applyForRecord;
    this.callRecord = callRecord;
    this.cardView = cardView;
    this.deleteIcon = delete;
    this.password = password;
    this.roomName = roomName;
    this.unitName = unitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHouseCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHouseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater still builds layout params from parent. The manual
    // addView then does the attaching, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_house_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHouseCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.applyForRecord;
      LinearLayout applyForRecord = rootView.findViewById(id);
      if (applyForRecord == null) {
        break missingId;
      }

      id = R.id.callRecord;
      LinearLayout callRecord = rootView.findViewById(id);
      if (callRecord == null) {
        break missingId;
      }

      // cardView is not looked up by id: it is the root cast to LinearLayout. cardView and getRoot
      // therefore refer to the same view, and a different root type throws ClassCastException
      // here.
      LinearLayout cardView = (LinearLayout) rootView;

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.password;
      LinearLayout password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.roomName;
      TextView roomName = rootView.findViewById(id);
      if (roomName == null) {
        break missingId;
      }

      id = R.id.unitName;
      TextView unitName = rootView.findViewById(id);
      if (unitName == null) {
        break missingId;
      }

      return new FragmentHouseCardBinding((LinearLayout) rootView, applyForRecord, callRecord,
          cardView, delete, password, roomName, unitName);
    }
    // Reached only through a break, with id holding the lookup that failed; if password and
    // roomName are both absent, password is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
