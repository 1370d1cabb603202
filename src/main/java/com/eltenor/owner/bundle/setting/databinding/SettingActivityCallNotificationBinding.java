/*
 * Holds typed references to the views of setting_activity_call_notification. The root is a
 * LinearLayout, and there are eleven required children: three TextView buttons, four label
 * TextViews, the course TextView and its LinearLayout, a refresh layout and a title bar. inflate
 * creates the layout and can attach it to a parent, and bind does the ID lookups. bind checks the
 * IDs in a fixed order and throws a NullPointerException for the first one it cannot find.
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

import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.setting.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SettingActivityCallNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPopupWindow;

  @NonNull
  public final TextView btnPowerMode;

  @NonNull
  public final TextView btnPowerOptimize;

  @NonNull
  public final LinearLayout llCourse;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCourse;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPopupWindowLabel;

  @NonNull
  public final TextView tvPowerModeLabel;

  @NonNull
  public final TextView tvPowerOptimizeLabel;

  private SettingActivityCallNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnPopupWindow, @NonNull TextView btnPowerMode,
      @NonNull TextView btnPowerOptimize, @NonNull LinearLayout llCourse,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar,
      @NonNull TextView tvCourse, @NonNull TextView tvLabel, @NonNull TextView tvPopupWindowLabel,
      @NonNull TextView tvPowerModeLabel, @NonNull TextView tvPowerOptimizeLabel) {
    this.rootView = rootView;
    this.btnPopupWindow = btnPopupWindow;
    this.btnPowerMode = btnPowerMode;
    this.btnPowerOptimize = btnPowerOptimize;
    this.llCourse = llCourse;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvCourse = tvCourse;
    this.tvLabel = tvLabel;
    this.tvPopupWindowLabel = tvPopupWindowLabel;
    this.tvPowerModeLabel = tvPowerModeLabel;
    this.tvPowerOptimizeLabel = tvPowerOptimizeLabel;
  }

  /**
   * Returns the same LinearLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityCallNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityCallNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below rather than by the inflater, so the view
    // handed to bind is always the layout root. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.setting_activity_call_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityCallNotificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A missing view breaks out of this block with id still set to the lookup that failed. With
    // ten of the views present but tv_course absent, the throw below reports tv_course. Views
    // later in the order are never checked in that case.
    missingId: {
      id = R.id.btn_popup_window;
      TextView btnPopupWindow = rootView.findViewById(id);
      if (btnPopupWindow == null) {
        break missingId;
      }

      id = R.id.btn_power_mode;
      TextView btnPowerMode = rootView.findViewById(id);
      if (btnPowerMode == null) {
        break missingId;
      }

      id = R.id.btn_power_optimize;
      TextView btnPowerOptimize = rootView.findViewById(id);
      if (btnPowerOptimize == null) {
        break missingId;
      }

      id = R.id.ll_course;
      LinearLayout llCourse = rootView.findViewById(id);
      if (llCourse == null) {
        break missingId;
      }

      // srl_main and title_bar are shared ID names also used by the other activity bindings here,
      // but each lookup only searches within this root.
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

      id = R.id.tv_course;
      TextView tvCourse = rootView.findViewById(id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_popup_window_label;
      TextView tvPopupWindowLabel = rootView.findViewById(id);
      if (tvPopupWindowLabel == null) {
        break missingId;
      }

      id = R.id.tv_power_mode_label;
      TextView tvPowerModeLabel = rootView.findViewById(id);
      if (tvPowerModeLabel == null) {
        break missingId;
      }

      id = R.id.tv_power_optimize_label;
      TextView tvPowerOptimizeLabel = rootView.findViewById(id);
      if (tvPowerOptimizeLabel == null) {
        break missingId;
      }

      // Reached only once all eleven lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new SettingActivityCallNotificationBinding((LinearLayout) rootView, btnPopupWindow,
          btnPowerMode, btnPowerOptimize, llCourse, refreshLayout, titleBar, tvCourse, tvLabel,
          tvPopupWindowLabel, tvPowerModeLabel, tvPowerOptimizeLabel);
    }
    // Runs only after a break, and turns the failing numeric ID into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
