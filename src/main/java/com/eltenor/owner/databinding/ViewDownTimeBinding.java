/*
 * Wraps the view_down_time layout: a LinearLayout root holding two TextViews, time_count_down and
 * time_tip. inflate builds the tree and hands it to bind, which looks up both children and throws
 * a NullPointerException naming the first one it cannot find. Fields are set once by the private
 * constructor.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ViewDownTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeCountDown;

  @NonNull
  public final TextView timeTip;

  private ViewDownTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView timeCountDown,
      @NonNull TextView timeTip) {
    this.rootView = rootView;
    this.timeCountDown = timeCountDown;
    this.timeTip = timeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_down_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDownTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // time_count_down is checked before time_tip, so when both are absent the message names
    // time_count_down.
    missingId: {
      id = R.id.time_count_down;
      TextView timeCountDown = rootView.findViewById(id);
      if (timeCountDown == null) {
        break missingId;
      }

      id = R.id.time_tip;
      TextView timeTip = rootView.findViewById(id);
      if (timeTip == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ViewDownTimeBinding((LinearLayout) rootView, timeCountDown, timeTip);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
