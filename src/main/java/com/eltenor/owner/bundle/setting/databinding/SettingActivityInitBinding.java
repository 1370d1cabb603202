/*
 * Binds setting_activity_init, whose RelativeLayout root is also its only bound view. bind has no
 * child lookups: it checks for null and casts, so container and getRoot return the same object.
 */
package com.eltenor.owner.bundle.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.bundle.setting.R;

public final class SettingActivityInitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  private SettingActivityInitBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the layout itself; when attachToParent is true, the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.setting_activity_init, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityInitBinding bind(@NonNull View rootView) {
    // Without any ID lookups, this null check is the only failure path in bind, apart from the
    // cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast to a RelativeLayout, so any other root type throws ClassCastException, and
    // container ends up as the same view as rootView.
    RelativeLayout container = (RelativeLayout) rootView;
    return new SettingActivityInitBinding((RelativeLayout) rootView, container);
  }
}
