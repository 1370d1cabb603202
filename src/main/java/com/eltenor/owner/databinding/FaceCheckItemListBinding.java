/*
 * Gives typed access to the views of the face_check_item_list layout, whose root is a CardView, so
 * callers use fields instead of repeated lookups. Both inflate overloads end in bind. The private
 * constructor is reached only from bind, and bind checks every child for null first, so every
 * public field of a returned instance is non-null. If any required child is absent, no instance is
 * made, and a NullPointerException names the first missing ID in lookup order.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class FaceCheckItemListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, while the child views are public final fields that
   * callers read directly.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout btnCancel;

  @NonNull
  public final LinearLayout btnDetail;

  @NonNull
  public final ImageView btnDetailImage;

  @NonNull
  public final TextView btnDetailText;

  @NonNull
  public final LinearLayout llCheckTime;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvHouseName;

  @NonNull
  public final TextView tvPunitName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vStateLabel;

  /**
   * Stores the views as given and checks nothing itself; bind has already confirmed that each one
   * is non-null before calling it.
   */
  private FaceCheckItemListBinding(@NonNull CardView rootView, @NonNull LinearLayout btnCancel,
      @NonNull LinearLayout btnDetail, @NonNull ImageView btnDetailImage,
      @NonNull TextView btnDetailText, @NonNull LinearLayout llCheckTime,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llRemark, @NonNull TextView tvCheckTime, @NonNull TextView tvHouseName,
      @NonNull TextView tvPunitName, @NonNull TextView tvRemark, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View vStateLabel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDetail = btnDetail;
    this.btnDetailImage = btnDetailImage;
    this.btnDetailText = btnDetailText;
    this.llCheckTime = llCheckTime;
    this.llContainer = llContainer;
    this.llOperation = llOperation;
    this.llRemark = llRemark;
    this.tvCheckTime = tvCheckTime;
    this.tvHouseName = tvHouseName;
    this.tvPunitName = tvPunitName;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vStateLabel = vStateLabel;
  }

  /**
   * Returns the CardView that bind received, which is the top of the inflated item and the view a
   * list or parent should hold.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FaceCheckItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so that the root's layout params come from it. With
   * attachToRoot false, the inflater returns the layout's own root rather than the parent, which
   * is the view bind expects. Attaching is done by hand afterward. When attachToParent is true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static FaceCheckItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.face_check_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child with findViewById, which searches the root and its descendants, in the
   * fixed order below. The first null ends the search, so only one missing ID is reported even
   * when several are absent.
   */
  @NonNull
  public static FaceCheckItemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that failed.
      id = R.id.btnCancel;
      LinearLayout btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDetail;
      LinearLayout btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btnDetailImage;
      ImageView btnDetailImage = rootView.findViewById(id);
      if (btnDetailImage == null) {
        break missingId;
      }

      id = R.id.btnDetailText;
      TextView btnDetailText = rootView.findViewById(id);
      if (btnDetailText == null) {
        break missingId;
      }

      id = R.id.ll_check_time;
      LinearLayout llCheckTime = rootView.findViewById(id);
      if (llCheckTime == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tvCheckTime;
      TextView tvCheckTime = rootView.findViewById(id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tvHouseName;
      TextView tvHouseName = rootView.findViewById(id);
      if (tvHouseName == null) {
        break missingId;
      }

      id = R.id.tvPunitName;
      TextView tvPunitName = rootView.findViewById(id);
      if (tvPunitName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      View vStateLabel = rootView.findViewById(id);
      if (vStateLabel == null) {
        break missingId;
      }

      // The cast runs only after every child is found. A root that is not a CardView gives a
      // ClassCastException here instead of the missing-view message.
      return new FaceCheckItemListBinding((CardView) rootView, btnCancel, btnDetail, btnDetailImage,
          btnDetailText, llCheckTime, llContainer, llOperation, llRemark, tvCheckTime, tvHouseName,
          tvPunitName, tvRemark, tvState, tvTime, tvTitle, tvType, vStateLabel);
    }
    // Turns the numeric ID into its resource name so the message is readable. For example, a
    // layout without tvRemark reports that entry's name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
