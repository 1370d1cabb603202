/*
 * Binds the item_already_pay_fee row, giving callers its date, money and name text views and the
 * root LinearLayout again as llContainer. bind casts the root first and then looks up tvDate,
 * tvMoney and tvName in that order. The first absent view stops the search and is named in a
 * NullPointerException.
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

public final class ItemAlreadyPayFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as root; bind sets it by casting the root view, not through an ID.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  private ItemAlreadyPayFeeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull TextView tvDate, @NonNull TextView tvMoney,
      @NonNull TextView tvName) {
    this.root = rootView;
    this.llContainer = llContainer;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemAlreadyPayFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlreadyPayFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView attaches the row when requested and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_already_pay_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlreadyPayFeeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is ever set. A wrong root type therefore throws
      // ClassCastException and never reaches the getResourceName path, which Java allows only
      // after id is assigned.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvMoney;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemAlreadyPayFeeBinding((LinearLayout) rootView, llContainer, tvDate, tvMoney,
          tvName);
    }
    // id holds tvDate, tvMoney or tvName, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
