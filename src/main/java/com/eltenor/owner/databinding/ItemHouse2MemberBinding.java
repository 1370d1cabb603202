/*
 * Binds one item_house2_member row and exposes ten views plus the root. They are the face-status
 * image and label, a circular avatar from the circleimageview library, the follow image, layout
 * and text, the name, the type and an option layout. bind walks nine required child ids in a fixed
 * order, casting the root to LinearLayout midway so it can serve as containerLayout. It throws a
 * NullPointerException naming the first id it cannot find. The inflate overloads create the row
 * and hand it to bind, and no state is kept beyond the final view references.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHouse2MemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView faceStatusImage;

  @NonNull
  public final TextView faceStatusLabel;

  /**
   * This view is found under R.id.image, so searching the code by field name and by id gives
   * different hits.
   */
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView followImage;

  /**
   * This is the root view itself, cast in bind, and the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout followLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final LinearLayout optLayout;

  @NonNull
  public final TextView followText;

  @NonNull
  public final TextView typeText;

  /**
   * There are eleven positional arguments, four of them LinearLayouts and four TextViews. Two
   * swapped arguments of the same type would still compile, so this order must match the call in
   * bind exactly.
   */
  private ItemHouse2MemberBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faceStatusImage, @NonNull TextView faceStatusLabel,
      @NonNull CircleImageView image, @NonNull ImageView ivFollow, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llFollow, @NonNull TextView name, @NonNull LinearLayout optLayout,
      @NonNull TextView tvFollow, @NonNull TextView type) {
    this.root = rootView;
    this.faceStatusImage = faceStatusImage;
    this.faceStatusLabel = faceStatusLabel;
    this.avatar = image;
    this.followImage = ivFollow;
    this.containerLayout = llContainer;
    this.followLayout = llFollow;
    this.nameText = name;
    this.optLayout = optLayout;
    this.followText = tvFollow;
    this.typeText = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemHouse2MemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHouse2MemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_house2_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHouse2MemberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.faceStatusImage;
      ImageView faceStatusImage = rootView.findViewById(id);
      if (faceStatusImage == null) {
        break missingId;
      }

      id = R.id.faceStatusLabel;
      TextView faceStatusLabel = rootView.findViewById(id);
      if (faceStatusLabel == null) {
        break missingId;
      }

      id = R.id.image;
      // The lookup's type comes from the assignment. If the view with this id is not a
      // CircleImageView, the call fails with ClassCastException rather than taking the missing-id
      // path.
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivFollow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      // Because the cast sits between lookups, a root of the wrong type is reported only after the
      // first four children have been found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.llFollow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.optLayout;
      LinearLayout optLayout = rootView.findViewById(id);
      if (optLayout == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ItemHouse2MemberBinding((LinearLayout) rootView, faceStatusImage,
          faceStatusLabel, image, ivFollow, rootView_, llFollow, name, optLayout, tvFollow, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
