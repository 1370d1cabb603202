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
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;

/**
 * Holds the views of about_activity, and every field is non-null once bind returns.
 */
public final class AboutActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView appQrcode;

  @NonNull
  public final LinearLayout llAppHeader;

  @NonNull
  public final LinearLayout llAppInternetCode;

  @NonNull
  public final LinearLayout llPrivacyAgree;

  @NonNull
  public final LinearLayout llUserAgree;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAppInternetCode;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppQrcodeInfo;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvServiceMobile;

  /**
   * The parameters named iv* are stored in the fields appLogo and appQrcode, so the field names
   * differ from the layout ids.
   */
  private AboutActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull ImageView ivAppQrcode, @NonNull LinearLayout llAppHeader,
      @NonNull LinearLayout llAppInternetCode, @NonNull LinearLayout llPrivacyAgree,
      @NonNull LinearLayout llUserAgree, @NonNull TitleBar titleBar,
      @NonNull TextView tvAppInternetCode, @NonNull TextView tvAppName,
      @NonNull TextView tvAppQrcodeInfo, @NonNull TextView tvAppVersion,
      @NonNull TextView tvServiceMobile) {
    this.rootView = rootView;
    this.appLogo = ivAppLogo;
    this.appQrcode = ivAppQrcode;
    this.llAppHeader = llAppHeader;
    this.llAppInternetCode = llAppInternetCode;
    this.llPrivacyAgree = llPrivacyAgree;
    this.llUserAgree = llUserAgree;
    this.titleBar = titleBar;
    this.tvAppInternetCode = tvAppInternetCode;
    this.tvAppName = tvAppName;
    this.tvAppQrcodeInfo = tvAppQrcodeInfo;
    this.tvAppVersion = tvAppVersion;
    this.tvServiceMobile = tvServiceMobile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating always passes false, and attaching is done by hand below, so bind sees the same
    // root either way.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its id.
    int id;
    // Any lookup that fails breaks out of this block while id still holds the missing view's id,
    // which is then reported.
    missingId: {
      id = R.id.iv_app_logo;
      ImageView ivAppLogo = rootView.findViewById(id);
      if (ivAppLogo == null) {
        break missingId;
      }

      id = R.id.iv_app_qrcode;
      ImageView ivAppQrcode = rootView.findViewById(id);
      if (ivAppQrcode == null) {
        break missingId;
      }

      id = R.id.ll_app_header;
      LinearLayout llAppHeader = rootView.findViewById(id);
      if (llAppHeader == null) {
        break missingId;
      }

      id = R.id.ll_app_internet_code;
      LinearLayout llAppInternetCode = rootView.findViewById(id);
      if (llAppInternetCode == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agree;
      LinearLayout llPrivacyAgree = rootView.findViewById(id);
      if (llPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.ll_user_agree;
      LinearLayout llUserAgree = rootView.findViewById(id);
      if (llUserAgree == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_app_internet_code;
      TextView tvAppInternetCode = rootView.findViewById(id);
      if (tvAppInternetCode == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = rootView.findViewById(id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_qrcode_info;
      TextView tvAppQrcodeInfo = rootView.findViewById(id);
      if (tvAppQrcodeInfo == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_service_mobile;
      TextView tvServiceMobile = rootView.findViewById(id);
      if (tvServiceMobile == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root of the layout is a ConstraintLayout.
      return new AboutActivityBinding((ConstraintLayout) rootView, ivAppLogo, ivAppQrcode,
          llAppHeader, llAppInternetCode, llPrivacyAgree, llUserAgree, titleBar,
          tvAppInternetCode, tvAppName, tvAppQrcodeInfo, tvAppVersion, tvServiceMobile);
    }
    // getResourceName throws if id is not a known resource, and it reports only the first missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
