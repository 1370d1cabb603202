/*
 * Turns an inflated item_auth_record1 layout into an object with typed fields for three TextViews
 * and one ImageView under a LinearLayout root. Both inflate overloads pass the inflated root to
 * bind. bind checks the ids au_content, au_phone, au_share and au_title in order, and the first
 * missing one aborts with its resource name in the exception.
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

public final class ItemAuthRecord1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView phoneText;

  /**
   * The only ImageView in this binding, and it is found under au_share.
   */
  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView titleText;

  /**
   * Each au_ parameter is stored under a longer field name, for example auShare becomes
   * shareImage.
   */
  private ItemAuthRecord1Binding(@NonNull LinearLayout rootView, @NonNull TextView auContent,
      @NonNull TextView auPhone, @NonNull ImageView auShare, @NonNull TextView auTitle) {
    this.rootView = rootView;
    this.contentText = auContent;
    this.phoneText = auPhone;
    this.shareImage = auShare;
    this.titleText = auTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthRecord1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthRecord1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent
    // while leaving the root for bind.
    View root = inflater.inflate(R.layout.item_auth_record1, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthRecord1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.au_content;
      TextView auContent = rootView.findViewById(id);
      if (auContent == null) {
        break missingId;
      }

      id = R.id.au_phone;
      TextView auPhone = rootView.findViewById(id);
      if (auPhone == null) {
        break missingId;
      }

      id = R.id.au_share;
      // If the view under au_share is not an ImageView, the assignment throws ClassCastException
      // rather than reaching the null check.
      ImageView auShare = rootView.findViewById(id);
      if (auShare == null) {
        break missingId;
      }

      id = R.id.au_title;
      TextView auTitle = rootView.findViewById(id);
      if (auTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null views, so every field of the new
      // instance is set.
      return new ItemAuthRecord1Binding((LinearLayout) rootView, auContent, auPhone, auShare,
          auTitle);
    }
    // The id reported is the first missing one in lookup order, for example au_phone when au_phone
    // and au_title are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
