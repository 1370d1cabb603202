/*
 * Inflates the fragment_prop_already layout, or wraps a tree from it, and keeps typed references
 * to its root RelativeLayout and six children: a RecyclerView, two LinearLayouts, two TextViews
 * and a SwipeRefreshLayout. Both inflate overloads pass through bind, which searches each id in
 * order and either returns a fully populated instance or throws, naming the first missing view.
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

public final class FragmentPropAlreadyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView idContactRv;

  @NonNull
  public final LinearLayout layoutNetErr;

  @NonNull
  public final LinearLayout llBatchPay;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvReload;

  private FragmentPropAlreadyBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView idContactRv, @NonNull LinearLayout layoutNetErr,
      @NonNull LinearLayout llBatchPay, @NonNull TextView noDataView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.idContactRv = idContactRv;
    this.layoutNetErr = layoutNetErr;
    this.llBatchPay = llBatchPay;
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
  public static FragmentPropAlreadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPropAlreadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so the root gets LayoutParams from it, but attaches only when asked;
    // a null parent with attachToParent true throws NullPointerException from addView.
    View root = inflater.inflate(R.layout.fragment_prop_already, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPropAlreadyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup searches only this rootView's tree, so ids such as id_contact_rv that
      // FragmentPropFeeBinding also uses resolve to this layout's views. A view found under an id
      // but of another class fails its cast with ClassCastException.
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

      id = R.id.ll_batch_pay;
      LinearLayout llBatchPay = (LinearLayout) rootView.findViewById(id);
      if (llBatchPay == null) {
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

      // Runs only after all six lookups return non-null; the root itself must be a RelativeLayout
      // or this cast throws.
      return new FragmentPropAlreadyBinding((RelativeLayout) rootView, idContactRv, layoutNetErr,
          llBatchPay, noDataView, swipeRefreshLayout, tvReload);
    }
    // Example: with swipeRefreshLayout absent, the four lookups before it pass, the message ends
    // in a name of the form package:id/swipeRefreshLayout, and tv_reload is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
