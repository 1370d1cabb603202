/*
 * Gives typed access to the views of one house_open_door_record_item_list row, so a list adapter
 * can fill the card number, device name, image, name, status, open type, time and title views
 * without repeated lookups. Both inflate overloads end in bind. bind resolves every view once by
 * ID and then either builds the binding or throws a NullPointerException naming the first absent
 * ID. The root and llContainer hold the same LinearLayout object, so a change made through one
 * shows through the other.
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

public final class HouseOpenDoorRecordItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout cardNoLayout;

  @NonNull
  public final TextView cardNoText;

  @NonNull
  public final TextView deviceNameText;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView ioTypeText;

  /**
   * bind does not look this up by ID; it assigns the root view itself, so this field is always
   * identical to root.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView openStatusText;

  @NonNull
  public final TextView openTypeText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private HouseOpenDoorRecordItemListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardNoLayout, @NonNull TextView cardNoText,
      @NonNull TextView deviceNameText, @NonNull RoundedImageView image,
      @NonNull TextView ioTypeText, @NonNull LinearLayout llContainer, @NonNull TextView nameText,
      @NonNull TextView openStatusText, @NonNull TextView openTypeText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.root = rootView;
    this.cardNoLayout = cardNoLayout;
    this.cardNoText = cardNoText;
    this.deviceNameText = deviceNameText;
    this.image = image;
    this.ioTypeText = ioTypeText;
    this.llContainer = llContainer;
    this.nameText = nameText;
    this.openStatusText = openStatusText;
    this.openTypeText = openTypeText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HouseOpenDoorRecordItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseOpenDoorRecordItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root receives layout params from it, but it is not attached
    // here, so the returned view is the layout's own root and not the parent. Attaching is done by
    // addView only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.house_open_door_record_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseOpenDoorRecordItemListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path. Every step sets id
    // before calling findViewById, so id still holds the ID that was being searched.
    missingId: {
      id = R.id.card_no_layout;
      LinearLayout cardNoLayout = rootView.findViewById(id);
      if (cardNoLayout == null) {
        break missingId;
      }

      id = R.id.card_no_text;
      TextView cardNoText = rootView.findViewById(id);
      if (cardNoText == null) {
        break missingId;
      }

      id = R.id.device_name_text;
      TextView deviceNameText = rootView.findViewById(id);
      if (deviceNameText == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.io_type_text;
      TextView ioTypeText = rootView.findViewById(id);
      if (ioTypeText == null) {
        break missingId;
      }

      // The root doubles as llContainer. If the layout root is not a LinearLayout, this cast
      // throws ClassCastException instead of the missing-view error.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.open_status_text;
      TextView openStatusText = rootView.findViewById(id);
      if (openStatusText == null) {
        break missingId;
      }

      id = R.id.open_type_text;
      TextView openTypeText = rootView.findViewById(id);
      if (openTypeText == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new HouseOpenDoorRecordItemListBinding((LinearLayout) rootView, cardNoLayout,
          cardNoText, deviceNameText, image, ioTypeText, llContainer, nameText, openStatusText,
          openTypeText, timeText, titleText);
    }
    // This line is reached only through a break, and id names the first view in lookup order that
    // was absent. For example, if name_text is missing, the message ends with its resource name
    // and open_status_text and the views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
