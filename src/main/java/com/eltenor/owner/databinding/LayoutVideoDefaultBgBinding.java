/*
 * Wraps the video default background layout and holds only its RelativeLayout root; bind looks up
 * no children, so it never fails for a missing id.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class LayoutVideoDefaultBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutVideoDefaultBgBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoDefaultBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoDefaultBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout's root instead of parent; a given parent still
    // shapes its layout params and receives it through addView below.
    View root = inflater.inflate(R.layout.layout_video_default_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoDefaultBgBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView before the cast, instead of failing
    // inside the constructor call.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutVideoDefaultBgBinding((RelativeLayout) rootView);
  }
}
