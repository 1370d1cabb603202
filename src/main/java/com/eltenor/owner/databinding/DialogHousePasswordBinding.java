/*
 * Gives typed access to the dialog_house_password layout: a LinearLayout root holding a close
 * ImageView, the TextViews label1, label2, password and setPassword, and the LinearLayout
 * noPasswordLayout. inflate builds the view tree and passes it to bind. bind checks six ids in a
 * fixed order and either returns a holder with every field set or throws naming the first missing
 * id. The holder only stores references and sets no text or visibility.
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

public final class DialogHousePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final LinearLayout noPasswordLayout;

  @NonNull
  public final TextView password;

  @NonNull
  public final TextView setPassword;

  /**
   * Private, so that a holder is created only by bind, after each reference has been checked for
   * null.
   */
  private DialogHousePasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView label1, @NonNull TextView label2, @NonNull LinearLayout noPasswordLayout,
      @NonNull TextView password, @NonNull TextView setPassword) {
    this.root = rootView;
    this.close = close;
    this.label1 = label1;
    this.label2 = label2;
    this.noPasswordLayout = noPasswordLayout;
    this.password = password;
    this.setPassword = setPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogHousePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHousePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when non-null, supplies layout parameters for the root; the view is attached below
    // only if attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_house_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHousePasswordBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = rootView.findViewById(id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      TextView label2 = rootView.findViewById(id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.noPasswordLayout;
      LinearLayout noPasswordLayout = rootView.findViewById(id);
      if (noPasswordLayout == null) {
        break missingId;
      }

      id = R.id.password;
      TextView password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.setPassword;
      TextView setPassword = rootView.findViewById(id);
      if (setPassword == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a view of another type passed to bind throws
      // ClassCastException here, after every lookup has passed.
      return new DialogHousePasswordBinding((LinearLayout) rootView, close, label1, label2,
          noPasswordLayout, password, setPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
