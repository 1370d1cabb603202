/*
 * Binds the activity_cmprep_record layout: a LinearLayout root holding a SwipeRefreshLayout and a
 * RecyclerView named cmprepairRcv. The inflate overloads inflate the layout, optionally attach it
 * to a parent and pass the root to bind, which confirms both children are present before
 * constructing the object.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityCmprepRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cmprepairRcv;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivityCmprepRecordBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView cmprepairRcv, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = root;
    this.cmprepairRcv = cmprepairRcv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCmprepRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCmprepRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root instead of the parent, and that root
    // is the view bind must receive.
    View view = inflater.inflate(R.layout.activity_cmprep_record, parent, false);
    // With attachToParent true the parent has to be non-null, else addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityCmprepRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cmprepair_rcv then swipeRefreshLayout; the first absent id is stored and the
    // block exits to the throw, so with both missing only cmprepair_rcv is reported.
    missingId: {
      RecyclerView cmprepairRcv = rootView.findViewById(R.id.cmprepair_rcv);
      if (cmprepairRcv == null) {
        id = R.id.cmprepair_rcv;
        break missingId;
      }
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipeRefreshLayout;
        break missingId;
      }
      return new ActivityCmprepRecordBinding((LinearLayout) rootView, cmprepairRcv,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
