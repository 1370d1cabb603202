/*
 * Gives typed access to the views of the monitoring_item_list layout; its fields and lookup order
 * match those of MonitoringItemGridBinding. Instances come only from bind, which both inflate
 * overloads call after inflating. bind refuses to build one unless all five child views are found,
 * so no public field is null.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding for {@link R.layout.monitoring_item_list} layout.
 */
@SuppressWarnings("ALL")
public final class MonitoringItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flStatus;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView play;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvStatus;

  private MonitoringItemListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flStatus,
      @NonNull RoundedImageView image, @NonNull ImageView play, @NonNull TextView title,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.flStatus = flStatus;
    this.image = image;
    this.play = play;
    this.title = title;
    this.tvStatus = tvStatus;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.monitoring_item_list, parent, false);
    // When attachToParent is true, parent must not be null, or this addView call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringItemListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // The labeled block works as an early exit: the first null lookup breaks out with id still
    // holding that view's ID, for example R.id.tvStatus when only the last view is absent. Only a
    // complete set reaches the constructor.
    missingId: {
      id = R.id.flStatus;
      FrameLayout flStatus = rootView.findViewById(id);
      if (flStatus == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.play;
      ImageView play = rootView.findViewById(id);
      if (play == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      return new MonitoringItemListBinding((LinearLayout) rootView, flStatus, image, play, title,
          tvStatus);
    }
    // getResourceName turns that numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
