/*
 * Wraps a pager page whose layout is a single TouchImageView, so the root and ivPager are the same
 * object. bind does no id lookup; it only checks the view for null and casts it. getRoot and
 * ivPager therefore always return one instance.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.photo.TouchImageView;

public final class PickerPickerItemPagerBinding implements ViewBinding {
  @NonNull
  private final TouchImageView rootView;

  @NonNull
  public final TouchImageView ivPager;

  private PickerPickerItemPagerBinding(@NonNull TouchImageView rootView,
      @NonNull TouchImageView ivPager) {
    this.rootView = rootView;
    this.ivPager = ivPager;
  }

  @Override
  @NonNull
  public TouchImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerPickerItemPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerPickerItemPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_picker_item_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerPickerItemPagerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java. This check is what keeps a null root from producing a binding
    // whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any root that is not a TouchImageView.
    TouchImageView ivPager = (TouchImageView) rootView;

    return new PickerPickerItemPagerBinding((TouchImageView) rootView, ivPager);
  }
}
