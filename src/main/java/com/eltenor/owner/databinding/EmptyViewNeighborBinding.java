/*
 * Wraps a view inflated from empty_view_neighbor, exposing add_iv, add_rl, empty_view and name_tv
 * as typed fields under a RelativeLayout root. inflate builds the layout and passes it to bind.
 * bind looks up the four children in that order and throws on the first one missing, so a returned
 * holder always has all four set.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class EmptyViewNeighborBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final RelativeLayout addLayout;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView nameText;

  private EmptyViewNeighborBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addIv,
      @NonNull RelativeLayout addRl, @NonNull TextView emptyView, @NonNull TextView nameTv) {
    this.root = rootView;
    this.addIcon = addIv;
    this.addLayout = addRl;
    this.emptyView = emptyView;
    this.nameText = nameTv;
  }

  @NonNull
  public static EmptyViewNeighborBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyViewNeighborBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true, inflate would return the parent rather than this layout's root, so
    // attaching is done here with addView. The parent must be non-null in that case.
    View view = inflater.inflate(R.layout.empty_view_neighbor, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EmptyViewNeighborBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here with id still holding the id just searched, e.g.
    // R.id.empty_view if only that view is absent.
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = rootView.findViewById(id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.add_rl;
      RelativeLayout addRl = rootView.findViewById(id);
      if (addRl == null) {
        break missingId;
      }

      id = R.id.empty_view;
      TextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, else ClassCastException.
      return new EmptyViewNeighborBinding((RelativeLayout) rootView, addIv, addRl, emptyView,
          nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
