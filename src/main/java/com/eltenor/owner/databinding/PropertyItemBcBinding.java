/*
 * Binds property_item_bc, exposing the LinearLayout root as itemContainer and two descendants
 * under the field names image and title, which are looked up by the IDs iv_image and tv_title.
 * inflate creates the hierarchy and defers to bind for lookup and validation.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class PropertyItemBcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView title;

  private PropertyItemBcBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContainer,
      @NonNull RoundedImageView ivImage, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.itemContainer = itemContainer;
    this.image = ivImage;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PropertyItemBcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyItemBcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. When attachToParent is true the root is added to
    // parent afterwards, so parent cannot be null then.
    View root = inflater.inflate(R.layout.property_item_bc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyItemBcBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the constructor. id then names the missing view, so a
    // layout lacking tv_title yields an exception with that resource name.
    missingId: {
      LinearLayout itemContainer = (LinearLayout) rootView;
      id = R.id.iv_image;
      RoundedImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // root and itemContainer are the same view object.
      return new PropertyItemBcBinding((LinearLayout) rootView, itemContainer, ivImage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
