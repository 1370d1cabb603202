/*
 * Wraps the view_dot_progress layout, whose root is itself a DotProgressBar with no named
 * children, so the binding keeps only that root.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.progress.DotProgressBar;

public final class ViewDotProgressBinding implements ViewBinding {
  @NonNull
  private final DotProgressBar rootView;

  private ViewDotProgressBinding(@NonNull DotProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public DotProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDotProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDotProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters; attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.view_dot_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDotProgressBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since no child lookup would otherwise touch rootView. A non-null
    // view of another class fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewDotProgressBinding((DotProgressBar) rootView);
  }
}
