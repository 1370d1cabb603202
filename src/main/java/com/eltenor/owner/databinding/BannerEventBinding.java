/*
 * Holds typed references to an event banner item: a FrameLayout root, an image-container
 * FrameLayout with a RoundedImageView, and label and title TextViews. inflate creates the item,
 * and bind checks each child by ID, returning a holder only when all four are present. container
 * is the root itself, so it and getRoot give the same object.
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

public final class BannerEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout imageContainer;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView titleText;

  private BannerEventBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull FrameLayout imageContainer, @NonNull RoundedImageView imageView,
      @NonNull TextView labelText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.imageContainer = imageContainer;
    this.imageView = imageView;
    this.labelText = labelText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create layout params for it, while attaching is left to
    // addView.
    View root = inflater.inflate(R.layout.banner_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerEventBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when every ID is present; id is not assigned yet, but this cast
      // cannot break out of the block.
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

      // label_text is checked before title_text, so when both are missing only label_text is named
      // in the error.
      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new BannerEventBinding((FrameLayout) rootView, container, imageContainer, imageView,
          labelText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
