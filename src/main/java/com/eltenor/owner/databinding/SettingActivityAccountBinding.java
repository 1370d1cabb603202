/*
 * Wraps a layout with a LinearLayout root holding a TitleBar, two ConstraintLayout rows, a
 * LinearLayout row and a SmartRefreshLayout. The inflate overloads feed bind, which finds the five
 * children in the order they are declared. bind builds the binding only when all five are present,
 * and otherwise throws a NullPointerException naming the first absent ID.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SettingActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clModifyPassword;

  @NonNull
  public final ConstraintLayout clUpdateMobile;

  @NonNull
  public final LinearLayout llCloseAccount;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  private SettingActivityAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clModifyPassword, @NonNull ConstraintLayout clUpdateMobile,
      @NonNull LinearLayout llCloseAccount, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.clModifyPassword = clModifyPassword;
    this.clUpdateMobile = clUpdateMobile;
    this.llCloseAccount = llCloseAccount;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so a non-null parent can supply its layout params, then
    // added to that parent only if attachToParent is true.
    View root = inflater.inflate(R.layout.setting_activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cl_modify_password, cl_update_mobile, ll_close_account, srl_main,
    // title_bar. A layout missing both srl_main and title_bar reports only srl_main, because the
    // break happens on the first null.
    missingId: {
      id = R.id.cl_modify_password;
      ConstraintLayout clModifyPassword = rootView.findViewById(id);
      if (clModifyPassword == null) {
        break missingId;
      }

      id = R.id.cl_update_mobile;
      ConstraintLayout clUpdateMobile = rootView.findViewById(id);
      if (clUpdateMobile == null) {
        break missingId;
      }

      id = R.id.ll_close_account;
      LinearLayout llCloseAccount = rootView.findViewById(id);
      if (llCloseAccount == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Every reference passed here is non-null, which is what lets the public fields carry
      // @NonNull. The root is cast to LinearLayout to match getRoot()'s return type.
      return new SettingActivityAccountBinding((LinearLayout) rootView, clModifyPassword,
          clUpdateMobile, llCloseAccount, srlMain, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
