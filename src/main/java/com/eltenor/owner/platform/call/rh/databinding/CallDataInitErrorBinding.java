/*
 * Binds the close-and-message error layout to typed references. inflate builds
 * call_data_init_error and hands its root to bind, which requires both tv_close and tv_message to
 * be present and fails with a NullPointerException naming the first one it cannot find.
 */
package com.eltenor.owner.platform.call.rh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.platform.call.rh.R;

public final class CallDataInitErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvMessage;

  private CallDataInitErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDataInitErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDataInitErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root, which bind needs; the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.call_data_init_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDataInitErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // tv_close is checked first, so if both views are absent the error names tv_close.
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after both lookups
      // succeed.
      return new CallDataInitErrorBinding((LinearLayout) rootView, tvClose, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
