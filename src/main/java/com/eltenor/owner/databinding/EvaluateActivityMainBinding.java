/*
 * Wraps a view inflated from evaluate_activity_main, exposing item_container, srl_main, title_bar
 * and tv_title as typed fields under a LinearLayout root. Either inflate overload creates the
 * layout and hands it to bind, which resolves the four children in a fixed order. A holder is
 * returned only once all four are found.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class EvaluateActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView titleText;

  private EvaluateActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull SmartRefreshLayout srlMain,
      @NonNull TitleBar titleBar, @NonNull TextView tvTitle) {
    this.root = rootView;
    this.itemContainer = itemContainer;
    this.refreshLayout = srlMain;
    this.titleBar = titleBar;
    this.titleText = tvTitle;
  }

  @NonNull
  public static EvaluateActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EvaluateActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return this layout's root rather than the parent. Attaching then
    // happens through addView, which needs a non-null parent.
    View view = inflater.inflate(R.layout.evaluate_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static EvaluateActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks here, leaving id on the missing view; the return runs only when all
    // four lookups succeed.
    missingId: {
      id = R.id.item_container;
      LinearLayout itemContainer = rootView.findViewById(id);
      if (itemContainer == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type throws ClassCastException.
      return new EvaluateActivityMainBinding((LinearLayout) rootView, itemContainer, srlMain,
          titleBar, tvTitle);
    }
    // The message names the view by resource name, e.g. package:id/srl_main when that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
