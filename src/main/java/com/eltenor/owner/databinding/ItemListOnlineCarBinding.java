/*
 * Binds the item_list_online_car layout: a RelativeLayout root with TextViews car_number,
 * park_payMoney and park_place and a Button pay_view. The root is exposed both through getRoot and
 * as itemListOnlineRelative. Both inflate methods finish in bind, which checks the four child IDs
 * in order and throws for the first one missing.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemListOnlineCarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView carNumber;

  /**
   * Same object as rootView whenever the instance comes from bind.
   */
  @NonNull
  public final RelativeLayout itemListOnlineRelative;

  @NonNull
  public final TextView parkPayMoney;

  @NonNull
  public final TextView parkPlace;

  @NonNull
  public final Button payView;

  private ItemListOnlineCarBinding(@NonNull RelativeLayout rootView, @NonNull TextView carNumber,
      @NonNull RelativeLayout itemListOnlineRelative, @NonNull TextView parkPayMoney,
      @NonNull TextView parkPlace, @NonNull Button payView) {
    this.rootView = rootView;
    this.carNumber = carNumber;
    this.itemListOnlineRelative = itemListOnlineRelative;
    this.parkPayMoney = parkPayMoney;
    this.parkPlace = parkPlace;
    this.payView = payView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListOnlineCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListOnlineCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens below via addView and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_list_online_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListOnlineCarBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.car_number;
      TextView carNumber = (TextView) rootView.findViewById(id);
      if (carNumber == null) {
        break missingId;
      }

      // The root layout itself serves as itemListOnlineRelative.
      RelativeLayout itemListOnlineRelative = (RelativeLayout) rootView;

      // The root cast just above runs only after car_number was found, so a missing car_number is
      // reported before a wrong root type could raise ClassCastException.
      id = R.id.park_payMoney;
      TextView parkPayMoney = (TextView) rootView.findViewById(id);
      if (parkPayMoney == null) {
        break missingId;
      }

      id = R.id.park_place;
      TextView parkPlace = (TextView) rootView.findViewById(id);
      if (parkPlace == null) {
        break missingId;
      }

      id = R.id.pay_view;
      // Typed as Button here, while ItemListOnlineCarMonBinding reads the same ID as a TextView.
      Button payView = (Button) rootView.findViewById(id);
      if (payView == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field; both casts yield the same object.
      return new ItemListOnlineCarBinding((RelativeLayout) rootView, carNumber,
          itemListOnlineRelative, parkPayMoney, parkPlace, payView);
    }
    // Reached only after a break; id holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
