/*
 * Holds typed references to the five child views of the member-sort layout, whose root is a
 * LinearLayout, including a RecyclerView and a dismissible tip row. inflate creates the tree and
 * calls bind, which looks the children up in a fixed order. bind builds the binding only when all
 * five are present, and otherwise throws a NullPointerException with the first missing id's
 * resource name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;

public final class ActivityHouseMemberSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout id is layout_hint_linear while the field is layoutHintLinear.
   */
  @NonNull
  public final LinearLayout layoutHintLinear;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView tipClose;

  @NonNull
  public final TextView tipMessage;

  @NonNull
  public final TitleBar titleBar;

  private ActivityHouseMemberSortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHintLinear, @NonNull RecyclerView recyclerView,
      @NonNull ImageView tipClose, @NonNull TextView tipMessage, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.layoutHintLinear = layoutHintLinear;
    this.recyclerView = recyclerView;
    this.tipClose = tipClose;
    this.tipMessage = tipMessage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseMemberSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseMemberSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so inflate returns the layout root; with attachToParent true the
    // root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.activity_house_member_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseMemberSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // The ids are tried in this order, so with both recyclerView and tipMessage missing only
      // recyclerView is reported.
      id = R.id.layout_hint_linear;
      LinearLayout layoutHintLinear = ViewBindings.findChildViewById(rootView, id);
      if (layoutHintLinear == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tipClose;
      ImageView tipClose = ViewBindings.findChildViewById(rootView, id);
      if (tipClose == null) {
        break missingId;
      }

      id = R.id.tipMessage;
      TextView tipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tipMessage == null) {
        break missingId;
      }

      // The id is title_bar, matching the shared title bar id used by the other bindings.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ActivityHouseMemberSortBinding((LinearLayout) rootView, layoutHintLinear,
          recyclerView, tipClose, tipMessage, titleBar);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
