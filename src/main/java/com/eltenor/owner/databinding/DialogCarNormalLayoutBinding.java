/*
 * Builds a typed holder for the dialog_car_normal_layout, whose FrameLayout root holds a
 * RecyclerView, a content LinearLayout, a View h_line, two Buttons and a title TextView. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * call bind on a view they inflated themselves. bind looks up each child by id in a fixed order
 * and fails on the first one absent, so a returned object always has every field non-null. All
 * fields are final and set once by the private constructor.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class DialogCarNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView carlistRv;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View hLine;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final TextView title;

  private DialogCarNormalLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView carlistRv, @NonNull LinearLayout content, @NonNull View hLine,
      @NonNull Button negativeButton, @NonNull Button positiveButton, @NonNull TextView title) {
    this.root = rootView;
    this.carlistRv = carlistRv;
    this.content = content;
    this.hLine = hLine;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCarNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCarNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the inflater use parent only for layout parameters, and attaching is
    // done separately below; attachToParent true with a null parent fails at parent.addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_car_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCarNormalLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.carlist_Rv;
      RecyclerView carlistRv = rootView.findViewById(id);
      if (carlistRv == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.h_line;
      View hLine = rootView.findViewById(id);
      if (hLine == null) {
        break missingId;
      }

      id = R.id.negativeButton;
      Button negativeButton = rootView.findViewById(id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = rootView.findViewById(id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException here.
      return new DialogCarNormalLayoutBinding((FrameLayout) rootView, carlistRv, content, hLine,
          negativeButton, positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
