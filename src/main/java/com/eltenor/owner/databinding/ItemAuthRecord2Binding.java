/*
 * Turns an inflated item_auth_record2 layout into an object with typed fields for eleven child
 * views under a LinearLayout root. They are nine TextViews, one ImageView and a nested
 * RelativeLayout. Both inflate overloads pass the inflated root to bind, which runs eleven lookups
 * in a fixed order. The first missing id stops binding with a NullPointerException naming it;
 * otherwise the private constructor stores all eleven views.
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

public final class ItemAuthRecord2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Keeps the same name as its id but_phone, while the item_auth_ views drop that prefix, for
   * example item_auth_but becomes authBut.
   */
  @NonNull
  public final TextView butPhone;

  @NonNull
  public final TextView authBut;

  @NonNull
  public final TextView authHint1;

  @NonNull
  public final TextView authHint2;

  @NonNull
  public final TextView authHouse;

  @NonNull
  public final ImageView authImg;

  @NonNull
  public final TextView authName;

  @NonNull
  public final TextView authPlate;

  /**
   * A RelativeLayout found by id inside the LinearLayout root, not the root itself.
   */
  @NonNull
  public final RelativeLayout authRelative;

  @NonNull
  public final TextView authTime;

  /**
   * Bound to the id named text, and is a TextView like most fields here.
   */
  @NonNull
  public final TextView text;

  /**
   * The twelve parameters are the root plus the eleven views, in the same order bind looks them
   * up.
   */
  private ItemAuthRecord2Binding(@NonNull LinearLayout rootView, @NonNull TextView butPhone,
      @NonNull TextView itemAuthBut, @NonNull TextView itemAuthHint1,
      @NonNull TextView itemAuthHint2, @NonNull TextView itemAuthHouse,
      @NonNull ImageView itemAuthImg, @NonNull TextView itemAuthName,
      @NonNull TextView itemAuthPlate, @NonNull RelativeLayout itemAuthRelative,
      @NonNull TextView itemAuthTime, @NonNull TextView text) {
    this.rootView = rootView;
    this.butPhone = butPhone;
    this.authBut = itemAuthBut;
    this.authHint1 = itemAuthHint1;
    this.authHint2 = itemAuthHint2;
    this.authHouse = itemAuthHouse;
    this.authImg = itemAuthImg;
    this.authName = itemAuthName;
    this.authPlate = itemAuthPlate;
    this.authRelative = itemAuthRelative;
    this.authTime = itemAuthTime;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets it supply layout params, and the attach step
    // below stays under the caller's control.
    View root = inflater.inflate(R.layout.item_auth_record2, parent, false);
    if (attachToParent) {
      // This line runs only for attachToParent true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthRecord2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Order matters for errors: with both but_phone and item_auth_time missing, only but_phone
      // is reported because the first null ends the block.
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

      id = R.id.item_auth_img;
      // If the view under item_auth_img is not an ImageView, the assignment throws
      // ClassCastException before the null check.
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
      // The assignment to RelativeLayout throws ClassCastException if item_auth_relative is
      // another view class.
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
      // This is the last of the eleven lookups, so passing it means every required view was found.
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemAuthRecord2Binding((LinearLayout) rootView, butPhone, itemAuthBut,
          itemAuthHint1, itemAuthHint2, itemAuthHouse, itemAuthImg, itemAuthName, itemAuthPlate,
          itemAuthRelative, itemAuthTime, text);
    }
    // id holds the failing lookup, so getResourceName yields a name such as
    // "<package>:id/item_auth_plate", and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
