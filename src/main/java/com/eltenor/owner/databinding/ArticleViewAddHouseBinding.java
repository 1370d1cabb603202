/*
 * Binds the add-house view, a LinearLayout root that holds one TextView with ID house. bind finds
 * that TextView and stores the root both for getRoot and as houseLayout, so the two refer to the
 * same object. inflate only creates the tree and passes it to bind.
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

public final class ArticleViewAddHouseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView houseText;

  @NonNull
  public final LinearLayout houseLayout;

  private ArticleViewAddHouseBinding(@NonNull LinearLayout rootView, @NonNull TextView houseText,
      @NonNull LinearLayout houseLayout) {
    this.rootView = rootView;
    this.houseText = houseText;
    this.houseLayout = houseLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleViewAddHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleViewAddHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.article_view_add_house, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleViewAddHouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.house;
      TextView houseText = rootView.findViewById(id);
      if (houseText == null) {
        break missingId;
      }

      // houseLayout is the root itself, not a separate child, so it needs no lookup or null check;
      // the cast throws ClassCastException if the root is another type.
      LinearLayout houseLayout = (LinearLayout) rootView;

      return new ArticleViewAddHouseBinding((LinearLayout) rootView, houseText, houseLayout);
    }
    // Reachable only when house is missing, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
