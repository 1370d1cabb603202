/*
 * Binds the activity_choice_residential layout: a RelativeLayout root with a TextView tip and a
 * RecyclerView, reached through the inflate overloads or directly through bind. bind checks that
 * both children exist, empty_tip first, before constructing the object.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityChoiceResidentialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyTip;

  @NonNull
  public final RecyclerView residentialRv;

  private ActivityChoiceResidentialBinding(@NonNull RelativeLayout root, @NonNull TextView emptyTip,
      @NonNull RecyclerView residentialRv) {
    this.rootView = root;
    this.emptyTip = emptyTip;
    this.residentialRv = residentialRv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoiceResidentialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoiceResidentialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is handed to bind; a true
    // attachToParent then needs a non-null parent for addView.
    View view = inflater.inflate(R.layout.activity_choice_residential, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityChoiceResidentialBinding bind(@NonNull View rootView) {
    int id;
    // If empty_tip is missing the block exits at once with that id, so residential_rv is never
    // looked up and only empty_tip is named in the exception.
    missingId: {
      TextView emptyTip = rootView.findViewById(R.id.empty_tip);
      if (emptyTip == null) {
        id = R.id.empty_tip;
        break missingId;
      }
      RecyclerView residentialRv = rootView.findViewById(R.id.residential_rv);
      if (residentialRv == null) {
        id = R.id.residential_rv;
        break missingId;
      }
      // The root cast succeeds only if the layout's root is a RelativeLayout.
      return new ActivityChoiceResidentialBinding((RelativeLayout) rootView, emptyTip,
          residentialRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
