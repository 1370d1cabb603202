/*
 * Binds the notification_update_apk layout: a RelativeLayout root holding an image, a percent text
 * and a progress bar. Inflating goes through bind, which looks up the three children in
 * declaration order and calls the private constructor only when all are present. As a result, the
 * public fields are never null on a built instance.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * A view binding for {@link R.layout.notification_update_apk} layout.
 */
@SuppressWarnings("ALL")
public final class NotificationUpdateApkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView contentViewImage;

  @NonNull
  public final TextView contentViewPercent;

  @NonNull
  public final ProgressBar contentViewProgress;

  private NotificationUpdateApkBinding(@NonNull RelativeLayout rootView, @NonNull ImageView contentViewImage,
      @NonNull TextView contentViewPercent, @NonNull ProgressBar contentViewProgress) {
    this.rootView = rootView;
    this.contentViewImage = contentViewImage;
    this.contentViewPercent = contentViewPercent;
    this.contentViewProgress = contentViewProgress;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationUpdateApkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationUpdateApkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when a parent is given, so the returned view is the RelativeLayout
    // root. addView then attaches it and requires parent to be non-null.
    View root = inflater.inflate(R.layout.notification_update_apk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationUpdateApkBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // If content_view_image exists but content_view_percent does not, the break leaves id at
    // R.id.content_view_percent and the progress bar is never looked up.
    missingId: {
      id = R.id.content_view_image;
      ImageView contentViewImage = rootView.findViewById(id);
      if (contentViewImage == null) {
        break missingId;
      }

      id = R.id.content_view_percent;
      TextView contentViewPercent = rootView.findViewById(id);
      if (contentViewPercent == null) {
        break missingId;
      }

      id = R.id.content_view_progress;
      ProgressBar contentViewProgress = rootView.findViewById(id);
      if (contentViewProgress == null) {
        break missingId;
      }

      return new NotificationUpdateApkBinding((RelativeLayout) rootView, contentViewImage,
          contentViewPercent, contentViewProgress);
    }
    // The numeric ID is turned back into its resource name, so the NullPointerException says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
