/*
 * Collects the views of the people_face_activity_camera layout, whose root is a FrameLayout: a
 * CameraView, two images, three LinearLayouts, two RelativeLayouts and a TitleBar. inflate
 * produces the root view without attaching it, adds it to the parent if asked, then hands it to
 * bind. bind looks up the nine children one after another and aborts with a NullPointerException
 * naming the first ID it cannot find. Otherwise it wraps them with the root in a holder whose
 * fields are all final.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.otaliastudios.cameraview.CameraView;

public final class PeopleFaceActivityCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivChangeCamera;

  @NonNull
  public final LinearLayout llCameraOpt;

  @NonNull
  public final LinearLayout llOk;

  @NonNull
  public final LinearLayout llRephotograph;

  @NonNull
  public final RelativeLayout rlCameraOptContainer;

  @NonNull
  public final RelativeLayout rlCameraPic;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Only reached from bind once all nine views are found, so no field is null.
   */
  private PeopleFaceActivityCameraBinding(@NonNull FrameLayout rootView,
      @NonNull CameraView cameraView, @NonNull ImageView ivCamera,
      @NonNull ImageView ivChangeCamera, @NonNull LinearLayout llCameraOpt,
      @NonNull LinearLayout llOk, @NonNull LinearLayout llRephotograph,
      @NonNull RelativeLayout rlCameraOptContainer, @NonNull RelativeLayout rlCameraPic,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.cameraView = cameraView;
    this.ivCamera = ivCamera;
    this.ivChangeCamera = ivChangeCamera;
    this.llCameraOpt = llCameraOpt;
    this.llOk = llOk;
    this.llRephotograph = llRephotograph;
    this.rlCameraOptContainer = rlCameraOptContainer;
    this.rlCameraPic = rlCameraPic;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleFaceActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleFaceActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // return value the root itself. Attachment happens next.
    View root = inflater.inflate(R.layout.people_face_activity_camera, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleFaceActivityCameraBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all nine checks. Each check sets id, looks it up and
    // breaks on null, so at most one ID is reported: the first failure in the order written.
    missingId: {
      id = R.id.camera_view;
      CameraView cameraView = rootView.findViewById(id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_change_camera;
      ImageView ivChangeCamera = rootView.findViewById(id);
      if (ivChangeCamera == null) {
        break missingId;
      }

      id = R.id.ll_camera_opt;
      LinearLayout llCameraOpt = rootView.findViewById(id);
      if (llCameraOpt == null) {
        break missingId;
      }

      id = R.id.ll_ok;
      LinearLayout llOk = rootView.findViewById(id);
      if (llOk == null) {
        break missingId;
      }

      id = R.id.ll_rephotograph;
      LinearLayout llRephotograph = rootView.findViewById(id);
      if (llRephotograph == null) {
        break missingId;
      }

      id = R.id.rl_camera_opt_container;
      RelativeLayout rlCameraOptContainer = rootView.findViewById(id);
      if (rlCameraOptContainer == null) {
        break missingId;
      }

      id = R.id.rl_camera_pic;
      RelativeLayout rlCameraPic = rootView.findViewById(id);
      if (rlCameraPic == null) {
        break missingId;
      }

      // title_bar is the last check, so reaching it means the eight earlier views were all found.
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not a FrameLayout but has every
      // ID present throws ClassCastException here.
      return new PeopleFaceActivityCameraBinding((FrameLayout) rootView, cameraView, ivCamera,
          ivChangeCamera, llCameraOpt, llOk, llRephotograph, rlCameraOptContainer, rlCameraPic,
          titleBar);
    }
    // Resolving the name uses the view's Resources and yields the package, type and entry of the
    // missing ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
