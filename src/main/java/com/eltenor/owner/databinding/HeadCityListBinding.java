/*
 * Inflates the head_city_list layout, or wraps a tree from it, and holds its root LinearLayout, a
 * RecyclerView and an ImageView; both inflate overloads end in bind, which finds both children or
 * throws.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class HeadCityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView idHotCityRv;

  @NonNull
  public final ImageView leftIv;

  private HeadCityListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView idHotCityRv,
      @NonNull ImageView leftIv) {
    this.rootView = rootView;
    this.idHotCityRv = idHotCityRv;
    this.leftIv = leftIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root its LayoutParams; the root is added only when
    // attachToParent is true, which throws NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.head_city_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadCityListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // id_hot_city_rv is searched first, so if both ids are absent the error names it and left_iv
      // is not checked.
      id = R.id.id_hot_city_rv;
      RecyclerView idHotCityRv = (RecyclerView) rootView.findViewById(id);
      if (idHotCityRv == null) {
        break missingId;
      }

      id = R.id.left_iv;
      ImageView leftIv = (ImageView) rootView.findViewById(id);
      if (leftIv == null) {
        break missingId;
      }

      // Reached only with both children non-null; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new HeadCityListBinding((LinearLayout) rootView, idHotCityRv, leftIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
