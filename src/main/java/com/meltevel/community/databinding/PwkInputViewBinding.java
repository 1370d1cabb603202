/*
 * Binds a layout of eight Buttons with IDs number_0 to number_7 after inflating it into a
 * caller-supplied parent. inflateInto attaches the views to parent, and bind then searches parent
 * for the Buttons in ascending order. The binding is built only when every one is found; otherwise
 * the first missing one is reported by resource name in a NullPointerException. The parent doubles
 * as the root.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;

import java.util.Objects;

public final class PwkInputViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Each digitN field holds the Button with ID number_N, for N from 0 to 7.
   */
  @NonNull
  public final Button digit0;

  @NonNull
  public final Button digit1;

  @NonNull
  public final Button digit2;

  @NonNull
  public final Button digit3;

  @NonNull
  public final Button digit4;

  @NonNull
  public final Button digit5;

  @NonNull
  public final Button digit6;

  @NonNull
  public final Button digit7;

  private PwkInputViewBinding(@NonNull View rootView, @NonNull Button digit0, @NonNull Button digit1,
      @NonNull Button digit2, @NonNull Button digit3, @NonNull Button digit4, @NonNull Button digit5,
      @NonNull Button digit6, @NonNull Button digit7) {
    this.rootView = rootView;
    this.digit0 = digit0;
    this.digit1 = digit1;
    this.digit2 = digit2;
    this.digit3 = digit3;
    this.digit4 = digit4;
    this.digit5 = digit5;
    this.digit6 = digit6;
    this.digit7 = digit7;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PwkInputViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflating, so a null parent fails with the message "parent"
    // instead of inside the inflater.
    Objects.requireNonNull(parent, "parent");
    // Attaching to parent makes the inflated views children of parent, so the binding's root is
    // parent, not a separate inflated view.
    inflater.inflate(R.layout.pwk_input_view, parent);
    return bind(parent);
  }

  @NonNull
  public static PwkInputViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Lookups stop at the first absent Button. If number_3 is missing, digits 0 to 2 are found, id
    // is left at number_3 and that name is thrown; later IDs are never checked.
    missingId: {
      id = R.id.number_0;
      Button digit0 = rootView.findViewById(id);
      if (digit0 == null) {
        break missingId;
      }

      id = R.id.number_1;
      Button digit1 = rootView.findViewById(id);
      if (digit1 == null) {
        break missingId;
      }

      id = R.id.number_2;
      Button digit2 = rootView.findViewById(id);
      if (digit2 == null) {
        break missingId;
      }

      id = R.id.number_3;
      Button digit3 = rootView.findViewById(id);
      if (digit3 == null) {
        break missingId;
      }

      id = R.id.number_4;
      Button digit4 = rootView.findViewById(id);
      if (digit4 == null) {
        break missingId;
      }

      id = R.id.number_5;
      Button digit5 = rootView.findViewById(id);
      if (digit5 == null) {
        break missingId;
      }

      id = R.id.number_6;
      Button digit6 = rootView.findViewById(id);
      if (digit6 == null) {
        break missingId;
      }

      id = R.id.number_7;
      Button digit7 = rootView.findViewById(id);
      if (digit7 == null) {
        break missingId;
      }

      // Arguments follow the constructor order, digit0 to digit7. All share the Button type, so
      // swapping two would still compile but bind the wrong Button to a field.
      return new PwkInputViewBinding(rootView, digit0, digit1, digit2, digit3, digit4, digit5,
          digit6, digit7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
