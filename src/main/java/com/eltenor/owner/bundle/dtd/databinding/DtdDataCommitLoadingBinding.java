/*
 * Holds the root of a small layout with a LottieAnimationView and a message TextView. Callers
 * inflate through either overload or pass an existing tree to bind; bind finds the two children by
 * id and builds the binding, or throws a NullPointerException naming the missing id.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenor.owner.bundle.dtd.R;

public final class DtdDataCommitLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView messageText;

  /**
   * Private, so every instance has passed the two lookups in bind.
   */
  private DtdDataCommitLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnimation, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.lottieAnimation = lottieAnimation;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdDataCommitLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdDataCommitLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; a true attachToParent
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.dtd_data_commit_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdDataCommitLoadingBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // lottieAnimation is searched first, so when both views are missing the message names only
    // lottieAnimation.
    missingId: {
      id = R.id.lottieAnimation;
      LottieAnimationView lottieAnimation = rootView.findViewById(id);
      if (lottieAnimation == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      // The cast is reached only after both views are found; a root that is not a LinearLayout
      // then throws a ClassCastException.
      return new DtdDataCommitLoadingBinding((LinearLayout) rootView, lottieAnimation, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
