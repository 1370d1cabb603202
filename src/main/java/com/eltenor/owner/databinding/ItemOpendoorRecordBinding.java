/*
 * Gives typed access to the item_opendoor_record layout: a LinearLayout root with two PhotoView
 * images and four text views. The inflate overloads create the tree and hand it to bind, which can
 * also wrap a tree inflated elsewhere. bind checks the six children in a fixed order and returns a
 * binding with all of them set. If one is missing, it throws NullPointerException carrying that
 * child's resource name.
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
import com.eltenor.owner.view.imageview.PhotoView;

/**
 * Holds the views of R.layout.item_opendoor_record; both images are the PhotoView class under
 * com.eltenor.owner.view.imageview, so plain ImageViews under these ids fail to bind.
 */
public final class ItemOpendoorRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final PhotoView img2;

  @NonNull
  public final PhotoView ivGuestPic;

  @NonNull
  public final TextView reAddress;

  @NonNull
  public final TextView reCause;

  @NonNull
  public final TextView reDate;

  @NonNull
  public final TextView reTelephone;

  /**
   * Private, so bind is the only caller and every argument has passed its null check first.
   */
  private ItemOpendoorRecordBinding(@NonNull LinearLayout rootView, @NonNull PhotoView img2,
      @NonNull PhotoView ivGuestPic, @NonNull TextView reAddress, @NonNull TextView reCause,
      @NonNull TextView reDate, @NonNull TextView reTelephone) {
    this.root = rootView;
    this.img2 = img2;
    this.ivGuestPic = ivGuestPic;
    this.reAddress = reAddress;
    this.reCause = reCause;
    this.reDate = reDate;
    this.reTelephone = reTelephone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOpendoorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout parameters declared on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpendoorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true it is added
    // afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_opendoor_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpendoorRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The two image lookups run first. For example, if both img2 and re_date are absent, the
      // exception names img2.
      id = R.id.img2;
      PhotoView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.iv_guest_pic;
      PhotoView ivGuestPic = rootView.findViewById(id);
      if (ivGuestPic == null) {
        break missingId;
      }

      id = R.id.re_address;
      // findViewById casts the match to TextView, so a view of another class under R.id.re_address
      // throws ClassCastException here rather than NullPointerException.
      TextView reAddress = rootView.findViewById(id);
      if (reAddress == null) {
        break missingId;
      }

      id = R.id.re_cause;
      TextView reCause = rootView.findViewById(id);
      if (reCause == null) {
        break missingId;
      }

      id = R.id.re_date;
      TextView reDate = rootView.findViewById(id);
      if (reDate == null) {
        break missingId;
      }

      id = R.id.re_telephone;
      TextView reTelephone = rootView.findViewById(id);
      if (reTelephone == null) {
        break missingId;
      }

      // Casting the root comes after all six lookups, so a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new ItemOpendoorRecordBinding((LinearLayout) rootView, img2, ivGuestPic, reAddress,
          reCause, reDate, reTelephone);
    }
    // The numeric id is converted to a name of the form package:id/entry, for example ending in
    // id/re_cause, which makes the failing view identifiable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
