/*
 * Wraps the root LinearLayout of the bottomsubmit_layout_container layout and exposes no child
 * views. The inflate overloads inflate the layout, attach it if asked, and pass the result to
 * bind, which only checks the root and casts it.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;

public final class BottomsubmitLayoutContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BottomsubmitLayoutContainerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsubmitLayoutContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsubmitLayoutContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottomsubmit_layout_container, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsubmitLayoutContainerBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check on rootView, so a null root fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException.
    return new BottomsubmitLayoutContainerBinding((LinearLayout) rootView);
  }
}
