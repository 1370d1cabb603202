/*
 * Holds typed references to the five child views of the add-member result layout, whose root is a
 * LinearLayout. inflate builds the layout and hands it to bind, which looks up confirm, image,
 * message, status and the title bar in that order. It builds the binding only if all five are
 * present, and otherwise throws a NullPointerException naming the first id it could not find.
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
import androidx.viewbinding.ViewBindings;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;

public final class ActivityHouseMemberAddResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView status;

  @NonNull
  public final TitleBar titleBar;

  private ActivityHouseMemberAddResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull ImageView image, @NonNull TextView message,
      @NonNull TextView status, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.image = image;
    this.message = message;
    this.status = status;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseMemberAddResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseMemberAddResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach the view; a true attachToParent adds the root afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_house_member_add_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseMemberAddResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The ids are tried in this order, so with both image and status missing only image is
      // reported.
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The id is title_bar although the field is titleBar.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHouseMemberAddResultBinding((LinearLayout) rootView, confirm, image,
          message, status, titleBar);
    }
    // Resolves the id of the failed lookup to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
