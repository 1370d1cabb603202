/*
 * Binds the three text views of the workorder_view_service_paused layout to final fields under a
 * LinearLayout root. inflate builds the tree, attaching it manually only on request, and then
 * defers to bind. bind checks tv_call, tv_note and tv_time in that order and throws on the first
 * one that is missing.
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

public final class WorkorderViewServicePausedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTime;

  /**
   * Private. Instances only come from bind after all three lookups succeed.
   */
  private WorkorderViewServicePausedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCall, @NonNull TextView tvNote, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCall = tvCall;
    this.tvNote = tvNote;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderViewServicePausedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderViewServicePausedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.workorder_view_service_paused, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderViewServicePausedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // XML ids are snake_case, for example tv_call, while the fields are camelCase, for example
      // tvCall.
      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root of another type throws ClassCastException
      // here.
      return new WorkorderViewServicePausedBinding((LinearLayout) rootView, tvCall, tvNote, tvTime);
    }
    // If both tv_note and tv_time were missing, only tv_note is reported, because the first failed
    // lookup breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
