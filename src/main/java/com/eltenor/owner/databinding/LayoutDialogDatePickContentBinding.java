package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * Use the {@link LayoutDialogDatePickContentBinding#inflate} or
 * {@link LayoutDialogDatePickContentBinding#bind} methods to include (and optionally
 * bind) the inflated views in your layout files.
 */
public final class LayoutDialogDatePickContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  /**
   *  @param rootView The root view of this binding
   *  @param datePicker The view identified by the ID 'datePicker'
   */
  private LayoutDialogDatePickContentBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datePicker) {
    this.rootView = rootView;

    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDatePickContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDatePickContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.layout_dialog_date_pick_content, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutDialogDatePickContentBinding bind(@NonNull View rootView) {
    // 1. Look up each required view, remembering the ID currently being looked up
    int missingId;
    missingId: {
    missingId = R.id.datePicker;
    DatePicker dpSelector = rootView.findViewById(R.id.datePicker);
    if (dpSelector == null) {break missingId;}

    // 2. Return the fully initialized instance.
    return new LayoutDialogDatePickContentBinding((LinearLayout) rootView, dpSelector);
    }

    // 3. Report the missing view by its resource name
    String missingIds = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIds));
  }
}
