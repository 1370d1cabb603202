/*
 * Wraps one inflated item_chooseinfo row and exposes its arrow image, its name text and the row
 * layout as typed, non-null fields. Either inflate overload builds the view tree and hands it to
 * bind. bind can also be called on a view inflated elsewhere. It looks up each required child by
 * id and fails fast, naming the missing resource, if any child is absent.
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

public final class ItemChooseinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * This is the same object as root. bind passes the cast root view for this argument, so
   * chooseLayout and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final TextView nameText;

  private ItemChooseinfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowIv,
      @NonNull LinearLayout llChoose, @NonNull TextView tvName) {
    this.root = rootView;
    this.arrowIcon = arrowIv;
    this.chooseLayout = llChoose;
    this.nameText = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChooseinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params while the
    // call still returns the row's own root, which bind needs. Attaching is then done by addView,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chooseinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseinfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrow_iv;
      ImageView arrowIv = rootView.findViewById(id);
      if (arrowIv == null) {
        break missingId;
      }

      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemChooseinfoBinding((LinearLayout) rootView, arrowIv, rootView_, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
