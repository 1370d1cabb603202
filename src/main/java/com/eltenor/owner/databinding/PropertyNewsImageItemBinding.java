/*
 * Binds the property_news_image_item layout: a LinearLayout root holding a FrameLayout container,
 * a divider, an image and two text views. Both inflate overloads inflate without attaching,
 * optionally add the root to the parent, then call bind. bind looks up the five children by id in
 * a fixed order and throws a NullPointerException naming the first missing one.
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
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class PropertyNewsImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Typed as a plain View, so any view type carrying the divider id satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView readCountText;

  @NonNull
  public final TextView titleText;

  private PropertyNewsImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull View divider, @NonNull ImageView image,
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
  public static PropertyNewsImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyNewsImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflation never attaches; attachToParent true needs a non-null
    // parent for the addView below.
    View root = inflater.inflate(R.layout.property_news_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyNewsImageItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id holding the missing view's id; reaching the return means
    // all five lookups succeeded.
    missingId: {
      id = R.id.container;
      // container is a FrameLayout here, so a layout that puts this id on another view type fails
      // with a ClassCastException rather than the missing-id message.
      FrameLayout container = rootView.findViewById(R.id.container);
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

      return new PropertyNewsImageItemBinding((LinearLayout) rootView, container, divider, image,
          readCountText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
