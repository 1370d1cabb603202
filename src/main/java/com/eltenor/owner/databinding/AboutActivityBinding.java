/*
 * Wraps the views of the about_activity layout in one object, so callers reach them as typed
 * fields instead of repeating lookups. Both inflate overloads end in the three-argument form. It
 * builds the layout from R.layout.about_activity and hands the root to bind. bind finds each child
 * by id, casts the root to ConstraintLayout and passes everything to the private constructor. bind
 * can also be called directly on a view that was inflated elsewhere. Every field is final and set
 * once, so a binding keeps the views it found at bind time.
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
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;

public final class AboutActivityBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; every child field below was found beneath this view by
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final ImageView appQrcode;

  @NonNull
  public final LinearLayout llAppHeader;

  @NonNull
  public final LinearLayout appInternetCodeLayout;

  @NonNull
  public final LinearLayout privacyAgreeLayout;

  @NonNull
  public final LinearLayout userAgreeLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView appInternetCodeText;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView appQrcodeInfoText;

  @NonNull
  public final TextView appVersionText;

  @NonNull
  public final TextView serviceMobileText;

  /**
   * Reached only through bind, after each lookup has returned a view; the ivAppLogo and
   * ivAppQrcode arguments are stored in the appLogo and appQrcode fields.
   */
  private AboutActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAppLogo,
      @NonNull ImageView ivAppQrcode, @NonNull LinearLayout llAppHeader,
      @NonNull LinearLayout appInternetCodeLayout, @NonNull LinearLayout privacyAgreeLayout,
      @NonNull LinearLayout userAgreeLayout, @NonNull TitleBar titleBar,
      @NonNull TextView appInternetCodeText, @NonNull TextView appNameText,
      @NonNull TextView appQrcodeInfoText, @NonNull TextView appVersionText,
      @NonNull TextView serviceMobileText) {
    this.rootView = rootView;
    this.appLogo = ivAppLogo;
    this.appQrcode = ivAppQrcode;
    this.llAppHeader = llAppHeader;
    this.appInternetCodeLayout = appInternetCodeLayout;
    this.privacyAgreeLayout = privacyAgreeLayout;
    this.userAgreeLayout = userAgreeLayout;
    this.titleBar = titleBar;
    this.appInternetCodeText = appInternetCodeText;
    this.appNameText = appNameText;
    this.appQrcodeInfoText = appQrcodeInfoText;
    this.appVersionText = appVersionText;
    this.serviceMobileText = serviceMobileText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater applies none of the root's layout params from the XML;
    // use the three-argument form when a container should supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so a given parent only supplies layout
    // params. Attaching by hand below keeps root pointing at the inflated view; inflating with
    // true would return the parent instead.
    View root = inflater.inflate(R.layout.about_activity, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutActivityBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found, which skips the return. Only a pass in which every lookup succeeds reaches the
    // constructor.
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
      LinearLayout appInternetCodeLayout = rootView.findViewById(id);
      if (appInternetCodeLayout == null) {
        break missingId;
      }

      id = R.id.ll_privacy_agree;
      LinearLayout privacyAgreeLayout = rootView.findViewById(id);
      if (privacyAgreeLayout == null) {
        break missingId;
      }

      id = R.id.ll_user_agree;
      LinearLayout userAgreeLayout = rootView.findViewById(id);
      if (userAgreeLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_app_internet_code;
      TextView appInternetCodeText = rootView.findViewById(id);
      if (appInternetCodeText == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.tv_app_qrcode_info;
      TextView appQrcodeInfoText = rootView.findViewById(id);
      if (appQrcodeInfoText == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView appVersionText = rootView.findViewById(id);
      if (appVersionText == null) {
        break missingId;
      }

      id = R.id.tv_service_mobile;
      TextView serviceMobileText = rootView.findViewById(id);
      if (serviceMobileText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout.
      return new AboutActivityBinding((ConstraintLayout) rootView, ivAppLogo, ivAppQrcode,
          llAppHeader, appInternetCodeLayout, privacyAgreeLayout, userAgreeLayout, titleBar,
          appInternetCodeText, appNameText, appQrcodeInfoText, appVersionText, serviceMobileText);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, giving
    // for example com.eltenor.owner:id/tv_app_version in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
