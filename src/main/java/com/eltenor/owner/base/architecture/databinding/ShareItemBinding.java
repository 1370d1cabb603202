/*
 * Binds the share_item layout, a LinearLayout with an ItemImageView icon and a TextView label, to
 * public final fields. Callers either inflate through an overload that can attach the row to a
 * parent, or pass an existing tree to bind. bind resolves both children and throws, naming the
 * first one missing.
 */
package com.eltenor.owner.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.architecture.R;
import com.meltevel.community.common.dialog.view.ItemImageView;

public final class ShareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemImageView imgIcon;

  @NonNull
  public final TextView txtLabel;

  private ShareItemBinding(@NonNull LinearLayout rootView, @NonNull ItemImageView imgIcon,
      @NonNull TextView txtLabel) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.txtLabel = txtLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless inflate: the row is left unattached, and its root has no
    // LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still set to the missing view's id.
    int id;
    missingId: {
      id = R.id.img_icon;
      ItemImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.txt_label;
      TextView txtLabel = rootView.findViewById(id);
      if (txtLabel == null) {
        break missingId;
      }

      // Both lookups have succeeded here, so the constructor receives only non-null views; the
      // root cast is the last step that can fail.
      return new ShareItemBinding((LinearLayout) rootView, imgIcon, txtLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
