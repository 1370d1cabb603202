/*
 * Inflates or wraps a date wheel layout whose LinearLayout root holds five LoopView widgets, each
 * found by id and kept as a final field. Both inflate overloads end in bind, which resolves the
 * wheels in the order day, hour, minute, month, year. It stops at the first one absent and throws
 * with that id's resource name, so the holder exists only when all five were found.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.weigan.loopview.LoopView;

public final class LayoutWheelDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  
  @NonNull
  public final LoopView daywheel;

  
  @NonNull
  public final LoopView hourwheel;

  
  @NonNull
  public final LoopView minutewheel;

  
  @NonNull
  public final LoopView monthwheel;

  
  @NonNull
  public final LoopView yearwheel;

  /**
   * Private, so a holder can only come from bind after every wheel has been found.
   */
  private LayoutWheelDateBinding(@NonNull LinearLayout rootView, @NonNull LoopView daywheel,
      @NonNull LoopView hourwheel, @NonNull LoopView minutewheel, @NonNull LoopView monthwheel,
      @NonNull LoopView yearwheel) {
    this.rootView = rootView;
    this.daywheel = daywheel;
    this.hourwheel = hourwheel;
    this.minutewheel = minutewheel;
    this.monthwheel = monthwheel;
    this.yearwheel = yearwheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWheelDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWheelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the layout's root that bind
    // expects; parent, if given, still provides layout params, and attaching happens separately.
    View root = inflater.inflate(R.layout.layout_wheel_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWheelDateBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    // Each failed lookup stores its id and breaks to the throw after the block. For example, with
    // monthwheel and yearwheel both missing, id ends as R.id.monthwheel and yearwheel is never
    // searched.
    missingId: {
      LoopView daywheel = rootView.findViewById(R.id.daywheel);
      if (daywheel == null) {
        id = R.id.daywheel;
        break missingId;
      }
      LoopView hourwheel = rootView.findViewById(R.id.hourwheel);
      if (hourwheel == null) {
        id = R.id.hourwheel;
        break missingId;
      }
      LoopView minutewheel = rootView.findViewById(R.id.minutewheel);
      if (minutewheel == null) {
        id = R.id.minutewheel;
        break missingId;
      }
      LoopView monthwheel = rootView.findViewById(R.id.monthwheel);
      if (monthwheel == null) {
        id = R.id.monthwheel;
        break missingId;
      }
      LoopView yearwheel = rootView.findViewById(R.id.yearwheel);
      if (yearwheel == null) {
        id = R.id.yearwheel;
        break missingId;
      }
      // The root cast comes after all lookups, so a missing wheel is reported before a wrong root
      // type would be.
      return new LayoutWheelDateBinding((LinearLayout) rootView, daywheel, hourwheel, minutewheel,
          monthwheel, yearwheel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
