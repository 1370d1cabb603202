/*
 * Holds the nine child views of the activity_choice_parking layout under its LinearLayout root:
 * province, city and area rows with their texts, a name EditText, a search text and a
 * RecyclerView. Both inflate overloads end in bind, which looks up each id in a fixed order and
 * builds the object only when every one is found, so every public field is non-null after
 * construction.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityChoiceParkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout areaLayout;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final EditText parkingNameEt;

  @NonNull
  public final RecyclerView parkingRv;

  @NonNull
  public final LinearLayout provinceLayout;

  @NonNull
  public final TextView provinceTv;

  @NonNull
  public final TextView seachParkingTv;

  private ActivityChoiceParkingBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout areaLayout, @NonNull TextView areaTv, @NonNull TextView city,
      @NonNull LinearLayout cityLayout, @NonNull EditText parkingNameEt,
      @NonNull RecyclerView parkingRv, @NonNull LinearLayout provinceLayout,
      @NonNull TextView provinceTv, @NonNull TextView seachParkingTv) {
    this.rootView = root;
    this.areaLayout = areaLayout;
    this.areaTv = areaTv;
    this.city = city;
    this.cityLayout = cityLayout;
    this.parkingNameEt = parkingNameEt;
    this.parkingRv = parkingRv;
    this.provinceLayout = provinceLayout;
    this.provinceTv = provinceTv;
    this.seachParkingTv = seachParkingTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which is what bind
    // expects; the parent, if given, only supplies layout params until the optional addView below.
    View view = inflater.inflate(R.layout.activity_choice_parking, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityChoiceParkingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails stores its id and breaks out of this labelled block to the throw
    // below, so only the first missing view in lookup order is reported; for example, with
    // area_layout present and area_tv absent, id becomes R.id.area_tv and none of the later ids
    // are checked.
    missingId: {
      LinearLayout areaLayout = rootView.findViewById(R.id.area_layout);
      if (areaLayout == null) {
        id = R.id.area_layout;
        break missingId;
      }
      TextView areaTv = rootView.findViewById(R.id.area_tv);
      if (areaTv == null) {
        id = R.id.area_tv;
        break missingId;
      }
      TextView city = rootView.findViewById(R.id.city);
      if (city == null) {
        id = R.id.city;
        break missingId;
      }
      LinearLayout cityLayout = rootView.findViewById(R.id.city_layout);
      if (cityLayout == null) {
        id = R.id.city_layout;
        break missingId;
      }
      EditText parkingNameEt = rootView.findViewById(R.id.parking_name_et);
      if (parkingNameEt == null) {
        id = R.id.parking_name_et;
        break missingId;
      }
      RecyclerView parkingRv = rootView.findViewById(R.id.parking_rv);
      if (parkingRv == null) {
        id = R.id.parking_rv;
        break missingId;
      }
      LinearLayout provinceLayout = rootView.findViewById(R.id.province_layout);
      if (provinceLayout == null) {
        id = R.id.province_layout;
        break missingId;
      }
      TextView provinceTv = rootView.findViewById(R.id.province_tv);
      if (provinceTv == null) {
        id = R.id.province_tv;
        break missingId;
      }
      TextView seachParkingTv = rootView.findViewById(R.id.seach_parking_tv);
      if (seachParkingTv == null) {
        id = R.id.seach_parking_tv;
        break missingId;
      }
      // Reached only when all nine lookups succeeded; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityChoiceParkingBinding((LinearLayout) rootView, areaLayout, areaTv, city,
          cityLayout, parkingNameEt, parkingRv, provinceLayout, provinceTv, seachParkingTv);
    }
    // getResourceName turns the numeric id into its "package:type/entry" form, so the message
    // names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
