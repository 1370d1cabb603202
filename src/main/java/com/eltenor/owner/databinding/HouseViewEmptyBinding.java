/*
 * Binds the house_view_empty layout, giving callers its Lottie animation, message text and
 * tv_select text so an empty state can be shown and adjusted. bind resolves the three views in the
 * order animation, message, select. It stops at the first view that is absent and reports that
 * view's resource name in a NullPointerException.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.eltenor.owner.R;

public final class HouseViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView tvSelect;

  private HouseViewEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieAnimation, @NonNull TextView messageText,
      @NonNull TextView tvSelect) {
    this.root = rootView;
    this.lottieAnimation = lottieAnimation;
    this.messageText = messageText;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HouseViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent for its layout params but is not attached, so
    // addView below runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.house_view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the ID that was just searched for the error
    // message below.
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

      id = R.id.tv_select;
      TextView tvSelect = rootView.findViewById(id);
      if (tvSelect == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException here.
      return new HouseViewEmptyBinding((LinearLayout) rootView, lottieAnimation, messageText,
          tvSelect);
    }
    // getResourceName turns the int ID into a readable name for the exception message, resolving
    // it against the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
