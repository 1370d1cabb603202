/*
 * Binds the item_jobdetail layout to final fields: four TextViews, an ImageView, a nested
 * LinearLayout and a plain View, all under a LinearLayout root. The inflate overloads inflate the
 * layout and forward its root to bind, which checks each child in turn and builds the object only
 * when all of them are present. On a failed lookup it throws with the resource name of that id, so
 * no partly filled instance is ever returned.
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

public final class ItemJobdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final ImageView imgIv;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final TextView nodeNameTv;

  @NonNull
  public final TextView tipsTv;

  /**
   * Typed as View, so whatever widget carries view_line is accepted; only its absence is an error.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ItemJobdetailBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView countTv, @NonNull ImageView imgIv, @NonNull LinearLayout llImages,
      @NonNull TextView nodeNameTv, @NonNull TextView tipsTv, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.countTv = countTv;
    this.imgIv = imgIv;
    this.llImages = llImages;
    this.nodeNameTv = nodeNameTv;
    this.tipsTv = tipsTv;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's own layout params from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false; a true attachToParent below requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_jobdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobdetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = (TextView) rootView.findViewById(id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.img_iv;
      // A view under img_iv that is not an ImageView makes this cast throw ClassCastException,
      // which does not go through the missing-id path.
      ImageView imgIv = (ImageView) rootView.findViewById(id);
      if (imgIv == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = (LinearLayout) rootView.findViewById(id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.nodeName_tv;
      TextView nodeNameTv = (TextView) rootView.findViewById(id);
      if (nodeNameTv == null) {
        break missingId;
      }

      id = R.id.tips_tv;
      TextView tipsTv = (TextView) rootView.findViewById(id);
      if (tipsTv == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No cast is needed here, so this is the one lookup that can fail only by being absent.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Every child is present at this point; the root cast still needs the layout root to be a
      // LinearLayout.
      return new ItemJobdetailBinding((LinearLayout) rootView, contentTv, countTv, imgIv, llImages,
          nodeNameTv, tipsTv, viewLine);
    }
    // If only view_line is missing, id equals R.id.view_line and the message reads "Missing
    // required view with ID: " followed by package:id/view_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
