/*
 * Binds the dtd_activity_edit_house_address layout. inflate builds the tree, and bind looks up a
 * list, a refresh layout, a title bar and a text view by id, in that order, then passes them with
 * the LinearLayout root to the private constructor. The first id that finds no view stops the
 * lookups and is named in a NullPointerException, so an instance never holds a null view.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.titlebar.TitleBar;
import com.eltenor.owner.bundle.dtd.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 创建编辑房屋地址模块的所有view的引用类，统一初始化
 */
public final class DtdActivityEditHouseAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView mainList;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Although named editText, this is a TextView bound from tv_edit, not an EditText.
   */
  @NonNull
  public final TextView editText;

  private DtdActivityEditHouseAddressBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mainList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull TextView editText) {
    this.rootLayout = rootView;
    this.mainList = mainList;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DtdActivityEditHouseAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdActivityEditHouseAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens below, so bind receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dtd_activity_edit_house_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdActivityEditHouseAddressBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.rv_main;
      RecyclerView mainList = (RecyclerView) rootView.findViewById(id);
      if (mainList == null) {
        break missingId;
      }

      id = R.id.srl_main;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView editText = (TextView) rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. A root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new DtdActivityEditHouseAddressBinding((LinearLayout) rootView, mainList,
          refreshLayout, titleBar, editText);
    }
    // Example: if rv_main, srl_main and title_bar are found but tv_edit is missing, id is
    // R.id.tv_edit and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
