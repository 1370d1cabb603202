/*
 * Inflates the record schedule layout or wraps an already inflated copy, exposing its container
 * and a single list. Both inflate overloads route through bind, which requires both ids to be
 * present and the root to be a LinearLayout, and throws a NullPointerException naming the first
 * missing id.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.owner.bundle.dtd.R;

public final class DtdFragmentRecordScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLinearLayout llScheduleInfoContainer;

  @NonNull
  public final RecyclerView rvSchedule;

  private DtdFragmentRecordScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLinearLayout llScheduleInfoContainer, @NonNull RecyclerView rvSchedule) {
    this.rootView = rootView;
    this.llScheduleInfoContainer = llScheduleInfoContainer;
    this.rvSchedule = rvSchedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdFragmentRecordScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdFragmentRecordScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned root as the inflated view
    // itself; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dtd_fragment_record_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdFragmentRecordScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found; the
    // schedule container is checked before the list.
    missingId: {
      id = R.id.ll_schedule_info_container;
      ShadowLinearLayout llScheduleInfoContainer = rootView.findViewById(id);
      if (llScheduleInfoContainer == null) {
        break missingId;
      }

      id = R.id.rv_schedule;
      RecyclerView rvSchedule = rootView.findViewById(id);
      if (rvSchedule == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both lookups succeed, and rvSchedule gets no adapter
      // here.
      return new DtdFragmentRecordScheduleBinding((LinearLayout) rootView, llScheduleInfoContainer,
          rvSchedule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
