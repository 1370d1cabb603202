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

/**
 * Use the {@link LayoutHintBinding#inflate} or
 * {@link LayoutHintBinding#bind} methods to include (and optionally
 * bind) the inflated views in your layout files.
 */
public final class LayoutHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView layoutHintImg;

  @NonNull
  public final LinearLayout layoutHintRelative;

  @NonNull
  public final TextView layoutHintText;

  /**
   *  @param rootView The root view of this binding
   *  @param layoutHintImg The view identified by the ID 'layout_hint_img'
   *  @param layoutHintRelative The root view, also bound as the hint container
   *  @param layoutHintText The view identified by the ID 'layout_hint_text'
   */
  private LayoutHintBinding(@NonNull LinearLayout rootView, @NonNull TextView layoutHintImg,
      @NonNull LinearLayout layoutHintRelative, @NonNull TextView layoutHintText) {
    this.rootView = rootView;

    this.layoutHintImg = layoutHintImg;

    this.layoutHintRelative = layoutHintRelative;

    this.layoutHintText = layoutHintText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.layout_hint, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutHintBinding bind(@NonNull View rootView) {
    // 1. Look up each required view, remembering the ID currently being looked up
    int missingId;
    missingId: {
    missingId = R.id.layout_hint_img;
    TextView layoutHintImg = rootView.findViewById(R.id.layout_hint_img);
    if (layoutHintImg == null) {break missingId;}
    missingId = R.id.layout_hint_text;
    TextView layoutHintText = rootView.findViewById(R.id.layout_hint_text);
    if (layoutHintText == null) {break missingId;}

    // 2. Return the fully initialized instance.
    return new LayoutHintBinding((LinearLayout) rootView, layoutHintImg, (LinearLayout) rootView, layoutHintText);
    }

    // 3. Report the missing view by its resource name
    String missingIds = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIds));
  }
}
