/*
 * Binds the activity_no_network_hint layout: a RelativeLayout root holding the layoutNetErr
 * LinearLayout and the noDataView and tvReload TextViews. Both inflate overloads inflate the
 * layout detached and route the root through bind, attaching it to parent only when asked. bind
 * looks up the three IDs in order and constructs the binding only if all are present; otherwise it
 * throws with the first missing ID's resource name.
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
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityNoNetworkHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutNetErr;

  @NonNull
  public final TextView noDataView;

  @NonNull
  public final TextView tvReload;

  private ActivityNoNetworkHintBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutNetErr, @NonNull TextView noDataView, @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.layoutNetErr = layoutNetErr;
    this.noDataView = noDataView;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoNetworkHintBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root and it is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoNetworkHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_no_network_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoNetworkHintBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this block, so the constructor line runs only after all three
    // views are found.
    missingId: {
      id = R.id.layout_net_err;
      LinearLayout layoutNetErr = rootView.findViewById(id);
      if (layoutNetErr == null) {
        break missingId;
      }

      id = R.id.no_data_view;
      TextView noDataView = rootView.findViewById(id);
      if (noDataView == null) {
        break missingId;
      }

      id = R.id.tv_reload;
      TextView tvReload = rootView.findViewById(id);
      if (tvReload == null) {
        break missingId;
      }

      return new ActivityNoNetworkHintBinding((RelativeLayout) rootView, layoutNetErr, noDataView,
          tvReload);
    }
    // Throws NullPointerException, an unchecked exception, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
