/*
 * Inflates the fragment_my_home_add layout, or wraps a tree already inflated from it, and keeps
 * final references to its root RelativeLayout and fourteen child views so callers read fields
 * instead of searching the tree again. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and builds an instance only when every lookup succeeds. On any miss
 * it throws before an object exists, so the fields are never null and are never reassigned.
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

public final class FragmentMyHomeAddBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final ImageView arrowIv2;

  @NonNull
  public final ImageView arrowIv3;

  @NonNull
  public final ImageView arrowIv4;

  @NonNull
  public final TextView building;

  @NonNull
  public final RelativeLayout buildingLayout;

  @NonNull
  public final TextView city;

  @NonNull
  public final RelativeLayout cityLayout;

  @NonNull
  public final TextView homeInfoTv;

  @NonNull
  public final TextView residential;

  @NonNull
  public final RelativeLayout residentialLayout;

  @NonNull
  public final TextView roomNo;

  @NonNull
  public final RelativeLayout roomNoLayout;

  @NonNull
  public final TextView submitTv;

  private FragmentMyHomeAddBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowIv,
      @NonNull ImageView arrowIv2, @NonNull ImageView arrowIv3, @NonNull ImageView arrowIv4,
      @NonNull TextView building, @NonNull RelativeLayout buildingLayout, @NonNull TextView city,
      @NonNull RelativeLayout cityLayout, @NonNull TextView homeInfoTv,
      @NonNull TextView residential, @NonNull RelativeLayout residentialLayout,
      @NonNull TextView roomNo, @NonNull RelativeLayout roomNoLayout,
      @NonNull TextView submitTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.arrowIv2 = arrowIv2;
    this.arrowIv3 = arrowIv3;
    this.arrowIv4 = arrowIv4;
    this.building = building;
    this.buildingLayout = buildingLayout;
    this.city = city;
    this.cityLayout = cityLayout;
    this.homeInfoTv = homeInfoTv;
    this.residential = residential;
    this.residentialLayout = residentialLayout;
    this.roomNo = roomNo;
    this.roomNoLayout = roomNoLayout;
    this.submitTv = submitTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHomeAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached, so the
    // caller has to add it to a view hierarchy before it can show.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHomeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams for the root from parent
    // without attaching it, and the check below does the attaching; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_my_home_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHomeAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, while full success
    // returns from inside it, so the lines after the block run only on a miss.
    missingId: {
      // Lookups stop at the first miss, so only one id is reported even if several are absent.
      // findViewById also checks the root itself and returns the first match in the tree, and a
      // view of another class fails its cast with ClassCastException rather than reaching the
      // error below.
      id = R.id.arrow_iv;
      ImageView arrowIv = (ImageView) rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.arrow_iv2;
      ImageView arrowIv2 = (ImageView) rootView.findViewById(id);
      if (arrowIv2 == null) {
        break missingId;
      }

      id = R.id.arrow_iv3;
      ImageView arrowIv3 = (ImageView) rootView.findViewById(id);
      if (arrowIv3 == null) {
        break missingId;
      }

      id = R.id.arrow_iv4;
      ImageView arrowIv4 = (ImageView) rootView.findViewById(id);
      if (arrowIv4 == null) {
        break missingId;
      }

      id = R.id.building;
      TextView building = (TextView) rootView.findViewById(id);
      if (building == null) {
        break missingId;
      }

      id = R.id.buildingLayout;
      RelativeLayout buildingLayout = (RelativeLayout) rootView.findViewById(id);
      if (buildingLayout == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = (TextView) rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      RelativeLayout cityLayout = (RelativeLayout) rootView.findViewById(id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.home_info_tv;
      TextView homeInfoTv = (TextView) rootView.findViewById(id);
      if (homeInfoTv == null) {
        break missingId;
      }

      id = R.id.residential;
      TextView residential = (TextView) rootView.findViewById(id);
      if (residential == null) {
        break missingId;
      }

      id = R.id.residentialLayout;
      RelativeLayout residentialLayout = (RelativeLayout) rootView.findViewById(id);
      if (residentialLayout == null) {
        break missingId;
      }

      id = R.id.roomNo;
      TextView roomNo = (TextView) rootView.findViewById(id);
      if (roomNo == null) {
        break missingId;
      }

      id = R.id.roomNoLayout;
      RelativeLayout roomNoLayout = (RelativeLayout) rootView.findViewById(id);
      if (roomNoLayout == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = (TextView) rootView.findViewById(id);
      if (submitTv == null) {
        break missingId;
      }

      // The root is cast only after all fourteen children are found, so a tree whose root is not a
      // RelativeLayout throws ClassCastException here.
      return new FragmentMyHomeAddBinding((RelativeLayout) rootView, arrowIv, arrowIv2, arrowIv3,
          arrowIv4, building, buildingLayout, city, cityLayout, homeInfoTv, residential,
          residentialLayout, roomNo, roomNoLayout, submitTv);
    }
    // Example: if only city is absent, the six lookups before it succeed, id holds R.id.city, and
    // the message is the fixed text followed by a name of the form package:id/city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
