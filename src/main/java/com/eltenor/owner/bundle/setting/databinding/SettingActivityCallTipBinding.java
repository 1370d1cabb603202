/*
 * Holds typed references to the views of setting_activity_call_tip. There are six required
 * children: two LinearLayout containers, a SwitchButton, a refresh layout, a title bar and the
 * set-contact TextView. inflate creates the layout and can attach it to a parent, then passes it
 * to bind. bind finds each view by ID and throws a NullPointerException naming the first one that
 * is missing.
 */
package com.eltenor.owner.bundle.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.switchbutton.SwitchButton;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.setting.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SettingActivityCallTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contactContainer;

  @NonNull
  public final LinearLayout pushContainer;

  @NonNull
  public final SwitchButton pushSwitch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView setContactText;

  private SettingActivityCallTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contactContainer, @NonNull LinearLayout pushContainer,
      @NonNull SwitchButton pushSwitch, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView setContactText) {
    this.rootView = rootView;
    this.contactContainer = contactContainer;
    this.pushContainer = pushContainer;
    this.pushSwitch = pushSwitch;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.setContactText = setContactText;
  }

  /**
   * Returns the LinearLayout root that bind cast and stored.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityCallTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityCallTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's root; attaching
    // happens afterwards only when requested, and a null parent then throws.
    View root = inflater.inflate(R.layout.setting_activity_call_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityCallTipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block while id still holds the ID that was searched
    // for. If only tv_set_contact is absent, the five lookups before it succeed, and the message
    // names tv_set_contact.
    missingId: {
      id = R.id.ll_contact_container;
      LinearLayout contactContainer = rootView.findViewById(id);
      if (contactContainer == null) {
        break missingId;
      }

      id = R.id.ll_push_container;
      LinearLayout pushContainer = rootView.findViewById(id);
      if (pushContainer == null) {
        break missingId;
      }

      id = R.id.sb_push;
      SwitchButton pushSwitch = rootView.findViewById(id);
      if (pushSwitch == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_set_contact;
      TextView setContactText = rootView.findViewById(id);
      if (setContactText == null) {
        break missingId;
      }

      // Built only when all six views were found; a root that is not a LinearLayout fails the
      // cast.
      return new SettingActivityCallTipBinding((LinearLayout) rootView, contactContainer,
          pushContainer, pushSwitch, refreshLayout, titleBar, setContactText);
    }
    // getResourceName gives the package, type and entry name for the ID that failed, which goes
    // into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
