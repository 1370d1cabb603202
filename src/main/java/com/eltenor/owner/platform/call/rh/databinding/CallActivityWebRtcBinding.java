/*
 * Binds the call screen layout to typed view references so callers avoid repeated lookups. inflate
 * builds the call_activity_web_rtc layout and passes its root to bind, which finds each required
 * child by ID and stops at the first absent one with a NullPointerException naming it. A
 * successful bind yields an immutable holder whose root is also exposed as clContainer, alongside
 * the call info rows, the hang-up option, four text views and the WebRTC video renderer.
 */
package com.eltenor.owner.platform.call.rh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.platform.call.rh.R;

import org.webrtc.SurfaceViewRenderer;

public final class CallActivityWebRtcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private root, because bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout llCallInfo;

  @NonNull
  public final LinearLayout llConnectedOptHangup;

  @NonNull
  public final TextView tvConnectedChannelName;

  @NonNull
  public final TextView tvConnectedOpen;

  @NonNull
  public final TextView tvConnectedPunitName;

  @NonNull
  public final TextView tvConnectedState;

  /**
   * WebRTC surface for drawing video frames; it is only located here, and this class does not
   * initialise it for rendering.
   */
  @NonNull
  public final SurfaceViewRenderer videoRenderer;

  private CallActivityWebRtcBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull LinearLayout llCallInfo,
      @NonNull LinearLayout llConnectedOptHangup, @NonNull TextView tvConnectedChannelName,
      @NonNull TextView tvConnectedOpen, @NonNull TextView tvConnectedPunitName,
      @NonNull TextView tvConnectedState, @NonNull SurfaceViewRenderer videoRenderer) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.llCallInfo = llCallInfo;
    this.llConnectedOptHangup = llConnectedOptHangup;
    this.tvConnectedChannelName = tvConnectedChannelName;
    this.tvConnectedOpen = tvConnectedOpen;
    this.tvConnectedPunitName = tvConnectedPunitName;
    this.tvConnectedState = tvConnectedState;
    this.videoRenderer = videoRenderer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActivityWebRtcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallActivityWebRtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself rather than the
    // parent; attachment is then done by hand when requested.
    View root = inflater.inflate(R.layout.call_activity_web_rtc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallActivityWebRtcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves the ID
    // of the first missing view for the error message.
    missingId: {
      // The root doubles as clContainer; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      id = R.id.ll_call_info;
      LinearLayout llCallInfo = rootView.findViewById(id);
      if (llCallInfo == null) {
        break missingId;
      }

      id = R.id.ll_connected_opt_hangup;
      LinearLayout llConnectedOptHangup = rootView.findViewById(id);
      if (llConnectedOptHangup == null) {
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

      id = R.id.video_renderer;
      SurfaceViewRenderer videoRenderer = rootView.findViewById(id);
      if (videoRenderer == null) {
        break missingId;
      }

      return new CallActivityWebRtcBinding((ConstraintLayout) rootView, clContainer, llCallInfo,
          llConnectedOptHangup, tvConnectedChannelName, tvConnectedOpen, tvConnectedPunitName,
          tvConnectedState, videoRenderer);
    }
    // getResourceName gives the full name, so a missing renderer yields the package name followed
    // by :id/video_renderer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
