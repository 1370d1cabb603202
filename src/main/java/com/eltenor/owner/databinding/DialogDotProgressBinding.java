/*
 * Gives typed access to the dialog_dot_progress layout, a LinearLayout root with one child whose
 * id is progress. Rather than keeping that child as a plain view, bind wraps it in a
 * ViewDotProgressBinding, so callers reach its inner views through the progress field.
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

public final class DialogDotProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ViewDotProgressBinding progress;

  private DialogDotProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ViewDotProgressBinding progress) {
    this.root = rootView;
    this.progress = progress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDotProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDotProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_dot_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDotProgressBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.progress;
      // Only the presence of this id is checked here; the view is then passed whole to
      // ViewDotProgressBinding.bind, and any exception from that call propagates out of this
      // method unchanged.
      View progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }
      ViewDotProgressBinding binding_progress = ViewDotProgressBinding.bind(progress);

      // The cast assumes the root is a LinearLayout, or ClassCastException is thrown.
      return new DialogDotProgressBinding((LinearLayout) rootView, binding_progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
