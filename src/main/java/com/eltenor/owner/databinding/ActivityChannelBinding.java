/*
 * Gives typed access to the views of the activity_channel layout. Either inflate overload builds
 * the view tree and hands its root to bind, which finds the three required children by id and
 * passes them with the root to the private constructor. If the root is not a RelativeLayout, or a
 * child is absent or of another type, bind throws, so no binding with missing views can exist.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityChannelBinding implements ViewBinding {
  /**
   * The same object bind received, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView editRecyclerView;

  @NonNull
  public final LinearLayout previewLayout;

  @NonNull
  public final RecyclerView previewRecyclerView;

  private ActivityChannelBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView editRecyclerView, @NonNull LinearLayout previewLayout,
      @NonNull RecyclerView previewRecyclerView) {
    this.rootView = rootView;
    this.editRecyclerView = editRecyclerView;
    this.previewLayout = previewLayout;
    this.previewRecyclerView = previewRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets parent supply layout params for the root while
    // attaching stays a separate step. attachToParent true needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChannelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The block is left only by break, since a full pass returns inside it, so the lines after it
    // run only when a lookup came back null.
    missingId: {
      id = R.id.editRecyclerView;
      RecyclerView editRecyclerView = rootView.findViewById(id);
      if (editRecyclerView == null) {
        break missingId;
      }

      id = R.id.previewLayout;
      LinearLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.previewRecyclerView;
      RecyclerView previewRecyclerView = rootView.findViewById(id);
      if (previewRecyclerView == null) {
        break missingId;
      }

      return new ActivityChannelBinding((RelativeLayout) rootView, editRecyclerView, previewLayout,
          previewRecyclerView);
    }
    // If editRecyclerView is found but previewLayout is not, id still holds R.id.previewLayout
    // here. getResourceName turns it into a name in package:type/entry form, ending in
    // id/previewLayout, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
