/*
 * Binds the views of the user_activity_login layout to typed fields: account, password and code
 * inputs, each with a clear image, a code image in its container, an agreement row with a check
 * image and text, and forget-password, login, register and title texts. bind looks up sixteen
 * views by id, in field order. It builds the binding only when every lookup succeeds, and
 * otherwise throws a NullPointerException that names the first id not found. inflate goes through
 * bind, so the same check guards both ways in.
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

public final class UserActivityLoginBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout. Unlike the two password screens, this binding
   * has no field that points at the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivAccountClear;

  @NonNull
  public final ImageView ivAgreeCheck;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCodeClear;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final LinearLayout llAgree;

  @NonNull
  public final LinearLayout llCodeContainer;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitleLabel;

  private UserActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etCode, @NonNull EditText etPassword, @NonNull ImageView ivAccountClear,
      @NonNull ImageView ivAgreeCheck, @NonNull ImageView ivCode, @NonNull ImageView ivCodeClear,
      @NonNull ImageView ivPasswordClear, @NonNull LinearLayout llAgree,
      @NonNull LinearLayout llCodeContainer, @NonNull View top, @NonNull TextView tvAgree,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin, @NonNull TextView tvRegister,
      @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.ivAccountClear = ivAccountClear;
    this.ivAgreeCheck = ivAgreeCheck;
    this.ivCode = ivCode;
    this.ivCodeClear = ivCodeClear;
    this.ivPasswordClear = ivPasswordClear;
    this.llAgree = llAgree;
    this.llCodeContainer = llCodeContainer;
    this.top = top;
    this.tvAgree = tvAgree;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and only then added to parent when asked, so bind always
    // gets the layout's root and not the parent. Passing attachToParent true with a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.user_activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout file that lacks any of the sixteen ids fails here with the NullPointerException
    // from bind.
    return bind(root);
  }

  @NonNull
  public static UserActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, then leaves the block on a null result. That leaves id
    // naming the failed view, and no later view is checked. For example, if both et_code and
    // iv_code were missing, only et_code would be reported, because it is looked up earlier.
    missingId: {
      id = R.id.et_account;
      EditText etAccount = rootView.findViewById(id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_account_clear;
      ImageView ivAccountClear = rootView.findViewById(id);
      if (ivAccountClear == null) {
        break missingId;
      }

      id = R.id.iv_agree_check;
      ImageView ivAgreeCheck = rootView.findViewById(id);
      if (ivAgreeCheck == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = rootView.findViewById(id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_code_clear;
      ImageView ivCodeClear = rootView.findViewById(id);
      if (ivCodeClear == null) {
        break missingId;
      }

      id = R.id.iv_password_clear;
      ImageView ivPasswordClear = rootView.findViewById(id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      // Containers are looked up the same way as leaf views, so llAgree and llCodeContainer must
      // carry their ids in the layout. Here the root is never used as a field.
      id = R.id.ll_agree;
      LinearLayout llAgree = rootView.findViewById(id);
      if (llAgree == null) {
        break missingId;
      }

      id = R.id.ll_code_container;
      LinearLayout llCodeContainer = rootView.findViewById(id);
      if (llCodeContainer == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = rootView.findViewById(id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = rootView.findViewById(id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all sixteen views were found.
      id = R.id.tv_title_label;
      TextView tvTitleLabel = rootView.findViewById(id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, so a layout whose root is another
      // type throws ClassCastException, but only after every lookup succeeds.
      return new UserActivityLoginBinding((LinearLayout) rootView, etAccount, etCode, etPassword,
          ivAccountClear, ivAgreeCheck, ivCode, ivCodeClear, ivPasswordClear, llAgree,
          llCodeContainer, top, tvAgree, tvForgetPassword, tvLogin, tvRegister, tvTitleLabel);
    }
    // Only reached through a break. The message joins the fixed text with the resource name of the
    // id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
