/*
 * Binds the prop fee bill online pay layout: under a LinearLayout root it finds a notice
 * LinearLayout, a MarqueeView, a RecyclerView and a SmartRefreshLayout by id. Both inflate
 * overloads produce an unattached tree, add it to a parent when asked, then call bind. bind tries
 * the four ids in order and throws on the first missing one with its resource name, so a returned
 * binding has every field non-null.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPropFeeBillOnlinePayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final MarqueeView mvNotice;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ActivityPropFeeBillOnlinePayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotice, @NonNull MarqueeView mvNotice,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llNotice = llNotice;
    this.mvNotice = mvNotice;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropFeeBillOnlinePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropFeeBillOnlinePayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes layout parameters only. Attaching is left to addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_prop_fee_bill_online_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropFeeBillOnlinePayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if llNotice and mvNotice resolve but recyclerView does not, id holds
    // R.id.recyclerView at the break, and refreshLayout is never searched for.
    missingId: {
      id = R.id.llNotice;
      LinearLayout llNotice = rootView.findViewById(id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.mvNotice;
      // MarqueeView is the app's own type, so a view with this id but another class fails at this
      // assignment with ClassCastException.
      MarqueeView mvNotice = rootView.findViewById(id);
      if (mvNotice == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout.
      return new ActivityPropFeeBillOnlinePayBinding((LinearLayout) rootView, llNotice, mvNotice,
          recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
