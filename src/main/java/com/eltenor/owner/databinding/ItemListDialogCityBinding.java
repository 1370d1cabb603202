/*
 * Binds the item_list_dialog_city layout, a LinearLayout root with one TextView, city_name,
 * exposed as cityName. The inflate methods create the view and hand it to bind, which can also be
 * called on a view inflated elsewhere.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemListDialogCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cityName;

  private ItemListDialogCityBinding(@NonNull LinearLayout rootView, @NonNull TextView cityName) {
    this.rootView = rootView;
    this.cityName = cityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListDialogCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListDialogCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get layout parameters; adding happens next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_list_dialog_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListDialogCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.city_name;
      TextView cityName = (TextView) rootView.findViewById(id);
      if (cityName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout's top element is a LinearLayout.
      return new ItemListDialogCityBinding((LinearLayout) rootView, cityName);
    }
    // Runs only after the break, when city_name was not found; the message carries its resource
    // name, such as com.eltenor.owner:id/city_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
