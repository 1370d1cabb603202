/*
 * Binds the item_address_book row, exposing its name and phone text views along with the root
 * LinearLayout under a second name, rlDrag. bind looks up name_tv and then phone_tv and throws a
 * NullPointerException naming the first that is absent. It then reuses the root for rlDrag, so
 * root and rlDrag are always the same object.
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

public final class ItemAddressBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * Identical to root; it is filled by casting the root view, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout rlDrag;

  private ItemAddressBookBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv,
      @NonNull TextView phoneTv, @NonNull LinearLayout rlDrag) {
    this.root = rootView;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.rlDrag = rlDrag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; addView attaches the row when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_address_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      // No ID is searched here. A root that is not a LinearLayout throws ClassCastException
      // instead of the missing-view error.
      LinearLayout rlDrag = (LinearLayout) rootView;

      return new ItemAddressBookBinding((LinearLayout) rootView, nameTv, phoneTv, rlDrag);
    }
    // Only name_tv or phone_tv can appear in this message, since they are the only views found by
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
