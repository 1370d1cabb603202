/*
 * Binds the nine views of the m_view_open_door_loading layout to typed fields. These are text
 * views, image views, a CountDownView and a GifImageView from the pl.droidsonroids.gif library,
 * all under a LinearLayout root. inflate creates the tree and passes its root to bind. bind
 * resolves every child by id and builds the binding only when all nine exist. Otherwise it throws
 * a NullPointerException whose message carries the resource name of the first id it could not
 * find.
 */
package com.eltenor.owner.platform.door.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.owner.platform.door.R;
import com.eltenor.owner.platform.door.view.CountDownView;

import pl.droidsonroids.gif.GifImageView;

public final class MViewOpenDoorLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView againText;

  @NonNull
  public final CountDownView countDownView;

  /**
   * The type is the GIF library's view, so callers can drive GIF playback through it without a
   * cast.
   */
  @NonNull
  public final GifImageView gifView;

  @NonNull
  public final ImageView helpIcon;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView loadingInfo;

  @NonNull
  public final TextView loadingSubInfo;

  @NonNull
  public final TextView loadingTip;

  @NonNull
  public final TextView title;

  private MViewOpenDoorLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView againText,
      @NonNull CountDownView countDownView, @NonNull GifImageView gifView,
      @NonNull ImageView helpIcon, @NonNull ImageView loadingImg, @NonNull TextView loadingInfo,
      @NonNull TextView loadingSubInfo, @NonNull TextView loadingTip, @NonNull TextView title) {
    this.rootView = rootView;
    this.againText = againText;
    this.countDownView = countDownView;
    this.gifView = gifView;
    this.helpIcon = helpIcon;
    this.loadingImg = loadingImg;
    this.loadingInfo = loadingInfo;
    this.loadingSubInfo = loadingSubInfo;
    this.loadingTip = loadingTip;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MViewOpenDoorLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MViewOpenDoorLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root without attaching it; attaching happens only
    // when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.m_view_open_door_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MViewOpenDoorLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The nine lookups run in a fixed order (again, count_down, gif_view, help, loading_img,
    // loading_info, loading_sub_info, loading_tip, title), and id is assigned before each. A
    // layout missing several views reports only the earliest in that order; e.g. with both help
    // and title absent, the message names help.
    missingId: {
      id = R.id.again;
      TextView againText = ViewBindings.findChildViewById(rootView, id);
      if (againText == null) {
        break missingId;
      }

      id = R.id.count_down;
      CountDownView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.gif_view;
      GifImageView gifView = ViewBindings.findChildViewById(rootView, id);
      if (gifView == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView helpIcon = ViewBindings.findChildViewById(rootView, id);
      if (helpIcon == null) {
        break missingId;
      }

      id = R.id.loading_img;
      ImageView loadingImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingImg == null) {
        break missingId;
      }

      id = R.id.loading_info;
      TextView loadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (loadingInfo == null) {
        break missingId;
      }

      id = R.id.loading_sub_info;
      TextView loadingSubInfo = ViewBindings.findChildViewById(rootView, id);
      if (loadingSubInfo == null) {
        break missingId;
      }

      id = R.id.loading_tip;
      TextView loadingTip = ViewBindings.findChildViewById(rootView, id);
      if (loadingTip == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws a ClassCastException
      // here even when every child was found.
      return new MViewOpenDoorLoadingBinding((LinearLayout) rootView, againText, countDownView,
          gifView, helpIcon, loadingImg, loadingInfo, loadingSubInfo, loadingTip, title);
    }
    // Resolves the missing id's resource name for the message, so the error shows a readable name
    // instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
