/*
 * Binds the item_choice_building layout, a RelativeLayout root with one required TextView. inflate
 * creates the layout and hands it to bind. bind finds the id_name_tv view, or throws a
 * NullPointerException naming that id.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemChoiceBuildingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView idNameTv;

  /**
   * The constructor is private, so a binding exists only once bind has found the TextView.
   */
  private ItemChoiceBuildingBinding(@NonNull RelativeLayout rootView, @NonNull TextView idNameTv) {
    this.root = rootView;
    this.idNameTv = idNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChoiceBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here, so the inflated view is
    // returned. The addView below does the attaching when requested.
    View root = inflater.inflate(R.layout.item_choice_building, parent, false);
    // parent is used only in this branch, so a null parent requires attachToParent to be false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceBuildingBinding bind(@NonNull View rootView) {
    // Holds the id being resolved, so that the exception after the block can report it.
    int id;
    missingId: {
      id = R.id.id_name_tv;
      TextView idNameTv = rootView.findViewById(id);
      if (idNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout.
      return new ItemChoiceBuildingBinding((RelativeLayout) rootView, idNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
