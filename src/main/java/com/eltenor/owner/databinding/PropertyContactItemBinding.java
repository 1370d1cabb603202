/*
 * Wraps the property_contact_item layout, a FrameLayout root holding an image view, a LinearLayout
 * container and three TextViews. Both inflate methods end in bind, which looks up all five
 * children by id and throws on the first one missing. Unlike the other bindings here, the root
 * type is FrameLayout, so getRoot and the cast in bind use that type.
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

public final class PropertyContactItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView callImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView telText;

  @NonNull
  public final TextView tvMaster;

  private PropertyContactItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView callImage,
      @NonNull LinearLayout container, @NonNull TextView nameText, @NonNull TextView telText,
      @NonNull TextView tvMaster) {
    this.rootView = rootView;
    this.callImage = callImage;
    this.container = container;
    this.nameText = nameText;
    this.telText = telText;
    this.tvMaster = tvMaster;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the item root. attachToParent true adds the root
    // by hand and then requires a non-null parent.
    View root = inflater.inflate(R.layout.property_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyContactItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order call_image, container, name_text, tel_text, tv_master. A miss breaks
    // out with id holding that view's id, so if tel_text is absent the exception names tel_text
    // and tv_master is never looked up.
    missingId: {
      id = R.id.call_image;
      ImageView callImage = rootView.findViewById(id);
      if (callImage == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tel_text;
      TextView telText = rootView.findViewById(id);
      if (telText == null) {
        break missingId;
      }

      id = R.id.tv_master;
      TextView tvMaster = rootView.findViewById(id);
      if (tvMaster == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; a LinearLayout root here would
      // throw ClassCastException.
      return new PropertyContactItemBinding((FrameLayout) rootView, callImage, container, nameText,
          telText, tvMaster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
