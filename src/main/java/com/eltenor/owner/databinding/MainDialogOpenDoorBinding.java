/*
 * Wraps one inflated main_dialog_open_door view tree, exposing its ConstraintLayout root and
 * twenty child views as typed final fields. inflate builds the tree from that layout and passes it
 * to bind, while bind alone accepts a tree the caller already has. bind looks up all twenty IDs in
 * a fixed order and constructs the binding only when every lookup succeeds; otherwise it throws
 * with the name of the first missing ID. The private constructor is reached only from bind, so a
 * returned instance has no null fields. Every field is final, so it holds the same view objects
 * for its lifetime.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class MainDialogOpenDoorBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to it. getRoot returns this exact object.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final ImageView ivClose;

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
  public final LinearLayout llHomeNumber;

  @NonNull
  public final LinearLayout llOpenDoorBle;

  @NonNull
  public final LinearLayout llOpenDoorFace;

  @NonNull
  public final LinearLayout llOpenDoorScanCode;

  @NonNull
  public final NestedScrollView nsMain;

  @NonNull
  public final RecyclerView rvPriDoor;

  @NonNull
  public final RecyclerView rvPublicDoor;

  @NonNull
  public final RecyclerView rvUseDoor;

  @NonNull
  public final TextView tvAddUseDoor;

  /**
   * Takes views that bind has already checked, in the same order as the fields. Adding a view
   * means updating the field, this parameter list, the assignments, the lookup in bind and the
   * constructor call there together.
   */
  private MainDialogOpenDoorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPriDoor, @NonNull ConstraintLayout clPublicDoor,
      @NonNull FrameLayout flPriDoor, @NonNull FrameLayout flPublicDoor,
      @NonNull FrameLayout flUseDoor, @NonNull ImageView ivClose,
      @NonNull LinearLayout llCallNumber, @NonNull LinearLayout llDoorCommonUseContainer,
      @NonNull LinearLayout llDoorContainer, @NonNull LinearLayout llDoorPriContainer,
      @NonNull LinearLayout llDoorPublicContainer, @NonNull LinearLayout llHomeNumber,
      @NonNull LinearLayout llOpenDoorBle, @NonNull LinearLayout llOpenDoorFace,
      @NonNull LinearLayout llOpenDoorScanCode, @NonNull NestedScrollView nsMain,
      @NonNull RecyclerView rvPriDoor, @NonNull RecyclerView rvPublicDoor,
      @NonNull RecyclerView rvUseDoor, @NonNull TextView tvAddUseDoor) {
    this.rootView = rootView;
    this.clPriDoor = clPriDoor;
    this.clPublicDoor = clPublicDoor;
    this.flPriDoor = flPriDoor;
    this.flPublicDoor = flPublicDoor;
    this.flUseDoor = flUseDoor;
    this.ivClose = ivClose;
    this.llCallNumber = llCallNumber;
    this.llDoorCommonUseContainer = llDoorCommonUseContainer;
    this.llDoorContainer = llDoorContainer;
    this.llDoorPriContainer = llDoorPriContainer;
    this.llDoorPublicContainer = llDoorPublicContainer;
    this.llHomeNumber = llHomeNumber;
    this.llOpenDoorBle = llOpenDoorBle;
    this.llOpenDoorFace = llOpenDoorFace;
    this.llOpenDoorScanCode = llOpenDoorScanCode;
    this.nsMain = nsMain;
    this.rvPriDoor = rvPriDoor;
    this.rvPublicDoor = rvPublicDoor;
    this.rvUseDoor = rvUseDoor;
    this.tvAddUseDoor = tvAddUseDoor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainDialogOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainDialogOpenDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is this layout's root and not parent.
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.main_dialog_open_door, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainDialogOpenDoorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // findViewById searches the whole subtree, so these views can sit at any depth under the
      // root. If an ID occurs more than once, only one matching view is bound.
      id = R.id.cl_pri_door;
      ConstraintLayout clPriDoor = rootView.findViewById(id);
      if (clPriDoor == null) {
        break missingId;
      }

      id = R.id.cl_public_door;
      ConstraintLayout clPublicDoor = rootView.findViewById(id);
      if (clPublicDoor == null) {
        break missingId;
      }

      id = R.id.fl_pri_door;
      FrameLayout flPriDoor = rootView.findViewById(id);
      if (flPriDoor == null) {
        break missingId;
      }

      id = R.id.fl_public_door;
      FrameLayout flPublicDoor = rootView.findViewById(id);
      if (flPublicDoor == null) {
        break missingId;
      }

      id = R.id.fl_use_door;
      FrameLayout flUseDoor = rootView.findViewById(id);
      if (flUseDoor == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_call_number;
      LinearLayout llCallNumber = rootView.findViewById(id);
      if (llCallNumber == null) {
        break missingId;
      }

      // Same pattern for each remaining ID. If ll_call_number is found but
      // ll_door_common_use_container is not, id holds R.id.ll_door_common_use_container at the
      // break, and the exception names that view even when later views are absent too.
      id = R.id.ll_door_common_use_container;
      LinearLayout llDoorCommonUseContainer = rootView.findViewById(id);
      if (llDoorCommonUseContainer == null) {
        break missingId;
      }

      id = R.id.ll_door_container;
      LinearLayout llDoorContainer = rootView.findViewById(id);
      if (llDoorContainer == null) {
        break missingId;
      }

      id = R.id.ll_door_pri_container;
      LinearLayout llDoorPriContainer = rootView.findViewById(id);
      if (llDoorPriContainer == null) {
        break missingId;
      }

      id = R.id.ll_door_public_container;
      LinearLayout llDoorPublicContainer = rootView.findViewById(id);
      if (llDoorPublicContainer == null) {
        break missingId;
      }

      id = R.id.ll_home_number;
      LinearLayout llHomeNumber = rootView.findViewById(id);
      if (llHomeNumber == null) {
        break missingId;
      }

      id = R.id.ll_open_door_ble;
      LinearLayout llOpenDoorBle = rootView.findViewById(id);
      if (llOpenDoorBle == null) {
        break missingId;
      }

      id = R.id.ll_open_door_face;
      LinearLayout llOpenDoorFace = rootView.findViewById(id);
      if (llOpenDoorFace == null) {
        break missingId;
      }

      id = R.id.ll_open_door_scan_code;
      LinearLayout llOpenDoorScanCode = rootView.findViewById(id);
      if (llOpenDoorScanCode == null) {
        break missingId;
      }

      id = R.id.ns_main;
      // As with every lookup, the result is cast to the declared type. A view with this ID but of
      // another class fails with a ClassCastException rather than the missing-view message.
      NestedScrollView nsMain = rootView.findViewById(id);
      if (nsMain == null) {
        break missingId;
      }

      id = R.id.rv_pri_door;
      RecyclerView rvPriDoor = rootView.findViewById(id);
      if (rvPriDoor == null) {
        break missingId;
      }

      id = R.id.rv_public_door;
      RecyclerView rvPublicDoor = rootView.findViewById(id);
      if (rvPublicDoor == null) {
        break missingId;
      }

      id = R.id.rv_use_door;
      RecyclerView rvUseDoor = rootView.findViewById(id);
      if (rvUseDoor == null) {
        break missingId;
      }

      id = R.id.tv_add_use_door;
      TextView tvAddUseDoor = rootView.findViewById(id);
      if (tvAddUseDoor == null) {
        break missingId;
      }

      // Runs only after all twenty checks pass. The cast then requires the root itself to be a
      // ConstraintLayout, or a ClassCastException is thrown and no binding is returned.
      return new MainDialogOpenDoorBinding((ConstraintLayout) rootView, clPriDoor, clPublicDoor,
          flPriDoor, flPublicDoor, flUseDoor, ivClose, llCallNumber, llDoorCommonUseContainer,
          llDoorContainer, llDoorPriContainer, llDoorPublicContainer, llHomeNumber, llOpenDoorBle,
          llOpenDoorFace, llOpenDoorScanCode, nsMain, rvPriDoor, rvPublicDoor, rvUseDoor,
          tvAddUseDoor);
    }
    // getResourceName turns the saved int ID into its package:type/entry name for the message. The
    // NullPointerException carries that name, so the failing view can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
