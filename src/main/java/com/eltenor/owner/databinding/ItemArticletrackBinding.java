/*
 * Turns an inflated item_articletrack layout into an object with content text, node name text and
 * a line view under a LinearLayout root. Both inflate overloads pass the inflated root to bind.
 * bind resolves content_tv, nodeName_tv and view_line in that order and builds the instance only
 * when none of them is missing.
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

public final class ItemArticletrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView nodeNameText;

  /**
   * Declared as plain View, so the element under view_line may be of any view class.
   */
  @NonNull
  public final View lineView;

  /**
   * Maps contentTv, nodeNameTv and viewLine to the fields contentText, nodeNameText and lineView,
   * so a search by id does not match these field names.
   */
  private ItemArticletrackBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView nodeNameTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentText = contentTv;
    this.nodeNameText = nodeNameTv;
    this.lineView = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticletrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticletrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater always returns the item root for bind to
    // inspect.
    View root = inflater.inflate(R.layout.item_articletrack, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticletrackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      // This id mixes case (nodeName_tv), unlike the other two ids, and lookups match it exactly
      // as written.
      id = R.id.nodeName_tv;
      TextView nodeNameTv = rootView.findViewById(id);
      if (nodeNameTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element is not a LinearLayout.
      return new ItemArticletrackBinding((LinearLayout) rootView, contentTv, nodeNameTv, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
