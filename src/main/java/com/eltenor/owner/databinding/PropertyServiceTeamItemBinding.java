/*
 * Binds the property_service_team_item layout to typed fields: two LinearLayouts, a
 * CircleImageView and two TextViews found by id, plus the root exposed as llItemContainer. Either
 * inflate overload inflates the layout and hands the root to bind. bind searches the five ids in a
 * fixed order and throws a NullPointerException naming the first absent one rather than returning
 * a partial binding.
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

public final class PropertyServiceTeamItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout downLayout;

  @NonNull
  public final CircleImageView image;

  /**
   * Same object as rootView; it is not found by id.
   */
  @NonNull
  public final LinearLayout llItemContainer;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout upLayout;

  private PropertyServiceTeamItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout downLayout, @NonNull CircleImageView image,
      @NonNull LinearLayout llItemContainer, @NonNull TextView positionText,
      @NonNull TextView titleText, @NonNull LinearLayout upLayout) {
    this.rootView = rootView;
    this.downLayout = downLayout;
    this.image = image;
    this.llItemContainer = llItemContainer;
    this.positionText = positionText;
    this.titleText = titleText;
    this.upLayout = upLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyServiceTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static PropertyServiceTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because inflate must return the root rather than
    // the parent.
    View root = inflater.inflate(R.layout.property_service_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyServiceTeamItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the first missing view.
    int id;
    // Each failed check breaks out with id set to the id that was just looked up.
    missingId: {
      id = R.id.down_layout;
      LinearLayout downLayout = rootView.findViewById(id);
      if (downLayout == null) {
        break missingId;
      }

      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is used directly as llItemContainer; because this cast sits between the lookups,
      // a root of the wrong type throws ClassCastException only after down_layout and image have
      // been found.
      LinearLayout llItemContainer = (LinearLayout) rootView;

      id = R.id.position_text;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.up_layout;
      LinearLayout upLayout = rootView.findViewById(id);
      if (upLayout == null) {
        break missingId;
      }

      // All five ids resolved, so every constructor argument is non-null.
      return new PropertyServiceTeamItemBinding((LinearLayout) rootView, downLayout, image,
          llItemContainer, positionText, titleText, upLayout);
    }
    // Maps the int id back to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
