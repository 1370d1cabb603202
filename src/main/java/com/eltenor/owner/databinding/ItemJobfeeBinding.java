/*
 * Binds the item_jobfee layout, whose eight TextViews sit under a LinearLayout root, to final
 * public fields. Callers use inflate to create the view and bind it in one step, or bind to wrap a
 * view that is already inflated. bind fills the fields in declaration order and calls the
 * constructor only after all eight lookups succeed. If one fails, it throws instead, so a returned
 * binding never holds a null view.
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

public final class ItemJobfeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView laborFee;

  @NonNull
  public final TextView materials;

  @NonNull
  public final TextView materialsFee;

  @NonNull
  public final TextView otherFee;

  @NonNull
  public final TextView payState;

  @NonNull
  public final TextView payTime;

  @NonNull
  public final TextView payType;

  /**
   * Uses the same R.id.totalFee as ItemJobBinding; lookups are confined to this root, so only the
   * view in this row is found.
   */
  @NonNull
  public final TextView totalFee;

  /**
   * Private; reached only from bind, after each of the nine views has been resolved.
   */
  private ItemJobfeeBinding(@NonNull LinearLayout rootView, @NonNull TextView laborFee,
      @NonNull TextView materials, @NonNull TextView materialsFee, @NonNull TextView otherFee,
      @NonNull TextView payState, @NonNull TextView payTime, @NonNull TextView payType,
      @NonNull TextView totalFee) {
    this.rootView = rootView;
    this.laborFee = laborFee;
    this.materials = materials;
    this.materialsFee = materialsFee;
    this.otherFee = otherFee;
    this.payState = payState;
    this.payTime = payTime;
    this.payType = payType;
    this.totalFee = totalFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobfeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobfeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the row root; passing true for attachToParent
    // needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_jobfee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobfeeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // With several views missing, the error names the first one in this order, starting with
    // laborFee.
    missingId: {
      id = R.id.laborFee;
      TextView laborFee = (TextView) rootView.findViewById(id);
      if (laborFee == null) {
        break missingId;
      }

      id = R.id.materials;
      TextView materials = (TextView) rootView.findViewById(id);
      if (materials == null) {
        break missingId;
      }

      id = R.id.materialsFee;
      TextView materialsFee = (TextView) rootView.findViewById(id);
      if (materialsFee == null) {
        break missingId;
      }

      id = R.id.otherFee;
      TextView otherFee = (TextView) rootView.findViewById(id);
      if (otherFee == null) {
        break missingId;
      }

      id = R.id.payState;
      TextView payState = (TextView) rootView.findViewById(id);
      if (payState == null) {
        break missingId;
      }

      id = R.id.payTime;
      TextView payTime = (TextView) rootView.findViewById(id);
      if (payTime == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = (TextView) rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      id = R.id.totalFee;
      TextView totalFee = (TextView) rootView.findViewById(id);
      if (totalFee == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException here, even
      // though all children were found.
      return new ItemJobfeeBinding((LinearLayout) rootView, laborFee, materials, materialsFee,
          otherFee, payState, payTime, payType, totalFee);
    }
    // id is left at the failed lookup, so if payTime is missing, getResourceName returns its full
    // name in package:id/payTime form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
