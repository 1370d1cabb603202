/*
 * Binds the item_house2_member_sort layout: bind finds five TextViews under a LinearLayout root
 * and stores them, together with the root, in final fields that callers read after inflation. Both
 * inflate overloads only inflate the layout and pass its root to bind, so every route to an
 * instance goes through the same lookups and checks.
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

public final class ItemHouse2MemberSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView index;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView priorityCall;

  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView type;

  /**
   * Reached only from bind, so all six references are known to be non-null.
   */
  private ItemHouse2MemberSortBinding(@NonNull LinearLayout rootView, @NonNull TextView index,
      @NonNull TextView name, @NonNull TextView priorityCall, @NonNull TextView sort,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.index = index;
    this.name = name;
    this.priorityCall = priorityCall;
    this.sort = sort;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouse2MemberSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouse2MemberSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the row root; with attachToParent
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_house2_member_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouse2MemberSortBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // If both index and sort are missing, the error names index, because the lookups stop at the
    // first failure.
    missingId: {
      id = R.id.index;
      TextView index = (TextView) rootView.findViewById(id);
      if (index == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.priorityCall;
      TextView priorityCall = (TextView) rootView.findViewById(id);
      if (priorityCall == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = (TextView) rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // Every child was found at this point; the root cast still throws ClassCastException unless
      // the layout root is a LinearLayout.
      return new ItemHouse2MemberSortBinding((LinearLayout) rootView, index, name, priorityCall,
          sort, type);
    }
    // id holds the last id tried, so the message names exactly the view that failed, for example
    // package:id/priorityCall when only priorityCall is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
