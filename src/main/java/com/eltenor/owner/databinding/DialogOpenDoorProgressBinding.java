/*
 * Connects the dialog_open_door_progress layout to typed fields: a LinearLayout root that contains
 * a RoundProgressBar, a nested LinearLayout and a message TextView. Both inflate overloads end in
 * bind, and bind can also be handed a root that was inflated elsewhere. bind looks the three
 * children up by id in a fixed order. It either returns one binding holding all of them or throws,
 * naming the first id it failed to find.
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
import com.eltenor.owner.view.RoundProgressBar;

public final class DialogOpenDoorProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundProgressBar openDoorProgress;

  @NonNull
  public final LinearLayout pressBarLl;

  @NonNull
  public final TextView textviewMessage;

  private DialogOpenDoorProgressBinding(@NonNull LinearLayout rootView,
      @NonNull RoundProgressBar openDoorProgress, @NonNull LinearLayout pressBarLl,
      @NonNull TextView textviewMessage) {
    this.rootView = rootView;
    this.openDoorProgress = openDoorProgress;
    this.pressBarLl = pressBarLl;
    this.textviewMessage = textviewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenDoorProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenDoorProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate would otherwise return the parent instead
    // of the new root. The parent still supplies layout params, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_open_door_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenDoorProgressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.open_door_progress;
      RoundProgressBar openDoorProgress = rootView.findViewById(id);
      if (openDoorProgress == null) {
        break missingId;
      }

      id = R.id.press_bar_ll;
      LinearLayout pressBarLl = rootView.findViewById(id);
      if (pressBarLl == null) {
        break missingId;
      }

      id = R.id.textview_message;
      TextView textviewMessage = rootView.findViewById(id);
      if (textviewMessage == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogOpenDoorProgressBinding((LinearLayout) rootView, openDoorProgress, pressBarLl,
          textviewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
