/*
 * Wraps the photo picker fragment layout: a RelativeLayout root with a TextView with id button and
 * a RecyclerView with id rv_photos. inflate builds the view tree and hands it to bind. bind
 * resolves both children in order and returns a binding only when each one is found.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class PickerFragmentPhotoPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView button;

  @NonNull
  public final RecyclerView rvPhotos;

  private PickerFragmentPhotoPickerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView button, @NonNull RecyclerView rvPhotos) {
    this.rootView = rootView;
    this.button = button;
    this.rvPhotos = rvPhotos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take matching layout params. Attachment is left to the
    // explicit addView that follows, which needs a non-null parent.
    View root = inflater.inflate(R.layout.picker_fragment_photo_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerFragmentPhotoPickerBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // The label lets any failed lookup jump past the return to the error path, where id still
    // holds the identifier last tried. For example, if the button is found but the list is not, id
    // is R.id.rv_photos there.
    missingId: {
      id = R.id.button;
      TextView button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView rvPhotos = rootView.findViewById(id);
      if (rvPhotos == null) {
        break missingId;
      }

      return new PickerFragmentPhotoPickerBinding((RelativeLayout) rootView, button, rvPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
