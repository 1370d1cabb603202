/*
 * Inflates the fragment_prop_fee layout, or wraps a tree from it, and keeps typed references to
 * its root RelativeLayout and five children. bind checks the same ids as
 * FragmentPropAlreadyBinding.bind except ll_batch_pay, so a tree without that id still binds here.
 * Both inflate overloads end in bind, and an instance exists only when every lookup has succeeded.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class FragmentPropFeeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView idContactRv;

  @NonNull
  public final LinearLayout layoutNetErr;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvReload;

  private FragmentPropFeeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView idContactRv, @NonNull LinearLayout layoutNetErr,
      @NonNull TextView noDataView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.idContactRv = idContactRv;
    this.layoutNetErr = layoutNetErr;
    this.noDataView = noDataView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPropFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without attaching; attachToParent then adds the root, and
    // with a null parent that addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_prop_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropFeeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null, leaving id set to that view for the
      // error; a found view of the wrong class throws ClassCastException at its cast instead.
      id = R.id.id_contact_rv;
      RecyclerView idContactRv = (RecyclerView) rootView.findViewById(id);
      if (idContactRv == null) {
        break missingId;
      }

      id = R.id.layout_net_err;
      LinearLayout layoutNetErr = (LinearLayout) rootView.findViewById(id);
      if (layoutNetErr == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      TextView noDataView = (TextView) rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = (TextView) rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a RelativeLayout surfaces as
      // ClassCastException only after all five children were found.
      return new FragmentPropFeeBinding((RelativeLayout) rootView, idContactRv, layoutNetErr,
          noDataView, swipeRefreshLayout, tvReload);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, for example
    // package:id/no_data_view when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
