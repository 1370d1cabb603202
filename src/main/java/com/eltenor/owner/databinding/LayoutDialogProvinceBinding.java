package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * Use the {@link LayoutDialogProvinceBinding#inflate} or
 * {@link LayoutDialogProvinceBinding#bind} methods to include (and optionally
 * bind) the inflated views in your layout files.
 */
public final class LayoutDialogProvinceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView dialogPlateChoice;

  /**
   *  @param rootView The root view of this binding
   *  @param dialogPlateChoice The view identified by the ID 'dialog_plate_choice'
   */
  private LayoutDialogProvinceBinding(@NonNull LinearLayout rootView,
      @NonNull GridView dialogPlateChoice) {
    this.rootView = rootView;

    this.dialogPlateChoice = dialogPlateChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogProvinceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogProvinceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.layout_dialog_province, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutDialogProvinceBinding bind(@NonNull View rootView) {
    // 1. Look up each required view, remembering the ID currently being looked up
    int missingId;
    missingId: {
    missingId = R.id.dialog_plate_choice;
    GridView gvList = rootView.findViewById(R.id.dialog_plate_choice);
    if (gvList == null) {break missingId;}

    // 2. Return the fully initialized instance.
    return new LayoutDialogProvinceBinding((LinearLayout) rootView, gvList);
    }

    // 3. Report the missing view by its resource name
    String missingIds = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIds));
  }
}
