/*
 * Binds the property_service_team_evaluate_item layout, giving callers a circular image, a state
 * image, a state layout and four text fields, plus the root. bind casts the root to container
 * first, then looks up seven ids in order. The first missing id stops the block and is reported by
 * name in a NullPointerException; the private constructor is called only when all seven are found.
 * The inflate overloads only create the root and pass it to bind, optionally adding it to a
 * parent.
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

public final class PropertyServiceTeamEvaluateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, not a child: bind assigns rootView here, so container is the same
   * object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CircleImageView image;

  @NonNull
  public final TextView positionText;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final LinearLayout stateLayout;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  private PropertyServiceTeamEvaluateItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull CircleImageView image,
      @NonNull TextView positionText, @NonNull ImageView stateImage,
      @NonNull LinearLayout stateLayout, @NonNull TextView stateText, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.container = container;
    this.image = image;
    this.positionText = positionText;
    this.stateImage = stateImage;
    this.stateLayout = stateLayout;
    this.stateText = stateText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyServiceTeamEvaluateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyServiceTeamEvaluateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent with attachToRoot false, so the returned view is the item root with
    // LayoutParams taken from the parent; any attach is done by hand so that bind still receives
    // the root.
    View root = inflater.inflate(R.layout.property_service_team_evaluate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyServiceTeamEvaluateItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when every id is present.
      LinearLayout container = (LinearLayout) rootView;

      // The assignment casts to CircleImageView, so a view of another type under this id throws
      // ClassCastException here.
      id = R.id.image;
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.position_text;
      TextView positionText = rootView.findViewById(id);
      if (positionText == null) {
        break missingId;
      }

      id = R.id.state_image;
      ImageView stateImage = rootView.findViewById(id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.state_layout;
      LinearLayout stateLayout = rootView.findViewById(id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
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

      // All seven lookups passed; container and the first argument both come from rootView.
      return new PropertyServiceTeamEvaluateItemBinding((LinearLayout) rootView, container,
          image, positionText, stateImage, stateLayout, stateText, timeText, titleText);
    }
    // id still holds the value set just before the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
