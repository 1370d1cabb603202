/*
 * Holds typed references to the add-article screen's views: a LinearLayout root containing a
 * BottomSubmitLayout, a FormContainer, an add-item LinearLayout, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree from the layout resource, and bind collects the five
 * children by ID. bind either returns a complete holder or throws, so no field of a returned
 * holder is null.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;
import com.meltevel.community.common.weiget.form.FormContainer;

public final class ArticleActivityAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomSubmitLayout bottomSubmitLayout;

  @NonNull
  public final FormContainer formContainer;

  @NonNull
  public final LinearLayout addItemLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ArticleActivityAddBinding(@NonNull LinearLayout rootView,
      @NonNull BottomSubmitLayout bottomSubmitLayout, @NonNull FormContainer formContainer,
      @NonNull LinearLayout addItemLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.bottomSubmitLayout = bottomSubmitLayout;
    this.formContainer = formContainer;
    this.addItemLayout = addItemLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleActivityAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleActivityAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.article_activity_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleActivityAddBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in field order inside this labelled block, and the first null breaks out with id
    // still set to that view's ID; e.g. a missing recycler_view skips the refresh_layout lookup
    // and is reported by name.
    missingId: {
      id = R.id.bottom_submit_layout;
      // The typed findViewById casts to the declared type, so a view with this ID but another
      // class throws ClassCastException rather than breaking out.
      BottomSubmitLayout bottomSubmitLayout = rootView.findViewById(id);
      if (bottomSubmitLayout == null) {
        break missingId;
      }

      id = R.id.form_container;
      FormContainer formContainer = rootView.findViewById(id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.ll_add_item;
      LinearLayout addItemLayout = rootView.findViewById(id);
      if (addItemLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ArticleActivityAddBinding((LinearLayout) rootView, bottomSubmitLayout,
          formContainer, addItemLayout, recyclerView, refreshLayout);
    }
    // Reached only through a break; the resource name of id makes the message point at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
