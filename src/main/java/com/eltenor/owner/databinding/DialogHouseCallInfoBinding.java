/*
 * Gives typed access to the dialog_house_call_info layout: a LinearLayout root with a close
 * ImageView, a SwitchButton and three TextViews. Both inflate methods inflate the layout without
 * attaching it, attach it only on request, and then hand it to bind. bind looks up five ids in the
 * order iv_close, sv_people_call_push, tv_bur_code, tv_public_code, tv_title and stops at the
 * first absent one. The exception therefore names the earliest missing view in that order, and a
 * returned holder has all five fields set.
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
import com.eltenor.owner.base.widget.switchbutton.SwitchButton;

public final class DialogHouseCallInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final SwitchButton svPeopleCallPush;

  @NonNull
  public final TextView tvBurCode;

  @NonNull
  public final TextView tvPublicCode;

  @NonNull
  public final TextView tvTitle;

  private DialogHouseCallInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull SwitchButton svPeopleCallPush, @NonNull TextView tvBurCode,
      @NonNull TextView tvPublicCode, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.ivClose = ivClose;
    this.svPeopleCallPush = svPeopleCallPush;
    this.tvBurCode = tvBurCode;
    this.tvPublicCode = tvPublicCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogHouseCallInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHouseCallInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses attach false so the method can return a binding rooted at the layout itself;
    // attachToParent true with a null parent throws NullPointerException at parent.addView.
    View root = inflater.inflate(R.layout.dialog_house_call_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHouseCallInfoBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.sv_people_call_push;
      SwitchButton svPeopleCallPush = rootView.findViewById(id);
      if (svPeopleCallPush == null) {
        break missingId;
      }

      id = R.id.tv_bur_code;
      // Example: if iv_close and sv_people_call_push are found but tv_bur_code is not, id still
      // holds R.id.tv_bur_code when the block is left, and the message ends with the resource name
      // of tv_bur_code.
      TextView tvBurCode = rootView.findViewById(id);
      if (tvBurCode == null) {
        break missingId;
      }

      id = R.id.tv_public_code;
      TextView tvPublicCode = rootView.findViewById(id);
      if (tvPublicCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogHouseCallInfoBinding((LinearLayout) rootView, ivClose, svPeopleCallPush,
          tvBurCode, tvPublicCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
