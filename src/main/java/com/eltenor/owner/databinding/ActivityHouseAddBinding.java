/*
 * Binds the activity_house_add layout to typed fields for its text rows, their enclosing layouts,
 * the commit view and the scroll view. Both inflate overloads inflate the layout and pass its root
 * to bind. bind looks up twelve child views in a fixed order and throws at the first one that is
 * absent. Only bind calls the private constructor, so every instance holds non-null views from one
 * RelativeLayout tree.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityHouseAddBinding implements ViewBinding {
  /**
   * The root handed back by getRoot; bind has cast it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and assigned only in the constructor, from views bind found
   * under rootView.
   */
  @NonNull
  public final TextView building;

  @NonNull
  public final LinearLayout buildingLayout;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final TextView commit;

  @NonNull
  public final TextView entrance;

  @NonNull
  public final LinearLayout entranceLayout;

  @NonNull
  public final TextView residential;

  @NonNull
  public final LinearLayout residentialLayout;

  @NonNull
  public final TextView roomNo;

  @NonNull
  public final LinearLayout roomNoLayout;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Private, so that instances come only from bind after every view has been checked.
   */
  private ActivityHouseAddBinding(@NonNull RelativeLayout rootView, @NonNull TextView building,
      @NonNull LinearLayout buildingLayout, @NonNull TextView city,
      @NonNull LinearLayout cityLayout, @NonNull TextView commit, @NonNull TextView entrance,
      @NonNull LinearLayout entranceLayout, @NonNull TextView residential,
      @NonNull LinearLayout residentialLayout, @NonNull TextView roomNo,
      @NonNull LinearLayout roomNoLayout, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.building = building;
    this.buildingLayout = buildingLayout;
    this.city = city;
    this.cityLayout = cityLayout;
    this.commit = commit;
    this.entrance = entrance;
    this.entranceLayout = entranceLayout;
    this.residential = residential;
    this.residentialLayout = residentialLayout;
    this.roomNo = roomNo;
    this.roomNoLayout = roomNoLayout;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is neither attached nor given a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root for bind, while parent still shapes
    // the layout params. Attaching happens only through addView, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_house_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource ID.
    int id;
    missingId: {
      // Setting id before each findViewById lets the code after the block report whichever lookup
      // failed. The search covers rootView and all of its descendants, and the first match wins
      // for a repeated ID.
      id = R.id.building;
      TextView building = rootView.findViewById(id);
      if (building == null) {
        break missingId;
      }

      id = R.id.buildingLayout;
      LinearLayout buildingLayout = rootView.findViewById(id);
      if (buildingLayout == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cityLayout;
      LinearLayout cityLayout = rootView.findViewById(id);
      if (cityLayout == null) {
        break missingId;
      }

      id = R.id.commit;
      TextView commit = rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.entrance;
      TextView entrance = rootView.findViewById(id);
      if (entrance == null) {
        break missingId;
      }

      id = R.id.entranceLayout;
      LinearLayout entranceLayout = rootView.findViewById(id);
      if (entranceLayout == null) {
        break missingId;
      }

      id = R.id.residential;
      TextView residential = rootView.findViewById(id);
      if (residential == null) {
        break missingId;
      }

      id = R.id.residentialLayout;
      LinearLayout residentialLayout = rootView.findViewById(id);
      if (residentialLayout == null) {
        break missingId;
      }

      id = R.id.roomNo;
      TextView roomNo = rootView.findViewById(id);
      if (roomNo == null) {
        break missingId;
      }

      id = R.id.roomNoLayout;
      LinearLayout roomNoLayout = rootView.findViewById(id);
      if (roomNoLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      // Only reached once all twelve lookups returned views. A root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ActivityHouseAddBinding((RelativeLayout) rootView, building, buildingLayout, city,
          cityLayout, commit, entrance, entranceLayout, residential, residentialLayout, roomNo,
          roomNoLayout, scrollView);
    }
    // Example: if the city view is missing, building and buildingLayout pass, city breaks out, and
    // id holds R.id.city, so the exception names that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
