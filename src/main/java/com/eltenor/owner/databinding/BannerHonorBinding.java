/*
 * Holds typed references to an honor banner item: a FrameLayout root with an image-container
 * FrameLayout, a RoundedImageView and a title TextView. inflate creates the item, and bind
 * resolves the three children by ID. The root doubles as container, so container and getRoot refer
 * to the same FrameLayout.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class BannerHonorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView titleText;

  private BannerHonorBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout imageContainer, @NonNull RoundedImageView imageView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerHonorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerHonorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_honor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerHonorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before the labelled lookups, so a wrong root type fails with
      // ClassCastException rather than with a missing-ID error.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.fl_image_container;
      FrameLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new BannerHonorBinding((FrameLayout) rootView, container, imageContainer, imageView,
          titleText);
    }
    // id still holds the last ID tried, e.g. title_text when only the title is absent, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
