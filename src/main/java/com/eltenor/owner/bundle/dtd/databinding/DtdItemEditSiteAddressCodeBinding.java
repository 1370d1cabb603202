/*
 * Holds direct references to the views of one inflated dtd_item_edit_site_address_code layout, so
 * callers can reach etCode, ivClose and tvIndex without repeated lookups. Both inflate overloads
 * end in bind. bind resolves each required child by ID and fails with a NullPointerException
 * naming the first ID it cannot find. The root LinearLayout doubles as itemContainer, so those two
 * fields refer to the same view.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.bundle.dtd.R;

public final class DtdItemEditSiteAddressCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvIndex;

  private DtdItemEditSiteAddressCodeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull LinearLayout itemContainer, @NonNull ImageView ivClose,
      @NonNull TextView tvIndex) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.itemContainer = itemContainer;
    this.ivClose = ivClose;
    this.tvIndex = tvIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdItemEditSiteAddressCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdItemEditSiteAddressCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind runs on the layout's own root. When
    // attachToParent is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dtd_item_edit_site_address_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdItemEditSiteAddressCodeBinding bind(@NonNull View rootView) {
      int id;
      // The labeled block lets any failed lookup jump straight to the error path, with id still
      // holding the resource ID that was being searched for.
      missingId: {
          id = R.id.et_code;
          EditText etCode = rootView.findViewById(id);
          if (etCode == null) {
              break missingId;
          }

          // No lookup is needed here because the root itself is the container. The cast throws
          // ClassCastException only if the layout root is not a LinearLayout.
          LinearLayout itemContainer = (LinearLayout) rootView;

          id = R.id.iv_close;
          ImageView ivClose = rootView.findViewById(id);
          if (ivClose == null) {
              break missingId;
          }

          id = R.id.tv_index;
          TextView tvIndex = rootView.findViewById(id);
          if (tvIndex == null) {
              break missingId;
          }

          return new DtdItemEditSiteAddressCodeBinding((LinearLayout) rootView, etCode,
              itemContainer, ivClose, tvIndex);
      }
      // getResourceName turns the numeric id back into its package:type/entry name, so the message
      // shows which view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
