/*
 * Wraps a view inflated from doorchannel_item_list, exposing its ivCheck image, its tvTitle text
 * and the LinearLayout root, kept both as getRoot and as itemContainer. Callers either inflate,
 * which builds the view and then binds it, or call bind on a view they already have. Both paths
 * check that every child exists before constructing the holder.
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

public final class DoorchannelItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView titleText;

  private DoorchannelItemListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llContainer, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.checkIcon = ivCheck;
    this.itemContainer = llContainer;
    this.titleText = tvTitle;
  }

  @NonNull
  public static DoorchannelItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorchannelItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach true, inflate would return the parent instead of this layout's root, which bind
    // needs. So attaching is done by addView, and with attachToParent true the parent must not be
    // null.
    View view = inflater.inflate(R.layout.doorchannel_item_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DoorchannelItemListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run ivCheck then tvTitle; a null result breaks here with id naming the view that
    // failed.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      // The root view itself serves as the item container
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DoorchannelItemListBinding((LinearLayout) rootView, ivCheck, llContainer, tvTitle);
    }
    // getResourceName gives package:type/entry, e.g. package:id/ivCheck.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
