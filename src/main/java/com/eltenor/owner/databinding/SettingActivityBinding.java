/*
 * Ties the settings screen layout to typed fields, so callers reach its rows, switch, refresh
 * container and texts without looking them up again. Instances come only from the static methods.
 * inflate builds the layout from R.layout.setting_activity and passes its root to bind, and bind
 * can also wrap a root the caller already inflated. bind resolves every required view before the
 * object exists, so a finished binding holds no null field. The first view it cannot find ends the
 * call with an exception naming that view.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.switchbutton.SwitchButton;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SettingActivityBinding implements ViewBinding {
  /**
   * The root that bind searched for every other field, handed out by getRoot. The public fields
   * are named by role rather than by layout id: accountLayout holds cl_account, and the rest
   * follow in constructor order.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout accountLayout;

  @NonNull
  public final ConstraintLayout appUpdateLayout;

  @NonNull
  public final ConstraintLayout clipboardAuthLayout;

  @NonNull
  public final ConstraintLayout helpLayout;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final ConstraintLayout toolLayout;

  @NonNull
  public final LinearLayout aboutUsLayout;

  @NonNull
  public final LinearLayout clearCacheLayout;

  @NonNull
  public final LinearLayout logOutLayout;

  /**
   * findViewById casts to the declared type on assignment. If the layout's sb_clipboard_auth view
   * is not a SwitchButton, bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final SwitchButton clipboardAuthSwitch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView aboutLabelText;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView newVersionTipText;

  private SettingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAccount, @NonNull ConstraintLayout clAppUpdate,
      @NonNull ConstraintLayout clClipboardAuth, @NonNull ConstraintLayout clHelp,
      @NonNull ConstraintLayout clShare, @NonNull ConstraintLayout clTool,
      @NonNull LinearLayout llAboutUs, @NonNull LinearLayout llClearCache,
      @NonNull LinearLayout llLogOut, @NonNull SwitchButton sbClipboardAuth,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar,
      @NonNull TextView tvAboutLabel, @NonNull TextView tvAppVersion,
      @NonNull TextView tvNewVersionTip) {
    this.rootView = rootView;
    this.accountLayout = clAccount;
    this.appUpdateLayout = clAppUpdate;
    this.clipboardAuthLayout = clClipboardAuth;
    this.helpLayout = clHelp;
    this.shareLayout = clShare;
    this.toolLayout = clTool;
    this.aboutUsLayout = llAboutUs;
    this.clearCacheLayout = llClearCache;
    this.logOutLayout = llLogOut;
    this.clipboardAuthSwitch = sbClipboardAuth;
    this.refreshLayout = srlMain;
    this.titleBar = titleBar;
    this.aboutLabelText = tvAboutLabel;
    this.appVersionText = tvAppVersion;
    this.newVersionTipText = tvNewVersionTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so LayoutInflater drops the root element's layout_
   * attributes.
   */
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root gets layout parameters built for it, while attachToRoot
    // stays false. That keeps the return value the layout root rather than the parent, which bind
    // needs, and leaves attaching to the addView below.
    View root = inflater.inflate(R.layout.setting_activity, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws while the root may already sit
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static SettingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which the error then names.
    int id;
    // Fifteen lookups run in a fixed order. If cl_help were absent, the first three would pass and
    // the fourth would leave the block with id holding R.id.cl_help. No later view would be
    // searched.
    missingId: {
      id = R.id.cl_account;
      ConstraintLayout clAccount = rootView.findViewById(id);
      if (clAccount == null) {
        break missingId;
      }

      id = R.id.cl_app_update;
      ConstraintLayout clAppUpdate = rootView.findViewById(id);
      if (clAppUpdate == null) {
        break missingId;
      }

      id = R.id.cl_clipboard_auth;
      ConstraintLayout clClipboardAuth = rootView.findViewById(id);
      if (clClipboardAuth == null) {
        break missingId;
      }

      id = R.id.cl_help;
      ConstraintLayout clHelp = rootView.findViewById(id);
      if (clHelp == null) {
        break missingId;
      }

      id = R.id.cl_share;
      ConstraintLayout clShare = rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.cl_tool;
      ConstraintLayout clTool = rootView.findViewById(id);
      if (clTool == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = rootView.findViewById(id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_clear_cache;
      LinearLayout llClearCache = rootView.findViewById(id);
      if (llClearCache == null) {
        break missingId;
      }

      id = R.id.ll_log_out;
      LinearLayout llLogOut = rootView.findViewById(id);
      if (llLogOut == null) {
        break missingId;
      }

      id = R.id.sb_clipboard_auth;
      SwitchButton sbClipboardAuth = rootView.findViewById(id);
      if (sbClipboardAuth == null) {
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

      id = R.id.tv_about_label;
      TextView tvAboutLabel = rootView.findViewById(id);
      if (tvAboutLabel == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_new_version_tip;
      TextView tvNewVersionTip = rootView.findViewById(id);
      if (tvNewVersionTip == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new SettingActivityBinding((LinearLayout) rootView, clAccount, clAppUpdate,
          clClipboardAuth, clHelp, clShare, clTool, llAboutUs, llClearCache, llLogOut,
          sbClipboardAuth, srlMain, titleBar, tvAboutLabel, tvAppVersion, tvNewVersionTip);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so the
    // message for the case above would end in id/cl_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
