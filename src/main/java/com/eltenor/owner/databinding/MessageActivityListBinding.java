/*
 * Binds the message_activity_list layout: a LinearLayout root holding a refresh layout around a
 * RecyclerView, plus a footer with several text and image controls. The inflate overloads create
 * the view tree and pass it to bind. bind fetches the eight child views by id in field order and
 * throws a NullPointerException naming the first missing one. Only when all are found does the
 * private constructor store them.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MessageActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * btnDelete and btnSetRead are typed as TextView, so any TextView subclass with these ids
   * satisfies the casts in bind.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSetRead;

  @NonNull
  public final ImageView ivAllCheck;

  @NonNull
  public final LinearLayout llAllCheck;

  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final RecyclerView rvMain;

  /**
   * This refresh layout is looked up by the id srlMain, unlike the memberreg layouts, whose
   * refresh layout id is refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TextView tvAllCheck;

  private MessageActivityListBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSetRead, @NonNull ImageView ivAllCheck,
      @NonNull LinearLayout llAllCheck, @NonNull RelativeLayout rlFooter,
      @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain,
      @NonNull TextView tvAllCheck) {
    this.root = rootView;
    this.btnDelete = btnDelete;
    this.btnSetRead = btnSetRead;
    this.ivAllCheck = ivAllCheck;
    this.llAllCheck = llAllCheck;
    this.rlFooter = rlFooter;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.tvAllCheck = tvAllCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; attachment is left to addView when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.message_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageActivityListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup assigns id first, so a missing rlFooter, for example, leaves id at R.id.rlFooter
    // when control breaks out to the throw.
    missingId: {
      id = R.id.btnDelete;
      TextView btnDelete = (TextView) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSetRead;
      TextView btnSetRead = (TextView) rootView.findViewById(id);
      if (btnSetRead == null) {
        break missingId;
      }

      id = R.id.ivAllCheck;
      ImageView ivAllCheck = (ImageView) rootView.findViewById(id);
      if (ivAllCheck == null) {
        break missingId;
      }

      id = R.id.llAllCheck;
      LinearLayout llAllCheck = (LinearLayout) rootView.findViewById(id);
      if (llAllCheck == null) {
        break missingId;
      }

      id = R.id.rlFooter;
      RelativeLayout rlFooter = (RelativeLayout) rootView.findViewById(id);
      if (rlFooter == null) {
        break missingId;
      }

      id = R.id.rvMain;
      RecyclerView rvMain = (RecyclerView) rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srlMain;
      SmartRefreshLayout srlMain = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.tvAllCheck;
      TextView tvAllCheck = (TextView) rootView.findViewById(id);
      if (tvAllCheck == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; the LinearLayout cast throws
      // ClassCastException if the root has another type.
      return new MessageActivityListBinding((LinearLayout) rootView, btnDelete, btnSetRead,
          ivAllCheck, llAllCheck, rlFooter, rvMain, srlMain, tvAllCheck);
    }
    // The resource name puts a readable id in the exception message instead of the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
