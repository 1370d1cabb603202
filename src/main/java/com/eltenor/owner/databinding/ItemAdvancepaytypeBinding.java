/*
 * Wraps the item_advancepaytype layout, whose root is a single TextView. The binding therefore has
 * no child fields, and getRoot is its only view.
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

public final class ItemAdvancepaytypeBinding implements ViewBinding {
  @NonNull
  private final TextView root;

  private ItemAdvancepaytypeBinding(@NonNull TextView rootView) {
    this.root = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return root;
  }

  @NonNull
  public static ItemAdvancepaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdvancepaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against the parent for its layout params but not attached. The explicit
    // addView attaches it only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_advancepaytype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdvancepaytypeBinding bind(@NonNull View rootView) {
    // With no child IDs to check, bind can fail only in two ways. A null root throws a
    // NullPointerException with the message rootView, and a root that is not a TextView makes the
    // cast below throw ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemAdvancepaytypeBinding((TextView) rootView);
  }
}
