/*
 * Gives typed access to the dialog_door_loading layout: a LinearLayout root with a close ImageView
 * and a DoorLoadingView. inflate delegates to bind, which requires both children in the order
 * close, then loading_view; if close is absent the error names close even when loading_view is
 * missing too.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.view.DoorLoadingView;

public final class DialogDoorLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final DoorLoadingView loadingView;

  private DialogDoorLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull DoorLoadingView loadingView) {
    this.root = rootView;
    this.close = close;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDoorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only with attachToParent false; with true, parent.addView below
    // throws a NullPointerException after inflation.
    View root = inflater.inflate(R.layout.dialog_door_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoorLoadingBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.loading_view;
      // findViewById infers the DoorLoadingView type from the assignment, so a view with this id
      // of another class fails with ClassCastException rather than the missing-view error.
      DoorLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new DialogDoorLoadingBinding((LinearLayout) rootView, close, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
