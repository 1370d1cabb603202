/*
 * Gives typed access to seven children of the item_notice layout under a LinearLayout root: a
 * container layout, a divider, a rounded image and four text views. The inflate overloads create
 * the tree and pass it to bind. bind finds each child by id in a fixed order and constructs the
 * binding only when all are present, throwing NullPointerException that names the first missing
 * id.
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

public final class ItemNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Found by id rather than taken from the root. Because findViewById also checks rootView itself,
   * this is the root when the root element carries R.id.container.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Typed as plain View, so any view class under R.id.divider binds without a cast failure.
   */
  @NonNull
  public final View divider;

  /**
   * A RoundedImageView from the makeramen roundedimageview library. A plain ImageView under
   * R.id.image would make bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView important;

  @NonNull
  public final TextView readCount;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  /**
   * Private: instances exist only through bind, with every argument already checked as non-null.
   */
  private ItemNoticeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull View divider, @NonNull RoundedImageView image, @NonNull TextView important,
      @NonNull TextView readCount, @NonNull TextView time, @NonNull TextView title) {
    this.root = rootView;
    this.container = container;
    this.divider = divider;
    this.image = image;
    this.important = important;
    this.readCount = readCount;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. addView runs on it when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The first null ends the block. For example, with image and time both absent, image is
      // reported and the later lookups are skipped.
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.important;
      TextView important = rootView.findViewById(id);
      if (important == null) {
        break missingId;
      }

      id = R.id.readCount;
      TextView readCount = rootView.findViewById(id);
      if (readCount == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout throws ClassCastException
      // after all children are found.
      return new ItemNoticeBinding((LinearLayout) rootView, container, divider, image, important,
          readCount, time, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
