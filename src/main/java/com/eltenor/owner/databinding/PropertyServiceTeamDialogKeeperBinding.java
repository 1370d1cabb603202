/*
 * Binds the property_service_team_dialog_keeper layout: an ImageView and four TextViews under a
 * LinearLayout root. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up the five ids in order and builds the binding only when all of them are present;
 * otherwise it throws a NullPointerException naming the first id not found.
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

public final class PropertyServiceTeamDialogKeeperBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvName;

  private PropertyServiceTeamDialogKeeperBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView tvCall, @NonNull TextView tvContent,
      @NonNull TextView tvHouse, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCall = tvCall;
    this.tvContent = tvContent;
    this.tvHouse = tvHouse;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root gets no parent LayoutParams and is not
   * attached.
   */
  @NonNull
  public static PropertyServiceTeamDialogKeeperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static PropertyServiceTeamDialogKeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the root rather than parent; parent is used
    // only to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.property_service_team_dialog_keeper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyServiceTeamDialogKeeperBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the first missing view.
    int id;
    // id is updated before each lookup, so after a break it names the view that came back null;
    // for example, if iv_close, tv_call and tv_content exist but tv_house does not, tv_house is
    // reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_house;
      TextView tvHouse = rootView.findViewById(id);
      if (tvHouse == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout and throws ClassCastException otherwise; this
      // is checked only after all five lookups succeed.
      return new PropertyServiceTeamDialogKeeperBinding((LinearLayout) rootView, ivClose, tvCall,
          tvContent, tvHouse, tvName);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
