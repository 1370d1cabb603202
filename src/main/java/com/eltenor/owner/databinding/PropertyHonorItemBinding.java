/*
 * Binds the property_honor_item layout: its LinearLayout root, which doubles as the container
 * field, and three descendants, a RoundedImageView and two TextViews. inflate creates the
 * hierarchy and calls bind, which resolves each child by ID and builds the immutable holder only
 * after all three are found.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PropertyHonorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private PropertyHonorItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull RoundedImageView image, @NonNull TextView timeText, @NonNull TextView titleText) {
    this.root = rootView;
    this.container = container;
    this.image = image;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PropertyHonorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyHonorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and the root is added to parent only when attachToParent is
    // true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.property_honor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyHonorItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException instead of the missing-view message. container and root end up as the
      // same object.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PropertyHonorItemBinding((LinearLayout) rootView, container, image, timeText,
          titleText);
    }
    // This point is reached only through break. id holds the ID of the first view that was not
    // found, for example R.id.time_text when the image exists but the time text does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
