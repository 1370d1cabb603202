/*
 * Exposes the activity_system_setting layout, whose root is a RelativeLayout, as three TextViews
 * and a ScrollView found by id. inflate and bind share one path: inflate builds the tree, then
 * bind checks every required child in a fixed order and either returns a binding or throws.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivitySystemSettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView goInAutoStart;

  @NonNull
  public final TextView goInBackgroundStart;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tip;

  private ActivitySystemSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView goInAutoStart, @NonNull TextView goInBackgroundStart,
      @NonNull ScrollView scrollView, @NonNull TextView tip) {
    this.rootView = rootView;
    this.goInAutoStart = goInAutoStart;
    this.goInBackgroundStart = goInBackgroundStart;
    this.scrollView = scrollView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the result stands alone and its root is not placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_system_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and all of its descendants, so bind works on the inflated
   * root or on any tree that contains these ids. The top of that tree must still be a
   * RelativeLayout for the final cast.
   */
  @NonNull
  public static ActivitySystemSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.goInAutoStart;
      TextView goInAutoStart = rootView.findViewById(id);
      if (goInAutoStart == null) {
        break missingId;
      }

      id = R.id.goInBackgroundStart;
      TextView goInBackgroundStart = rootView.findViewById(id);
      if (goInBackgroundStart == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new ActivitySystemSettingBinding((RelativeLayout) rootView, goInAutoStart,
          goInBackgroundStart, scrollView, tip);
    }
    // Lookups stop at the first null, so id names exactly one view. For example, with scrollView
    // missing, goInAutoStart and goInBackgroundStart pass and the message carries the resource
    // name of scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
