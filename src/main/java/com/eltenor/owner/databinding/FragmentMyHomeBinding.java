/*
 * Inflates the fragment_my_home layout, or wraps a tree from it, and holds typed references to its
 * root LinearLayout, a TextView and a RecyclerView; both inflate overloads end in bind, which must
 * find both children or throw.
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

public final class FragmentMyHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView idAddTv;

  @NonNull
  public final RecyclerView idMyHomeRv;

  private FragmentMyHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView idAddTv,
      @NonNull RecyclerView idMyHomeRv) {
    this.rootView = rootView;
    this.idAddTv = idAddTv;
    this.idMyHomeRv = idMyHomeRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for LayoutParams but left unattached; the flag then decides whether
    // addView runs, and addView throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.fragment_my_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyHomeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // id_add_tv is looked up first, so when both ids are missing the error names it and
      // id_my_home_rv is never searched.
      id = R.id.id_add_tv;
      TextView idAddTv = (TextView) rootView.findViewById(id);
      if (idAddTv == null) {
        break missingId;
      }

      id = R.id.id_my_home_rv;
      RecyclerView idMyHomeRv = (RecyclerView) rootView.findViewById(id);
      if (idMyHomeRv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout fails this cast
      // with ClassCastException instead of producing the missing-view error.
      return new FragmentMyHomeBinding((LinearLayout) rootView, idAddTv, idMyHomeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
