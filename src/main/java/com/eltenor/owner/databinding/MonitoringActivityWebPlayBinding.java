/*
 * Holds typed references to the views of the monitoring_activity_web_play layout. Both inflate
 * overloads end in bind, which is the only path to the private constructor. bind confirms that
 * each of the four child views exists before building, so every public field of a built instance
 * is non-null; the root stays private behind getRoot.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * A view binding for {@link R.layout.monitoring_activity_web_play} layout.
 */
@SuppressWarnings("ALL")
public final class MonitoringActivityWebPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final LinearLayout llTimeTip;

  @NonNull
  public final TextView tvTipLabel;

  @NonNull
  public final FrameLayout webVideoFullScreenContainer;

  private MonitoringActivityWebPlayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull LinearLayout llTimeTip, @NonNull TextView tvTipLabel,
      @NonNull FrameLayout webVideoFullScreenContainer) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.llTimeTip = llTimeTip;
    this.tvTipLabel = tvTipLabel;
    this.webVideoFullScreenContainer = webVideoFullScreenContainer;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonitoringActivityWebPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonitoringActivityWebPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here: parent only supplies layout parameters for the root, and
    // the later addView keeps root as the layout's own top view. With attachToParent true, parent
    // must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.monitoring_activity_web_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonitoringActivityWebPlayBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view. If flContainer
    // is found but llTimeTip is not, the block exits with id equal to R.id.llTimeTip and the later
    // checks are skipped.
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.llTimeTip;
      LinearLayout llTimeTip = rootView.findViewById(id);
      if (llTimeTip == null) {
        break missingId;
      }

      id = R.id.tvTipLabel;
      TextView tvTipLabel = rootView.findViewById(id);
      if (tvTipLabel == null) {
        break missingId;
      }

      id = R.id.webVideoFullScreenContainer;
      FrameLayout webVideoFullScreenContainer = rootView.findViewById(id);
      if (webVideoFullScreenContainer == null) {
        break missingId;
      }

      return new MonitoringActivityWebPlayBinding((FrameLayout) rootView, flContainer, llTimeTip,
          tvTipLabel, webVideoFullScreenContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
