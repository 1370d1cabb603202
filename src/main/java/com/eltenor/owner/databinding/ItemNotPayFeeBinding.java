/*
 * Gives typed access to the item_not_pay_fee layout: its LinearLayout root plus six text views.
 * The inflate overloads build the tree and pass it to bind. bind reuses the root itself as the
 * llContainer field, then looks up the text views by id, returning a binding only when all six
 * exist and otherwise throwing NullPointerException naming the first missing id.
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

public final class ItemNotPayFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the same object that getRoot returns, because bind assigns the root view to it rather
   * than looking it up.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPayWay;

  /**
   * Private: only bind creates instances, after every text view has been found.
   */
  private ItemNotPayFeeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPayTime, @NonNull TextView tvPayType, @NonNull TextView tvPayWay) {
    this.root = rootView;
    this.llContainer = llContainer;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPayTime = tvPayTime;
    this.tvPayType = tvPayType;
    this.tvPayWay = tvPayWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNotPayFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotPayFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately with addView, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_not_pay_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotPayFeeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Casting the root happens before any id is assigned or checked, so a root that is not a
      // LinearLayout throws ClassCastException before the missing-view path can run.
      LinearLayout llContainer = (LinearLayout) rootView;

      // The order tvDate, tvMoney, tvName, tvPayTime, tvPayType, tvPayWay decides the reported id.
      // If tvMoney and tvPayWay are both absent, only tvMoney is named.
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

      id = R.id.tvPayTime;
      TextView tvPayTime = rootView.findViewById(id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tvPayType;
      TextView tvPayType = rootView.findViewById(id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tvPayWay;
      TextView tvPayWay = rootView.findViewById(id);
      if (tvPayWay == null) {
        break missingId;
      }

      // rootView is cast a second time here, so the root and llContainer fields hold the same
      // instance.
      return new ItemNotPayFeeBinding((LinearLayout) rootView, llContainer, tvDate, tvMoney, tvName,
          tvPayTime, tvPayType, tvPayWay);
    }
    // The resource name of the first missing id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
