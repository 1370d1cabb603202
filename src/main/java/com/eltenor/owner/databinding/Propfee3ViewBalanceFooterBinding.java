/*
 * Binds R.layout.propfee3_view_balance_footer to its LinearLayout root and two TextViews. inflate
 * produces the tree and delegates to bind. bind requires both children to be present and reports
 * the first missing one by resource name. Because the root is not exposed as a child field,
 * callers use getRoot() to add or position the footer.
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

public final class Propfee3ViewBalanceFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView name;

  private Propfee3ViewBalanceFooterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMoney, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.money = tvMoney;
    this.name = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Propfee3ViewBalanceFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Propfee3ViewBalanceFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The flag below decides whether the view is added to parent
    // afterwards.
    View root = inflater.inflate(R.layout.propfee3_view_balance_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Propfee3ViewBalanceFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the root is cast to LinearLayout only at the end. A wrongly typed root is therefore
      // detected only after both children are found.
      id = R.id.tv_money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      // If tv_money was missing, this line is never reached, and id still holds tv_money for the
      // error message.
      id = R.id.tv_name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new Propfee3ViewBalanceFooterBinding((LinearLayout) rootView, money, name);
    }
    // Only one name is reported. If both children are missing, the message names tv_money, because
    // it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
