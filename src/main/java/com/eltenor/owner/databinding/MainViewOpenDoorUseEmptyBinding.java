/*
 * Wraps the main_view_open_door_use_empty layout, which is bound only through its LinearLayout
 * root and exposes no child views. inflate inflates detached, adds the root to the parent only on
 * request, and bind only checks for null before casting.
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

public final class MainViewOpenDoorUseEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MainViewOpenDoorUseEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainViewOpenDoorUseEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainViewOpenDoorUseEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_view_open_door_use_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainViewOpenDoorUseEmptyBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this explicit check gives a null argument a
    // NullPointerException with the message rootView instead of letting the cast pass null into
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainViewOpenDoorUseEmptyBinding((LinearLayout) rootView);
  }
}
