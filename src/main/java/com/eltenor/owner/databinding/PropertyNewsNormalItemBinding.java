/*
 * Binds the property_news_normal_item layout, a LinearLayout root with a LinearLayout container, a
 * divider, an image and two text views. The inflate overloads inflate without attaching, add the
 * root to the parent only on request, then call bind. bind finds the five children in a fixed
 * order and throws a NullPointerException naming the first id it cannot find.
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

public final class PropertyNewsNormalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child carrying the container id, distinct from the root; unlike the one in
   * PropertyNewsImageItemBinding it is a LinearLayout.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView readCountText;

  @NonNull
  public final TextView titleText;

  private PropertyNewsNormalItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View divider, @NonNull ImageView image,
      @NonNull TextView readCountText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.divider = divider;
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
  public static PropertyNewsNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyNewsNormalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps attachment under this method's control; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.property_news_normal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyNewsNormalItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first null, so with divider and image both absent
    // the message names divider.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        break missingId;
      }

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

      // The cast assumes a LinearLayout root; any other root type fails with a ClassCastException.
      return new PropertyNewsNormalItemBinding((LinearLayout) rootView, container, divider, image,
          readCountText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
