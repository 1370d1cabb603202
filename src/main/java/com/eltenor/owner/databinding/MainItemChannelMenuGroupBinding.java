/*
 * Binds the main_item_channel_menu_group layout: a LinearLayout root with a RecyclerView and a
 * name label inside it. inflate always inflates without attaching, optionally adds the view to the
 * parent, then hands the view to bind. bind checks rv_menu and then tv_name, and throws a
 * NullPointerException naming the first one that is missing. itemContainer and getRoot() return
 * the same root instance.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class MainItemChannelMenuGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final TextView tvName;

  private MainItemChannelMenuGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull RecyclerView rvMenu, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.rvMenu = rvMenu;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemChannelMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemChannelMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; the view is attached in the next step,
    // and only when attachToParent is true.
    View root = inflater.inflate(R.layout.main_item_channel_menu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemChannelMenuGroupBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before either lookup runs.
    LinearLayout itemContainer = (LinearLayout) rootView;

    int id;
    // Lookups run in a fixed order: rv_menu, then tv_name. The first null stops the search, with
    // id left pointing at that view.
    missingId: {
      id = R.id.rv_menu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new MainItemChannelMenuGroupBinding((LinearLayout) rootView, itemContainer, rvMenu,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
