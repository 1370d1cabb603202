/*
 * Binds the audiorecord_view layout, whose root is a FrameLayout, to four typed child views: a
 * RelativeLayout named image, two ImageViews and a TextView. The inflate overloads inflate the
 * layout, optionally add it to a parent, and hand the root to bind. bind finds each child by id in
 * a fixed order and stops at the first one that is missing.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;

public final class AudiorecordViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout image;

  @NonNull
  public final ImageView moveUp;

  @NonNull
  public final ImageView recording;

  @NonNull
  public final TextView text;

  private AudiorecordViewBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout image,
      @NonNull ImageView moveUp, @NonNull ImageView recording, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.moveUp = moveUp;
    this.recording = recording;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiorecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiorecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; with true, inflate would return
    // the parent and bind would search the wrong view.
    View root = inflater.inflate(R.layout.audiorecord_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiorecordViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so only the first missing view is reported, even when
      // several are absent.
      id = R.id.image;
      RelativeLayout image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.moveUp;
      ImageView moveUp = rootView.findViewById(id);
      if (moveUp == null) {
        break missingId;
      }

      id = R.id.recording;
      ImageView recording = rootView.findViewById(id);
      if (recording == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after all
      // four lookups have succeeded.
      return new AudiorecordViewBinding((FrameLayout) rootView, image, moveUp, recording, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
