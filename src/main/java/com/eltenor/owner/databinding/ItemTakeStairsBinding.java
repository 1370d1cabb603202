/*
 * Wraps the item_take_stairs layout, whose root is itself a TextView. Both rootView and
 * itemTakeText refer to that single view, and bind does no id lookup.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemTakeStairsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemTakeText;

  private ItemTakeStairsBinding(@NonNull TextView rootView, @NonNull TextView itemTakeText) {
    this.rootView = rootView;
    this.itemTakeText = itemTakeText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeStairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeStairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the TextView root itself rather than the parent, which the casts in bind
    // depend on.
    View root = inflater.inflate(R.layout.item_take_stairs, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeStairsBinding bind(@NonNull View rootView) {
    // Without this check a null would pass through both casts and yield a binding with null
    // fields, since no method is called on rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view fills both fields. The cast throws ClassCastException if the root is not a
    // TextView.
    return new ItemTakeStairsBinding((TextView) rootView, (TextView) rootView);
  }
}
