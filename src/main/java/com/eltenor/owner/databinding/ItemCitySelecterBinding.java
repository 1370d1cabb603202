/*
 * Binds the item_city_selecter layout, a LinearLayout row holding a catalog text and a title text,
 * to typed fields. inflate creates the row, optionally attaches it and delegates to bind. bind
 * resolves both children by id before it constructs the binding.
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

public final class ItemCitySelecterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView catalogText;

  @NonNull
  public final TextView titleText;

  private ItemCitySelecterBinding(@NonNull LinearLayout rootView, @NonNull TextView catalog,
      @NonNull TextView title) {
    this.root = rootView;
    this.catalogText = catalog;
    this.titleText = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCitySelecterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySelecterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_selecter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySelecterBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it still holds the id whose lookup
    // returned null. For example, if catalog is found but title is not, the exception message
    // names R.id.title.
    int id;
    missingId: {
      id = R.id.catalog;
      TextView catalog = rootView.findViewById(id);
      if (catalog == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and here it runs
      // only after both lookups succeed.
      return new ItemCitySelecterBinding((LinearLayout) rootView, catalog, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
