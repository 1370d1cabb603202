package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

import java.util.Objects;

/**
 * Use the {@link LayoutFramelayoutBinding#inflate} or
 * {@link LayoutFramelayoutBinding#bind} methods to include (and optionally
 * bind) the inflated views in your layout files.
 */
public final class LayoutFramelayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   *  @param rootView The root view of this binding
   *  @param idLayoutFramelayout The root view, also bound as the frame layout
   */
  private LayoutFramelayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout idLayoutFramelayout) {
    this.rootView = rootView;

    this.frameLayout = idLayoutFramelayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFramelayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFramelayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.layout_framelayout, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutFramelayoutBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    FrameLayout frameLayout = (FrameLayout) rootView;

    return new LayoutFramelayoutBinding((FrameLayout) rootView, frameLayout);
  }
}
