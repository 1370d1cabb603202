/*
 * Gives typed access to the nine child views of the camera_activity layout, whose root is a
 * RelativeLayout. These are a CameraView preview, three layout containers and five ImageViews. The
 * inflate overloads inflate the layout, optionally attach it to a parent, and pass the root to
 * bind. bind resolves every id in turn and creates the binding only when all nine are present, so
 * holding an instance means every field is non-null.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.otaliastudios.cameraview.CameraView;
import com.meltevel.community.R;

public final class CameraActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView camera;

  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final LinearLayout cameraOptLayout;

  @NonNull
  public final RelativeLayout cameraPicLayout;

  /**
   * This is the preview widget from the otaliastudios cameraview library; bind requires the view
   * with id camera_view to be of this type.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView changeCamera;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView ok;

  @NonNull
  public final ImageView restore;

  private CameraActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView camera,
      @NonNull RelativeLayout cameraLayout, @NonNull LinearLayout cameraOptLayout,
      @NonNull RelativeLayout cameraPicLayout, @NonNull CameraView cameraView,
      @NonNull ImageView changeCamera, @NonNull ImageView close, @NonNull ImageView ok,
      @NonNull ImageView restore) {
    this.rootView = rootView;
    this.camera = camera;
    this.cameraLayout = cameraLayout;
    this.cameraOptLayout = cameraOptLayout;
    this.cameraPicLayout = cameraPicLayout;
    this.cameraView = cameraView;
    this.changeCamera = changeCamera;
    this.close = close;
    this.ok = ok;
    this.restore = restore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so the returned view is the RelativeLayout root that
    // bind casts, not the parent.
    View root = inflater.inflate(R.layout.camera_activity, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    // The nine lookups run top to bottom, and the first null aborts the rest. For example, if
    // close is missing, ok and restore are never looked up and the error names close.
    missingId: {
      id = R.id.camera;
      ImageView camera = rootView.findViewById(id);
      if (camera == null) {
        break missingId;
      }

      id = R.id.camera_layout;
      RelativeLayout cameraLayout = rootView.findViewById(id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.camera_opt_layout;
      LinearLayout cameraOptLayout = rootView.findViewById(id);
      if (cameraOptLayout == null) {
        break missingId;
      }

      id = R.id.camera_pic_layout;
      RelativeLayout cameraPicLayout = rootView.findViewById(id);
      if (cameraPicLayout == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      // The id uses camelCase, unlike the snake_case ids before it; the id string must match the
      // layout exactly.
      id = R.id.changeCamera;
      ImageView changeCamera = rootView.findViewById(id);
      if (changeCamera == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ok;
      ImageView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.restore;
      ImageView restore = rootView.findViewById(id);
      if (restore == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after every lookup succeeds, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new CameraActivityBinding((RelativeLayout) rootView, camera, cameraLayout,
          cameraOptLayout, cameraPicLayout, cameraView, changeCamera, close, ok, restore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
