/*
 * Inflates or wraps the item_remen_city layout and keeps typed references to its RelativeLayout
 * root and the TextView with id id_tv_cityname. Both inflate overloads end in bind, which does the
 * one lookup and throws before any binding is built if that view is absent, so a returned binding
 * never holds a null field.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemRemenCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cityName;

  private ItemRemenCityBinding(@NonNull RelativeLayout rootView, @NonNull TextView cityName) {
    this.rootView = rootView;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemenCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemenCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params. Attaching is then done separately below.
    View root = inflater.inflate(R.layout.item_remen_city, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The one-argument overload always passes
      // false, so it never reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemenCityBinding bind(@NonNull View rootView) {
    TextView __fieldCityName;
    int __fieldId;
    // 'cityName' field: find its id, then try to find the view it points to
    __fieldId = R.id.id_tv_cityname;
    __fieldCityName = rootView.findViewById(__fieldId);
    if (__fieldCityName == null) {
      String missingId = rootView.getResources().getResourceName(__fieldId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the layout's root to be a RelativeLayout. Wrapping any other view type
    // throws ClassCastException.
    return new ItemRemenCityBinding((RelativeLayout) rootView, __fieldCityName);
  }
}
