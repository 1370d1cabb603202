/*
 * Binds the views of the user_activity_forget_password layout to typed fields. A screen calls
 * inflate, or calls bind on a view it already has. bind finds five views by id, takes the root
 * itself as layoutLogin, and builds the binding only when every view is found. Otherwise it throws
 * a NullPointerException that names the first missing id. getRoot returns the root so it can be
 * set as the content view.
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

public final class UserActivityForgetPasswordBinding implements ViewBinding {
  /**
   * The same LinearLayout object as layoutLogin, because both come from the root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLabel;

  private UserActivityForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMobile, @NonNull ImageView ivBack, @NonNull LinearLayout layoutLogin,
      @NonNull View top, @NonNull TextView tvCommit, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.etMobile = etMobile;
    this.ivBack = ivBack;
    this.layoutLogin = layoutLogin;
    this.top = top;
    this.tvCommit = tvCommit;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added by hand afterwards, so bind sees
    // the layout's root rather than the parent. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.user_activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Before each lookup, id takes the value being searched for. A miss breaks out of the block
    // with id still naming that view. For example, if et_mobile is found but iv_back is not, the
    // exception below names iv_back.
    missingId: {
      id = R.id.et_mobile;
      EditText etMobile = rootView.findViewById(id);
      if (etMobile == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root itself serves as layoutLogin, so the layout's root must be a LinearLayout, or
      // this cast throws ClassCastException.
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

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      return new UserActivityForgetPasswordBinding((LinearLayout) rootView, etMobile, ivBack,
          layoutLogin, top, tvCommit, tvLabel);
    }
    // Reached only through a break, and turns the failed id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
