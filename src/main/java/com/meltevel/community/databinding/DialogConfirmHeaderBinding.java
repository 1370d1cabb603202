/*
 * Binds the dialog_confirm_header layout, whose LinearLayout root contains a cancel TextView, a
 * RelativeLayout header container and an ok TextView. The inflate overloads inflate the layout,
 * attach it if asked, and pass the root to bind. bind checks cancel, then the container, then ok,
 * and builds the binding only when all three exist.
 */
package com.meltevel.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meltevel.community.R;

public final class DialogConfirmHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * The type is RelativeLayout, so the view with id header_container must be a RelativeLayout or
   * one of its subclasses.
   */
  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView ok;

  private DialogConfirmHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull RelativeLayout headerContainer, @NonNull TextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.headerContainer = headerContainer;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate yields the root for bind; attaching to the parent is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_confirm_header, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting the last looked-up id.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.header_container;
      RelativeLayout headerContainer = rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      // ok is checked last, so it is reported only when cancel and header_container were both
      // found.
      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every lookup has passed.
      return new DialogConfirmHeaderBinding((LinearLayout) rootView, cancel, headerContainer, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
