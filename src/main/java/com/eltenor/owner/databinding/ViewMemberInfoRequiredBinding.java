/*
 * Wraps the view_member_info_required layout, a LinearLayout root whose only named child is the
 * progress view. That child gets its own nested ViewDotProgressBinding instead of a plain view
 * field. bind finds the child, binds it and then builds this binding.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ViewMemberInfoRequiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewDotProgressBinding progress;

  private ViewMemberInfoRequiredBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDotProgressBinding progress) {
    this.rootView = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMemberInfoRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMemberInfoRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_member_info_required, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMemberInfoRequiredBinding bind(@NonNull View rootView) {
    // The lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress;
      // Looked up as a plain View because the nested bind casts it to DotProgressBar. A view of
      // another class under this id throws ClassCastException there instead of the missing-view
      // error.
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      // progress.getRoot() afterwards returns this same found view.
      ViewDotProgressBinding binding_progress = ViewDotProgressBinding.bind(progress);

      return new ViewMemberInfoRequiredBinding((LinearLayout) rootView, binding_progress);
    }
    // Reached only when the progress lookup fails, so the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
