/*
 * Binds the property_recommend_normal_item layout, whose LinearLayout root doubles as the
 * container and holds an image and two text views. The inflate overloads inflate without
 * attaching, optionally add the root to the parent, and hand it to bind. bind checks the three
 * child ids in order and throws a NullPointerException naming the first one it cannot find.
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

public final class PropertyRecommendNormalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either affect the single
   * root view.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView readCountText;

  @NonNull
  public final TextView titleText;

  private PropertyRecommendNormalItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView image,
      @NonNull TextView readCountText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.readCountText = readCountText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyRecommendNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyRecommendNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching happens only through the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.property_recommend_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyRecommendNormalItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by cast, so it has no id to record and never triggers the missing-id
      // path.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.image;
      ImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.read_count_text;
      TextView readCountText = rootView.findViewById(R.id.read_count_text);
      if (readCountText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      return new PropertyRecommendNormalItemBinding((LinearLayout) rootView, container, image,
          readCountText, titleText);
    }
    // If image is absent, id is still R.id.image here, so the message names image even when the
    // later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
