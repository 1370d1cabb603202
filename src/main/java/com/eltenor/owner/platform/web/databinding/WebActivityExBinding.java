/*
 * Gives typed access to the web_activity_ex layout: the root LinearLayout and its TitleBar. The
 * inflate overloads inflate the layout, optionally attach it, and hand it to bind. bind looks up
 * each required child by id and builds the binding only when all are found. Otherwise it throws
 * with the resource name of the missing id.
 */
package com.eltenor.owner.platform.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.platform.web.R;

public final class WebActivityExBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TitleBar titleBar;

  private WebActivityExBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContainer,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityExBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_activity_ex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityExBinding bind(@NonNull View rootView) {
    // llContainer is not a separate child. It is the root view itself, so rootView and llContainer
    // refer to the same LinearLayout.
    LinearLayout llContainer = (LinearLayout) rootView;

    int id;
    // The labeled block is the lookup path. Success returns from inside the block. A failed lookup
    // breaks out with id still holding the id that was not found, which the code after the block
    // reports.
    missingId: {
      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      return new WebActivityExBinding((LinearLayout) rootView, llContainer, titleBar);
    }
    // Turns the numeric id into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
