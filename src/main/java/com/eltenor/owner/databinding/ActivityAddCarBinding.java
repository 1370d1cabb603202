/*
 * Holds typed references to the views of the activity_add_car layout. These are two buttons, the
 * single-field EditTexts edit1 through edit7 plus editProvince, a platform KeyboardView and its
 * wrapping LinearLayout, and the plate fields plateNum and plateNumAuth. inflate builds the layout
 * and delegates to bind. bind looks each view up under the root and checks it in the written
 * order, then builds the binding. The first id that is not found stops the process with an
 * exception naming it.
 */
package com.eltenor.owner.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.plateedittext.PlateEditText;

public final class ActivityAddCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addCarButton;

  @NonNull
  public final Button btCommit;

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
  public final KeyboardView keyboardView;

  @NonNull
  public final LinearLayout llCarPlate;

  @NonNull
  public final LinearLayout llKeyboardView;

  @NonNull
  public final EditText plateNum;

  @NonNull
  public final PlateEditText plateNumAuth;

  @NonNull
  public final TextView selectProvince;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already been
   * checked as non-null.
   */
  private ActivityAddCarBinding(@NonNull RelativeLayout rootView, @NonNull Button addCarButton,
      @NonNull Button btCommit, @NonNull EditText edit1, @NonNull EditText edit2,
      @NonNull EditText edit3, @NonNull EditText edit4, @NonNull EditText edit5,
      @NonNull EditText edit6, @NonNull EditText edit7, @NonNull EditText editProvince,
      @NonNull KeyboardView keyboardView, @NonNull LinearLayout llCarPlate,
      @NonNull LinearLayout llKeyboardView, @NonNull EditText plateNum,
      @NonNull PlateEditText plateNumAuth, @NonNull TextView selectProvince) {
    this.rootView = rootView;
    this.addCarButton = addCarButton;
    this.btCommit = btCommit;
    this.edit1 = edit1;
    this.edit2 = edit2;
    this.edit3 = edit3;
    this.edit4 = edit4;
    this.edit5 = edit5;
    this.edit6 = edit6;
    this.edit7 = edit7;
    this.editProvince = editProvince;
    this.keyboardView = keyboardView;
    this.llCarPlate = llCarPlate;
    this.llKeyboardView = llKeyboardView;
    this.plateNum = plateNum;
    this.plateNumAuth = plateNumAuth;
    this.selectProvince = selectProvince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand means root is always the layout's own root view
    // and never the parent.
    View root = inflater.inflate(R.layout.activity_add_car, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCarBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its id.
    int id;
    // The order of lookups below decides which id is reported when several views are absent. For
    // example, if both edit_3 and keyboard_view are missing, the message names edit_3.
    missingId: {
      id = R.id.addCarButton;
      Button addCarButton = rootView.findViewById(id);
      if (addCarButton == null) {
        break missingId;
      }

      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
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

      // findViewById is generic, so if a view with this id exists but is not a KeyboardView, the
      // assignment throws ClassCastException instead of reaching the null check.
      id = R.id.keyboard_view;
      KeyboardView keyboardView = rootView.findViewById(id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.ll_carPlate;
      LinearLayout llCarPlate = rootView.findViewById(id);
      if (llCarPlate == null) {
        break missingId;
      }

      id = R.id.ll_KeyboardView;
      LinearLayout llKeyboardView = rootView.findViewById(id);
      if (llKeyboardView == null) {
        break missingId;
      }

      id = R.id.plate_num;
      EditText plateNum = rootView.findViewById(id);
      if (plateNum == null) {
        break missingId;
      }

      id = R.id.plate_num_auth;
      // The view with plate_num_auth must be a PlateEditText or a subclass of it; a plain EditText
      // here would fail the implicit cast.
      PlateEditText plateNumAuth = rootView.findViewById(id);
      if (plateNumAuth == null) {
        break missingId;
      }

      id = R.id.select_province;
      TextView selectProvince = rootView.findViewById(id);
      if (selectProvince == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot's return type; any other root class
      // throws ClassCastException.
      return new ActivityAddCarBinding((RelativeLayout) rootView, addCarButton, btCommit, edit1,
          edit2, edit3, edit4, edit5, edit6, edit7, editProvince, keyboardView, llCarPlate,
          llKeyboardView, plateNum, plateNumAuth, selectProvince);
    }
    // Converts the failing id to its package:id/entry name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
