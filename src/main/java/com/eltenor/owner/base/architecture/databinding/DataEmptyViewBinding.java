/*
 * Binds the data_empty_view layout, a LinearLayout holding a Lottie animation and a message
 * TextView, to typed fields. Inflation, optional attachment and the id lookups all lead into bind,
 * so a tree from either path is checked the same way.
 */
package com.eltenor.owner.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenor.owner.base.architecture.R;

public final class DataEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView messageText;

  private DataEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lottieAnimation,
      @NonNull TextView messageText) {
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
  public static DataEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root layout_ attributes produce no LayoutParams, so the
    // returned root has none until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataEmptyViewBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still set to the missing view's id.
    int id;
    missingId: {
      // Lookups run in field order, so when both views are absent the error names lottieAnimation,
      // the first one checked.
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

      return new DataEmptyViewBinding((LinearLayout) rootView, lottieAnimation, messageText);
    }
    // getResourceName yields the full package:type/entry form; when only the text view is absent,
    // the message ends in id/message_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
