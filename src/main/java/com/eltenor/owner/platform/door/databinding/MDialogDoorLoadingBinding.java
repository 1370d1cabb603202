/*
 * Binds the close icon and the DoorLoadingView of the m_dialog_door_loading layout to typed
 * fields. inflate builds the view tree and passes its root to bind. bind finds both children by id
 * and wraps them with the LinearLayout root, or throws a NullPointerException naming the first id
 * not found.
 */
package com.eltenor.owner.platform.door.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.owner.platform.door.R;
import com.eltenor.owner.platform.door.view.DoorLoadingView;

public final class MDialogDoorLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final DoorLoadingView loadingView;

  private MDialogDoorLoadingBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeIcon,
      @NonNull DoorLoadingView loadingView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MDialogDoorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MDialogDoorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens below, and only when asked, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.m_dialog_door_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MDialogDoorLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order close, then loading_view, and each sets id first, so a break
    // carries the missing view's id out of the block.
    missingId: {
      id = R.id.close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.loading_view;
      DoorLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException.
      return new MDialogDoorLoadingBinding((LinearLayout) rootView, closeIcon, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
