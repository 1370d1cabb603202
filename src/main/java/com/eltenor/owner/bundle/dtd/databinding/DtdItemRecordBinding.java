/*
 * Holds the views of a dtd_item_record entry: a ShadowLinearLayout root with title, content, state
 * and time TextViews. bind casts the root, then looks up tv_content, tv_state, tv_time and
 * tv_title in that order. The first one missing aborts binding with a NullPointerException naming
 * it. All fields are final, so one binding keeps the same view references and later updates need
 * no further findViewById calls.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.widget.shadow.ShadowLinearLayout;
import com.eltenor.owner.bundle.dtd.R;

public final class DtdItemRecordBinding implements ViewBinding {
  @NonNull
  private final ShadowLinearLayout rootView;

  @NonNull
  public final ShadowLinearLayout itemContainer;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private DtdItemRecordBinding(@NonNull ShadowLinearLayout rootView,
      @NonNull ShadowLinearLayout itemContainer, @NonNull TextView tvContent,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.tvContent = tvContent;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and attachment are kept apart so bind always receives the item root, not the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.dtd_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdItemRecordBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
          // The container is the root itself, cast once and stored both as itemContainer and as
          // rootView.
          ShadowLinearLayout itemContainer = (ShadowLinearLayout) rootView;

          id = R.id.tv_content;
          TextView tvContent = rootView.findViewById(id);
          if (tvContent == null) {
              break missingId;
          }

          id = R.id.tv_state;
          TextView tvState = rootView.findViewById(id);
          if (tvState == null) {
              break missingId;
          }

          id = R.id.tv_time;
          TextView tvTime = rootView.findViewById(id);
          if (tvTime == null) {
              break missingId;
          }

          // Lookups follow the alphabetical field order, so tv_title is checked last. A layout
          // missing only tv_title is reported only after the other three lookups succeed.
          id = R.id.tv_title;
          TextView tvTitle = rootView.findViewById(id);
          if (tvTitle == null) {
              break missingId;
          }

          return new DtdItemRecordBinding((ShadowLinearLayout) rootView, itemContainer, tvContent,
              tvState, tvTime, tvTitle);
      }
      // id is assigned before every break, so it holds the failing ID when this line runs.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
