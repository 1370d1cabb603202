/*
 * Binds the activity_park_fee layout: the enterCarPlate EditText, the selectProvince TextView, the
 * payContent LinearLayout and the payConfirm and toPay Buttons, under a LinearLayout root. Both
 * inflate overloads create the tree detached, attach it to parent only on request, and finish in
 * bind. bind checks the five IDs in order and returns a binding only when every one resolves, so
 * callers can use all fields without null checks. A missing view ends in a NullPointerException
 * carrying that ID's resource name.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * All six fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityParkFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText enterCarPlate;

  @NonNull
  public final Button payConfirm;

  @NonNull
  public final LinearLayout payContent;

  @NonNull
  public final TextView selectProvince;

  @NonNull
  public final Button toPay;

  private ActivityParkFeeBinding(@NonNull LinearLayout rootView, @NonNull EditText enterCarPlate,
      @NonNull Button payConfirm, @NonNull LinearLayout payContent,
      @NonNull TextView selectProvince, @NonNull Button toPay) {
    this.rootView = rootView;
    this.enterCarPlate = enterCarPlate;
    this.payConfirm = payConfirm;
    this.payContent = payContent;
    this.selectProvince = selectProvince;
    this.toPay = toPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_park_fee, parent, false);
    if (attachToParent) {
      // Relies on parent being non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkFeeBinding bind(@NonNull View rootView) {
    int id;
    // The search order is enter_car_plate, pay_confirm, pay_content, select_province, to_pay; with
    // pay_content and to_pay both absent, the message names pay_content.
    missingId: {
      id = R.id.enter_car_plate;
      EditText enterCarPlate = rootView.findViewById(id);
      if (enterCarPlate == null) {
        break missingId;
      }

      id = R.id.pay_confirm;
      Button payConfirm = rootView.findViewById(id);
      if (payConfirm == null) {
        break missingId;
      }

      id = R.id.pay_content;
      LinearLayout payContent = rootView.findViewById(id);
      if (payContent == null) {
        break missingId;
      }

      id = R.id.select_province;
      TextView selectProvince = rootView.findViewById(id);
      if (selectProvince == null) {
        break missingId;
      }

      id = R.id.to_pay;
      Button toPay = rootView.findViewById(id);
      if (toPay == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout.
      return new ActivityParkFeeBinding((LinearLayout) rootView, enterCarPlate, payConfirm,
          payContent, selectProvince, toPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
