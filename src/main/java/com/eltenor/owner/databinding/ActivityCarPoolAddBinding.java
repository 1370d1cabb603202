/*
 * Gives typed access to the activity_car_pool_add layout: six EditText fields, a LinearLayout and
 * a TextView, all found by id under a LinearLayout root. The inflate methods inflate that layout
 * and pass the tree to bind, which creates the object only when all eight ids resolve and
 * otherwise throws naming the first id that did not.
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
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityCarPoolAddBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, so getRoot returns that type and bind casts the passed view to it;
   * a root of any other type is rejected with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText carBrand;

  @NonNull
  public final EditText carColor;

  @NonNull
  public final EditText carFrame;

  @NonNull
  public final EditText carMoney;

  @NonNull
  public final EditText carNo;

  @NonNull
  public final EditText carSeries;

  /**
   * Found by id like the other fields; findViewById also checks the view it is called on, so if
   * the root itself carried the id contentLayout, this field and the root would be the same view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView save;

  private ActivityCarPoolAddBinding(@NonNull LinearLayout rootView, @NonNull EditText carBrand,
      @NonNull EditText carColor, @NonNull EditText carFrame, @NonNull EditText carMoney,
      @NonNull EditText carNo, @NonNull EditText carSeries, @NonNull LinearLayout contentLayout,
      @NonNull TextView save) {
    this.rootView = rootView;
    this.carBrand = carBrand;
    this.carColor = carColor;
    this.carFrame = carFrame;
    this.carMoney = carMoney;
    this.carNo = carNo;
    this.carSeries = carSeries;
    this.contentLayout = contentLayout;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarPoolAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent only to build the root's layout params and adds the root through
   * addView when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ActivityCarPoolAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_car_pool_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarPoolAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Ids are checked in the order carBrand, carColor, carFrame, carMoney, carNo, carSeries,
    // contentLayout, save; with carColor and save both missing, the message names carColor.
    missingId: {
      id = R.id.carBrand;
      EditText carBrand = rootView.findViewById(id);
      if (carBrand == null) {
        break missingId;
      }

      id = R.id.carColor;
      EditText carColor = rootView.findViewById(id);
      if (carColor == null) {
        break missingId;
      }

      id = R.id.carFrame;
      EditText carFrame = rootView.findViewById(id);
      if (carFrame == null) {
        break missingId;
      }

      id = R.id.carMoney;
      EditText carMoney = rootView.findViewById(id);
      if (carMoney == null) {
        break missingId;
      }

      id = R.id.carNo;
      EditText carNo = rootView.findViewById(id);
      if (carNo == null) {
        break missingId;
      }

      id = R.id.carSeries;
      EditText carSeries = rootView.findViewById(id);
      if (carSeries == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      return new ActivityCarPoolAddBinding((LinearLayout) rootView, carBrand, carColor, carFrame,
          carMoney, carNo, carSeries, contentLayout, save);
    }
    // getResourceName turns the id of the first missing view into its package:type/entry name,
    // which is appended to the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
