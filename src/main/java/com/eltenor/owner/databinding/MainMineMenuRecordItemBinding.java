/*
 * Binds the main_mine_menu_record_item layout, holding its LinearLayout root plus an ImageView at
 * id image and a TextView at id title. Each inflate overload inflates detached, attaches to the
 * parent only when asked, and hands the root to bind. bind resolves image before title and throws
 * a NullPointerException naming the first missing one.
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

public final class MainMineMenuRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private MainMineMenuRecordItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMineMenuRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMineMenuRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_mine_menu_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the item's own root here, never the parent, because the inflation above always
    // uses attachToRoot false.
    return bind(root);
  }

  @NonNull
  public static MainMineMenuRecordItemBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // If image is missing, the break leaves id at R.id.image and title is not searched; if only
    // title is missing, id is R.id.title when the message is built.
    missingId: {
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new MainMineMenuRecordItemBinding((LinearLayout) rootView, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
