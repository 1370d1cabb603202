/*
 * Binds the activity_modify_mobile_edit layout, exposing its commit and label TextViews and its
 * mobile EditText as final fields. inflate builds the view tree and defers to bind, which fails
 * fast with a NullPointerException naming the first absent ID instead of returning a partly filled
 * binding. The cast in bind requires a RelativeLayout root.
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

public final class ActivityModifyMobileEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText mobile;

  private ActivityModifyMobileEditBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView commit, @NonNull TextView label, @NonNull EditText mobile) {
    this.rootView = rootView;
    this.commit = commit;
    this.label = label;
    this.mobile = mobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyMobileEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyMobileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modify_mobile_edit, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyMobileEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order commit, label, mobile; findViewById searches the root and its
      // descendants.
      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = R.id.mobile;
      EditText mobile = rootView.findViewById(id);
      if (mobile == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded, so the constructor receives no null views.
      return new ActivityModifyMobileEditBinding((RelativeLayout) rootView, commit, label, mobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
