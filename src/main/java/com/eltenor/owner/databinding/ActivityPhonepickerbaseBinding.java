/*
 * Binds the phone picker base layout, whose LinearLayout root holds a RelativeLayout, a centre
 * LinearLayout, two title text views and three title image views, all found by id. bind runs the
 * seven lookups in order and throws on the first missing one, naming it by resource name. Both
 * inflate overloads route through bind. The baseLayout field is not looked up but is the root
 * itself, so it and getRoot() return the same object.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityPhonepickerbaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout baseCenterLl;

  /**
   * Refers to the same LinearLayout as rootView, giving callers a second public name for the root.
   */
  @NonNull
  public final LinearLayout baseLayout;

  @NonNull
  public final RelativeLayout baseRelative;

  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final ImageView titleLeftIv;

  @NonNull
  public final ImageView titleRightIv;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final ImageView titleRightTwoIv;

  /**
   * Receives rootView twice, once as the root and once as baseLayout.
   */
  private ActivityPhonepickerbaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseCenterLl, @NonNull LinearLayout baseLayout,
      @NonNull RelativeLayout baseRelative, @NonNull TextView titleCenterTv,
      @NonNull ImageView titleLeftIv, @NonNull ImageView titleRightIv,
      @NonNull TextView titleRightTv, @NonNull ImageView titleRightTwoIv) {
    this.rootView = rootView;
    this.baseCenterLl = baseCenterLl;
    this.baseLayout = baseLayout;
    this.baseRelative = baseRelative;
    this.titleCenterTv = titleCenterTv;
    this.titleLeftIv = titleLeftIv;
    this.titleRightIv = titleRightIv;
    this.titleRightTv = titleRightTv;
    this.titleRightTwoIv = titleRightTwoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhonepickerbaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhonepickerbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters and is never attached during inflation. The
    // addView below attaches when asked and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_phonepickerbase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhonepickerbaseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out leaves id set to the lookup that failed. The code after the block runs only
    // then, because success returns inside it.
    missingId: {
      id = R.id.base_center_ll;
      LinearLayout baseCenterLl = rootView.findViewById(id);
      if (baseCenterLl == null) {
        break missingId;
      }

      // The root view itself is the base layout.
      LinearLayout baseLayout = (LinearLayout) rootView;

      id = R.id.base_relative;
      RelativeLayout baseRelative = rootView.findViewById(id);
      if (baseRelative == null) {
        break missingId;
      }

      id = R.id.title_center_tv;
      TextView titleCenterTv = rootView.findViewById(id);
      if (titleCenterTv == null) {
        break missingId;
      }

      id = R.id.title_left_iv;
      ImageView titleLeftIv = rootView.findViewById(id);
      if (titleLeftIv == null) {
        break missingId;
      }

      id = R.id.title_right_iv;
      ImageView titleRightIv = rootView.findViewById(id);
      if (titleRightIv == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      id = R.id.title_right_two_iv;
      ImageView titleRightTwoIv = rootView.findViewById(id);
      if (titleRightTwoIv == null) {
        break missingId;
      }

      // rootView is cast here and for baseLayout with no id check, so a root that is not a
      // LinearLayout fails with ClassCastException rather than the missing-view error below.
      return new ActivityPhonepickerbaseBinding((LinearLayout) rootView, baseCenterLl, baseLayout,
          baseRelative, titleCenterTv, titleLeftIv, titleRightIv, titleRightTv, titleRightTwoIv);
    }
    // Example: if base_center_ll exists but base_relative does not, the block exits with id equal
    // to R.id.base_relative, and the exception text ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
