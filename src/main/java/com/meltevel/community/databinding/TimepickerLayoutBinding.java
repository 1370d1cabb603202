/*
 * Binds the date-time wheel layout: a FrameLayout root containing a LinearLayout and five
 * WheelViews stored as year, month, day, hour and minute. inflate produces the tree and passes it
 * to bind. bind looks up six IDs in alphabetical order of ID name and returns a binding only when
 * all are present; otherwise it throws with the first missing ID's resource name.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;
import com.meltevel.community.common.weiget.date.wheel.WheelView;

public final class TimepickerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WheelView dayWheel;

  @NonNull
  public final WheelView hourWheel;

  /**
   * Looked up by ID like the wheels; bind does not check that the wheels sit inside it.
   */
  @NonNull
  public final LinearLayout linearWheel;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView yearWheel;

  /**
   * The constructor takes arguments in lookup order, not calendar order: day comes first and year
   * last.
   */
  private TimepickerLayoutBinding(@NonNull FrameLayout rootView, @NonNull WheelView day,
      @NonNull WheelView hour, @NonNull LinearLayout linearWheel, @NonNull WheelView minute,
      @NonNull WheelView month, @NonNull WheelView year) {
    this.rootView = rootView;
    this.dayWheel = day;
    this.hourWheel = hour;
    this.linearWheel = linearWheel;
    this.minuteWheel = minute;
    this.monthWheel = month;
    this.yearWheel = year;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimepickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimepickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent while attaching is left to addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.timepicker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimepickerLayoutBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // The lookups run day, hour, linear_wheel, minute, month, year. With both hour and year
    // missing, the exception names hour, since the block is left at the first null.
    missingId: {
      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.linear_wheel;
      LinearLayout linearWheel = rootView.findViewById(id);
      if (linearWheel == null) {
        break missingId;
      }

      id = R.id.minute;
      WheelView minute = rootView.findViewById(id);
      if (minute == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // All five WheelView arguments share a type, so a swap here would compile and bind the wrong
      // wheel to a field.
      return new TimepickerLayoutBinding((FrameLayout) rootView, day, hour, linearWheel, minute,
          month, year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
