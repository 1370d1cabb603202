/*
 * Inflates or accepts the open_door_activity_main view tree and keeps typed references to twenty
 * of its descendant views, alongside its LinearLayout root. Both inflate methods end in bind, and
 * callers can also pass an already inflated tree to bind directly. bind looks up each required
 * view by id and calls the private constructor only after every lookup has succeeded. A binding
 * therefore never holds a null field. Any absent view stops the whole bind with a
 * NullPointerException.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once, so a binding reflects the tree as it was at bind time. Views
 * that are later removed or replaced in that tree are not tracked here.
 */
public final class OpenDoorActivityMainBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; callers reach it through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the descendant found under the matching R.id entry in bind. The view's
   * real class must match the declared type, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clPriDoor;

  @NonNull
  public final ConstraintLayout clPublicDoor;

  @NonNull
  public final FrameLayout flPriDoor;

  @NonNull
  public final FrameLayout flPublicDoor;

  @NonNull
  public final FrameLayout flUseDoor;

  @NonNull
  public final LinearLayout llCallNumber;

  @NonNull
  public final LinearLayout llDoorCommonUseContainer;

  @NonNull
  public final LinearLayout llDoorContainer;

  @NonNull
  public final LinearLayout llDoorPriContainer;

  @NonNull
  public final LinearLayout llDoorPublicContainer;

  @NonNull
  public final LinearLayout llHomeCode;

  @NonNull
  public final LinearLayout llOpenDoorBle;

  @NonNull
  public final LinearLayout llOpenDoorFace;

  @NonNull
  public final LinearLayout llOpenDoorScanCode;

  /**
   * This class only stores the RecyclerView references and attaches no adapter or layout manager
   * to them.
   */
  @NonNull
  public final RecyclerView rvPriDoor;

  @NonNull
  public final RecyclerView rvPublicDoor;

  @NonNull
  public final RecyclerView rvUseDoor;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddUseDoor;

  private OpenDoorActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPriDoor, @NonNull ConstraintLayout clPublicDoor,
      @NonNull FrameLayout flPriDoor, @NonNull FrameLayout flPublicDoor,
      @NonNull FrameLayout flUseDoor, @NonNull LinearLayout llCallNumber,
      @NonNull LinearLayout llDoorCommonUseContainer, @NonNull LinearLayout llDoorContainer,
      @NonNull LinearLayout llDoorPriContainer, @NonNull LinearLayout llDoorPublicContainer,
      @NonNull LinearLayout llHomeCode, @NonNull LinearLayout llOpenDoorBle,
      @NonNull LinearLayout llOpenDoorFace, @NonNull LinearLayout llOpenDoorScanCode,
      @NonNull RecyclerView rvPriDoor, @NonNull RecyclerView rvPublicDoor,
      @NonNull RecyclerView rvUseDoor, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddUseDoor) {
    this.rootView = rootView;
    this.clPriDoor = clPriDoor;
    this.clPublicDoor = clPublicDoor;
    this.flPriDoor = flPriDoor;
    this.flPublicDoor = flPublicDoor;
    this.flUseDoor = flUseDoor;
    this.llCallNumber = llCallNumber;
    this.llDoorCommonUseContainer = llDoorCommonUseContainer;
    this.llDoorContainer = llDoorContainer;
    this.llDoorPriContainer = llDoorPriContainer;
    this.llDoorPublicContainer = llDoorPublicContainer;
    this.llHomeCode = llHomeCode;
    this.llOpenDoorBle = llOpenDoorBle;
    this.llOpenDoorFace = llOpenDoorFace;
    this.llOpenDoorScanCode = llOpenDoorScanCode;
    this.rvPriDoor = rvPriDoor;
    this.rvPublicDoor = rvPublicDoor;
    this.rvUseDoor = rvUseDoor;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvAddUseDoor = tvAddUseDoor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater has nothing to generate LayoutParams from, so the root
   * element's own layout attributes are not turned into LayoutParams.
   */
  @NonNull
  public static OpenDoorActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenDoorActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. With true, inflate would return
    // parent instead of the new root, and bind would then search and cast the wrong view. Here
    // parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.open_door_activity_main, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a failed lookup throws while the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants, and also matches rootView itself if it
   * carries the id. If rootView is not a LinearLayout, the cast at the final constructor call
   * throws ClassCastException, and only after every lookup has passed.
   */
  @NonNull
  public static OpenDoorActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each break jumps past the labeled block with id still holding the id that failed. The
    // success path returns from inside the block and never reaches the throw.
    missingId: {
      // The lookups run in this fixed order, so only the first absent view is reported. For
      // example, if srl_main and title_bar are both missing, the break fires with id left at
      // R.id.srl_main.
      id = R.id.cl_pri_door;
      ConstraintLayout clPriDoor = (ConstraintLayout) rootView.findViewById(id);
      if (clPriDoor == null) {
        break missingId;
      }

      id = R.id.cl_public_door;
      ConstraintLayout clPublicDoor = (ConstraintLayout) rootView.findViewById(id);
      if (clPublicDoor == null) {
        break missingId;
      }

      id = R.id.fl_pri_door;
      FrameLayout flPriDoor = (FrameLayout) rootView.findViewById(id);
      if (flPriDoor == null) {
        break missingId;
      }

      id = R.id.fl_public_door;
      FrameLayout flPublicDoor = (FrameLayout) rootView.findViewById(id);
      if (flPublicDoor == null) {
        break missingId;
      }

      id = R.id.fl_use_door;
      FrameLayout flUseDoor = (FrameLayout) rootView.findViewById(id);
      if (flUseDoor == null) {
        break missingId;
      }

      id = R.id.ll_call_number;
      LinearLayout llCallNumber = (LinearLayout) rootView.findViewById(id);
      if (llCallNumber == null) {
        break missingId;
      }

      id = R.id.ll_door_common_use_container;
      LinearLayout llDoorCommonUseContainer = (LinearLayout) rootView.findViewById(id);
      if (llDoorCommonUseContainer == null) {
        break missingId;
      }

      id = R.id.ll_door_container;
      LinearLayout llDoorContainer = (LinearLayout) rootView.findViewById(id);
      if (llDoorContainer == null) {
        break missingId;
      }

      id = R.id.ll_door_pri_container;
      LinearLayout llDoorPriContainer = (LinearLayout) rootView.findViewById(id);
      if (llDoorPriContainer == null) {
        break missingId;
      }

      id = R.id.ll_door_public_container;
      LinearLayout llDoorPublicContainer = (LinearLayout) rootView.findViewById(id);
      if (llDoorPublicContainer == null) {
        break missingId;
      }

      id = R.id.ll_home_code;
      LinearLayout llHomeCode = (LinearLayout) rootView.findViewById(id);
      if (llHomeCode == null) {
        break missingId;
      }

      id = R.id.ll_open_door_ble;
      LinearLayout llOpenDoorBle = (LinearLayout) rootView.findViewById(id);
      if (llOpenDoorBle == null) {
        break missingId;
      }

      id = R.id.ll_open_door_face;
      LinearLayout llOpenDoorFace = (LinearLayout) rootView.findViewById(id);
      if (llOpenDoorFace == null) {
        break missingId;
      }

      id = R.id.ll_open_door_scan_code;
      LinearLayout llOpenDoorScanCode = (LinearLayout) rootView.findViewById(id);
      if (llOpenDoorScanCode == null) {
        break missingId;
      }

      id = R.id.rv_pri_door;
      RecyclerView rvPriDoor = (RecyclerView) rootView.findViewById(id);
      if (rvPriDoor == null) {
        break missingId;
      }

      id = R.id.rv_public_door;
      RecyclerView rvPublicDoor = (RecyclerView) rootView.findViewById(id);
      if (rvPublicDoor == null) {
        break missingId;
      }

      id = R.id.rv_use_door;
      RecyclerView rvUseDoor = (RecyclerView) rootView.findViewById(id);
      if (rvUseDoor == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_use_door;
      TextView tvAddUseDoor = (TextView) rootView.findViewById(id);
      if (tvAddUseDoor == null) {
        break missingId;
      }

      return new OpenDoorActivityMainBinding((LinearLayout) rootView, clPriDoor, clPublicDoor,
          flPriDoor, flPublicDoor, flUseDoor, llCallNumber, llDoorCommonUseContainer,
          llDoorContainer, llDoorPriContainer, llDoorPublicContainer, llHomeCode, llOpenDoorBle,
          llOpenDoorFace, llOpenDoorScanCode, rvPriDoor, rvPublicDoor, rvUseDoor, srlMain, titleBar,
          tvAddUseDoor);
    }
    // getResourceName turns the int id into package:type/entry form, so the message names the id
    // instead of giving a bare number. It throws Resources.NotFoundException for an id that is not
    // a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
