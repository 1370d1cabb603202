/*
 * Wraps a view inflated from face_check_activity_list, exposing the rv_main RecyclerView, the
 * srl_main SmartRefreshLayout and the title_bar TitleBar under a LinearLayout root. Callers either
 * inflate, which creates and then binds the layout, or bind a view they already hold. bind finds
 * the three children in that order and throws on the first one missing.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FaceCheckActivityListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  private FaceCheckActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMain, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar) {
    this.root = rootView;
    this.recyclerView = rvMain;
    this.refreshLayout = srlMain;
    this.titleBar = titleBar;
  }

  @NonNull
  public static FaceCheckActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceCheckActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root that bind needs. addView then attaches
    // it, requiring a non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.face_check_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FaceCheckActivityListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id on that view; if rv_main is absent, srl_main and
    // title_bar are never searched.
    missingId: {
      id = R.id.rv_main;
      RecyclerView rvMain = rootView.findViewById(id);
      if (rvMain == null) {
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

      // The root must be a LinearLayout, else ClassCastException.
      return new FaceCheckActivityListBinding((LinearLayout) rootView, rvMain, srlMain, titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name, e.g. package:id/rv_main.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
