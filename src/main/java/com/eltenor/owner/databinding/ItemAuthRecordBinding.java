/*
 * Gives typed access to the views of the item_auth_record layout, so callers don't repeat lookups.
 * Both inflate overloads create the layout and pass its root to bind. bind can also be called
 * directly on a view inflated elsewhere. bind looks up fifteen required ids under that root and
 * passes the found views to the private constructor. The fields are final and set once, so a
 * binding always points at the view tree it was built from. A layout that lacks any of those ids
 * makes bind throw a NullPointerException naming the first absent one.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * Implementing ViewBinding lets generic code reach the inflated tree through getRoot without
 * knowing the concrete layout type.
 */
public final class ItemAuthRecordBinding implements ViewBinding {
  /**
   * This is the same LinearLayout object that bind received. It stays private and is exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Here the but_phone id is bound as a TextView, while ItemAuthhistoryRecordBinding binds the
   * same id as an ImageView, so each field's type follows its own layout.
   */
  @NonNull
  public final TextView butPhone;

  @NonNull
  public final TextView itemAuthBut;

  @NonNull
  public final TextView itemAuthCar;

  @NonNull
  public final TextView itemAuthCarHint;

  @NonNull
  public final LinearLayout itemAuthCarL;

  @NonNull
  public final TextView itemAuthHint1;

  @NonNull
  public final TextView itemAuthHint2;

  @NonNull
  public final TextView itemAuthHouse;

  @NonNull
  public final TextView itemAuthHouseHint;

  @NonNull
  public final ImageView itemAuthImg;

  @NonNull
  public final TextView itemAuthName;

  @NonNull
  public final TextView itemAuthPlate;

  @NonNull
  public final RelativeLayout itemAuthRelative;

  @NonNull
  public final TextView itemAuthTime;

  @NonNull
  public final TextView text;

  /**
   * The constructor is private so that instances come only from bind, after every argument has
   * been checked as non-null.
   */
  private ItemAuthRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView butPhone,
      @NonNull TextView itemAuthBut, @NonNull TextView itemAuthCar,
      @NonNull TextView itemAuthCarHint, @NonNull LinearLayout itemAuthCarL,
      @NonNull TextView itemAuthHint1, @NonNull TextView itemAuthHint2,
      @NonNull TextView itemAuthHouse, @NonNull TextView itemAuthHouseHint,
      @NonNull ImageView itemAuthImg, @NonNull TextView itemAuthName,
      @NonNull TextView itemAuthPlate, @NonNull RelativeLayout itemAuthRelative,
      @NonNull TextView itemAuthTime, @NonNull TextView text) {
    this.root = rootView;
    this.butPhone = butPhone;
    this.itemAuthBut = itemAuthBut;
    this.itemAuthCar = itemAuthCar;
    this.itemAuthCarHint = itemAuthCarHint;
    this.itemAuthCarL = itemAuthCarL;
    this.itemAuthHint1 = itemAuthHint1;
    this.itemAuthHint2 = itemAuthHint2;
    this.itemAuthHouse = itemAuthHouse;
    this.itemAuthHouseHint = itemAuthHouseHint;
    this.itemAuthImg = itemAuthImg;
    this.itemAuthName = itemAuthName;
    this.itemAuthPlate = itemAuthPlate;
    this.itemAuthRelative = itemAuthRelative;
    this.itemAuthTime = itemAuthTime;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAuthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and the returned
    // root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without attaching. The inflater is then guaranteed to return the inflated view rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_auth_record, parent, false);
    // parent is only dereferenced here, so a null parent works only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById also matches the view it is called on, so an id placed on rootView itself would
   * satisfy its lookup.
   */
  @NonNull
  public static ItemAuthRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the constructor's argument order. If both item_auth_car and text are
      // absent, the exception names item_auth_car because it is checked first.
      id = R.id.but_phone;
      TextView butPhone = rootView.findViewById(id);
      if (butPhone == null) {
        break missingId;
      }

      id = R.id.item_auth_but;
      TextView itemAuthBut = rootView.findViewById(id);
      if (itemAuthBut == null) {
        break missingId;
      }

      id = R.id.item_auth_car;
      TextView itemAuthCar = rootView.findViewById(id);
      if (itemAuthCar == null) {
        break missingId;
      }

      id = R.id.item_auth_car_hint;
      TextView itemAuthCarHint = rootView.findViewById(id);
      if (itemAuthCarHint == null) {
        break missingId;
      }

      id = R.id.item_auth_car_l;
      LinearLayout itemAuthCarL = rootView.findViewById(id);
      if (itemAuthCarL == null) {
        break missingId;
      }

      id = R.id.item_auth_hint1;
      TextView itemAuthHint1 = rootView.findViewById(id);
      if (itemAuthHint1 == null) {
        break missingId;
      }

      id = R.id.item_auth_hint2;
      TextView itemAuthHint2 = rootView.findViewById(id);
      if (itemAuthHint2 == null) {
        break missingId;
      }

      id = R.id.item_auth_house;
      TextView itemAuthHouse = rootView.findViewById(id);
      if (itemAuthHouse == null) {
        break missingId;
      }

      id = R.id.item_auth_house_hint;
      TextView itemAuthHouseHint = rootView.findViewById(id);
      if (itemAuthHouseHint == null) {
        break missingId;
      }

      id = R.id.item_auth_img;
      ImageView itemAuthImg = rootView.findViewById(id);
      if (itemAuthImg == null) {
        break missingId;
      }

      id = R.id.item_auth_name;
      TextView itemAuthName = rootView.findViewById(id);
      if (itemAuthName == null) {
        break missingId;
      }

      id = R.id.item_auth_plate;
      TextView itemAuthPlate = rootView.findViewById(id);
      if (itemAuthPlate == null) {
        break missingId;
      }

      id = R.id.item_auth_relative;
      RelativeLayout itemAuthRelative = rootView.findViewById(id);
      if (itemAuthRelative == null) {
        break missingId;
      }

      id = R.id.item_auth_time;
      TextView itemAuthTime = rootView.findViewById(id);
      if (itemAuthTime == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout, even if all
      // fifteen ids were found.
      return new ItemAuthRecordBinding((LinearLayout) rootView, butPhone, itemAuthBut, itemAuthCar,
          itemAuthCarHint, itemAuthCarL, itemAuthHint1, itemAuthHint2, itemAuthHouse,
          itemAuthHouseHint, itemAuthImg, itemAuthName, itemAuthPlate, itemAuthRelative,
          itemAuthTime, text);
    }
    // This line is reached only through a break. id then holds the failed lookup's numeric id,
    // which is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
