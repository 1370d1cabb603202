/*
 * Binds R.layout.propfee3_tab_category, whose whole content is a single TextView root. No child
 * lookups are done, so bind only checks for null and casts the root.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class Propfee3TabCategoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the root itself, exposed under a second name.
   */
  @NonNull
  public final TextView label;

  private Propfee3TabCategoryBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.label = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Propfee3TabCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Propfee3TabCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.propfee3_tab_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Propfee3TabCategoryBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because casting null succeeds in Java, so without it the
    // binding would silently hold null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView text = (TextView) rootView;

    return new Propfee3TabCategoryBinding((TextView) rootView, text);
  }
}
