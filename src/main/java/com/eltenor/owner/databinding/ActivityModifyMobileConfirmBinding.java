/*
 * Binds the activity_modify_mobile_confirm layout's captcha EditText and its commit and mobile
 * TextViews to typed fields. Both inflate overloads inflate the layout and hand the root to bind,
 * which checks each ID in turn and builds the binding only when all three views exist. The root
 * must be a RelativeLayout, since bind casts it.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityModifyMobileConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText captcha;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView mobile;

  private ActivityModifyMobileConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText captcha, @NonNull TextView commit, @NonNull TextView mobile) {
    this.rootView = rootView;
    this.captcha = captcha;
    this.commit = commit;
    this.mobile = mobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMobileConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMobileConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned root as
    // the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_modify_mobile_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMobileConfirmBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor call; the ID left in id identifies the view
    // that was not found, e.g. a missing commit view stops the search before mobile is checked.
    missingId: {
      id = R.id.captcha;
      EditText captcha = rootView.findViewById(id);
      if (captcha == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      return new ActivityModifyMobileConfirmBinding((RelativeLayout) rootView, captcha, commit,
          mobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
