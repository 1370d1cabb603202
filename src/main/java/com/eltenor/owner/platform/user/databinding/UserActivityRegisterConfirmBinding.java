/*
 * Binds the view tree of user_activity_register_confirm: the code, password and confirm-password
 * fields, the agree check icon and its row, the back icon, the top view, and the register,
 * get-code and label texts. inflate builds the tree and calls bind, which looks up every child by
 * id in a fixed order and throws on the first missing one, so a returned binding has every field
 * set. Field names follow the lookups in bind: registerButton is the tv_commit view and
 * getCodeButton the tv_get_code view.
 */
package com.eltenor.owner.platform.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.platform.user.R;

public final class UserActivityRegisterConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText codeEdit;

  @NonNull
  public final EditText confirmPasswordEdit;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final ImageView agreeCheckView;

  @NonNull
  public final ImageView backView;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout layoutLogin;

  /**
   * Found by the ll_agree id, unlike layoutLogin, which is the root itself.
   */
  @NonNull
  public final LinearLayout agreeLayout;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView registerButton;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final TextView tvLabel;

  private UserActivityRegisterConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull EditText codeEdit, @NonNull EditText confirmPasswordEdit, @NonNull EditText passwordEdit,
      @NonNull ImageView agreeCheckView, @NonNull ImageView backView, @NonNull LinearLayout layoutLogin,
      @NonNull LinearLayout agreeLayout, @NonNull View topView, @NonNull TextView agreeText,
      @NonNull TextView registerButton, @NonNull TextView getCodeButton, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.codeEdit = codeEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.passwordEdit = passwordEdit;
    this.agreeCheckView = agreeCheckView;
    this.backView = backView;
    this.layoutLogin = layoutLogin;
    this.agreeLayout = agreeLayout;
    this.topView = topView;
    this.agreeText = agreeText;
    this.registerButton = registerButton;
    this.getCodeButton = getCodeButton;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityRegisterConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root the parent's layout
    // parameters; attaching happens afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.user_activity_register_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityRegisterConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so on a break it holds the missing view's id;
    // getResourceName turns it into a package:id/name string for the message, for instance one
    // ending in id/et_password when the password field is absent.
    missingId: {
      id = R.id.et_code;
      EditText codeEdit = rootView.findViewById(id);
      if (codeEdit == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText confirmPasswordEdit = rootView.findViewById(id);
      if (confirmPasswordEdit == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.iv_agree_check;
      ImageView agreeCheckView = rootView.findViewById(id);
      if (agreeCheckView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      // layoutLogin needs no lookup: the root is cast, and a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout layoutLogin = (LinearLayout) rootView;

      id = R.id.ll_agree;
      LinearLayout agreeLayout = rootView.findViewById(id);
      if (agreeLayout == null) {
        break missingId;
      }

      id = R.id.top;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = rootView.findViewById(id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView registerButton = rootView.findViewById(id);
      if (registerButton == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView getCodeButton = rootView.findViewById(id);
      if (getCodeButton == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast again for the private rootView field; it is the same object as
      // layoutLogin.
      return new UserActivityRegisterConfirmBinding((LinearLayout) rootView, codeEdit,
          confirmPasswordEdit, passwordEdit, agreeCheckView, backView, layoutLogin, agreeLayout, topView, agreeText,
          registerButton, getCodeButton, tvLabel);
    }
    // Reached only through a break, so no binding is created when any required view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
