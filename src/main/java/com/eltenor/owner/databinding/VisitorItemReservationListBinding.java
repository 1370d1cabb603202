/*
 * Gives typed, direct access to the views of the visitor_item_reservation_list layout, whose root
 * is a CardView. An instance comes either from inflate, which builds the layout with a
 * LayoutInflater and passes its root to bind, or from bind on a view tree the caller already
 * holds. bind looks up 18 children by id and hands them to the private constructor, so every field
 * of a built instance is non-null and final. No view is looked up again after that.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class VisitorItemReservationListBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its CardView type is why bind casts the root it is
   * given.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final ImageView btnCall;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final TextView btnSelectImage;

  @NonNull
  public final LinearLayout llCarPlate;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvCarPlate;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView tvPunitName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubscribeTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as plain View, so any view class with this id passes. The typed fields above are
   * assigned through a cast, so a view of the wrong class throws ClassCastException before the
   * null check is reached.
   */
  @NonNull
  public final View vStateLabel;

  /**
   * Private, so bind is the only way in, and bind calls this only after every lookup has come back
   * non-null.
   */
  private VisitorItemReservationListBinding(@NonNull CardView rootView, @NonNull TextView btnAccept,
      @NonNull ImageView btnCall, @NonNull TextView btnRefuse, @NonNull TextView btnSelectImage,
      @NonNull LinearLayout llCarPlate, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llOperation, @NonNull LinearLayout llRemark,
      @NonNull TextView tvCarPlate, @NonNull TextView tvPersonCount, @NonNull TextView tvPunitName,
      @NonNull TextView tvRemark, @NonNull TextView tvState, @NonNull TextView tvSubscribeTime,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvType,
      @NonNull View vStateLabel) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnCall = btnCall;
    this.btnRefuse = btnRefuse;
    this.btnSelectImage = btnSelectImage;
    this.llCarPlate = llCarPlate;
    this.llContainer = llContainer;
    this.llOperation = llOperation;
    this.llRemark = llRemark;
    this.tvCarPlate = tvCarPlate;
    this.tvPersonCount = tvPersonCount;
    this.tvPunitName = tvPunitName;
    this.tvRemark = tvRemark;
    this.tvState = tvState;
    this.tvSubscribeTime = tvSubscribeTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.vStateLabel = vStateLabel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Without a parent, LayoutInflater drops the layout_ attributes of the root element, so the root
   * gets no layout params until it is added somewhere.
   */
  @NonNull
  public static VisitorItemReservationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent.addView is called, so parent must be non-null in that
   * case.
   */
  @NonNull
  public static VisitorItemReservationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become layout params for that
    // parent type; attaching is left to the next step so that bind always gets the layout's own
    // root.
    View root = inflater.inflate(R.layout.visitor_item_reservation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView and its descendants by id and returns a binding, or throws
   * NullPointerException naming the first id that was not found.
   */
  @NonNull
  public static VisitorItemReservationListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A break jumps past the return to the error path below, with id still holding the id that
    // failed. For example, if btnAccept and btnCall are found but btnRefuse is not, id is
    // R.id.btnRefuse and the message names it.
    missingId: {
      id = R.id.btnAccept;
      TextView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnCall;
      ImageView btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.btnRefuse;
      TextView btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.btnSelectImage;
      TextView btnSelectImage = rootView.findViewById(id);
      if (btnSelectImage == null) {
        break missingId;
      }

      id = R.id.llCarPlate;
      LinearLayout llCarPlate = rootView.findViewById(id);
      if (llCarPlate == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = rootView.findViewById(id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llOperation;
      LinearLayout llOperation = rootView.findViewById(id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.llRemark;
      LinearLayout llRemark = rootView.findViewById(id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tvCarPlate;
      TextView tvCarPlate = rootView.findViewById(id);
      if (tvCarPlate == null) {
        break missingId;
      }

      id = R.id.tvPersonCount;
      TextView tvPersonCount = rootView.findViewById(id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.tvPunitName;
      TextView tvPunitName = rootView.findViewById(id);
      if (tvPunitName == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvSubscribeTime;
      TextView tvSubscribeTime = rootView.findViewById(id);
      if (tvSubscribeTime == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.vStateLabel;
      View vStateLabel = rootView.findViewById(id);
      if (vStateLabel == null) {
        break missingId;
      }

      // The cast runs only after all 18 lookups succeed; if the root is not a CardView it throws
      // ClassCastException instead of the missing-view error.
      return new VisitorItemReservationListBinding((CardView) rootView, btnAccept, btnCall,
          btnRefuse, btnSelectImage, llCarPlate, llContainer, llOperation, llRemark, tvCarPlate,
          tvPersonCount, tvPunitName, tvRemark, tvState, tvSubscribeTime, tvTime, tvTitle, tvType,
          vStateLabel);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
