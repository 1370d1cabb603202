/*
 * Wraps the picker_activity_photo_pager layout: a LinearLayout root with one FrameLayout child
 * called container. With a single view to find, bind does one lookup and throws at once if it is
 * absent, with no labeled block. inflate feeds it the root it inflates.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class PickerActivityPhotoPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  private PickerActivityPhotoPagerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerActivityPhotoPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. Attaching is left to addView, which requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.picker_activity_photo_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerActivityPhotoPagerBinding bind(@NonNull View rootView) {
    // The single lookup finds a view with this ID anywhere under the root, including the root
    // itself.
    int id = R.id.container;
    FrameLayout container = rootView.findViewById(id);
    if (container == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the lookup succeeds, so a root that is not a LinearLayout throws
    // ClassCastException here.
    return new PickerActivityPhotoPagerBinding((LinearLayout) rootView, container);
  }
}
