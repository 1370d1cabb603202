/*
 * Wraps the view tree of the view_car_no_edit layout and exposes its entry boxes, button and
 * containers as typed fields, so callers need no lookups of their own. Both inflate methods build
 * the tree from the layout and pass it to bind. bind finds each required child by id and throws at
 * the first one it cannot find; otherwise it hands every view to the private constructor. The root
 * must be a LinearLayout, and it is also stored as searchPlate. After construction an instance
 * only holds these references and never reassigns them.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ViewCarNoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addCarButton;

  @NonNull
  public final EditText edit1;

  @NonNull
  public final EditText edit2;

  @NonNull
  public final EditText edit3;

  @NonNull
  public final EditText edit4;

  @NonNull
  public final EditText edit5;

  @NonNull
  public final EditText edit6;

  @NonNull
  public final EditText edit7;

  @NonNull
  public final EditText editProvince;

  @NonNull
  public final LinearLayout llCarPlate;

  /**
   * Holds the same object that getRoot returns, because bind casts rootView into this field
   * instead of looking up a child.
   */
  @NonNull
  public final LinearLayout searchPlate;

  /**
   * Private and called only from bind, so every field is non-null once an instance exists.
   */
  private ViewCarNoEditBinding(@NonNull LinearLayout rootView, @NonNull Button addCarButton,
      @NonNull EditText edit1, @NonNull EditText edit2, @NonNull EditText edit3,
      @NonNull EditText edit4, @NonNull EditText edit5, @NonNull EditText edit6,
      @NonNull EditText edit7, @NonNull EditText editProvince, @NonNull LinearLayout llCarPlate,
      @NonNull LinearLayout searchPlate) {
    this.rootView = rootView;
    this.addCarButton = addCarButton;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.edit7 = edit7;
    this.editProvince = editProvince;
    this.llCarPlate = llCarPlate;
    this.searchPlate = searchPlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarNoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: there is no parent for layout parameters and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCarNoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that a given parent only supplies layout parameters; attaching is done by
    // hand below. With attachToParent true the parent must be non-null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.view_car_no_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarNoEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and leave this block at the first null. If edit_3 and edit_5 are
    // both absent, only edit_3 is named in the exception.
    missingId: {
      id = R.id.addCarButton;
      // findViewById searches the whole subtree, and its generic result is cast to the declared
      // type. A view of another class under this id therefore fails here with ClassCastException.
      Button addCarButton = rootView.findViewById(id);
      if (addCarButton == null) {
        break missingId;
      }

      id = R.id.edit_1;
      EditText edit1 = rootView.findViewById(id);
      if (edit1 == null) {
        break missingId;
      }

      id = R.id.edit_2;
      EditText edit2 = rootView.findViewById(id);
      if (edit2 == null) {
        break missingId;
      }

      id = R.id.edit_3;
      EditText edit3 = rootView.findViewById(id);
      if (edit3 == null) {
        break missingId;
      }

      id = R.id.edit_4;
      EditText edit4 = rootView.findViewById(id);
      if (edit4 == null) {
        break missingId;
      }

      id = R.id.edit_5;
      EditText edit5 = rootView.findViewById(id);
      if (edit5 == null) {
        break missingId;
      }

      id = R.id.edit_6;
      EditText edit6 = rootView.findViewById(id);
      if (edit6 == null) {
        break missingId;
      }

      id = R.id.edit_7;
      EditText edit7 = rootView.findViewById(id);
      if (edit7 == null) {
        break missingId;
      }

      id = R.id.edit_province;
      EditText editProvince = rootView.findViewById(id);
      if (editProvince == null) {
        break missingId;
      }

      id = R.id.ll_carPlate;
      LinearLayout llCarPlate = rootView.findViewById(id);
      if (llCarPlate == null) {
        break missingId;
      }

      LinearLayout searchPlate = (LinearLayout) rootView;

      // Requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ViewCarNoEditBinding((LinearLayout) rootView, addCarButton, edit1, edit2, edit3,
          edit4, edit5, edit6, edit7, editProvince, llCarPlate, searchPlate);
    }
    // Reached only by a break, so id still holds the failing lookup; getResourceName turns it into
    // a full name such as package:id/edit_3 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
