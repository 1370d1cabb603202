/*
 * Binds the tab item layout, whose root is its only bound view. inflate builds
 * R.layout.view_tab_item, and bind casts the root to a TextView, so the text field and getRoot
 * return the same object.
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

public final class ViewTabItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private ViewTabItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabItemBinding bind(@NonNull View rootView) {
    // Needed even with the @NonNull annotation: a cast of null succeeds, so a null argument would
    // otherwise produce a binding whose views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No findViewById here; a root that is not a TextView fails with ClassCastException, and both
    // fields share this one reference.
    TextView text = (TextView) rootView;

    return new ViewTabItemBinding((TextView) rootView, text);
  }
}
