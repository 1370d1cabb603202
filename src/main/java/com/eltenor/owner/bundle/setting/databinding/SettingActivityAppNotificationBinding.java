/*
 * Holds typed references to the views of setting_activity_app_notification. inflate creates the
 * layout, attaches it to the parent if asked, and hands it to bind. bind looks up six required
 * child views by ID in a fixed order and stores them with the LinearLayout root in final fields.
 * If any of them is absent, bind throws a NullPointerException that names the first missing
 * resource.
 */
package com.eltenor.owner.bundle.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.switchbutton.SwitchButton;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.setting.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SettingActivityAppNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout callNotificationContainer;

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

  private SettingActivityAppNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout callNotificationContainer, @NonNull LinearLayout contactContainer,
      @NonNull LinearLayout pushContainer, @NonNull SwitchButton pushSwitch,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.callNotificationContainer = callNotificationContainer;
    this.contactContainer = contactContainer;
    this.pushContainer = pushContainer;
    this.pushSwitch = pushSwitch;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  /**
   * Returns the inflated root itself, which is what callers pass to setContentView or attach to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself, so the inflater returns the layout's own root rather
    // than the parent. Attaching is done by hand afterwards, and calling with attachToParent true
    // and a null parent throws at addView.
    View root = inflater.inflate(R.layout.setting_activity_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityAppNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks out of this block with id still holding the ID that was not
    // found. The single throw below can therefore name that view: if sb_push is absent, id equals
    // R.id.sb_push, and the message ends with that resource's name.
    missingId: {
      id = R.id.ll_call_notification_container;
      LinearLayout callNotificationContainer = rootView.findViewById(id);
      if (callNotificationContainer == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SettingActivityAppNotificationBinding((LinearLayout) rootView,
          callNotificationContainer, contactContainer, pushContainer, pushSwitch, refreshLayout,
          titleBar);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
