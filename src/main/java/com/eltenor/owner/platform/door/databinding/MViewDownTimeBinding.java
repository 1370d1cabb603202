/*
 * Binds the two text views of the m_view_down_time layout, the countdown text and the tip, under a
 * LinearLayout root. inflate creates the tree and hands its root to bind. bind returns a binding
 * once both ids are found, or throws a NullPointerException naming the first one missing.
 */
package com.eltenor.owner.platform.door.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.owner.platform.door.R;

public final class MViewDownTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView countDownText;

  @NonNull
  public final TextView timeTip;

  private MViewDownTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView countDownText,
      @NonNull TextView timeTip) {
    this.rootView = rootView;
    this.countDownText = countDownText;
    this.timeTip = timeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MViewDownTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MViewDownTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching follows separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.m_view_down_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MViewDownTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The countdown text is searched first, then the tip, with id set before each, so a break
    // reports whichever is absent first.
    missingId: {
      id = R.id.time_count_down;
      TextView countDownText = ViewBindings.findChildViewById(rootView, id);
      if (countDownText == null) {
        break missingId;
      }

      id = R.id.time_tip;
      TextView timeTip = ViewBindings.findChildViewById(rootView, id);
      if (timeTip == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, or it throws a ClassCastException.
      return new MViewDownTimeBinding((LinearLayout) rootView, countDownText, timeTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
