/*
 * Binds the coupon-choosing edit screen's layout, holding typed references to its option
 * container, list, refresh layout, title bar, and the commit and count text views. Both inflate
 * overloads build the tree and delegate to bind, which resolves each view by id and throws if any
 * is absent, so every public field of a constructed binding is non-null. getRoot returns the
 * LinearLayout that the caller sets as content or adds to a parent.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DtdActivityEditChooseCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clOptContainer;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final SmartRefreshLayout srlMain;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvCount;

  private DtdActivityEditChooseCouponBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clOptContainer, @NonNull RecyclerView rvMain,
      @NonNull SmartRefreshLayout srlMain, @NonNull TitleBar titleBar, @NonNull TextView tvCommit,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.clOptContainer = clOptContainer;
    this.rvMain = rvMain;
    this.srlMain = srlMain;
    this.titleBar = titleBar;
    this.tvCommit = tvCommit;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdActivityEditChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdActivityEditChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets the parent supply layout params for the
    // root; attaching is then done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dtd_activity_edit_choose_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdActivityEditChooseCouponBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Six lookups run in a fixed order, and id is reassigned before each one, so on break it names
    // the first absent view: if tv_commit and tv_count are both missing, the error cites
    // tv_commit.
    missingId: {
      id = R.id.cl_opt_container;
      ConstraintLayout clOptContainer = (ConstraintLayout) rootView.findViewById(id);
      if (clOptContainer == null) {
        break missingId;
      }

      id = R.id.rv_main;
      RecyclerView rvMain = (RecyclerView) rootView.findViewById(id);
      if (rvMain == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout srlMain = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlMain == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = (TextView) rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new DtdActivityEditChooseCouponBinding((LinearLayout) rootView, clOptContainer, rvMain,
          srlMain, titleBar, tvCommit, tvCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
