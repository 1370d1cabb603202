/*
 * Binds the head-tip layout, whose LinearLayout root doubles as the container and holds a close
 * icon and a content TextView. inflate creates the tree and defers to bind. bind finds the two
 * children by ID, reuses the root as the container, and throws naming the first missing ID if
 * either lookup fails. getRoot and container therefore return the same object.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;

public final class HeadTipContainerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Same object as rootView; bind never looks this up by ID.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView content;

  private HeadTipContainerViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headTipClose, @NonNull LinearLayout headTipContainer,
      @NonNull TextView headTipContent) {
    this.rootView = rootView;
    this.closeIcon = headTipClose;
    this.container = headTipContainer;
    this.content = headTipContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadTipContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadTipContainerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but the view is attached only by the addView call below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.head_tip_container_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadTipContainerViewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.head_tip_close;
      ImageView headTipClose = rootView.findViewById(id);
      if (headTipClose == null) {
        break missingId;
      }

      // The root layout is itself the container.
      LinearLayout headTipContainer = (LinearLayout) rootView;

      // The container needs no lookup, so only the close icon and the content can be reported
      // missing. id is reassigned here before the content lookup.
      id = R.id.head_tip_content;
      TextView headTipContent = rootView.findViewById(id);
      if (headTipContent == null) {
        break missingId;
      }

      // Both the root and the container arguments are rootView itself, cast to LinearLayout.
      return new HeadTipContainerViewBinding((LinearLayout) rootView, headTipClose,
          headTipContainer, headTipContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
