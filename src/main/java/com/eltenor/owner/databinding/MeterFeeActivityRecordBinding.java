/*
 * Inflates the meter_fee_activity_record layout and wraps its tab strip, title bar and ViewPager
 * in one object. Both inflate overloads delegate to bind, which checks the three views in order
 * and throws a NullPointerException naming the first one that is absent.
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
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * Built only through bind, because the constructor is private; the three view fields are final and
 * non-null.
 */
public final class MeterFeeActivityRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SmartTabLayout tabState;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ViewPager viewPager;

  private MeterFeeActivityRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SmartTabLayout tabState, @NonNull TitleBar titleBar, @NonNull ViewPager viewPager) {
    this.root = rootView;
    this.tabState = tabState;
    this.titleBar = titleBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MeterFeeActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeterFeeActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root pointing at the layout's own root view,
    // which bind needs, rather than at the parent.
    View root = inflater.inflate(R.layout.meter_fee_activity_record, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeterFeeActivityRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break leaves id set to the lookup that failed, and the code after the block reports it.
    missingId: {
      id = R.id.tab_state;
      SmartTabLayout tabState = rootView.findViewById(id);
      if (tabState == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new MeterFeeActivityRecordBinding((LinearLayout) rootView, tabState, titleBar,
          viewPager);
    }
    // If tab_state were missing, id would still be R.id.tab_state here, so the message names that
    // entry instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
