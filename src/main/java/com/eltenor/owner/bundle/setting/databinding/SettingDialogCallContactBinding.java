/*
 * Holds typed references to the views of setting_dialog_call_contact, the layout that
 * SaveContactDialog binds in onBind. There are six required views: a close ImageView, plus
 * TextViews for commit, name, phone, regional number and title. bind finds each one by ID under
 * the root LinearLayout and throws a NullPointerException naming the first one that is missing.
 */
package com.eltenor.owner.bundle.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.bundle.setting.R;

public final class SettingDialogCallContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView telText;

  @NonNull
  public final TextView telRegionalText;

  @NonNull
  public final TextView titleText;

  private SettingDialogCallContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeButton, @NonNull TextView commitText, @NonNull TextView nameText,
      @NonNull TextView telText, @NonNull TextView telRegionalText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.commitText = commitText;
    this.nameText = nameText;
    this.telText = telText;
    this.telRegionalText = telRegionalText;
    this.titleText = titleText;
  }

  /**
   * Returns the LinearLayout root that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogCallContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingDialogCallContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so bind always receives the dialog layout's own root; true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.setting_dialog_call_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingDialogCallContactBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves id at the ID that was not found and jumps past the return. If tv_tel
    // is missing, for example, close, commit and name are found first, and the error then names
    // tv_tel.
    missingId: {
      id = R.id.iv_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView telText = rootView.findViewById(id);
      if (telText == null) {
        break missingId;
      }

      id = R.id.tv_tel_regional;
      TextView telRegionalText = rootView.findViewById(id);
      if (telRegionalText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root must be a LinearLayout for the cast to
      // pass.
      return new SettingDialogCallContactBinding((LinearLayout) rootView, closeButton, commitText,
          nameText, telText, telRegionalText, titleText);
    }
    // Converts the failing ID into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
