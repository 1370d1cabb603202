/*
 * Wraps an inflated search-filter layout whose root is a LinearLayout, and holds typed references
 * to its edit field and right-hand text view. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated root to bind. Both paths end in bind, which
 * finds each child by resource ID and throws as soon as one is absent.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.ClearEditText;

/**
 * 查询视图（搜索）
 */
public final class PublicSearchFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final LinearLayout filterEditLl;

  @NonNull
  public final TextView rightTv;

  private PublicSearchFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull ClearEditText filterEdit, @NonNull LinearLayout filterEditLl,
      @NonNull TextView rightTv) {
    this.rootView = rootView;
    this.filterEdit = filterEdit;
    this.filterEditLl = filterEditLl;
    this.rightTv = rightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicSearchFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicSearchFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params for
    // the root, and the addView below then attaches it, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.public_search_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicSearchFilterViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        // Leaving the labeled block with id still holding the failed lookup lets the code below
        // name exactly which view was missing.
        break missingId;
      }

      // filterEditLl is the root itself, so it and getRoot() return the same LinearLayout. A root
      // of any other type fails here with a ClassCastException.
      LinearLayout filterEditLl = (LinearLayout) rootView;

      id = R.id.right_tv;
      TextView rightTv = rootView.findViewById(id);
      if (rightTv == null) {
        break missingId;
      }

      return new PublicSearchFilterViewBinding((LinearLayout) rootView, filterEdit, filterEditLl,
          rightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
