/*
 * Gives typed access to the views of R.layout.setting_activity_tool. inflate creates the view tree
 * and delegates to bind. bind checks six required ids in turn and either builds the binding with
 * all of them or throws for the first one absent.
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

public final class SettingActivityToolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout imStatusLayout;

  @NonNull
  public final LinearLayout pushLayout;

  /**
   * Holds the view with id sb_default_measure_5. The field name drops the id's suffix, so search
   * the layout for the id, not the field name.
   */
  @NonNull
  public final SwitchButton defaultMeasureSwitch;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView imStatusText;

  /**
   * Parameters keep the layout ids' names and are stored in differently named fields, in matching
   * order.
   */
  private SettingActivityToolBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clImStatus, @NonNull LinearLayout llPush,
      @NonNull SwitchButton sbDefaultMeasure5, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar, @NonNull TextView tvImStatus) {
    this.rootView = rootView;
    this.imStatusLayout = clImStatus;
    this.pushLayout = llPush;
    this.defaultMeasureSwitch = sbDefaultMeasure5;
    this.refreshLayout = srlMain;
    this.titleBar = titleBar;
    this.imStatusText = tvImStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingActivityToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingActivityToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false builds layout parameters for it but returns the root
    // itself, which bind expects. Attaching, if asked, is the separate addView call, which needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.setting_activity_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingActivityToolBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which the error then names.
    int id;
    // In a layout lacking tv_im_status, the first five lookups pass and the sixth leaves the
    // block, so id still holds R.id.tv_im_status when the error is built.
    missingId: {
      id = R.id.cl_im_status;
      ConstraintLayout clImStatus = rootView.findViewById(id);
      if (clImStatus == null) {
        break missingId;
      }

      id = R.id.ll_push;
      LinearLayout llPush = rootView.findViewById(id);
      if (llPush == null) {
        break missingId;
      }

      id = R.id.sb_default_measure_5;
      SwitchButton sbDefaultMeasure5 = rootView.findViewById(id);
      if (sbDefaultMeasure5 == null) {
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

      id = R.id.tv_im_status;
      TextView tvImStatus = rootView.findViewById(id);
      if (tvImStatus == null) {
        break missingId;
      }

      // Each argument has been checked non-null above. The root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new SettingActivityToolBinding((LinearLayout) rootView, clImStatus, llPush,
          sbDefaultMeasure5, srlMain, titleBar, tvImStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
