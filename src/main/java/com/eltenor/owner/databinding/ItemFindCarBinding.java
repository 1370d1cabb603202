/*
 * Binds one item_find_car row: a LinearLayout root with a plate hint text, a plate image and a
 * plate text. bind casts the root first, then resolves the three children in order and throws on
 * the first missing id. The inflate overloads create the row, optionally attach it and delegate to
 * bind.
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

public final class ItemFindCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * This is an alias of the root: bind supplies the cast root view for this field, so it and
   * getRoot() return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout findCarLayout;

  @NonNull
  public final TextView plateHintText;

  @NonNull
  public final ImageView plateImage;

  @NonNull
  public final TextView plateText;

  /**
   * The plateText parameter shadows the field of the same name, which is why its assignment below
   * needs this.
   */
  private ItemFindCarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemFindCarLinear, @NonNull TextView plateHint,
      @NonNull ImageView plateImg, @NonNull TextView plateText) {
    this.root = rootView;
    this.findCarLayout = itemFindCarLinear;
    this.plateHintText = plateHint;
    this.plateImage = plateImg;
    this.plateText = plateText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemFindCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_car, parent, false);
    // parent is nullable only for the no-attach case, because addView is called on it when
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindCarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.plate_hint;
      TextView plateHint = rootView.findViewById(id);
      if (plateHint == null) {
        break missingId;
      }

      id = R.id.plate_img;
      ImageView plateImg = rootView.findViewById(id);
      if (plateImg == null) {
        break missingId;
      }

      id = R.id.plate_text;
      TextView plateText = rootView.findViewById(id);
      if (plateText == null) {
        break missingId;
      }

      return new ItemFindCarBinding((LinearLayout) rootView, rootView_, plateHint, plateImg,
          plateText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
