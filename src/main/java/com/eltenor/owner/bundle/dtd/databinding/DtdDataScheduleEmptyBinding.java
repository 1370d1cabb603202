/*
 * Binds the same two ids as DtdDataCommitLoadingBinding, a LottieAnimationView and a message
 * TextView, but to a separate layout resource. bind finds both children inside the root it is
 * given and either returns a binding or throws a NullPointerException naming the first id it could
 * not find.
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

public final class DtdDataScheduleEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimation;

  @NonNull
  public final TextView messageText;

  /**
   * Private; only bind calls it, after both lookups succeed.
   */
  private DtdDataScheduleEmptyBinding(@NonNull LinearLayout rootView,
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
  public static DtdDataScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent, so it has no container layout parameters until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdDataScheduleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This is the layout that makes this class differ from DtdDataCommitLoadingBinding; the
    // children are still found by the same two ids.
    View root = inflater.inflate(R.layout.dtd_data_schedule_empty, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdDataScheduleEmptyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // If message_text is absent, the break leaves id at message_text after lottieAnimation was
    // found, and that name goes into the message.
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

      // The LinearLayout cast runs only after both lookups, so a root of another type throws a
      // ClassCastException.
      return new DtdDataScheduleEmptyBinding((LinearLayout) rootView, lottieAnimation, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
