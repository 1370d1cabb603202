/*
 * Binds the bottomsubmit_layout_bg layout, whose LinearLayout root holds two children typed only
 * as View, a header and a bottom view. The inflate overloads inflate the layout, attach it if
 * asked, and delegate to bind. bind requires both ids to resolve before it creates the binding.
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

public final class BottomsubmitLayoutBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any widget with this id satisfies the lookup and callers get no
   * subclass methods without a cast.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final View headerView;

  private BottomsubmitLayoutBgBinding(@NonNull LinearLayout rootView, @NonNull View bottomView,
      @NonNull View headerView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsubmitLayoutBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsubmitLayoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added to the parent by hand so that bind always receives
    // the layout root, never the parent.
    View root = inflater.inflate(R.layout.bottomsubmit_layout_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsubmitLayoutBgBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // If bottom_view is missing, header_view is never looked up and the error names bottom_view.
      id = R.id.bottom_view;
      View bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.header_view;
      View headerView = rootView.findViewById(id);
      if (headerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new BottomsubmitLayoutBgBinding((LinearLayout) rootView, bottomView, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
