/*
 * Binds one item_dialog_choice_car row, a RelativeLayout root holding a car-number text and a
 * check box. The static inflate methods create the row and pass it to bind, which requires both
 * children before it builds the binding. bind is also the entry point for a row view that already
 * exists.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemDialogChoiceCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView carNumberText;

  @NonNull
  public final CheckBox choiceCheckBox;

  private ItemDialogChoiceCarBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView carNumberTv, @NonNull CheckBox choiceCb) {
    this.root = rootView;
    this.carNumberText = carNumberTv;
    this.choiceCheckBox = choiceCb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * The one-argument form inflates with no parent and no attachment, so the row's root gets no
   * layout params from a container until it is added to one.
   */
  @NonNull
  public static ItemDialogChoiceCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogChoiceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_choice_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChoiceCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.car_number_tv;
      TextView carNumberTv = rootView.findViewById(id);
      if (carNumberTv == null) {
        break missingId;
      }

      id = R.id.choice_cb;
      // findViewById searches the root and all of its descendants, so choice_cb may sit at any
      // depth. A null result means the layout holds no view with that id.
      CheckBox choiceCb = rootView.findViewById(id);
      if (choiceCb == null) {
        break missingId;
      }

      return new ItemDialogChoiceCarBinding((RelativeLayout) rootView, carNumberTv, choiceCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
