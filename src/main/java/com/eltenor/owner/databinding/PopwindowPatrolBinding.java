/*
 * Wraps the patrol popup window layout: a RelativeLayout root holding views with ids popcancel_tv,
 * popcenter_ll and popsure_tv. The first and last are TextViews and the middle one is a
 * LinearLayout. bind resolves them in that order. It either returns a binding with all three
 * non-null or throws, naming the first missing id.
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

public final class PopwindowPatrolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popcancelTv;

  @NonNull
  public final LinearLayout popcenterLl;

  @NonNull
  public final TextView popsureTv;

  private PopwindowPatrolBinding(@NonNull RelativeLayout rootView, @NonNull TextView popcancelTv,
      @NonNull LinearLayout popcenterLl, @NonNull TextView popsureTv) {
    this.rootView = rootView;
    this.popcancelTv = popcancelTv;
    this.popcenterLl = popcenterLl;
    this.popsureTv = popsureTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindowPatrolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindowPatrolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popwindow_patrol, parent, false);
    // attachToParent true with a null parent throws here, since the inflate call above never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindowPatrolBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each step overwrites id before its lookup, so after a break id is exactly the one not found.
    // For example, with popcenter_ll missing, popsure_tv is never tried.
    missingId: {
      id = R.id.popcancel_tv;
      TextView popcancelTv = rootView.findViewById(id);
      if (popcancelTv == null) {
        break missingId;
      }

      id = R.id.popcenter_ll;
      LinearLayout popcenterLl = rootView.findViewById(id);
      if (popcenterLl == null) {
        break missingId;
      }

      id = R.id.popsure_tv;
      TextView popsureTv = rootView.findViewById(id);
      if (popsureTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a RelativeLayout, even when all
      // three children exist.
      return new PopwindowPatrolBinding((RelativeLayout) rootView, popcancelTv, popcenterLl,
          popsureTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
