/*
 * Binds the item_house_member layout, exposing its text and image children, a TextViewBorder, and
 * the root itself under a second name. The inflate overloads inflate the layout and hand the root
 * to bind. bind resolves six children by id and reuses the root for rlDrag, then builds the object
 * once every lookup has succeeded, so no field is ever null.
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
import com.eltenor.owner.view.TextViewBorder;

public final class ItemHouseMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final TextView phoneTv;

  /**
   * The view under picState_tv must be a TextViewBorder; a plain TextView there fails the cast in
   * bind rather than reporting a missing id.
   */
  @NonNull
  public final TextViewBorder picStateTv;

  /**
   * Same object as rootView and the value getRoot returns, so layout changes made through either
   * reference affect the same view.
   */
  @NonNull
  public final LinearLayout rlDrag;

  @NonNull
  public final ImageView selectHead;

  @NonNull
  public final TextView typeTv;

  private ItemHouseMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull ImageView phoneIv, @NonNull TextView phoneTv, @NonNull TextViewBorder picStateTv,
      @NonNull LinearLayout rlDrag, @NonNull ImageView selectHead, @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.nameTv = nameTv;
    this.phoneIv = phoneIv;
    this.phoneTv = phoneTv;
    this.picStateTv = picStateTv;
    this.rlDrag = rlDrag;
    this.selectHead = selectHead;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHouseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; it is attached below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_house_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouseMemberBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = (TextView) rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIv = (ImageView) rootView.findViewById(id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = (TextView) rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.picState_tv;
      TextViewBorder picStateTv = (TextViewBorder) rootView.findViewById(id);
      if (picStateTv == null) {
        break missingId;
      }

      // The drag layout is the root view itself.
      LinearLayout rlDrag = (LinearLayout) rootView;

      // id is reassigned here after the rlDrag step, which set no id, so a failure at this point
      // reports select_head and not picState_tv.
      id = R.id.select_head;
      ImageView selectHead = (ImageView) rootView.findViewById(id);
      if (selectHead == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = (TextView) rootView.findViewById(id);
      if (typeTv == null) {
        break missingId;
      }

      // rootView is passed both as the root and as rlDrag, so both arguments take part in the same
      // LinearLayout cast.
      return new ItemHouseMemberBinding((LinearLayout) rootView, nameTv, phoneIv, phoneTv,
          picStateTv, rlDrag, selectHead, typeTv);
    }
    // The resource name comes from the root's Resources, so it resolves ids defined in this app's
    // package, for example package:id/type_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
