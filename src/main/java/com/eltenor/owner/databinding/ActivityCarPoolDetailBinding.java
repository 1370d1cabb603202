/*
 * Gives typed access to nine child views of the activity_car_pool_detail layout, among them a
 * RecyclerView, a SwipeRefreshLayout and two Buttons, under a LinearLayout root. Both inflate
 * methods inflate that layout and end in bind. bind looks each id up in a fixed order, builds the
 * object only when every view is found, and otherwise throws a NullPointerException naming the
 * first missing id. getRoot returns the same LinearLayout bind was given.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * Every field is final and assigned once in the private constructor, which only bind calls after
 * all nine lookups succeed.
 */
public final class ActivityCarPoolDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCar;

  @NonNull
  public final RecyclerView carPoolDetailRv;

  @NonNull
  public final ImageView civ;

  @NonNull
  public final TextView ctv;

  /**
   * leftBt and rightBt are typed Button, so the views with ids left_bt and right_bt in this layout
   * must be Buttons; since Button extends TextView, a TextView-typed field would also accept them.
   */
  @NonNull
  public final Button leftBt;

  @NonNull
  public final RelativeLayout publicTitleBar;

  @NonNull
  public final Button rightBt;

  @NonNull
  public final FrameLayout searchCarPoolLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityCarPoolDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addCar,
      @NonNull RecyclerView carPoolDetailRv, @NonNull ImageView civ, @NonNull TextView ctv,
      @NonNull Button leftBt, @NonNull RelativeLayout publicTitleBar, @NonNull Button rightBt,
      @NonNull FrameLayout searchCarPoolLayout, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.addCar = addCar;
    this.carPoolDetailRv = carPoolDetailRv;
    this.civ = civ;
    this.ctv = ctv;
    this.leftBt = leftBt;
    this.publicTitleBar = publicTitleBar;
    this.rightBt = rightBt;
    this.searchCarPoolLayout = searchCarPoolLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarPoolDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarPoolDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for the root's layout params; attaching happens through
    // addView below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_pool_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPoolDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from add_car through swipeRefreshLayout, so a layout lacking only
    // swipeRefreshLayout passes eight lookups and then fails on the ninth, whose id the message
    // names.
    missingId: {
      id = R.id.add_car;
      TextView addCar = rootView.findViewById(id);
      if (addCar == null) {
        break missingId;
      }

      id = R.id.car_pool_detail_rv;
      RecyclerView carPoolDetailRv = rootView.findViewById(id);
      if (carPoolDetailRv == null) {
        break missingId;
      }

      id = R.id.civ;
      ImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.ctv;
      TextView ctv = rootView.findViewById(id);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.left_bt;
      Button leftBt = rootView.findViewById(id);
      if (leftBt == null) {
        break missingId;
      }

      id = R.id.public_title_bar;
      RelativeLayout publicTitleBar = rootView.findViewById(id);
      if (publicTitleBar == null) {
        break missingId;
      }

      id = R.id.right_bt;
      Button rightBt = rootView.findViewById(id);
      if (rightBt == null) {
        break missingId;
      }

      id = R.id.searchCarPoolLayout;
      FrameLayout searchCarPoolLayout = rootView.findViewById(id);
      if (searchCarPoolLayout == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the lookups, so a root of another type
      // fails with a ClassCastException rather than the missing-view error.
      return new ActivityCarPoolDetailBinding((LinearLayout) rootView, addCar, carPoolDetailRv, civ,
          ctv, leftBt, publicTitleBar, rightBt, searchCarPoolLayout, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
