/*
 * Wraps the picker's directory row layout: a LinearLayout root with a cover ImageView and two
 * TextViews, tv_dir_count and tv_dir_name. bind checks the three children in a fixed order: cover,
 * count, name. When several are missing, only the first in that order is named in the exception.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class PickerItemDirectoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDirCover;

  @NonNull
  public final TextView tvDirCount;

  @NonNull
  public final TextView tvDirName;

  private PickerItemDirectoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDirCover,
      @NonNull TextView tvDirCount, @NonNull TextView tvDirName) {
    this.rootView = rootView;
    this.ivDirCover = ivDirCover;
    this.tvDirCount = tvDirCount;
    this.tvDirName = tvDirName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerItemDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerItemDirectoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_item_directory, parent, false);
    // If attachToParent is true and the parent is null, this line throws, so callers who attach
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerItemDirectoryBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_dir_cover;
      ImageView ivDirCover = rootView.findViewById(id);
      if (ivDirCover == null) {
        break missingId;
      }

      id = R.id.tv_dir_count;
      TextView tvDirCount = rootView.findViewById(id);
      if (tvDirCount == null) {
        break missingId;
      }

      id = R.id.tv_dir_name;
      TextView tvDirName = rootView.findViewById(id);
      if (tvDirName == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root cast fails with ClassCastException
      // if the view is not a LinearLayout.
      return new PickerItemDirectoryBinding((LinearLayout) rootView, ivDirCover, tvDirCount,
          tvDirName);
    }
    // getResourceName yields the package:type/entry form. A missing name text therefore gives a
    // message ending in ":id/tv_dir_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
