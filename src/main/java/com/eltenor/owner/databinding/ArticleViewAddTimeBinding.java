/*
 * Binds the add-time view: a LinearLayout root that contains a TextView with ID time. inflate
 * turns the layout into a view tree and passes it to bind, which finds the TextView and reuses the
 * root as timeLayout, so timeLayout and getRoot return the same object.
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

import com.eltenor.owner.R;

public final class ArticleViewAddTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout timeLayout;

  private ArticleViewAddTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView timeText,
      @NonNull LinearLayout timeLayout) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleViewAddTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleViewAddTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true a non-null parent is required, because the root is attached by
    // addView after inflation rather than by the inflater.
    View root = inflater.inflate(R.layout.article_view_add_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleViewAddTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root doubles as timeLayout, so only the time lookup can fail; a non-LinearLayout root
      // throws ClassCastException here.
      LinearLayout timeLayout = (LinearLayout) rootView;

      return new ArticleViewAddTimeBinding((LinearLayout) rootView, timeText, timeLayout);
    }
    // time is the only lookup, so this names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
