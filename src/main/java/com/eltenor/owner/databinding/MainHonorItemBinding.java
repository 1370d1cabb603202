/*
 * Gives typed references to the views of the main_honor_item layout: a CircleImageView and three
 * TextViews. Instances come only from bind, called directly or by either inflate overload once the
 * layout is inflated. bind requires a LinearLayout root and the ids image, label_text, name_text
 * and tag_text under it, checked in that order. It throws on the first one it cannot find, so no
 * returned field is null.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class MainHonorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, held under a second name; container and rootView are one object.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tagText;

  private MainHonorItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull CircleImageView image, @NonNull TextView labelText, @NonNull TextView nameText,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.labelText = labelText;
    this.nameText = nameText;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHonorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHonorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so the call returns the new root. Attaching, if
    // asked, is done by addView next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.main_honor_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHonorItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_text;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // Example: if image, label_text and name_text are found but tag_text is not, id holds
      // R.id.tag_text at the break and the message ends in id/tag_text.
      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      return new MainHonorItemBinding((LinearLayout) rootView, container, image, labelText,
          nameText, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
