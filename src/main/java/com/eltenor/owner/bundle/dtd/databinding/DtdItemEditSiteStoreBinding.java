/*
 * Caches the views of the dtd_item_edit_site_store layout: its ShadowLinearLayout root plus the
 * name, address and service-time TextViews. inflate builds the view tree and hands it to bind.
 * bind checks the three text views in order and stops at the first one that is absent.
 * itemContainer and the private rootView are the same object, reached once through getRoot and
 * once as a public field.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.owner.bundle.dtd.R;

public final class DtdItemEditSiteStoreBinding implements ViewBinding {
  @NonNull
  private final ShadowLinearLayout rootView;

  @NonNull
  public final ShadowLinearLayout itemContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvServiceTime;

  private DtdItemEditSiteStoreBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull ShadowLinearLayout itemContainer, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvServiceTime) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvServiceTime = tvServiceTime;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdItemEditSiteStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdItemEditSiteStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root can get layout params. Attaching is left to the explicit
    // addView below, so the returned binding's root is the item view itself.
    View root = inflater.inflate(R.layout.dtd_item_edit_site_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdItemEditSiteStoreBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
          // The cast comes before any lookup, so a root that is not a ShadowLinearLayout raises
          // ClassCastException here rather than the missing-ID error below.
          ShadowLinearLayout itemContainer = (ShadowLinearLayout) rootView;

          id = R.id.tv_address;
          TextView tvAddress = rootView.findViewById(id);
          if (tvAddress == null) {
              break missingId;
          }

          id = R.id.tv_name;
          TextView tvName = rootView.findViewById(id);
          if (tvName == null) {
              break missingId;
          }

          // Lookups run in declaration order, so if several views are absent the error names only
          // the first. For example, when both tv_name and tv_service_time are gone the message
          // names tv_name.
          id = R.id.tv_service_time;
          TextView tvServiceTime = rootView.findViewById(id);
          if (tvServiceTime == null) {
              break missingId;
          }

          return new DtdItemEditSiteStoreBinding((ShadowLinearLayout) rootView, itemContainer,
              tvAddress, tvName, tvServiceTime);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
