/*
 * Gives typed access to ten children of the item_my_home1 layout, a LinearLayout root holding nine
 * text views and one nested LinearLayout. The inflate overloads build the tree and pass it to
 * bind, which also accepts an already inflated tree. bind resolves every child by id in a fixed
 * order. It returns a binding only when all ten are found, and otherwise throws
 * NullPointerException carrying the resource name of the first missing id.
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

public final class ItemMyHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView callNoText;

  @NonNull
  public final TextView callNumber;

  @NonNull
  public final TextView callPublicnumber;

  @NonNull
  public final TextView homeCodeChange;

  @NonNull
  public final TextView homeCodeText;

  @NonNull
  public final TextView itemHint;

  /**
   * The only child typed LinearLayout; every other child field is a TextView, so a layout change
   * that swaps either kind breaks bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout linearCode;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView personTv;

  /**
   * Private: instances come only from bind, after all ten lookups returned non-null views.
   */
  private ItemMyHome1Binding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView callNoText, @NonNull TextView callNumber,
      @NonNull TextView callPublicnumber, @NonNull TextView homeCodeChange,
      @NonNull TextView homeCodeText, @NonNull TextView itemHint, @NonNull LinearLayout linearCode,
      @NonNull TextView nameTv, @NonNull TextView personTv) {
    this.root = rootView;
    this.addressTv = addressTv;
    this.callNoText = callNoText;
    this.callNumber = callNumber;
    this.callPublicnumber = callPublicnumber;
    this.homeCodeChange = homeCodeChange;
    this.homeCodeText = homeCodeText;
    this.itemHint = itemHint;
    this.linearCode = linearCode;
    this.nameTv = nameTv;
    this.personTv = personTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyHome1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the layout parameters on the root element are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, and attaching happens below. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_my_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHome1Binding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups stop at the first null. For example, with both call_number and item_hint absent,
      // the block exits at call_number, the remaining lookups never run, and only call_number is
      // reported.
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.call_no_text;
      TextView callNoText = rootView.findViewById(id);
      if (callNoText == null) {
        break missingId;
      }

      id = R.id.call_number;
      TextView callNumber = rootView.findViewById(id);
      if (callNumber == null) {
        break missingId;
      }

      id = R.id.call_publicnumber;
      TextView callPublicnumber = rootView.findViewById(id);
      if (callPublicnumber == null) {
        break missingId;
      }

      id = R.id.home_code_change;
      TextView homeCodeChange = rootView.findViewById(id);
      if (homeCodeChange == null) {
        break missingId;
      }

      id = R.id.home_code_text;
      TextView homeCodeText = rootView.findViewById(id);
      if (homeCodeText == null) {
        break missingId;
      }

      id = R.id.item_hint;
      TextView itemHint = rootView.findViewById(id);
      if (itemHint == null) {
        break missingId;
      }

      id = R.id.linear_code;
      // The view under R.id.linear_code must be a LinearLayout or a subclass, or this assignment
      // throws ClassCastException.
      LinearLayout linearCode = rootView.findViewById(id);
      if (linearCode == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.person_tv;
      TextView personTv = rootView.findViewById(id);
      if (personTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all ten children have been found.
      return new ItemMyHome1Binding((LinearLayout) rootView, addressTv, callNoText, callNumber,
          callPublicnumber, homeCodeChange, homeCodeText, itemHint, linearCode, nameTv, personTv);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, for
    // example ending in id/person_tv, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
