/*
 * Gives typed access to the five children of the item_message layout, a LinearLayout root holding
 * an image and four text views. Both inflate overloads build the view tree and pass it to bind,
 * and bind can also be called on a tree inflated elsewhere. bind resolves every child by id before
 * constructing anything, so a returned binding never holds a null view, and an absent child raises
 * NullPointerException instead of returning a partial binding.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView msgDetail;

  @NonNull
  public final ImageView msgImage;

  @NonNull
  public final TextView msgLevel;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTitle;

  /**
   * Private so that bind is the only place that creates an instance, and bind calls it only after
   * every lookup has returned non-null.
   */
  private ItemMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView msgDetail,
      @NonNull ImageView msgImage, @NonNull TextView msgLevel, @NonNull TextView msgTime,
      @NonNull TextView msgTitle) {
    this.root = rootView;
    this.msgDetail = msgDetail;
    this.msgImage = msgImage;
    this.msgLevel = msgLevel;
    this.msgTime = msgTime;
    this.msgTitle = msgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not apply the layout parameters declared on the root
    // element, so use the three-argument overload when the item is placed in a list or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the parent only supplies layout parameters. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.msg_detail;
      // findViewById searches rootView and all its descendants and casts the match to the declared
      // type, so a view with this id but of another class fails with ClassCastException.
      TextView msgDetail = rootView.findViewById(id);
      if (msgDetail == null) {
        break missingId;
      }

      id = R.id.msg_image;
      ImageView msgImage = rootView.findViewById(id);
      if (msgImage == null) {
        break missingId;
      }

      id = R.id.msg_level;
      TextView msgLevel = rootView.findViewById(id);
      if (msgLevel == null) {
        break missingId;
      }

      id = R.id.msg_time;
      TextView msgTime = rootView.findViewById(id);
      if (msgTime == null) {
        break missingId;
      }

      id = R.id.msg_title;
      TextView msgTitle = rootView.findViewById(id);
      if (msgTitle == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, and a root that is not a
      // LinearLayout throws ClassCastException here.
      return new ItemMessageBinding((LinearLayout) rootView, msgDetail, msgImage, msgLevel, msgTime,
          msgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
