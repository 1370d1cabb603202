/*
 * Wraps the view tree inflated from the user_activity_register layout and holds typed references
 * to its mobile-number field, back icon, top view, commit text and label text. inflate builds the
 * tree and hands it to bind, which finds each child by id and fails fast if one is absent, so
 * every public field is set once a binding exists.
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

public final class UserActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final ImageView ivBack;

  /**
   * Refers to the root view itself: bind casts the root rather than looking up a child.
   */
  @NonNull
  public final LinearLayout layoutLogin;

  @NonNull
  public final View top;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvLabel;

  private UserActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText etMobile,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutLogin, @NonNull View top,
      @NonNull TextView tvCommit, @NonNull TextView tvLabel) {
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
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attaching is done
    // separately below; when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.user_activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    // id always holds the id last looked up, so after a break it names the first missing view; for
    // example, if iv_back is absent, the message is Missing required view with ID: followed by a
    // package-qualified name ending in id/iv_back.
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

      // The root itself serves as layoutLogin, and this cast throws ClassCastException if the root
      // is not a LinearLayout.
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

      return new UserActivityRegisterBinding((LinearLayout) rootView, etMobile, ivBack,
          layoutLogin, top, tvCommit, tvLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
