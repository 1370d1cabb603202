/*
 * Holds typed references to the views of the patrol_item_check_record layout so callers can reach
 * them without repeated lookups. Either inflate overload reads the layout and hands its root to
 * bind. bind finds each child by ID, stops at the first one absent and throws an exception naming
 * it, or else builds the holder, whose fields are final. The root doubles as itemContainer, so
 * that field and getRoot return the same ShadowLinearLayout.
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
import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;

public final class PatrolItemCheckRecordBinding implements ViewBinding {
  @NonNull
  private final ShadowLinearLayout rootView;

  @NonNull
  public final ShadowLinearLayout itemContainer;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llPhotoContainer;

  @NonNull
  public final TextView tvPhotoCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so an instance can only come from bind, after all five child lookups have succeeded.
   */
  private PatrolItemCheckRecordBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull ShadowLinearLayout itemContainer, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llPhotoContainer, @NonNull TextView tvPhotoCount,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.ivPhoto = ivPhoto;
    this.llPhotoContainer = llPhotoContainer;
    this.tvPhotoCount = tvPhotoCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PatrolItemCheckRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PatrolItemCheckRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the returned view is always the layout root and can
    // be cast in bind. Attaching is done by hand next, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.patrol_item_check_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PatrolItemCheckRecordBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root of another type fails with ClassCastException
    // rather than with the missing-ID message.
    ShadowLinearLayout itemContainer = (ShadowLinearLayout) rootView;
    int id;
    // id is reassigned before each lookup, so leaving this block early leaves it holding the first
    // ID not found. The checks run in the order iv_photo, ll_photo_container, tv_photo_count,
    // tv_time, tv_title.
    missingId: {
      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_photo_container;
      LinearLayout llPhotoContainer = rootView.findViewById(id);
      if (llPhotoContainer == null) {
        break missingId;
      }

      id = R.id.tv_photo_count;
      TextView tvPhotoCount = rootView.findViewById(id);
      if (tvPhotoCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PatrolItemCheckRecordBinding((ShadowLinearLayout) rootView, itemContainer,
          ivPhoto, llPhotoContainer, tvPhotoCount, tvTime, tvTitle);
    }
    // getResourceName turns the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
