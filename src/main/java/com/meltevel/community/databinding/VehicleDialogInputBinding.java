/*
 * Binds the vehicle input dialog layout: a LinearLayout root with a header RelativeLayout, cancel
 * and confirm TextViews, a carType TextView and an InputView. inflate builds the tree and hands it
 * to bind. bind checks five IDs in turn and returns a binding only when all are present; the first
 * missing ID is named in a NullPointerException.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;
import com.meltevel.community.common.weiget.vehicle.view.InputView;

public final class VehicleDialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView carType;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final InputView inputView;

  /**
   * The parameters cancel and confirm are stored in cancelButton and confirmButton, while the
   * others keep their names.
   */
  private VehicleDialogInputBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView carType, @NonNull TextView confirm,
      @NonNull RelativeLayout headerContainer, @NonNull InputView inputView) {
    this.rootView = rootView;
    this.cancelButton = cancel;
    this.carType = carType;
    this.confirmButton = confirm;
    this.headerContainer = headerContainer;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VehicleDialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VehicleDialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.vehicle_dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VehicleDialogInputBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The order is cancel, carType, confirm, header_container, inputView. The three TextViews come
    // first, so a missing header is reported only when all three were found.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.carType;
      TextView carType = rootView.findViewById(id);
      if (carType == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.inputView;
      // findViewById is generic, so the InputView type comes from the local variable. A view with
      // this ID of another type fails with a ClassCastException at this assignment.
      InputView inputView = rootView.findViewById(id);
      if (inputView == null) {
        break missingId;
      }

      // cancel, carType and confirm are all TextViews, so their order must match the
      // constructor's.
      return new VehicleDialogInputBinding((LinearLayout) rootView, cancel, carType, confirm,
          headerContainer, inputView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
