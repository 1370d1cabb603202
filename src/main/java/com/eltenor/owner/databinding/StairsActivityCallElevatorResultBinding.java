/*
 * Wraps R.layout.stairs_activity_call_elevator_result in typed fields. bind finds them either on a
 * root the caller supplies or on one inflate just built. If any of the three required ids is
 * absent, no binding is made and an exception names that id.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class StairsActivityCallElevatorResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names add a suffix to the ids: confirmText holds R.id.confirm, imageView holds
   * R.id.image, and statusText holds R.id.status.
   */
  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView statusText;

  private StairsActivityCallElevatorResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull ImageView image, @NonNull TextView status) {
    this.rootView = rootView;
    this.confirmText = confirm;
    this.imageView = image;
    this.statusText = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StairsActivityCallElevatorResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StairsActivityCallElevatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent only for layout parameters. attachToRoot false keeps the
    // returned view the layout root for bind.
    View root = inflater.inflate(R.layout.stairs_activity_call_elevator_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StairsActivityCallElevatorResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which the error then names.
    int id;
    // With confirm and image present but status missing, the third check leaves the block and the
    // message names status.
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new StairsActivityCallElevatorResultBinding((LinearLayout) rootView, confirm, image,
          status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
