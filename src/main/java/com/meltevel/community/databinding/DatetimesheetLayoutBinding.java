/*
 * Binds the datetimesheet_layout layout, a LinearLayout root holding two NumberPicker widgets from
 * the app's common numberpicker package. The inflate overloads inflate the layout, optionally add
 * it to a parent, and call bind. bind finds both pickers by id and throws if either is absent, so
 * both fields are set in every instance.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;
import com.meltevel.community.common.weiget.numberpicker.NumberPicker;

public final class DatetimesheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is the app's own NumberPicker, not android.widget.NumberPicker; a layout using the
   * platform widget under this id would fail the typed assignment in bind.
   */
  @NonNull
  public final NumberPicker numberPicker1;

  @NonNull
  public final NumberPicker numberPicker2;

  private DatetimesheetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPicker1, @NonNull NumberPicker numberPicker2) {
    this.rootView = rootView;
    this.numberPicker1 = numberPicker1;
    this.numberPicker2 = numberPicker2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatetimesheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DatetimesheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the root as the returned view; the parent only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.datetimesheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatetimesheetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // numberPicker1 is checked first, so when both pickers are missing the error reports
      // numberPicker1.
      id = R.id.numberPicker1;
      NumberPicker numberPicker1 = rootView.findViewById(id);
      if (numberPicker1 == null) {
        break missingId;
      }

      id = R.id.numberPicker2;
      NumberPicker numberPicker2 = rootView.findViewById(id);
      if (numberPicker2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new DatetimesheetLayoutBinding((LinearLayout) rootView, numberPicker1, numberPicker2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
