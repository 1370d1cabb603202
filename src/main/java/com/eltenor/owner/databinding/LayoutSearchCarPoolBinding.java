package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * Use the {@link LayoutSearchCarPoolBinding#inflate} or
 * {@link LayoutSearchCarPoolBinding#bind} methods to include (and optionally
 * bind) the inflated views in your layout files.
 */
public final class LayoutSearchCarPoolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText carBrand;

  @NonNull
  public final EditText carColor;

  @NonNull
  public final EditText carFrame;

  @NonNull
  public final EditText carNo;

  @NonNull
  public final EditText carSeries;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView frameTextLength;

  @NonNull
  public final LinearLayout optLayout;

  @NonNull
  public final TextView reset;

  /**
   *  @param rootView The root view of this binding
   *  @param carBrand The view identified by the ID 'carBrand'
   *  @param carColor The view identified by the ID 'carColor'
   *  @param carFrame The view identified by the ID 'carFrame'
   *  @param carNo The view identified by the ID 'carNo'
   *  @param carSeries The view identified by the ID 'carSeries'
   *  @param confirm The view identified by the ID 'confirm'
   *  @param contentLayout The view identified by the ID 'contentLayout'
   *  @param frameTextLength The view identified by the ID 'frameTextLength'
   *  @param optLayout The view identified by the ID 'optLayout'
   *  @param reset The view identified by the ID 'reset'
   */
  private LayoutSearchCarPoolBinding(@NonNull RelativeLayout rootView, @NonNull EditText carBrand,
      @NonNull EditText carColor, @NonNull EditText carFrame, @NonNull EditText carNo,
      @NonNull EditText carSeries, @NonNull TextView confirm, @NonNull LinearLayout contentLayout,
      @NonNull TextView frameTextLength, @NonNull LinearLayout optLayout, @NonNull TextView reset) {
    this.rootView = rootView;

    this.carBrand = carBrand;

    this.carColor = carColor;

    this.carFrame = carFrame;

    this.carNo = carNo;

    this.carSeries = carSeries;

    this.confirm = confirm;

    this.contentLayout = contentLayout;

    this.frameTextLength = frameTextLength;

    this.optLayout = optLayout;

    this.reset = reset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchCarPoolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchCarPoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.layout_search_car_pool, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutSearchCarPoolBinding bind(@NonNull View rootView) {
    // 1. Look up each required view, remembering the ID currently being looked up
    int missingId;
    missingId: {
    missingId = R.id.carBrand;
    EditText carBrand = rootView.findViewById(R.id.carBrand);
    if (carBrand == null) {break missingId;}
    missingId = R.id.carColor;
    EditText carColor = rootView.findViewById(R.id.carColor);
    if (carColor == null) {break missingId;}
    missingId = R.id.carFrame;
    EditText carFrame = rootView.findViewById(R.id.carFrame);
    if (carFrame == null) {break missingId;}
    missingId = R.id.carNo;
    EditText carNo = rootView.findViewById(R.id.carNo);
    if (carNo == null) {break missingId;}
    missingId = R.id.carSeries;
    EditText carSeries = rootView.findViewById(R.id.carSeries);
    if (carSeries == null) {break missingId;}
    missingId = R.id.confirm;
    TextView confirm = rootView.findViewById(R.id.confirm);
    if (confirm == null) {break missingId;}
    missingId = R.id.contentLayout;
    LinearLayout contentLayout = rootView.findViewById(R.id.contentLayout);
    if (contentLayout == null) {break missingId;}
    missingId = R.id.frameTextLength;
    TextView frameTextLength = rootView.findViewById(R.id.frameTextLength);
    if (frameTextLength == null) {break missingId;}
    missingId = R.id.optLayout;
    LinearLayout optLayout = rootView.findViewById(R.id.optLayout);
    if (optLayout == null) {break missingId;}
    missingId = R.id.reset;
    TextView reset = rootView.findViewById(R.id.reset);
    if (reset == null) {break missingId;}

    // 2. Return the fully initialized instance.
    return new LayoutSearchCarPoolBinding((RelativeLayout) rootView, carBrand, carColor, carFrame,
        carNo, carSeries, confirm, contentLayout, frameTextLength, optLayout, reset);
    }

    // 3. Report the missing view by its resource name
    String missingIds = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIds));
  }
}
