package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * Use the {@link ItemWorklistBinding#inflate} or
 * {@link ItemWorklistBinding#bind} methods to include (and optionally
 * bind) the inflated views in your layout files.
 */
public final class ItemWorklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final ImageView menuIconImageView;

  @NonNull
  public final TextView menuTextTextView;

  /**
   *  @param rootView The root view of this binding
   *  @param llMenu The root view, also bound as the menu layout
   *  @param menuIv The view identified by the ID 'menu_iv'
   *  @param menuTv The view identified by the ID 'menu_tv'
   */
  private ItemWorklistBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMenu,
      @NonNull ImageView menuIv, @NonNull TextView menuTv) {
    this.rootView = rootView;

    this.menuLayout = llMenu;

    this.menuIconImageView = menuIv;

    this.menuTextTextView = menuTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.item_worklist, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static ItemWorklistBinding bind(@NonNull View rootView) {
    // 1. Look up each required view, remembering the ID currently being looked up
    int missingId;
    missingId: {
    missingId = R.id.menu_iv;
    ImageView ivMenuIcon = rootView.findViewById(R.id.menu_iv);
    if (ivMenuIcon == null) {break missingId;}
    missingId = R.id.menu_tv;
    TextView tvMenuTitle = rootView.findViewById(R.id.menu_tv);
    if (tvMenuTitle == null) {break missingId;}

    // 2. Return the fully initialized instance.
    return new ItemWorklistBinding((LinearLayout) rootView, (LinearLayout) rootView, ivMenuIcon, tvMenuTitle);
    }

    // 3. Report the missing view by its resource name
    String missingIds = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIds));
  }
}
