/*
 * Inflates or wraps the item_stairs_one layout and exposes its RelativeLayout root and the
 * ImageView line_one. The inflate overloads end in bind, which performs the single lookup. If
 * line_one is absent, bind throws a NullPointerException naming that id instead of returning a
 * binding with a null field.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemStairsOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView lineOne;

  private ItemStairsOneBinding(@NonNull RelativeLayout rootView, @NonNull ImageView lineOne) {
    this.rootView = rootView;
    this.lineOne = lineOne;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStairsOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStairsOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root rather than the parent. parent only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_stairs_one, parent, false);
    if (attachToParent) {
      // Attaching dereferences parent, so a true flag needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStairsOneBinding bind(@NonNull View rootView) {
    ImageView __fieldLineOne;
    int __fieldId;
    // 'lineOne' field: find its id, then try to find the view it points to
    __fieldId = R.id.line_one;
    // The search covers rootView and all views nested under it. The found view must be an
    // ImageView for the assignment to succeed.
    __fieldLineOne = rootView.findViewById(__fieldId);
    if (__fieldLineOne == null) {
      String missingId = rootView.getResources().getResourceName(__fieldId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a RelativeLayout, or this cast throws.
    return new ItemStairsOneBinding((RelativeLayout) rootView, __fieldLineOne);
  }
}
