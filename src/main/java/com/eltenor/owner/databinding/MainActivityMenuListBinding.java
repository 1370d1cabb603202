/*
 * Wraps the inflated menu-list layout as a ViewBinding holding its root LinearLayout and three
 * required child views. Both inflate overloads end in bind, which looks each child up by id and
 * either builds the binding or throws, naming the first id it could not find.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds main_activity_menu_list; the list, refresh layout and title bar must all be present.
 */
public final class MainActivityMenuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  
  @NonNull
  public final RecyclerView groupList;

  
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  
  @NonNull
  public final TitleBar titleBar;

  private MainActivityMenuListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView groupList,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.groupList = groupList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so the view handed to bind is
    // always the layout root itself, not the parent.
    View root = inflater.inflate(R.layout.main_activity_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityMenuListBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with its id set; the return inside is reached
    // only when all three views exist, so the code after the block runs only on failure.
    missingId: {
      RecyclerView groupList = rootView.findViewById(R.id.rv_group);
      if (groupList == null) {
        id = R.id.rv_group;
        break missingId;
      }
      SmartRefreshLayout refreshLayout = rootView.findViewById(R.id.srl_main);
      if (refreshLayout == null) {
        id = R.id.srl_main;
        break missingId;
      }
      TitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        id = R.id.title_bar;
        break missingId;
      }
      // The cast requires the layout's root element to be a LinearLayout.
      return new MainActivityMenuListBinding((LinearLayout) rootView, groupList, refreshLayout, titleBar);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the absent
    // view exactly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
