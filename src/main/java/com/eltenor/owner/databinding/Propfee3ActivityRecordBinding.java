/*
 * Binds the propfee3_activity_record layout, exposing a SmartTabLayout and a ViewPager under a
 * LinearLayout root. inflate creates the root and calls bind, which finds tabState and then
 * viewPager. bind either returns a binding holding both or throws a NullPointerException naming
 * the first id not found.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.eltenor.owner.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public final class Propfee3ActivityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartTabLayout tabState;

  @NonNull
  public final ViewPager viewPager;

  private Propfee3ActivityRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTabLayout tabState, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabState = tabState;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Propfee3ActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static Propfee3ActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root, which bind needs; parent only
    // contributes LayoutParams.
    View root = inflater.inflate(R.layout.propfee3_activity_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Propfee3ActivityRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the first missing view.
    int id;
    // tabState is checked first, so if both views are absent the error names tabState.
    missingId: {
      id = R.id.tabState;
      SmartTabLayout tabState = rootView.findViewById(id);
      if (tabState == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups have
      // succeeded.
      return new Propfee3ActivityRecordBinding((LinearLayout) rootView, tabState, viewPager);
    }
    // Resource name of the id that failed, used for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
