/*
 * Wraps the dialog_progress_wire layout, whose root view is itself a ProgressBar, so binding needs
 * no child lookups. Both inflate overloads inflate detached, attach by hand when asked, and hand
 * the root to bind.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class DialogProgressWireBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  @NonNull
  public final ProgressBar pbProgressBar;

  private DialogProgressWireBinding(@NonNull ProgressBar rootView,
      @NonNull ProgressBar pbProgressBar) {
    this.rootView = rootView;
    this.pbProgressBar = pbProgressBar;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressWireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressWireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_progress_wire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressWireBinding bind(@NonNull View rootView) {
    // There is no findViewById call here to fail first, so this check is what rejects a null root,
    // naming rootView in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // pbProgressBar and the root are the same object; a root of any other type throws
    // ClassCastException.
    ProgressBar pbProgressBar = (ProgressBar) rootView;

    return new DialogProgressWireBinding((ProgressBar) rootView, pbProgressBar);
  }
}
