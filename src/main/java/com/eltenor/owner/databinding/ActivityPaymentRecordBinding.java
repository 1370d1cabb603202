/*
 * Builds the payment record layout from a LayoutInflater or from an existing view and resolves its
 * SwipeRefreshLayout and RecyclerView by id into final fields. Both inflate overloads end in bind,
 * which returns a binding only when both views exist and otherwise throws, naming the first
 * missing id.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityPaymentRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwipeRefreshLayout payRecordRefershSl;

  @NonNull
  public final RecyclerView payRecordRv;

  private ActivityPaymentRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull SwipeRefreshLayout payRecordRefershSl, @NonNull RecyclerView payRecordRv) {
    this.rootView = rootView;
    this.payRecordRefershSl = payRecordRefershSl;
    this.payRecordRv = payRecordRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only shapes the root's layout
    // parameters. Attaching is left to the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_payment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup leaves its id in id and jumps past the return to the throw. The refresh
    // layout is looked up first, so if both views are missing the message names
    // pay_record_refersh_sl.
    missingId: {
      id = R.id.pay_record_refersh_sl;
      SwipeRefreshLayout payRecordRefershSl = rootView.findViewById(id);
      if (payRecordRefershSl == null) {
        break missingId;
      }

      id = R.id.pay_record_rv;
      RecyclerView payRecordRv = rootView.findViewById(id);
      if (payRecordRv == null) {
        break missingId;
      }

      // Casting the root requires the inflated or passed view to be a RelativeLayout.
      return new ActivityPaymentRecordBinding((RelativeLayout) rootView, payRecordRefershSl,
          payRecordRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
