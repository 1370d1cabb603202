/*
 * Gives typed access to the views of the feedback_item_record layout, whose root is a CardView: a
 * container, three text views and a state label view. Both inflate overloads end in bind, which
 * finds all five children before building an instance. A missing child stops binding with a
 * NullPointerException naming its ID.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class FeedbackItemRecordBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vStateLabel;

  /**
   * Assigns references only; bind has confirmed each one is non-null.
   */
  private FeedbackItemRecordBinding(@NonNull CardView rootView, @NonNull LinearLayout llContainer,
      @NonNull TextView tvCreateTime, @NonNull TextView tvState, @NonNull TextView tvTitle,
      @NonNull View vStateLabel) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.tvCreateTime = tvCreateTime;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.vStateLabel = vStateLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so the CardView root itself reaches bind. With
    // attachToParent true, it is added to parent by hand, which must then be non-null.
    View root = inflater.inflate(R.layout.feedback_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up children in a fixed order and leaves at the first null, with id holding that child's
   * ID. Only the first missing view is ever named.
   */
  @NonNull
  public static FeedbackItemRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tvCreateTime;
      TextView tvCreateTime = rootView.findViewById(id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      // Typed as plain View, so any view class with this ID is accepted, unlike the typed lookups
      // above.
      View vStateLabel = rootView.findViewById(id);
      if (vStateLabel == null) {
        break missingId;
      }

      // Cast to CardView only once every child is found; a root of another type throws
      // ClassCastException here.
      return new FeedbackItemRecordBinding((CardView) rootView, llContainer, tvCreateTime, tvState,
          tvTitle, vStateLabel);
    }
    // Maps the failing numeric ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
