/*
 * Holds typed references to the views of the audiorecord_read_view layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind, and a caller holding an already inflated root
 * can call bind directly. bind looks up the animation view and the time view by id and builds the
 * instance only when both are found; otherwise it throws with the missing id's resource name.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meltevel.community.R;

public final class AudiorecordReadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView audioRecordResourceAnim;

  /**
   * This is the same object as rootView, because bind casts the root instead of finding this view
   * by id.
   */
  @NonNull
  public final LinearLayout audioRecordResourceLayout;

  @NonNull
  public final TextView audioRecordResourceTime;

  private AudiorecordReadViewBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView audioRecordResourceAnim,
      @NonNull LinearLayout audioRecordResourceLayout,
      @NonNull TextView audioRecordResourceTime) {
    this.rootView = rootView;
    this.audioRecordResourceAnim = audioRecordResourceAnim;
    this.audioRecordResourceLayout = audioRecordResourceLayout;
    this.audioRecordResourceTime = audioRecordResourceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudiorecordReadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudiorecordReadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the inflated root rather than the parent,
    // which is what bind needs; parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.audiorecord_read_view, parent, false);
    if (attachToParent) {
      // Any call with attachToParent true needs a non-null parent, because addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudiorecordReadViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.audio_record_resource_anim;
      LottieAnimationView audioRecordResourceAnim = rootView.findViewById(id);
      if (audioRecordResourceAnim == null) {
        break missingId;
      }

      // No lookup or null check is done here, so a root that is not a LinearLayout fails with
      // ClassCastException.
      LinearLayout audioRecordResourceLayout = (LinearLayout) rootView;

      id = R.id.audio_record_resource_time;
      TextView audioRecordResourceTime = rootView.findViewById(id);
      if (audioRecordResourceTime == null) {
        break missingId;
      }

      return new AudiorecordReadViewBinding((LinearLayout) rootView, audioRecordResourceAnim,
          audioRecordResourceLayout, audioRecordResourceTime);
    }
    // id still holds the lookup that failed; for example, if the animation view is found but the
    // time view is not, the message names audio_record_resource_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
