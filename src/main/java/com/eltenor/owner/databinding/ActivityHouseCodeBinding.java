/*
 * Binds the activity_house_code layout, a LinearLayout root that holds one PasswordInputEdt. Both
 * inflate overloads lead to bind, which finds that view by ID and is the only caller of the
 * constructor.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.PasswordInputEdt;

public final class ActivityHouseCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PasswordInputEdt edt;

  private ActivityHouseCodeBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordInputEdt edt) {
    this.rootView = rootView;
    this.edt = edt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.activity_house_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseCodeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      id = R.id.edt;
      // findViewById is generic, so a view under this ID that is not a PasswordInputEdt throws
      // ClassCastException on assignment rather than returning null.
      PasswordInputEdt edt = rootView.findViewById(id);
      if (edt == null) {
        break missingId;
      }

      return new ActivityHouseCodeBinding((LinearLayout) rootView, edt);
    }
    // Reached only when edt was absent, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
