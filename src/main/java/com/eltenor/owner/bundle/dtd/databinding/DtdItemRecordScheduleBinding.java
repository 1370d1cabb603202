/*
 * Binds one dtd_item_record_schedule entry, a ConstraintLayout holding a circle marker, start and
 * end line views, state, time and remark labels, and an image area with a count label. The root
 * has no public alias; only getRoot returns it. bind resolves nine child IDs in a fixed order and
 * builds the binding only when every one is found. The first absent ID ends the method with a
 * NullPointerException naming that ID.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.bundle.dtd.R;

public final class DtdItemRecordScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivImage;

  /**
   * llImage is the LinearLayout with the ll_image ID. ivImage and tvImageCount are looked up from
   * the root, not through llImage.
   */
  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final TextView tvImageCount;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * vEndLine and vStartLine are typed only as View, so callers can change only generic View
   * properties such as visibility or background on them.
   */
  @NonNull
  public final View vEndLine;

  @NonNull
  public final View vStartLine;

  private DtdItemRecordScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCircle, @NonNull ImageView ivImage, @NonNull LinearLayout llImage,
      @NonNull TextView tvImageCount, @NonNull TextView tvRemark, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull View vEndLine, @NonNull View vStartLine) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.ivImage = ivImage;
    this.llImage = llImage;
    this.tvImageCount = tvImageCount;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.vEndLine = vEndLine;
    this.vStartLine = vStartLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdItemRecordScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdItemRecordScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dtd_item_record_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdItemRecordScheduleBinding bind(@NonNull View rootView) {
      int id;
      // Each step sets id before its lookup, so a break leaves the ID of the view that was not
      // found. For example, a layout lacking ll_image exits with id equal to R.id.ll_image after
      // iv_circle and iv_image have succeeded.
      missingId: {
          id = R.id.iv_circle;
          // findViewById searches the whole subtree under the root, so a required view nested at
          // any depth counts as present.
          ImageView ivCircle = rootView.findViewById(id);
          if (ivCircle == null) {
              break missingId;
          }

          id = R.id.iv_image;
          ImageView ivImage = rootView.findViewById(id);
          if (ivImage == null) {
              break missingId;
          }

          id = R.id.ll_image;
          LinearLayout llImage = rootView.findViewById(id);
          if (llImage == null) {
              break missingId;
          }

          id = R.id.tv_image_count;
          TextView tvImageCount = rootView.findViewById(id);
          if (tvImageCount == null) {
              break missingId;
          }

          id = R.id.tv_remark;
          TextView tvRemark = rootView.findViewById(id);
          if (tvRemark == null) {
              break missingId;
          }

          id = R.id.tv_state;
          TextView tvState = rootView.findViewById(id);
          if (tvState == null) {
              break missingId;
          }

          id = R.id.tv_time;
          TextView tvTime = rootView.findViewById(id);
          if (tvTime == null) {
              break missingId;
          }

          id = R.id.v_end_line;
          View vEndLine = rootView.findViewById(id);
          if (vEndLine == null) {
              break missingId;
          }

          // This is the last lookup; reaching the constructor call means all nine views exist.
          id = R.id.v_start_line;
          View vStartLine = rootView.findViewById(id);
          if (vStartLine == null) {
              break missingId;
          }

          // The root is cast only here, after all children were found, so missing IDs are reported
          // before a wrong root type would be.
          return new DtdItemRecordScheduleBinding((ConstraintLayout) rootView, ivCircle, ivImage,
              llImage, tvImageCount, tvRemark, tvState, tvTime, vEndLine, vStartLine);
      }
      // Builds the message from the resource entry name of the failing id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
