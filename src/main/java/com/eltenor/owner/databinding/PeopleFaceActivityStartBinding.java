/*
 * Holds the TitleBar and two TextViews of the people_face_activity_start layout, whose root is a
 * LinearLayout. inflate turns the layout into a detached root, adds it to the parent if asked and
 * calls bind. bind checks title_bar, tv_camera and tv_choose_photo in that order and throws a
 * NullPointerException naming the first one missing.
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
import com.eltenor.owner.base.widget.titlebar.TitleBar;

public final class PeopleFaceActivityStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvChoosePhoto;

  /**
   * Private, so bind is the only way to build one, and it does so only after all three lookups
   * succeed.
   */
  private PeopleFaceActivityStartBinding(@NonNull LinearLayout rootView, @NonNull TitleBar titleBar,
      @NonNull TextView tvCamera, @NonNull TextView tvChoosePhoto) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCamera = tvCamera;
    this.tvChoosePhoto = tvChoosePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleFaceActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleFaceActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is the layout root, not the parent. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.people_face_activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleFaceActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // Leaving the block early jumps to the throw with id still set, so a layout missing only
    // tv_choose_photo reports that ID.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_choose_photo;
      TextView tvChoosePhoto = rootView.findViewById(id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      return new PeopleFaceActivityStartBinding((LinearLayout) rootView, titleBar, tvCamera,
          tvChoosePhoto);
    }
    // Resolving the resource name gives a readable ID in the message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
