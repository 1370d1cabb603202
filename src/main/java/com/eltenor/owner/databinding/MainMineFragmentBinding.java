/*
 * Wraps the main_mine_fragment layout in one object that holds typed references to its root
 * ConstraintLayout and twenty-five descendant views, so callers avoid repeated lookups. Both
 * inflate overloads inflate the layout without attaching it, add the result to the parent only on
 * request, and then hand the root to bind. bind resolves every id in a fixed order. It either
 * builds the binding through the private constructor or throws a NullPointerException naming the
 * first id it could not find. All fields are final and set once, so a binding never changes which
 * views it points at.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances exist only through bind, so holding one means every listed view was found under the
 * same root at that moment; the references are not refreshed if views are later removed or
 * replaced.
 */
public final class MainMineFragmentBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; callers reach it through getRoot, which returns
   * the narrower type instead of plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivTitleBarHead;

  @NonNull
  public final LinearLayout llActionFace;

  @NonNull
  public final LinearLayout llActionHouse;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMenuCar;

  @NonNull
  public final LinearLayout llMenuCustomer;

  @NonNull
  public final LinearLayout llMenuFeedback;

  @NonNull
  public final LinearLayout llMenuMessage;

  @NonNull
  public final LinearLayout llMenuNotification;

  @NonNull
  public final LinearLayout llMenuSetting;

  @NonNull
  public final LinearLayout llMenuShare;

  @NonNull
  public final LinearLayout llTitleBarInfo;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final LinearLayout llUserName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartRefreshLayout srlMineMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHouseInfo;

  @NonNull
  public final TextView tvMessageBadge;

  @NonNull
  public final TextView tvPunitInfo;

  @NonNull
  public final TextView tvTitleBarName;

  @NonNull
  public final TextView tvTitleBarPunitInfo;

  @NonNull
  public final TextView tvUserName;

  /**
   * Declared as plain View, so bind accepts any view type under v_header. For the other fields, a
   * view of the wrong class makes the assignment in bind fail with a ClassCastException.
   */
  @NonNull
  public final View vHeader;

  /**
   * Private, so bind is the only way to create a binding; the constructor stores its arguments
   * without checking them and relies on bind having rejected nulls.
   */
  private MainMineFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull CircleImageView ivHead,
      @NonNull CircleImageView ivTitleBarHead, @NonNull LinearLayout llActionFace,
      @NonNull LinearLayout llActionHouse, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llMenuCar, @NonNull LinearLayout llMenuCustomer,
      @NonNull LinearLayout llMenuFeedback, @NonNull LinearLayout llMenuMessage,
      @NonNull LinearLayout llMenuNotification, @NonNull LinearLayout llMenuSetting,
      @NonNull LinearLayout llMenuShare, @NonNull LinearLayout llTitleBarInfo,
      @NonNull LinearLayout llUserInfo, @NonNull LinearLayout llUserName,
      @NonNull NestedScrollView scrollView, @NonNull SmartRefreshLayout srlMineMain,
      @NonNull TitleBar titleBar, @NonNull TextView tvHouseInfo, @NonNull TextView tvMessageBadge,
      @NonNull TextView tvPunitInfo, @NonNull TextView tvTitleBarName,
      @NonNull TextView tvTitleBarPunitInfo, @NonNull TextView tvUserName, @NonNull View vHeader) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivTitleBarHead = ivTitleBarHead;
    this.llActionFace = llActionFace;
    this.llActionHouse = llActionHouse;
    this.llHeader = llHeader;
    this.llMenuCar = llMenuCar;
    this.llMenuCustomer = llMenuCustomer;
    this.llMenuFeedback = llMenuFeedback;
    this.llMenuMessage = llMenuMessage;
    this.llMenuNotification = llMenuNotification;
    this.llMenuSetting = llMenuSetting;
    this.llMenuShare = llMenuShare;
    this.llTitleBarInfo = llTitleBarInfo;
    this.llUserInfo = llUserInfo;
    this.llUserName = llUserName;
    this.scrollView = scrollView;
    this.srlMineMain = srlMineMain;
    this.titleBar = titleBar;
    this.tvHouseInfo = tvHouseInfo;
    this.tvMessageBadge = tvMessageBadge;
    this.tvPunitInfo = tvPunitInfo;
    this.tvTitleBarName = tvTitleBarName;
    this.tvTitleBarPunitInfo = tvTitleBarPunitInfo;
    this.tvUserName = tvUserName;
    this.vHeader = vHeader;
  }

  /**
   * Returns the view bind received, already cast to ConstraintLayout, so callers need no further
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout attributes have no parent to build
   * LayoutParams from, and the returned view is attached to nothing until the caller adds it.
   */
  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. A given parent only supplies LayoutParams, and the
    // call returns the layout's own root rather than the parent, which is the view bind must
    // search and cast.
    View root = inflater.inflate(R.layout.main_mine_fragment, parent, false);
    // Attaching is done here instead of by the inflater; passing true with a null parent reaches
    // addView on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains the listed ids, but the view itself must be a
   * ConstraintLayout because of the cast on return. findViewById searches the view and its
   * descendants, so with duplicate ids the first match in that search is taken.
   */
  @NonNull
  public static MainMineFragmentBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // Every lookup sets id first and breaks out of this labeled block on a null result, so the
    // statements after the block run only on failure and see the id that failed. For example, if
    // ll_menu_car is absent, the five lookups before it succeed, id is left at R.id.ll_menu_car,
    // and the later ids are never checked.
    missingId: {
      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_title_bar_head;
      CircleImageView ivTitleBarHead = rootView.findViewById(id);
      if (ivTitleBarHead == null) {
        break missingId;
      }

      id = R.id.ll_action_face;
      LinearLayout llActionFace = rootView.findViewById(id);
      if (llActionFace == null) {
        break missingId;
      }

      id = R.id.ll_action_house;
      LinearLayout llActionHouse = rootView.findViewById(id);
      if (llActionHouse == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_menu_car;
      LinearLayout llMenuCar = rootView.findViewById(id);
      if (llMenuCar == null) {
        break missingId;
      }

      id = R.id.ll_menu_customer;
      LinearLayout llMenuCustomer = rootView.findViewById(id);
      if (llMenuCustomer == null) {
        break missingId;
      }

      id = R.id.ll_menu_feedback;
      LinearLayout llMenuFeedback = rootView.findViewById(id);
      if (llMenuFeedback == null) {
        break missingId;
      }

      id = R.id.ll_menu_message;
      LinearLayout llMenuMessage = rootView.findViewById(id);
      if (llMenuMessage == null) {
        break missingId;
      }

      id = R.id.ll_menu_notification;
      LinearLayout llMenuNotification = rootView.findViewById(id);
      if (llMenuNotification == null) {
        break missingId;
      }

      id = R.id.ll_menu_setting;
      LinearLayout llMenuSetting = rootView.findViewById(id);
      if (llMenuSetting == null) {
        break missingId;
      }

      id = R.id.ll_menu_share;
      LinearLayout llMenuShare = rootView.findViewById(id);
      if (llMenuShare == null) {
        break missingId;
      }

      id = R.id.ll_title_bar_info;
      LinearLayout llTitleBarInfo = rootView.findViewById(id);
      if (llTitleBarInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.ll_user_name;
      LinearLayout llUserName = rootView.findViewById(id);
      if (llUserName == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.srl_mine_main;
      SmartRefreshLayout srlMineMain = rootView.findViewById(id);
      if (srlMineMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_house_info;
      TextView tvHouseInfo = rootView.findViewById(id);
      if (tvHouseInfo == null) {
        break missingId;
      }

      id = R.id.tv_message_badge;
      TextView tvMessageBadge = rootView.findViewById(id);
      if (tvMessageBadge == null) {
        break missingId;
      }

      id = R.id.tv_punit_info;
      TextView tvPunitInfo = rootView.findViewById(id);
      if (tvPunitInfo == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_name;
      TextView tvTitleBarName = rootView.findViewById(id);
      if (tvTitleBarName == null) {
        break missingId;
      }

      id = R.id.tv_title_bar_punit_info;
      TextView tvTitleBarPunitInfo = rootView.findViewById(id);
      if (tvTitleBarPunitInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_header;
      View vHeader = rootView.findViewById(id);
      if (vHeader == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; the cast throws a ClassCastException
      // if the root is not a ConstraintLayout, which is not reported as a missing view.
      return new MainMineFragmentBinding((ConstraintLayout) rootView, ivHead, ivTitleBarHead,
          llActionFace, llActionHouse, llHeader, llMenuCar, llMenuCustomer, llMenuFeedback,
          llMenuMessage, llMenuNotification, llMenuSetting, llMenuShare, llTitleBarInfo, llUserInfo,
          llUserName, scrollView, srlMineMain, titleBar, tvHouseInfo, tvMessageBadge, tvPunitInfo,
          tvTitleBarName, tvTitleBarPunitInfo, tvUserName, vHeader);
    }
    // getResourceName returns the full package:type/entry name, so the message names the id as
    // declared in resources rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
