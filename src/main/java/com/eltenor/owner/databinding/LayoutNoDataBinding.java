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
 * Use the {@link LayoutNoDataBinding#inflate} or
 * {@link LayoutNoDataBinding#bind} methods to include (and optionally
 * bind) the inflated views in your layout files.
 */
public final class LayoutNoDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutNoData;

  @NonNull
  public final ImageView layoutNoDataImg;

  @NonNull
  public final TextView layoutNoDataText;

  /**
   *  @param rootView The root view of this binding
   *  @param layoutNoData The root view, also bound as the no-data container
   *  @param layoutNoDataImg The view identified by the ID 'layout_no_data_img'
   *  @param layoutNoDataText The view identified by the ID 'layout_no_data_text'
   */
  private LayoutNoDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutNoData,
      @NonNull ImageView layoutNoDataImg, @NonNull TextView layoutNoDataText) {
    this.rootView = rootView;

    this.layoutNoData = layoutNoData;

    this.layoutNoDataImg = layoutNoDataImg;

    this.layoutNoDataText = layoutNoDataText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.layout_no_data, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutNoDataBinding bind(@NonNull View rootView) {
    // 1. Look up each required view, remembering the ID currently being looked up
    int missingId;
    missingId: {
    missingId = R.id.layout_no_data_img;
    ImageView layoutNoDataImg = rootView.findViewById(R.id.layout_no_data_img);
    if (layoutNoDataImg == null) {break missingId;}
    missingId = R.id.layout_no_data_text;
    TextView layoutNoDataText = rootView.findViewById(R.id.layout_no_data_text);
    if (layoutNoDataText == null) {break missingId;}

    // 2. Return the fully initialized instance.
    return new LayoutNoDataBinding((LinearLayout) rootView, (LinearLayout) rootView,
        layoutNoDataImg, layoutNoDataText);
    }

    // 3. Report the missing view by its resource name
    String missingIds = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIds));
  }
}
