/*
 * Binds the activity_switch_cmu layout: a TextView, a RecyclerView and an inner LinearLayout held
 * under a LinearLayout root. inflate produces the tree and hands its root to bind, which resolves
 * all three children by id or throws, naming the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivitySwitchCmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idAddTv;

  @NonNull
  public final RecyclerView myHomeRv;

  @NonNull
  public final LinearLayout switchCmuLinear;

  private ActivitySwitchCmuBinding(@NonNull LinearLayout rootView, @NonNull TextView idAddTv,
      @NonNull RecyclerView myHomeRv, @NonNull LinearLayout switchCmuLinear) {
    this.rootView = rootView;
    this.idAddTv = idAddTv;
    this.myHomeRv = myHomeRv;
    this.switchCmuLinear = switchCmuLinear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchCmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchCmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. A non-null parent
    // is still used to build the root's layout params, and attaching is done by the explicit
    // addView.
    View root = inflater.inflate(R.layout.activity_switch_cmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchCmuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.id_add_tv;
      TextView idAddTv = rootView.findViewById(id);
      if (idAddTv == null) {
        break missingId;
      }

      id = R.id.my_home_rv;
      RecyclerView myHomeRv = rootView.findViewById(id);
      if (myHomeRv == null) {
        break missingId;
      }

      id = R.id.switch_cmu_linear;
      LinearLayout switchCmuLinear = rootView.findViewById(id);
      if (switchCmuLinear == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass, so a non-LinearLayout root throws
      // ClassCastException here rather than the missing-view NullPointerException.
      return new ActivitySwitchCmuBinding((LinearLayout) rootView, idAddTv, myHomeRv,
          switchCmuLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
