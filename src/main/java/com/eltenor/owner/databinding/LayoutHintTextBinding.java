package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * Use the {@link LayoutHintTextBinding#inflate} or
 * {@link LayoutHintTextBinding#bind} methods to include (and optionally
 * bind) the inflated views in your layout files.
 */
public final class LayoutHintTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHintLinear;

  @NonNull
  public final ImageView tipClose;

  @NonNull
  public final TextView tipMessage;

  /**
   *  @param rootView The root view of this binding
   *  @param layoutHintLinear The root view, also bound as the hint container
   *  @param tipClose The view identified by the ID 'tipClose'
   *  @param tipMessage The view identified by the ID 'tipMessage'
   */
  private LayoutHintTextBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHintLinear, @NonNull ImageView tipClose,
      @NonNull TextView tipMessage) {
    this.rootView = rootView;

    this.layoutHintLinear = layoutHintLinear;

    this.tipClose = tipClose;

    this.tipMessage = tipMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHintTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHintTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.layout_hint_text, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutHintTextBinding bind(@NonNull View rootView) {
    // 1. Look up each required view, remembering the ID currently being looked up
    int missingId;
    missingId: {
    missingId = R.id.tipClose;
    ImageView tipClose = rootView.findViewById(R.id.tipClose);
    if (tipClose == null) {break missingId;}
    missingId = R.id.tipMessage;
    TextView tipMessage = rootView.findViewById(R.id.tipMessage);
    if (tipMessage == null) {break missingId;}

    // 2. Return the fully initialized instance.
    return new LayoutHintTextBinding((LinearLayout) rootView, (LinearLayout) rootView, tipClose, tipMessage);
    }

    // 3. Report the missing view by its resource name
    String missingIds = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIds));
  }
}
