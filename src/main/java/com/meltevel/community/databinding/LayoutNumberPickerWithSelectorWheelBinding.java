/*
 * Binds the number-picker selector-wheel layout by inflating it straight into a caller-supplied
 * parent, then finding its EditText input among the parent's descendants. Because the views are
 * added to parent directly, the parent itself becomes the binding's root.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;

import java.util.Objects;

public final class LayoutNumberPickerWithSelectorWheelBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText input;

  private LayoutNumberPickerWithSelectorWheelBinding(@NonNull View rootView,
      @NonNull EditText input) {
    this.rootView = rootView;
    this.input = input;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no detached inflate here: parent is required and checked up front with a named
   * NullPointerException.
   */
  @NonNull
  public static LayoutNumberPickerWithSelectorWheelBinding inflateInto(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the inflated views to parent, which is why bind searches
    // parent rather than the returned view.
    inflater.inflate(R.layout.layout_number_picker_with_selector_wheel, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutNumberPickerWithSelectorWheelBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.np__numberpicker_input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any parent type is accepted.
      return new LayoutNumberPickerWithSelectorWheelBinding(rootView, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
