/*
 * Binds the item_channel_head_menu layout, a LinearLayout root with one required ImageView.
 * inflate builds the layout and passes it to bind. bind checks for the image id and throws a
 * NullPointerException with its resource name if it is absent.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemChannelHeadMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView image;

  /**
   * The constructor is private, so the image reference is set only after bind has confirmed it
   * exists.
   */
  private ItemChannelHeadMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView image) {
    this.root = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemChannelHeadMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelHeadMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching keeps its layout params and makes the inflater return
    // the inflated view. The optional addView follows.
    View root = inflater.inflate(R.layout.item_channel_head_menu, parent, false);
    // A null parent is dereferenced only in this branch, so attachToParent must be false when no
    // parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelHeadMenuBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that the code after the labeled block can name it in the
    // exception.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayout.
      return new ItemChannelHeadMenuBinding((LinearLayout) rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
