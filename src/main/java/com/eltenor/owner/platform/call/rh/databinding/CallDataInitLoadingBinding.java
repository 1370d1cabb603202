/*
 * Binds the loading layout, whose only required child is a Lottie animation view. inflate builds
 * call_data_init_loading and bind checks that child, throwing a NullPointerException with its
 * resource name when it is absent.
 */
package com.eltenor.owner.platform.call.rh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenor.owner.platform.call.rh.R;

public final class CallDataInitLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Lottie animation view; this binding only holds it and does not start or stop playback.
   */
  @NonNull
  public final LottieAnimationView lottieAnimation;

  private CallDataInitLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnimation) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallDataInitLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CallDataInitLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.call_data_init_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CallDataInitLoadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = rootView.findViewById(id);
      // With a single lookup, any failure here always reports lottieAnimation.
      if (lottieAnimation == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CallDataInitLoadingBinding((LinearLayout) rootView, lottieAnimation);
    }
    // The name comes from the view's own Resources, so the message carries the full
    // package-qualified ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
