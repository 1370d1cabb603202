/*
 * Gives typed access to the form_view_widget_input layout, whose LinearLayout root holds a label,
 * a text input and a group of audio record views. These include the click, play and resource
 * layouts, a delete image, a Lottie animation and a duration-style TextView. The inflate overloads
 * inflate the layout, optionally attach it to a parent, and hand it to bind. bind resolves all
 * nine child ids in a fixed order and throws at the first one missing, so every field in an
 * instance is non-null.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meltevel.community.R;

public final class FormViewWidgetInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is one of several audio record containers; each is a separate view found by its own id
   * under the root.
   */
  @NonNull
  public final LinearLayout audioRecordClickLayout;

  @NonNull
  public final RelativeLayout audioRecordContainer;

  @NonNull
  public final ImageView audioRecordDeleteImage;

  @NonNull
  public final LinearLayout audioRecordPlayLayout;

  @NonNull
  public final LottieAnimationView audioRecordResourceAnim;

  /**
   * Unlike AudiorecordReadViewBinding, where this id's counterpart is the root itself, here it is
   * a child that bind finds by id.
   */
  @NonNull
  public final LinearLayout audioRecordResourceLayout;

  @NonNull
  public final TextView audioRecordResourceTime;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final TextView labelText;

  private FormViewWidgetInputBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout audioRecordClickLayout,
      @NonNull RelativeLayout audioRecordContainer,
      @NonNull ImageView audioRecordDeleteImage,
      @NonNull LinearLayout audioRecordPlayLayout,
      @NonNull LottieAnimationView audioRecordResourceAnim,
      @NonNull LinearLayout audioRecordResourceLayout, @NonNull TextView audioRecordResourceTime,
      @NonNull EditText inputEdit, @NonNull TextView labelText) {
    this.rootView = rootView;
    this.audioRecordClickLayout = audioRecordClickLayout;
    this.audioRecordContainer = audioRecordContainer;
    this.audioRecordDeleteImage = audioRecordDeleteImage;
    this.audioRecordPlayLayout = audioRecordPlayLayout;
    this.audioRecordResourceAnim = audioRecordResourceAnim;
    this.audioRecordResourceLayout = audioRecordResourceLayout;
    this.audioRecordResourceTime = audioRecordResourceTime;
    this.inputEdit = inputEdit;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewWidgetInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormViewWidgetInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that the LinearLayout root, not the parent, reaches bind;
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.form_view_widget_input, parent, false);
    if (attachToParent) {
      // This path needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewWidgetInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      // The audio views are looked up before the text input and label. If both
      // audio_record_click_layout and label_text are missing, the error names
      // audio_record_click_layout.
      id = R.id.audio_record_click_layout;
      LinearLayout audioRecordClickLayout = rootView.findViewById(id);
      if (audioRecordClickLayout == null) {
        break missingId;
      }

      id = R.id.audio_record_container;
      RelativeLayout audioRecordContainer = rootView.findViewById(id);
      if (audioRecordContainer == null) {
        break missingId;
      }

      id = R.id.audio_record_delete_image;
      ImageView audioRecordDeleteImage = rootView.findViewById(id);
      if (audioRecordDeleteImage == null) {
        break missingId;
      }

      id = R.id.audio_record_play_layout;
      LinearLayout audioRecordPlayLayout = rootView.findViewById(id);
      if (audioRecordPlayLayout == null) {
        break missingId;
      }

      // These three resource ids also appear in audiorecord_read_view; findViewById returns the
      // first match in the tree, so duplicate ids below this root would make the result depend on
      // layout order.
      id = R.id.audio_record_resource_anim;
      LottieAnimationView audioRecordResourceAnim = rootView.findViewById(id);
      if (audioRecordResourceAnim == null) {
        break missingId;
      }

      id = R.id.audio_record_resource_layout;
      LinearLayout audioRecordResourceLayout = rootView.findViewById(id);
      if (audioRecordResourceLayout == null) {
        break missingId;
      }

      id = R.id.audio_record_resource_time;
      TextView audioRecordResourceTime = rootView.findViewById(id);
      if (audioRecordResourceTime == null) {
        break missingId;
      }

      // The input and label are looked up last, after all seven audio record views.
      id = R.id.input_edit;
      EditText inputEdit = rootView.findViewById(id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a mismatch throws ClassCastException, not the
      // missing-view error.
      return new FormViewWidgetInputBinding((LinearLayout) rootView, audioRecordClickLayout,
          audioRecordContainer, audioRecordDeleteImage, audioRecordPlayLayout,
          audioRecordResourceAnim, audioRecordResourceLayout, audioRecordResourceTime, inputEdit,
          labelText);
    }
    // id here is the failed lookup, for example label_text if only the label is missing, and its
    // full resource name becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
