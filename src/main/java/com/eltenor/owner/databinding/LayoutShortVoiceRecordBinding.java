/*
 * Inflates or wraps the short voice record layout and exposes its RelativeLayout root plus four
 * child views as final fields. Both inflate overloads lead into bind, which looks each child up by
 * id in a fixed order. It then either builds the holder or throws, naming the first id it could
 * not find.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class LayoutShortVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  
  @NonNull
  public final RelativeLayout image;

  
  @NonNull
  public final ImageView moveUp;

  
  @NonNull
  public final ImageView recording;

  
  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private LayoutShortVoiceRecordBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout image,
      @NonNull ImageView moveUp, @NonNull ImageView recording, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.moveUp = moveUp;
    this.recording = recording;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, while
    // parent still supplies layout params. The root is then added by hand only when asked.
    View root = inflater.inflate(R.layout.layout_short_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortVoiceRecordBinding bind(@NonNull View rootView) {
    // Holds the id of the first required view that is missing.
    int id;
    // A break leaves this block and falls through to the throw below; the return inside is the
    // only successful exit. If both moveUp and text are absent, the lookup stops at moveUp and the
    // message names only that id.
    missingId: {
      RelativeLayout image = rootView.findViewById(R.id.image);
      if (image == null) {
        id = R.id.image;
        break missingId;
      }
      ImageView moveUp = rootView.findViewById(R.id.moveUp);
      if (moveUp == null) {
        id = R.id.moveUp;
        break missingId;
      }
      ImageView recording = rootView.findViewById(R.id.recording);
      if (recording == null) {
        id = R.id.recording;
        break missingId;
      }
      TextView text = rootView.findViewById(R.id.text);
      if (text == null) {
        id = R.id.text;
        break missingId;
      }
      // The root is cast only after all four lookups succeed, so a non-RelativeLayout root fails
      // here with ClassCastException.
      return new LayoutShortVoiceRecordBinding((RelativeLayout) rootView, image, moveUp, recording,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
