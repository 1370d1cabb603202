/*
 * Inflates or accepts the open_door_dialog_simple tree, finds its three required children by id in
 * bind, and stores them next to the LinearLayout root. The first absent child ends bind with a
 * NullPointerException naming its id, so a constructed binding always holds three non-null views.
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

public final class OpenDoorDialogSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llActionOpenDoor;

  @NonNull
  public final LinearLayout llActionPassCode;

  @NonNull
  public final TextView tvCancel;

  /**
   * Called only from bind, once all three lookups have returned views.
   */
  private OpenDoorDialogSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llActionOpenDoor, @NonNull LinearLayout llActionPassCode,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.llActionOpenDoor = llActionOpenDoor;
    this.llActionPassCode = llActionPassCode;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenDoorDialogSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenDoorDialogSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the new root, not parent. parent only lends
    // LayoutParams, and the addView below does the attaching, which requires a non-null parent.
    View root = inflater.inflate(R.layout.open_door_dialog_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenDoorDialogSimpleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The lookups run in the order ll_action_open_door, ll_action_pass_code, tv_cancel. A break
    // leaves id at the one that failed and skips the return.
    missingId: {
      id = R.id.ll_action_open_door;
      LinearLayout llActionOpenDoor = (LinearLayout) rootView.findViewById(id);
      if (llActionOpenDoor == null) {
        break missingId;
      }

      id = R.id.ll_action_pass_code;
      LinearLayout llActionPassCode = (LinearLayout) rootView.findViewById(id);
      if (llActionPassCode == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all three children
      // were found.
      return new OpenDoorDialogSimpleBinding((LinearLayout) rootView, llActionOpenDoor,
          llActionPassCode, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
