/*
 * Gives typed, non-null access to three child views of the activity_property_fee_bill layout under
 * its LinearLayout root. Both inflate overloads inflate that layout and pass the root to bind.
 * bind finds each child by ID and either builds the instance or throws, naming the first ID it
 * could not find.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityPropertyFeeBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final RecyclerView propertyFeeBillRv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityPropertyFeeBillBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noDataView, @NonNull RecyclerView propertyFeeBillRv,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.noDataView = noDataView;
    this.propertyFeeBillRv = propertyFeeBillRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyFeeBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyFeeBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the inflater only uses parent for
    // layout params and the add happens once, below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_property_fee_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyFeeBillBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it holding the ID that failed. If both
    // the RecyclerView and the SwipeRefreshLayout are absent, only property_fee_bill_rv is
    // reported because it is checked first.
    missingId: {
      id = R.id.no_data_view;
      TextView noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.property_fee_bill_rv;
      RecyclerView propertyFeeBillRv = rootView.findViewById(id);
      if (propertyFeeBillRv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new ActivityPropertyFeeBillBinding((LinearLayout) rootView, noDataView,
          propertyFeeBillRv, swipeRefreshLayout);
    }
    // getResourceName returns the package:type/entry form, so in that case the message ends in
    // id/property_fee_bill_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
