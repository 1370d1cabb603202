/*
 * Binds the photo-widget form layout: a LinearLayout root holding a label TextView and a
 * RecyclerView. Either inflate overload builds the view tree and hands it to bind. bind looks up
 * each required child by ID and returns a binding holding all of them, or throws naming the first
 * ID it could not find.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;

public final class FormViewWidgetPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final RecyclerView photoRecycler;

  private FormViewWidgetPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText,
      @NonNull RecyclerView photoRecycler) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.photoRecycler = photoRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewWidgetPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root is inflated on its own, without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewWidgetPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.form_view_widget_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewWidgetPhotoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw with id still set to the missing view.
    missingId: {
      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.photo_recycler;
      RecyclerView photoRecycler = rootView.findViewById(id);
      if (photoRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, the type getRoot promises.
      return new FormViewWidgetPhotoBinding((LinearLayout) rootView, labelText, photoRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
