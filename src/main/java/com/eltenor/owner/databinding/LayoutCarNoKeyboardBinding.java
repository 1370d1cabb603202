package com.eltenor.owner.databinding;

import android.inputmethodservice.KeyboardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * Use the {@link LayoutCarNoKeyboardBinding#inflate} or
 * {@link LayoutCarNoKeyboardBinding#bind} methods to include (and optionally
 * bind) the inflated views in your layout files.
 */
public final class LayoutCarNoKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final KeyboardView keyboardView;

  /**
   *  @param rootView The root view of this binding
   *  @param kbv The view identified by the ID 'keyboardView'
   */
  private LayoutCarNoKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull KeyboardView kbv) {
    this.rootView = rootView;

    this.keyboardView = kbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCarNoKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCarNoKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.layout_car_no_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutCarNoKeyboardBinding bind(@NonNull View rootView) {
    // 1. Look up each required view, remembering the ID currently being looked up
    int missingId;
    missingId: {
    missingId = R.id.keyboardView;
    KeyboardView kv = rootView.findViewById(R.id.keyboardView);
    if (kv == null) {break missingId;}

    // 2. Return the fully initialized instance.
    return new LayoutCarNoKeyboardBinding((LinearLayout) rootView, kv);
    }

    // 3. Report the missing view by its resource name
    String missingIds = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIds));
  }
}
