/*
 * Gives typed access to three children of the item_my_channel_header_preview layout: two text
 * views and a LinearLayout, under a RelativeLayout root. inflate creates the tree and passes it to
 * bind. bind looks up the children in a fixed order and either returns a binding with all three
 * set or throws NullPointerException naming the first id it could not find.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemMyChannelHeaderPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Typed as TextView, so the lookup accepts a TextView or any subclass of it, EditText included.
   */
  @NonNull
  public final TextView editText;

  /**
   * The view found under R.id.headMenuLayout must be a LinearLayout or a subclass, otherwise the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout headMenuLayout;

  @NonNull
  public final TextView name;

  private ItemMyChannelHeaderPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView editText, @NonNull LinearLayout headMenuLayout, @NonNull TextView name) {
    this.root = rootView;
    this.editText = editText;
    this.headMenuLayout = headMenuLayout;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMyChannelHeaderPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyChannelHeaderPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_channel_header_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyChannelHeaderPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The order editText, headMenuLayout, name decides which id the exception names when more
      // than one is missing.
      id = R.id.editText;
      TextView editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.headMenuLayout;
      LinearLayout headMenuLayout = rootView.findViewById(id);
      if (headMenuLayout == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root cast happens last, so a wrong root type surfaces as ClassCastException only after
      // all children are found.
      return new ItemMyChannelHeaderPreviewBinding((RelativeLayout) rootView, editText,
          headMenuLayout, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
