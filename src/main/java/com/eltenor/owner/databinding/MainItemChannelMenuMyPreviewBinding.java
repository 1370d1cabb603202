/*
 * Binds the main_item_channel_menu_my_preview layout, whose only required child is an ImageView
 * with id image. Inflation always goes through bind, which either returns the holder or throws a
 * NullPointerException naming the missing id.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class MainItemChannelMenuMyPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  private MainItemChannelMenuMyPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainItemChannelMenuMyPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainItemChannelMenuMyPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached here only when requested, so a true flag with a null parent is not
    // supported.
    View root = inflater.inflate(R.layout.main_item_channel_menu_my_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainItemChannelMenuMyPreviewBinding bind(@NonNull View rootView) {
    // Unlike layouts that cast the root up front, this one casts it to LinearLayout only at
    // construction, after image is found. So a wrong root type with no image child reports the
    // missing id first.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new MainItemChannelMenuMyPreviewBinding((LinearLayout) rootView, image);
    }
    // Runs only when the block is left by break, with id still equal to the image lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
