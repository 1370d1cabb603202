/*
 * Holds typed references to the feedback layout: a title bar, a refresh layout, a form container
 * and a bottom submit bar, with the last two coming from a shared widget package. Both inflate
 * overloads end in bind. bind requires all four children and throws, naming the first missing id,
 * rather than returning a partly filled binding.
 */
package com.eltenor.owner.bundle.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.community.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;
import com.meltevel.community.common.weiget.form.FormContainer;

public final class CommunityActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from the layout id bottom_submit_layout.
   */
  @NonNull
  public final BottomSubmitLayout bottomSubmit;

  @NonNull
  public final FormContainer formContainer;

  /**
   * Bound from refresh_layout, where the list layouts use srl_main.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private CommunityActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSubmitLayout bottomSubmitLayout, @NonNull FormContainer formContainer,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.bottomSubmit = bottomSubmitLayout;
    this.formContainer = formContainer;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to the parent by hand. A true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.community_activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityActivityFeedbackBinding bind(@NonNull View rootView) {
    // Look up each required view; on a miss, report the id that was not found.
    int id;
    // The ids are checked in this order: bottom_submit_layout, form_container, refresh_layout,
    // title_bar. The first one missing breaks out with id still set to it.
    missingId: {
      id = R.id.bottom_submit_layout;
      BottomSubmitLayout bottomSubmitLayout = rootView.findViewById(id);
      if (bottomSubmitLayout == null) {
        break missingId;
      }

      id = R.id.form_container;
      FormContainer formContainer = rootView.findViewById(id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The layout root has to be a LinearLayout for this cast to succeed.
      return new CommunityActivityFeedbackBinding((LinearLayout) rootView, bottomSubmitLayout,
          formContainer, refreshLayout, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
