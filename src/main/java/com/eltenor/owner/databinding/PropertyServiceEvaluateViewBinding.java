/*
 * Wraps the root of the property_service_evaluate_view layout, a single LinearLayout exposed both
 * by getRoot() and as container. Nothing is searched by id, so the only failures are a null root
 * or a root that is not a LinearLayout.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

import java.util.Objects;

public final class PropertyServiceEvaluateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind assigns the root here.
   */
  @NonNull
  public final LinearLayout container;

  private PropertyServiceEvaluateViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyServiceEvaluateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyServiceEvaluateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_service_evaluate_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyServiceEvaluateViewBinding bind(@NonNull View rootView) {
    // Given null, this throws NullPointerException with the message rootView, before the cast is
    // reached.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any other type throws ClassCastException here.
    LinearLayout container = (LinearLayout) rootView;

    return new PropertyServiceEvaluateViewBinding((LinearLayout) rootView, container);
  }
}
