/*
 * Inflates or wraps the main activity layout and holds its ConstraintLayout root plus eleven view
 * fields: tab containers, icons and labels, a badge TextView, a ViewPager2 and others. The
 * container field is the root itself rather than a looked-up child, so it and getRoot refer to the
 * same object. bind casts the root first, then finds ten children by id in order, and throws on
 * the first one missing. Both inflate overloads reach it.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.eltenor.owner.R;

public final class MainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  
  /**
   * Set from the cast root in bind, not from findViewById, so it is always the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  
  @NonNull
  public final ConstraintLayout flOpenDoor;

  
  @NonNull
  public final ImageView ivTabHome;

  
  @NonNull
  public final ImageView ivTabMine;

  
  /**
   * Typed as plain View, so any view class carrying the ll_tab id satisfies bind.
   */
  @NonNull
  public final View llTab;

  
  @NonNull
  public final LinearLayout llTabHome;

  
  @NonNull
  public final LinearLayout llTabMine;

  
  @NonNull
  public final TextView tvMessageBadge;

  
  @NonNull
  public final TextView tvTabHome;

  
  @NonNull
  public final TextView tvTabMine;

  
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; bind is the only caller, and it passes the root twice, once as rootView and once as
   * container.
   */
  private MainActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout flOpenDoor, @NonNull ImageView ivTabHome, @NonNull ImageView ivTabMine,
      @NonNull View llTab, @NonNull LinearLayout llTabHome, @NonNull LinearLayout llTabMine,
      @NonNull TextView tvMessageBadge, @NonNull TextView tvTabHome, @NonNull TextView tvTabMine,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.flOpenDoor = flOpenDoor;
    this.ivTabHome = ivTabHome;
    this.ivTabMine = ivTabMine;
    this.llTab = llTab;
    this.llTabHome = llTabHome;
    this.llTabMine = llTabMine;
    this.tvMessageBadge = tvMessageBadge;
    this.tvTabHome = tvTabHome;
    this.tvTabMine = tvTabMine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's root, which bind needs; attachToParent then
    // decides whether parent receives it.
    View root = inflater.inflate(R.layout.main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    // A failed lookup records its id and breaks out to the throw; only the final return exits
    // normally, so the holder is never partly filled.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even if every child exists.
      ConstraintLayout flContainer = (ConstraintLayout) rootView;
      ConstraintLayout flOpenDoor = rootView.findViewById(R.id.fl_open_door);
      if (flOpenDoor == null) {
        id = R.id.fl_open_door;
        break missingId;
      }
      // findViewById's result is cast to the variable's type, so a view with the right id but
      // another class throws ClassCastException rather than taking the missing-id path.
      ImageView ivTabHome = rootView.findViewById(R.id.iv_tab_home);
      if (ivTabHome == null) {
        id = R.id.iv_tab_home;
        break missingId;
      }
      ImageView ivTabMine = rootView.findViewById(R.id.iv_tab_mine);
      if (ivTabMine == null) {
        id = R.id.iv_tab_mine;
        break missingId;
      }
      View llTab = rootView.findViewById(R.id.ll_tab);
      if (llTab == null) {
        id = R.id.ll_tab;
        break missingId;
      }
      LinearLayout llTabHome = rootView.findViewById(R.id.ll_tab_home);
      if (llTabHome == null) {
        id = R.id.ll_tab_home;
        break missingId;
      }
      LinearLayout llTabMine = rootView.findViewById(R.id.ll_tab_mine);
      if (llTabMine == null) {
        id = R.id.ll_tab_mine;
        break missingId;
      }
      TextView tvMessageBadge = rootView.findViewById(R.id.tv_message_badge);
      if (tvMessageBadge == null) {
        id = R.id.tv_message_badge;
        break missingId;
      }
      TextView tvTabHome = rootView.findViewById(R.id.tv_tab_home);
      if (tvTabHome == null) {
        id = R.id.tv_tab_home;
        break missingId;
      }
      TextView tvTabMine = rootView.findViewById(R.id.tv_tab_mine);
      if (tvTabMine == null) {
        id = R.id.tv_tab_mine;
        break missingId;
      }
      ViewPager2 viewPager = rootView.findViewById(R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }
      // Casts the same root again; it already passed the cast at the top of the block, so this
      // cannot fail.
      return new MainActivityBinding((ConstraintLayout) rootView, flContainer, flOpenDoor, ivTabHome,
          ivTabMine, llTab, llTabHome, llTabMine, tvMessageBadge, tvTabHome, tvTabMine, viewPager);
    }
    // Builds the message from the resource name of the first missing id, for example the name of
    // fl_open_door if that one was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
