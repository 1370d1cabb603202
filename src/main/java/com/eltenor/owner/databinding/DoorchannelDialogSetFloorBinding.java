/*
 * Wraps a view inflated from doorchannel_dialog_set_floor, holding its CardView root and the
 * etFloor field. Both inflate overloads end in bind, which looks the field up once and throws if
 * it is absent.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class DoorchannelDialogSetFloorBinding implements ViewBinding {
  @NonNull
  private final CardView root;

  @NonNull
  public final EditText floorInput;

  private DoorchannelDialogSetFloorBinding(@NonNull CardView rootView,
      @NonNull EditText etFloor) {
    this.root = rootView;
    this.floorInput = etFloor;
  }

  @NonNull
  public static DoorchannelDialogSetFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorchannelDialogSetFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout params from it, and inflate then
    // returns this layout's root rather than the parent. addView below does the attaching, so
    // attachToParent true with a null parent throws.
    View view = inflater.inflate(R.layout.doorchannel_dialog_set_floor, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DoorchannelDialogSetFloorBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    id = R.id.etFloor;
    EditText floorInput = rootView.findViewById(id);
    if (floorInput == null) {
      // Names the missing view in the message, e.g. package:id/etFloor.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a CardView, else ClassCastException.
    return new DoorchannelDialogSetFloorBinding((CardView) rootView, floorInput);
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }
}
