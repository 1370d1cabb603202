/*
 * Inflates or wraps the item_stairs_two layout and keeps references to its LinearLayout root, an
 * ImageView line_two and a nested LinearLayout refresh. Both inflate overloads delegate to bind.
 * bind looks up line_two and then refresh, and throws at the first id absent, so the binding
 * exists only when both views do.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemStairsTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lineTwo;

  @NonNull
  public final LinearLayout refresh;

  private ItemStairsTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView lineTwo,
      @NonNull LinearLayout refresh) {
    this.rootView = rootView;
    this.lineTwo = lineTwo;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStairsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStairsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument returns the layout root instead of the parent. Attaching, when requested,
    // is done by hand below.
    View root = inflater.inflate(R.layout.item_stairs_two, parent, false);
    if (attachToParent) {
      // This call requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStairsTwoBinding bind(@NonNull View rootView) {
    ImageView __fieldLineTwo;
    LinearLayout __fieldRefresh;
    int __elementId;
    // 'lineTwo' field: find its id, then try to find the view it points to
    __elementId = R.id.line_two;
    // The lookup spans rootView and its subtree. A non-ImageView with this id fails the implicit
    // cast.
    __fieldLineTwo = rootView.findViewById(__elementId);
    if (__fieldLineTwo == null) {
      String missingId = rootView.getResources().getResourceName(__elementId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // 'refresh' field: find its id, then try to find the view it points to
    __elementId = R.id.refresh;
    // refresh is found by id like any child, unlike the root-alias fields some other bindings use.
    // The view found must be a LinearLayout.
    __fieldRefresh = rootView.findViewById(__elementId);
    if (__fieldRefresh == null) {
      String missingId = rootView.getResources().getResourceName(__elementId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Reached only when both views were found. The root cast needs a LinearLayout.
    return new ItemStairsTwoBinding((LinearLayout) rootView, __fieldLineTwo, __fieldRefresh);
  }
}
