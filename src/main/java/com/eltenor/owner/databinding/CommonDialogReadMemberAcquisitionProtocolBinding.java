/*
 * Binds the member-information protocol dialog layout. Either inflate overload inflates
 * common_dialog_read_member_acquisition_protocol and passes the root to bind. bind resolves a
 * refresh layout and four text views (agree, content, refuse, title), then builds the instance. A
 * missing child raises an exception naming its ID, so every field is non-null. The binding holds
 * references only and does not touch view state.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 采集成员信息阅读协议
 */
public final class CommonDialogReadMemberAcquisitionProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView refuseText;

  @NonNull
  public final TextView titleText;

  /**
   * Private and reachable only from bind, after every argument has been checked for null.
   */
  private CommonDialogReadMemberAcquisitionProtocolBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView agreeText,
      @NonNull TextView contentText, @NonNull TextView refuseText, @NonNull TextView titleText) {
    this.root = rootView;
    this.refreshLayout = refreshLayout;
    this.agreeText = agreeText;
    this.contentText = contentText;
    this.refuseText = refuseText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonDialogReadMemberAcquisitionProtocolBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static CommonDialogReadMemberAcquisitionProtocolBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the new root rather than the parent. The
    // parent still supplies layout params, and attachment happens below.
    View root = inflater.inflate(R.layout.common_dialog_read_member_acquisition_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogReadMemberAcquisitionProtocolBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of the block with id still naming that view. With
    // tv_content and tv_refuse both absent, the message names tv_content.
    missingId: {
      id = R.id.srl_main;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView agreeText = rootView.findViewById(id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView refuseText = rootView.findViewById(id);
      if (refuseText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The layout's root has to be a LinearLayout for this cast to succeed.
      return new CommonDialogReadMemberAcquisitionProtocolBinding((LinearLayout) rootView,
          refreshLayout, agreeText, contentText, refuseText, titleText);
    }
    // getResourceName expands the failing ID into its full name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
