/*
 * Binds the main_item_switch_house layout: a LinearLayout root with two labels, tv_house_info and
 * tv_punit_name. Both inflate overloads inflate without attaching, optionally add the view to the
 * parent, then call bind. bind validates the children in declaration order and either returns the
 * holder or throws naming the first missing id. itemContainer is the root itself, so it and
 * getRoot() refer to the same view.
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

public final class MainItemSwitchHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is an alias of rootView; changing its properties changes the root.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView tvHouseInfo;

  @NonNull
  public final TextView tvPunitName;

  private MainItemSwitchHouseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull TextView tvHouseInfo,
      @NonNull TextView tvPunitName) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.tvHouseInfo = tvHouseInfo;
    this.tvPunitName = tvPunitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemSwitchHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemSwitchHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout parameters; attaching is a separate step, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.main_item_switch_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemSwitchHouseBinding bind(@NonNull View rootView) {
    // The root is cast before the lookups, so a non-LinearLayout root throws ClassCastException
    // even when both labels exist.
    LinearLayout itemContainer = (LinearLayout) rootView;

    int id;
    // If tv_house_info is missing, the search stops there and the error names it, even if
    // tv_punit_name is also absent.
    missingId: {
      id = R.id.tv_house_info;
      TextView tvHouseInfo = rootView.findViewById(id);
      if (tvHouseInfo == null) {
        break missingId;
      }

      id = R.id.tv_punit_name;
      TextView tvPunitName = rootView.findViewById(id);
      if (tvPunitName == null) {
        break missingId;
      }

      return new MainItemSwitchHouseBinding((LinearLayout) rootView, itemContainer, tvHouseInfo,
          tvPunitName);
    }
    // The id left over from the failed lookup is turned into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
