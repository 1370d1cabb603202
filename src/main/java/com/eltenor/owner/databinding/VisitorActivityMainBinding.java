/*
 * Holds typed references to the views of the visitor_activity_main layout, so callers reach them
 * through fields instead of their own id lookups. A binding comes from inflate, which inflates
 * that layout and passes its root to bind, or from bind on a tree that is already inflated. bind
 * looks up nine views by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names it. Otherwise it wraps them, with the root cast to LinearLayout,
 * in an instance whose final fields expose them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;

public final class VisitorActivityMainBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout visitorAddLayout;

  @NonNull
  public final LinearLayout visitorReservationLayout;

  @NonNull
  public final LinearLayout visitorReservationRecordLayout;

  @NonNull
  public final NestedScrollView mainScrollView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleText;

  private VisitorActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clHeader, @NonNull ImageView ivBack, @NonNull ImageView ivHeader,
      @NonNull LinearLayout llVisitorAdd, @NonNull LinearLayout llVisitorReservation,
      @NonNull LinearLayout llVisitorReservationRecord, @NonNull NestedScrollView nsMain,
      @NonNull TitleBar titleBar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.headerLayout = clHeader;
    this.backButton = ivBack;
    this.headerImage = ivHeader;
    this.visitorAddLayout = llVisitorAdd;
    this.visitorReservationLayout = llVisitorReservation;
    this.visitorReservationRecordLayout = llVisitorReservationRecord;
    this.mainScrollView = nsMain;
    this.titleBar = titleBar;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no parent from which to build layout parameters for the
    // root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here. A given parent only supplies layout
    // parameters, so inflate returns the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.visitor_activity_main, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup. When a break leaves this block, id still holds the id of
    // the first view not found, and no later lookups run.
    missingId: {
      id = R.id.cl_header;
      ConstraintLayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = rootView.findViewById(id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ll_visitor_add;
      LinearLayout llVisitorAdd = rootView.findViewById(id);
      if (llVisitorAdd == null) {
        break missingId;
      }

      id = R.id.ll_visitor_reservation;
      LinearLayout llVisitorReservation = rootView.findViewById(id);
      if (llVisitorReservation == null) {
        break missingId;
      }

      id = R.id.ll_visitor_reservation_record;
      LinearLayout llVisitorReservationRecord = rootView.findViewById(id);
      if (llVisitorReservationRecord == null) {
        break missingId;
      }

      id = R.id.ns_main;
      NestedScrollView nsMain = rootView.findViewById(id);
      if (nsMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the tree's root to be a LinearLayout. Any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new VisitorActivityMainBinding((LinearLayout) rootView, clHeader, ivBack, ivHeader,
          llVisitorAdd, llVisitorReservation, llVisitorReservationRecord, nsMain, titleBar,
          tvTitle);
    }
    // For example, if ll_visitor_add is absent, id equals R.id.ll_visitor_add, and getResourceName
    // turns it into its full package:id/ll_visitor_add name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
