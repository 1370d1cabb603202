/*
 * Binds the main_mine_fragment_skeleton layout, whose root is a FrameLayout, to seven typed child
 * references: three ShadowFrameLayout containers, a circular head image, a message image, a user
 * info row and a plain View. inflate inflates without attaching, adds the root to the parent only
 * on request, and passes it to bind. bind looks up each id in order and returns a binding only
 * when all seven exist; otherwise it throws a NullPointerException that names the first missing
 * id.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.shadow.ShadowFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A binding is created only by bind, so each public field is non-null and refers to a view under
 * getRoot's FrameLayout.
 */
public final class MainMineFragmentSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowFrameLayout cvHelpContainer;

  @NonNull
  public final ShadowFrameLayout cvRecordContainer;

  @NonNull
  public final ShadowFrameLayout cvServiceContainer;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final View vContentLine;

  private MainMineFragmentSkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowFrameLayout cvHelpContainer,
      @NonNull ShadowFrameLayout cvRecordContainer,
      @NonNull ShadowFrameLayout cvServiceContainer, @NonNull CircleImageView ivHead,
      @NonNull ImageView ivMessage, @NonNull LinearLayout llUserInfo, @NonNull View vContentLine) {
    this.rootView = rootView;
    this.cvHelpContainer = cvHelpContainer;
    this.cvRecordContainer = cvRecordContainer;
    this.cvServiceContainer = cvServiceContainer;
    this.ivHead = ivHead;
    this.ivMessage = ivMessage;
    this.llUserInfo = llUserInfo;
    this.vContentLine = vContentLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMineFragmentSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMineFragmentSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's FrameLayout root, not the parent;
    // bind depends on receiving that root for its cast.
    View root = inflater.inflate(R.layout.main_mine_fragment_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainMineFragmentSkeletonBinding bind(@NonNull View rootView) {
    // id holds the first missing view's id for the error message.
    int id;
    // The lookup order decides which id is reported: if both cv_help_container and iv_message are
    // missing, the break happens at cv_help_container and iv_message is never searched.
    missingId: {
      id = R.id.cv_help_container;
      ShadowFrameLayout cvHelpContainer = rootView.findViewById(id);
      if (cvHelpContainer == null) {
        break missingId;
      }

      id = R.id.cv_record_container;
      ShadowFrameLayout cvRecordContainer = rootView.findViewById(id);
      if (cvRecordContainer == null) {
        break missingId;
      }

      id = R.id.cv_service_container;
      ShadowFrameLayout cvServiceContainer = rootView.findViewById(id);
      if (cvServiceContainer == null) {
        break missingId;
      }

      id = R.id.iv_head;
      CircleImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.ll_user_info;
      LinearLayout llUserInfo = rootView.findViewById(id);
      if (llUserInfo == null) {
        break missingId;
      }

      id = R.id.v_content_line;
      View vContentLine = rootView.findViewById(id);
      if (vContentLine == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a FrameLayout; a subtree rooted in another
      // view type fails here with a ClassCastException even after every id was found.
      return new MainMineFragmentSkeletonBinding((FrameLayout) rootView, cvHelpContainer,
          cvRecordContainer, cvServiceContainer, ivHead, ivMessage, llUserInfo, vContentLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
