/*
 * Binds the activity_city_selecter layout, whose root is a KeyboardLayout holding a ListView, a
 * dialog TextView, a SideBar and an included search-filter block. bind looks up the direct views
 * by id, reuses the root itself as keyboardLayout, and hands the public_search_filter subtree to
 * PublicSearchFilterViewBinding.bind so its children are reached through a nested binding. The
 * inflate overloads only inflate, optionally attach, and delegate to bind.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.KeyboardLayout;
import com.eltenor.owner.view.SideBar;

public final class ActivityCitySelecterBinding implements ViewBinding {
  @NonNull
  private final KeyboardLayout rootView;

  @NonNull
  public final ListView countryListView;

  @NonNull
  public final TextView dialogTv;

  /**
   * Refers to the same object as the root returned by getRoot, since bind assigns the cast root to
   * both.
   */
  @NonNull
  public final KeyboardLayout keyboardLayout;

  @NonNull
  public final PublicSearchFilterViewBinding publicSearchFilter;

  @NonNull
  public final SideBar sideBar;

  private ActivityCitySelecterBinding(@NonNull KeyboardLayout root, @NonNull ListView countryListView,
      @NonNull TextView dialogTv, @NonNull KeyboardLayout keyboardLayout,
      @NonNull PublicSearchFilterViewBinding publicSearchFilter, @NonNull SideBar sideBar) {
    this.rootView = root;
    this.countryListView = countryListView;
    this.dialogTv = dialogTv;
    this.keyboardLayout = keyboardLayout;
    this.publicSearchFilter = publicSearchFilter;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelecterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the KeyboardLayout root as the view returned to bind; with attachToParent
    // true, parent must be non-null.
    View view = inflater.inflate(R.layout.activity_city_selecter, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityCitySelecterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ListView countryListView = rootView.findViewById(R.id.country_lvcountry);
      if (countryListView == null) {
        id = R.id.country_lvcountry;
        break missingId;
      }
      TextView dialogTv = rootView.findViewById(R.id.dialog);
      if (dialogTv == null) {
        id = R.id.dialog;
        break missingId;
      }
      // No lookup here: the root view itself is taken as keyboardLayout, so a root that is not a
      // KeyboardLayout fails this cast with ClassCastException before the remaining lookups run.
      KeyboardLayout keyboardLayout = (KeyboardLayout) rootView;
      // The included block is first found as a plain View so that a missing id is reported here,
      // before the nested bind receives it.
      View publicSearchFilter = rootView.findViewById(R.id.public_search_filter);
      if (publicSearchFilter == null) {
        id = R.id.public_search_filter;
        break missingId;
      }
      PublicSearchFilterViewBinding binding_publicSearchFilter = PublicSearchFilterViewBinding.bind(publicSearchFilter);
      SideBar sideBar = rootView.findViewById(R.id.sidrbar);
      if (sideBar == null) {
        id = R.id.sidrbar;
        break missingId;
      }
      return new ActivityCitySelecterBinding((KeyboardLayout) rootView, countryListView, dialogTv,
          keyboardLayout, binding_publicSearchFilter, sideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
