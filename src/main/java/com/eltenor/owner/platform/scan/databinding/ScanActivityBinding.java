/*
 * Binds the views of the scan_activity layout, whose root is a RelativeLayout, to typed fields so
 * a scan screen can reach its container, close and flash-light controls and the ScanKit viewfinder
 * without repeated lookups. Callers either go through inflate, which inflates the layout and then
 * calls bind, or hand an already inflated root straight to bind. bind looks up each required child
 * by ID and throws a NullPointerException naming the first ID it cannot find, so the layout and
 * this class must keep the same IDs.
 */
package com.eltenor.owner.platform.scan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.platform.scan.R;
import com.huawei.hms.scankit.ViewfinderView;

public final class ScanActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlashLight;

  @NonNull
  public final LinearLayout llFlashLight;

  @NonNull
  public final TextView tvFlashLight;

  @NonNull
  public final ViewfinderView viewFinderView;

  private ScanActivityBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivClose, @NonNull ImageView ivFlashLight,
      @NonNull LinearLayout llFlashLight, @NonNull TextView tvFlashLight,
      @NonNull ViewfinderView viewFinderView) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.ivFlashLight = ivFlashLight;
    this.llFlashLight = llFlashLight;
    this.tvFlashLight = tvFlashLight;
    this.viewFinderView = viewFinderView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand afterwards, so a given parent
    // still supplies layout params when not attaching; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.scan_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScanActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this labelled block
    // leaves id set to the view that was missing; the checks run in field order and stop at the
    // first miss.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flash_light;
      ImageView ivFlashLight = rootView.findViewById(id);
      if (ivFlashLight == null) {
        break missingId;
      }

      id = R.id.ll_flash_light;
      LinearLayout llFlashLight = rootView.findViewById(id);
      if (llFlashLight == null) {
        break missingId;
      }

      id = R.id.tv_flash_light;
      TextView tvFlashLight = rootView.findViewById(id);
      if (tvFlashLight == null) {
        break missingId;
      }

      id = R.id.view_finder_view;
      ViewfinderView viewFinderView = rootView.findViewById(id);
      if (viewFinderView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new ScanActivityBinding((RelativeLayout) rootView, flContainer, ivClose, ivFlashLight,
          llFlashLight, tvFlashLight, viewFinderView);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
