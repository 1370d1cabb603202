/*
 * Binds property_house_keep_item: the LinearLayout root, also exposed as container, plus a
 * CircleImageView and a title TextView found by ID. bind is the one place that validates the
 * layout. inflate only creates the views and, if asked, attaches them before calling it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class PropertyHouseKeepItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView titleText;

  private PropertyHouseKeepItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CircleImageView image,
      @NonNull TextView titleText) {
    this.root = rootView;
    this.container = container;
    this.image = image;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PropertyHouseKeepItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyHouseKeepItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout parameters. Attachment is done below, so bind always
    // receives the inflated root itself rather than the parent that inflate would return when
    // attaching.
    View root = inflater.inflate(R.layout.property_house_keep_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyHouseKeepItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with ClassCastException before
      // any ID lookup.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PropertyHouseKeepItemBinding((LinearLayout) rootView, container, image,
          titleText);
    }
    // When image and title_text are both absent, only image is reported, because lookups stop at
    // the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
