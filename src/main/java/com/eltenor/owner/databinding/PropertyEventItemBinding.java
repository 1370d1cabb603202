/*
 * Binds the property_event_item layout by taking its inflated root, finding five child views by ID
 * and keeping typed references to them together with the root. inflate builds the view hierarchy
 * and delegates to bind, the single place where lookups and validation happen. The result exposes
 * each view as a public final field, so callers can fill them without repeated findViewById calls.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PropertyEventItemBinding implements ViewBinding {
  @NonNull
  private final ShadowLinearLayout root;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final ShadowLinearLayout container;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private PropertyEventItemBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull TextView addressText, @NonNull ShadowLinearLayout container,
      @NonNull RoundedImageView image, @NonNull TextView labelText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.root = rootView;
    this.addressText = addressText;
    this.container = container;
    this.image = image;
    this.labelText = labelText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PropertyEventItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyEventItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. When attachToParent is true the root is added to
    // parent afterwards, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.property_event_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyEventItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early on the first missing view. id is always set before each
    // lookup, so the message after the block names exactly that view; for example, a layout
    // without time_text fails with that view's resource name.
    missingId: {
      id = R.id.address_text;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      // The root is the container, so a root that is not a ShadowLinearLayout fails here with
      // ClassCastException rather than with the missing-view message.
      ShadowLinearLayout container = (ShadowLinearLayout) rootView;

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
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

      return new PropertyEventItemBinding((ShadowLinearLayout) rootView, addressText, container,
          image, labelText, timeText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
