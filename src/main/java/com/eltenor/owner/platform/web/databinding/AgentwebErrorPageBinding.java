/*
 * Gives typed access to the inflated agentweb_error_page layout, whose root is a LinearLayout with
 * no child views held as fields. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the result to bind, which only checks for null and casts.
 */
package com.eltenor.owner.platform.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.platform.web.R;

public final class AgentwebErrorPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AgentwebErrorPageBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentwebErrorPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentwebErrorPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root, not the parent. Attaching is
    // then done by hand, so a true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.agentweb_error_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentwebErrorPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view's root is not a LinearLayout.
    return new AgentwebErrorPageBinding((LinearLayout) rootView);
  }
}
