/*
 * Wraps one inflated notice row in typed view references. inflate builds the row from
 * community_item_notice without attaching it, adds it to the parent only when asked, then passes
 * the root to bind. bind looks up every required child by id and either returns the holder or
 * throws a NullPointerException naming the first id it could not find, so a layout that loses an
 * id fails as soon as a row is bound.
 */
package com.eltenor.owner.bundle.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.bundle.community.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the row root plus the image, container, time and title views found in the inflated layout.
 */
public final class CommunityItemNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private CommunityItemNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView image, @NonNull ConstraintLayout itemContainer,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.image = image;
    // itemContainer is the root ConstraintLayout itself, so both fields point at the same view
    // object.
    this.itemContainer = itemContainer;
    this.time = tvTime;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is always the row root rather than
    // the parent; attaching is then done by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.community_item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemNoticeBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after any break it still holds the id that came back
    // null, and the exception message below names exactly that view.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = (RoundedImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // No lookup is needed for the container because it is the root; the cast throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout itemContainer = (ConstraintLayout) rootView;

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new CommunityItemNoticeBinding((ConstraintLayout) rootView, image, itemContainer,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
