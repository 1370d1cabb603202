/*
 * Gives the house member screen's views as typed final fields, built once per inflated tree.
 * inflate creates the layout and passes it to bind. bind looks up twelve children in a fixed order
 * and either returns a binding with all of them non-null or throws a NullPointerException naming
 * the first id it could not find. Instances share nothing, so each inflate or bind call yields
 * independent fields.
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
 * Views of R.layout.house_activity_member (a house's members): the house title, the member list and the member, code, call and door-record actions.
 */
public final class HouseActivityMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddMember;

  @NonNull
  public final TextView btnCallInfo;

  @NonNull
  public final TextView btnCheckMember;

  @NonNull
  public final TextView btnHouseCode;

  @NonNull
  public final TextView btnOpenDoorRecord;

  /**
   * This is typed only as View, so any widget carrying the lineHouseCode id satisfies the binding.
   */
  @NonNull
  public final View lineHouseCode;

  /**
   * Like lineHouseCode, this accepts any View type under its id.
   */
  @NonNull
  public final View lineOpenDoorRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAddMemberTip;

  @NonNull
  public final TextView tvHouseInfo;

  @NonNull
  public final TextView tvPunitName;

  private HouseActivityMemberBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddMember,
      @NonNull TextView btnCallInfo,
      @NonNull TextView btnCheckMember,
      @NonNull TextView btnHouseCode,
      @NonNull TextView btnOpenDoorRecord,
      @NonNull View lineHouseCode,
      @NonNull View lineOpenDoorRecord,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvAddMemberTip,
      @NonNull TextView tvHouseInfo,
      @NonNull TextView tvPunitName) {
    this.rootView = rootView;
    this.btnAddMember = btnAddMember;
    this.btnCallInfo = btnCallInfo;
    this.btnCheckMember = btnCheckMember;
    this.btnHouseCode = btnHouseCode;
    this.btnOpenDoorRecord = btnOpenDoorRecord;
    this.lineHouseCode = lineHouseCode;
    this.lineOpenDoorRecord = lineOpenDoorRecord;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAddMemberTip = tvAddMemberTip;
    this.tvHouseInfo = tvHouseInfo;
    this.tvPunitName = tvPunitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HouseActivityMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HouseActivityMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that adding happens below only when asked. A true attachToParent
    // with a null parent fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.house_activity_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HouseActivityMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so breaking out leaves id naming the view that failed. The
    // order of these lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.btnAddMember;
      // findViewById checks rootView itself as well as its descendants, and the result is cast to
      // the declared type. A view of another type with this id therefore causes a
      // ClassCastException.
      TextView btnAddMember = rootView.findViewById(id);
      if (btnAddMember == null) {
        break missingId;
      }

      id = R.id.btnCallInfo;
      TextView btnCallInfo = rootView.findViewById(id);
      if (btnCallInfo == null) {
        break missingId;
      }

      id = R.id.btnCheckMember;
      TextView btnCheckMember = rootView.findViewById(id);
      if (btnCheckMember == null) {
        break missingId;
      }

      id = R.id.btnHouseCode;
      TextView btnHouseCode = rootView.findViewById(id);
      if (btnHouseCode == null) {
        break missingId;
      }

      id = R.id.btnOpenDoorRecord;
      TextView btnOpenDoorRecord = rootView.findViewById(id);
      if (btnOpenDoorRecord == null) {
        break missingId;
      }

      id = R.id.lineHouseCode;
      View lineHouseCode = rootView.findViewById(id);
      if (lineHouseCode == null) {
        break missingId;
      }

      id = R.id.lineOpenDoorRecord;
      View lineOpenDoorRecord = rootView.findViewById(id);
      if (lineOpenDoorRecord == null) {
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

      id = R.id.tvAddMemberTip;
      TextView tvAddMemberTip = rootView.findViewById(id);
      if (tvAddMemberTip == null) {
        break missingId;
      }

      id = R.id.tvHouseInfo;
      TextView tvHouseInfo = rootView.findViewById(id);
      if (tvHouseInfo == null) {
        break missingId;
      }

      id = R.id.tvPunitName;
      TextView tvPunitName = rootView.findViewById(id);
      if (tvPunitName == null) {
        break missingId;
      }

      // This is reached only when all twelve lookups succeeded, and the root must be a
      // LinearLayout or this cast throws.
      return new HouseActivityMemberBinding((LinearLayout) rootView, btnAddMember, btnCallInfo, btnCheckMember, btnHouseCode, btnOpenDoorRecord, lineHouseCode, lineOpenDoorRecord, recyclerView, refreshLayout, tvAddMemberTip, tvHouseInfo, tvPunitName);
    }
    // getResourceName gives the full package:type/entry name, so the message shows which layout id
    // is absent. It can itself throw if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
