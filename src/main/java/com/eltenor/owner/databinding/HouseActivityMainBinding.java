/*
 * Wraps the inflated house list screen so callers reach its five required children through typed
 * final fields. Both inflate methods create the view tree and pass it to bind. bind looks each
 * child up by id, stops at the first one missing and throws naming it, or else returns a binding
 * whose fields are all non-null. getRoot returns the same root on every call.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Views of R.layout.house_activity_main (my houses): the house list under a pull-to-refresh and the add-house, member-registration and face-check buttons.
 */
public final class HouseActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFaceCheck;

  @NonNull
  public final TextView btnHouseAdd;

  @NonNull
  public final TextView btnMemberRegister;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private HouseActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnFaceCheck,
      @NonNull TextView btnHouseAdd,
      @NonNull TextView btnMemberRegister,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.btnFaceCheck = btnFaceCheck;
    this.btnHouseAdd = btnHouseAdd;
    this.btnMemberRegister = btnMemberRegister;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout params while
    // this method keeps control of attaching. parent must be non-null whenever attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.house_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first view not
    // found, and the later views are never looked up.
    missingId: {
      id = R.id.btnFaceCheck;
      TextView btnFaceCheck = rootView.findViewById(id);
      if (btnFaceCheck == null) {
        break missingId;
      }

      id = R.id.btnHouseAdd;
      TextView btnHouseAdd = rootView.findViewById(id);
      if (btnHouseAdd == null) {
        break missingId;
      }

      id = R.id.btnMemberRegister;
      TextView btnMemberRegister = rootView.findViewById(id);
      if (btnMemberRegister == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException instead of the
      // missing-view error.
      return new HouseActivityMainBinding((LinearLayout) rootView, btnFaceCheck, btnHouseAdd, btnMemberRegister, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
