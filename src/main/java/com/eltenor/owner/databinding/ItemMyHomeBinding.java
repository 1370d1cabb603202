/*
 * Gives typed access to seven children of the item_my_home layout: five text views and two image
 * views under a LinearLayout root. The inflate overloads create the tree and pass it to bind,
 * which looks up each child by id in a fixed order. bind returns a fully populated binding, or
 * throws NullPointerException naming the first id that is absent from the tree.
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

public final class ItemMyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView homeCodeChange;

  /**
   * The lookup accepts an ImageView or any subclass under R.id.home_code_see, and a view of an
   * unrelated class throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView homeCodeSee;

  @NonNull
  public final TextView homeCodeText;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView personTv;

  /**
   * Private, so every instance is built by bind with all seven views already found.
   */
  private ItemMyHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView homeCodeChange, @NonNull ImageView homeCodeSee,
      @NonNull TextView homeCodeText, @NonNull ImageView leftIv, @NonNull TextView nameTv,
      @NonNull TextView personTv) {
    this.root = rootView;
    this.addressTv = addressTv;
    this.homeCodeChange = homeCodeChange;
    this.homeCodeSee = homeCodeSee;
    this.homeCodeText = homeCodeText;
    this.leftIv = leftIv;
    this.nameTv = nameTv;
    this.personTv = personTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without being attached. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Several ids here, such as address_tv and name_tv, are also looked up by
      // ItemMyHome1Binding, but each binding searches only the tree it is given. The first lookup
      // to return null ends the block, and later ids go unchecked.
      id = R.id.address_tv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.home_code_change;
      TextView homeCodeChange = rootView.findViewById(id);
      if (homeCodeChange == null) {
        break missingId;
      }

      id = R.id.home_code_see;
      ImageView homeCodeSee = rootView.findViewById(id);
      if (homeCodeSee == null) {
        break missingId;
      }

      id = R.id.home_code_text;
      TextView homeCodeText = rootView.findViewById(id);
      if (homeCodeText == null) {
        break missingId;
      }

      id = R.id.left_iv;
      // leftIv and homeCodeSee are the two ImageView-typed children, and the rest are TextView.
      ImageView leftIv = rootView.findViewById(id);
      if (leftIv == null) {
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

      // The root is cast after all seven lookups succeed, so a root that is not a LinearLayout is
      // reported as ClassCastException here.
      return new ItemMyHomeBinding((LinearLayout) rootView, addressTv, homeCodeChange, homeCodeSee,
          homeCodeText, leftIv, nameTv, personTv);
    }
    // For a missing left_iv, the message ends with the full resource name, such as
    // package:id/left_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
