/*
 * Binds the user_popup_privacy_agree_confirm layout; the binding exposes only its root
 * LinearLayout and no child views. inflate creates the view and passes it to bind, which checks
 * for null and casts.
 */
package com.eltenor.owner.platform.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.platform.user.R;

public final class UserPopupPrivacyAgreeConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private UserPopupPrivacyAgreeConfirmBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPopupPrivacyAgreeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserPopupPrivacyAgreeConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so a given parent only supplies layout parameters; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.user_popup_privacy_agree_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPopupPrivacyAgreeConfirmBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout makes this cast throw ClassCastException.
    return new UserPopupPrivacyAgreeConfirmBinding((LinearLayout) rootView);
  }
}
