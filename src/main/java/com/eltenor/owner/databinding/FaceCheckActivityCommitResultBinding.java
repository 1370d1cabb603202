/*
 * Wraps a view inflated from face_check_activity_commit_result, exposing confirm, image, message,
 * status and title_bar under a LinearLayout root, with the confirm view held as confirmButton.
 * inflate builds the layout and binds it. bind checks the five children in order and throws on the
 * first one not found, so every field of a returned holder is set.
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
import com.eltenor.owner.base.widget.titlebar.TitleBar;

public final class FaceCheckActivityCommitResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView status;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so only bind constructs instances, after checking every view.
   */
  private FaceCheckActivityCommitResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull ImageView image, @NonNull TextView message,
      @NonNull TextView status, @NonNull TitleBar titleBar) {
    this.root = rootView;
    this.confirmButton = confirm;
    this.image = image;
    this.message = message;
    this.status = status;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FaceCheckActivityCommitResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceCheckActivityCommitResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflate's result the layout root for bind, while the parent still gives
    // layout params. addView attaches it later and needs a non-null parent.
    View view = inflater.inflate(R.layout.face_check_activity_commit_result, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FaceCheckActivityCommitResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go confirm, image, message, status, title_bar; a null result breaks here with id on
    // that view, e.g. R.id.status when status is the first absent.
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

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new FaceCheckActivityCommitResultBinding((LinearLayout) rootView, confirm, image,
          message, status, titleBar);
    }
    // getResourceName yields a package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
