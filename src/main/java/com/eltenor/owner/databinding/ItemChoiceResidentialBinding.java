/*
 * Binds the item_choice_residential layout, a LinearLayout root with two required TextViews and a
 * container field. inflate builds the layout and passes its root to bind, which resolves the two
 * ids in order. The container field is not looked up by id; it is the root itself, so
 * itemContainer and getRoot return the same object. A missing TextView id ends binding with a
 * NullPointerException naming it.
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

public final class ItemChoiceResidentialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView idResidentialTv;

  /**
   * This field is the same object as the private root, so changes made through it, such as a click
   * listener or visibility, apply to the whole row.
   */
  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView residentialAddressTv;

  private ItemChoiceResidentialBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idResidentialTv, @NonNull LinearLayout itemContainer,
      @NonNull TextView residentialAddressTv) {
    // root and itemContainer receive the same view from bind, so the two fields never diverge.
    this.root = rootView;
    this.idResidentialTv = idResidentialTv;
    this.itemContainer = itemContainer;
    this.residentialAddressTv = residentialAddressTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChoiceResidentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceResidentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params and
    // returns the inflated view itself.
    View root = inflater.inflate(R.layout.item_choice_residential, parent, false);
    // Only this branch dereferences parent, so a null parent must come with attachToParent false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceResidentialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.id_residential_tv;
      TextView idResidentialTv = rootView.findViewById(id);
      if (idResidentialTv == null) {
        break missingId;
      }

      // No lookup or null check is made here: the container is the root cast to LinearLayout. That
      // cast throws ClassCastException for any other root type before the second lookup runs.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.residential_address_tv;
      TextView residentialAddressTv = rootView.findViewById(id);
      if (residentialAddressTv == null) {
        break missingId;
      }

      return new ItemChoiceResidentialBinding((LinearLayout) rootView, idResidentialTv,
          itemContainer, residentialAddressTv);
    }
    // This line runs only after a break. id is then id_residential_tv or residential_address_tv,
    // whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
