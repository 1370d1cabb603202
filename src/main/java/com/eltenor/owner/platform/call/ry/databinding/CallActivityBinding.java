/*
 * Holds typed references to the views of the call_activity layout: a FrameLayout root with an
 * incoming-call section and a connected-call section, each with its own name, state and open texts
 * and action buttons. Callers get an instance through inflate, which inflates the layout and hands
 * the root to bind, or they call bind directly on a root that is already inflated. bind looks up
 * each required view by id and builds the binding only when all fourteen are found. Otherwise it
 * throws, naming the first id that is missing.
 */
package com.eltenor.owner.platform.call.ry.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.platform.call.ry.R;

public final class CallActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; since the only constructor call comes from bind's cast, this is always
   * the layout's top-level FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout connectedContainer;

  @NonNull
  public final ConstraintLayout incomingContainer;

  @NonNull
  public final FrameLayout connectedRemoteVideo;

  @NonNull
  public final LinearLayout connectedOptHangup;

  @NonNull
  public final LinearLayout incomingOptAcceptVideo;

  @NonNull
  public final LinearLayout incomingOptReject;

  @NonNull
  public final TextView connectedChannelName;

  @NonNull
  public final TextView connectedOpen;

  @NonNull
  public final TextView connectedPunitName;

  @NonNull
  public final TextView connectedState;

  @NonNull
  public final TextView incomingChannelName;

  @NonNull
  public final TextView incomingOpen;

  @NonNull
  public final TextView incomingPunitName;

  @NonNull
  public final TextView incomingState;

  /**
   * Each parameter is assigned to one field, with no lookups or checks; bind has already
   * guaranteed none is null.
   */
  private CallActivityBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clConnectedContainer,
      @NonNull ConstraintLayout clIncomingContainer, @NonNull FrameLayout flConnectedRemoteVideo,
      @NonNull LinearLayout llConnectedOptHangup, @NonNull LinearLayout llIncomingOptAcceptVideo,
      @NonNull LinearLayout llIncomingOptReject, @NonNull TextView tvConnectedChannelName,
      @NonNull TextView tvConnectedOpen, @NonNull TextView tvConnectedPunitName,
      @NonNull TextView tvConnectedState, @NonNull TextView tvIncomingChannelName,
      @NonNull TextView tvIncomingOpen, @NonNull TextView tvIncomingPunitName,
      @NonNull TextView tvIncomingState) {
    this.rootView = rootView;
    this.connectedContainer = clConnectedContainer;
    this.incomingContainer = clIncomingContainer;
    this.connectedRemoteVideo = flConnectedRemoteVideo;
    this.connectedOptHangup = llConnectedOptHangup;
    this.incomingOptAcceptVideo = llIncomingOptAcceptVideo;
    this.incomingOptReject = llIncomingOptReject;
    this.connectedChannelName = tvConnectedChannelName;
    this.connectedOpen = tvConnectedOpen;
    this.connectedPunitName = tvConnectedPunitName;
    this.connectedState = tvConnectedState;
    this.incomingChannelName = tvIncomingChannelName;
    this.incomingOpen = tvIncomingOpen;
    this.incomingPunitName = tvIncomingPunitName;
    this.incomingState = tvIncomingState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params in the root's XML are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because with attachment it would return the parent
    // instead of the layout's root. Attaching is done below with addView, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.call_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallActivityBinding bind(@NonNull View rootView) {
    // id always holds the id looked up most recently, so after a break it names the view that was
    // not found.
    int id;
    // Each lookup breaks out of this labeled block on null; only falling through to the return
    // means every view was found.
    missingId: {
      id = R.id.cl_connected_container;
      ConstraintLayout clConnectedContainer = rootView.findViewById(id);
      if (clConnectedContainer == null) {
        break missingId;
      }

      id = R.id.cl_incoming_container;
      ConstraintLayout clIncomingContainer = rootView.findViewById(id);
      if (clIncomingContainer == null) {
        break missingId;
      }

      id = R.id.fl_connected_remote_video;
      FrameLayout flConnectedRemoteVideo = rootView.findViewById(id);
      if (flConnectedRemoteVideo == null) {
        break missingId;
      }

      id = R.id.ll_connected_opt_hangup;
      LinearLayout llConnectedOptHangup = rootView.findViewById(id);
      if (llConnectedOptHangup == null) {
        break missingId;
      }

      id = R.id.ll_incoming_opt_accept_video;
      LinearLayout llIncomingOptAcceptVideo = rootView.findViewById(id);
      if (llIncomingOptAcceptVideo == null) {
        break missingId;
      }

      id = R.id.ll_incoming_opt_reject;
      LinearLayout llIncomingOptReject = rootView.findViewById(id);
      if (llIncomingOptReject == null) {
        break missingId;
      }

      id = R.id.tv_connected_channel_name;
      TextView tvConnectedChannelName = rootView.findViewById(id);
      if (tvConnectedChannelName == null) {
        break missingId;
      }

      id = R.id.tv_connected_open;
      TextView tvConnectedOpen = rootView.findViewById(id);
      if (tvConnectedOpen == null) {
        break missingId;
      }

      id = R.id.tv_connected_punit_name;
      TextView tvConnectedPunitName = rootView.findViewById(id);
      if (tvConnectedPunitName == null) {
        break missingId;
      }

      id = R.id.tv_connected_state;
      TextView tvConnectedState = rootView.findViewById(id);
      if (tvConnectedState == null) {
        break missingId;
      }

      id = R.id.tv_incoming_channel_name;
      TextView tvIncomingChannelName = rootView.findViewById(id);
      if (tvIncomingChannelName == null) {
        break missingId;
      }

      id = R.id.tv_incoming_open;
      TextView tvIncomingOpen = rootView.findViewById(id);
      if (tvIncomingOpen == null) {
        break missingId;
      }

      id = R.id.tv_incoming_punit_name;
      TextView tvIncomingPunitName = rootView.findViewById(id);
      if (tvIncomingPunitName == null) {
        break missingId;
      }

      id = R.id.tv_incoming_state;
      TextView tvIncomingState = rootView.findViewById(id);
      if (tvIncomingState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new CallActivityBinding((FrameLayout) rootView, clConnectedContainer,
          clIncomingContainer, flConnectedRemoteVideo, llConnectedOptHangup, llIncomingOptAcceptVideo,
          llIncomingOptReject, tvConnectedChannelName, tvConnectedOpen, tvConnectedPunitName,
          tvConnectedState, tvIncomingChannelName, tvIncomingOpen, tvIncomingPunitName,
          tvIncomingState);
    }
    // Turns the numeric id into its resource name, so a missing tv_incoming_state gives a message
    // ending in package:id/tv_incoming_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
