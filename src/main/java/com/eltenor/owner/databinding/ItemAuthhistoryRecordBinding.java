/*
 * Gives typed access to the views of the item_authhistory_record layout. inflate creates the
 * layout and hands its root to bind; bind can also wrap a view inflated elsewhere. bind resolves
 * thirteen required ids under that root in a fixed order and passes them to the private
 * constructor. Any absent id ends binding with a NullPointerException that names the first one
 * missing, and no partial binding is returned.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * Each public field is final and non-null once construction succeeds, so callers can use the
 * fields without null checks.
 */
public final class ItemAuthhistoryRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * but_phone is bound as an ImageView here, unlike the TextView of the same id in
   * ItemAuthRecordBinding. Code shared between the two rows therefore cannot treat this field as
   * text.
   */
  @NonNull
  public final ImageView butPhone;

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
  public final TextView itemAuthTime;

  /**
   * This field is bound from the id ll_01. The generated field name drops the underscore.
   */
  @NonNull
  public final LinearLayout ll01;

  @NonNull
  public final TextView txtShare;

  /**
   * The constructor is reachable only from bind, which guarantees that every argument was found
   * under rootView.
   */
  private ItemAuthhistoryRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView butPhone,
      @NonNull TextView itemAuthCar, @NonNull TextView itemAuthCarHint,
      @NonNull LinearLayout itemAuthCarL, @NonNull TextView itemAuthHint1,
      @NonNull TextView itemAuthHint2, @NonNull TextView itemAuthHouse,
      @NonNull TextView itemAuthHouseHint, @NonNull ImageView itemAuthImg,
      @NonNull TextView itemAuthName, @NonNull TextView itemAuthTime, @NonNull LinearLayout ll01,
      @NonNull TextView txtShare) {
    this.root = rootView;
    this.butPhone = butPhone;
    this.itemAuthCar = itemAuthCar;
    this.itemAuthCarHint = itemAuthCarHint;
    this.itemAuthCarL = itemAuthCarL;
    this.itemAuthHint1 = itemAuthHint1;
    this.itemAuthHint2 = itemAuthHint2;
    this.itemAuthHouse = itemAuthHouse;
    this.itemAuthHouseHint = itemAuthHouseHint;
    this.itemAuthImg = itemAuthImg;
    this.itemAuthName = itemAuthName;
    this.itemAuthTime = itemAuthTime;
    this.ll01 = ll01;
    this.txtShare = txtShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAuthhistoryRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the result is a standalone view without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthhistoryRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching applies the parent's layout params, and the
    // inflated view, not the parent, is returned. The separate addView below does the attaching.
    View root = inflater.inflate(R.layout.item_authhistory_record, parent, false);
    // Only this branch dereferences parent, so passing true with a null parent fails here before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthhistoryRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which name is reported. For example, a layout missing
      // both but_phone and txt_share reports but_phone.
      id = R.id.but_phone;
      ImageView butPhone = rootView.findViewById(id);
      if (butPhone == null) {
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

      id = R.id.item_auth_time;
      TextView itemAuthTime = rootView.findViewById(id);
      if (itemAuthTime == null) {
        break missingId;
      }

      id = R.id.ll_01;
      LinearLayout ll01 = rootView.findViewById(id);
      if (ll01 == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = rootView.findViewById(id);
      if (txtShare == null) {
        break missingId;
      }

      // The cast requires the root of the given view to be a LinearLayout; otherwise a
      // ClassCastException is thrown after all lookups have passed.
      return new ItemAuthhistoryRecordBinding((LinearLayout) rootView, butPhone, itemAuthCar,
          itemAuthCarHint, itemAuthCarL, itemAuthHint1, itemAuthHint2, itemAuthHouse,
          itemAuthHouseHint, itemAuthImg, itemAuthName, itemAuthTime, ll01, txtShare);
    }
    // This line runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
