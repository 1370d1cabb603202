/*
 * Binds the views of the user_activity_forget_password_confirm layout to typed fields: three text
 * inputs for code, password and confirmation, a get-code text, a commit text, a label, a back
 * image and a top view. inflate or bind produce the binding. bind looks up eight views by id, in
 * field order, and reuses the root as layoutLogin. It returns the binding only when all eight are
 * found, and otherwise throws a NullPointerException naming the first id not found.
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

public final class UserActivityForgetPasswordConfirmBinding implements ViewBinding {
  /**
   * Holds the root given to bind, which layoutLogin also points at.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLabel;

  private UserActivityForgetPasswordConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etConfirmPassword, @NonNull EditText etPassword,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutLogin, @NonNull View top,
      @NonNull TextView tvCommit, @NonNull TextView tvGetCode, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.layoutLogin = layoutLogin;
    this.top = top;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityForgetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityForgetPasswordConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view to parent afterwards only when asked. This
    // keeps the returned root equal to the layout's own root, which bind needs. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_activity_forget_password_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any view missing from the layout surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  @NonNull
  public static UserActivityForgetPasswordConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id of the lookup in progress, so a break leaves it naming the view that
    // failed. For example, with et_code and et_confirm_password found but et_password missing, the
    // message names et_password, and later ids such as tv_get_code are never checked.
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // No lookup is made for layoutLogin. It is the root itself, so the root must be a
      // LinearLayout or the cast throws ClassCastException.
      LinearLayout layoutLogin = (LinearLayout) rootView;

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new UserActivityForgetPasswordConfirmBinding((LinearLayout) rootView, etCode,
          etConfirmPassword, etPassword, ivBack, layoutLogin, top, tvCommit, tvGetCode, tvLabel);
    }
    // Only runs after a failed lookup. getResourceName turns the numeric id into its readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
