/*
 * Holds typed references to the views of the property_life_detail_item layout, whose top view is a
 * CardView. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or pass an already inflated view to bind directly. bind looks up eleven child views
 * by id and fails fast with a NullPointerException naming the first id it cannot find, so a
 * successful binding means every public field is non-null. The binding keeps no state beyond these
 * final references.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class PropertyLifeDetailItemBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the inflated root to CardView, so the root must be one.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout hotSale1Layout;

  @NonNull
  public final TextView hotSale1Text;

  @NonNull
  public final LinearLayout hotSale2Layout;

  @NonNull
  public final TextView hotSale2Text;

  @NonNull
  public final LinearLayout hotSaleLayout;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView markCountText;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private PropertyLifeDetailItemBinding(@NonNull CardView rootView, @NonNull LinearLayout container,
      @NonNull TextView descriptionText, @NonNull LinearLayout hotSale1Layout,
      @NonNull TextView hotSale1Text, @NonNull LinearLayout hotSale2Layout,
      @NonNull TextView hotSale2Text, @NonNull LinearLayout hotSaleLayout,
      @NonNull RoundedImageView image, @NonNull TextView markCountText,
      @NonNull RecyclerView tagRecycler, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.descriptionText = descriptionText;
    this.hotSale1Layout = hotSale1Layout;
    this.hotSale1Text = hotSale1Text;
    this.hotSale2Layout = hotSale2Layout;
    this.hotSale2Text = hotSale2Text;
    this.hotSaleLayout = hotSaleLayout;
    this.image = image;
    this.markCountText = markCountText;
    this.tagRecycler = tagRecycler;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyLifeDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the parent only supplies layout parameters, then adds the
   * view itself when asked; attachToParent true therefore needs a non-null parent. The returned
   * binding wraps the new root either way.
   */
  @NonNull
  public static PropertyLifeDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_life_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyLifeDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing id,
    // which skips the constructor call below; lookups stop at the first gap, so if both image and
    // title_text are absent only image is reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(R.id.container);
      if (container == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = rootView.findViewById(R.id.description_text);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.hot_sale_1_layout;
      LinearLayout hotSale1Layout = rootView.findViewById(R.id.hot_sale_1_layout);
      if (hotSale1Layout == null) {
        break missingId;
      }

      id = R.id.hot_sale_1_text;
      TextView hotSale1Text = rootView.findViewById(R.id.hot_sale_1_text);
      if (hotSale1Text == null) {
        break missingId;
      }

      id = R.id.hot_sale_2_layout;
      LinearLayout hotSale2Layout = rootView.findViewById(R.id.hot_sale_2_layout);
      if (hotSale2Layout == null) {
        break missingId;
      }

      id = R.id.hot_sale_2_text;
      TextView hotSale2Text = rootView.findViewById(R.id.hot_sale_2_text);
      if (hotSale2Text == null) {
        break missingId;
      }

      id = R.id.hot_sale_layout;
      LinearLayout hotSaleLayout = rootView.findViewById(R.id.hot_sale_layout);
      if (hotSaleLayout == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.mark_count_text;
      TextView markCountText = rootView.findViewById(R.id.mark_count_text);
      if (markCountText == null) {
        break missingId;
      }

      id = R.id.tag_recycler;
      RecyclerView tagRecycler = rootView.findViewById(R.id.tag_recycler);
      if (tagRecycler == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(R.id.title_text);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with a ClassCastException rather than the
      // missing-id message.
      return new PropertyLifeDetailItemBinding((CardView) rootView, container, descriptionText,
          hotSale1Layout, hotSale1Text, hotSale2Layout, hotSale2Text, hotSaleLayout, image,
          markCountText, tagRecycler, titleText);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
