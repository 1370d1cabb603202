/*
 * Gives typed access to the confirm, image, message and status views of the
 * workorder_activity_commit_result layout, whose root is a LinearLayout. inflate builds the layout
 * and then calls bind; bind finds the four children by id in that order. If any is missing it
 * throws NullPointerException naming it; otherwise it builds an instance whose fields are all
 * non-null.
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

public final class WorkorderActivityCommitResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView status;

  private WorkorderActivityCommitResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull ImageView image, @NonNull TextView message,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.image = image;
    this.message = message;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkorderActivityCommitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkorderActivityCommitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only resolves the root's layout params; the root is added to it below
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.workorder_activity_commit_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkorderActivityCommitResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.confirm;
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      // Ids are shared across the app's layouts, so R.id.image can also appear in other layouts;
      // the lookup is limited to rootView and its descendants, so only this layout's view is
      // found.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      // Built only after all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new WorkorderActivityCommitResultBinding((LinearLayout) rootView, confirm, image,
          message, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
