/*
 * Binds the views of R.layout.temppass_activity_edit to typed fields, including one nested binding
 * for an included progress view. inflate creates the tree and calls bind. bind checks thirteen ids
 * in order and wraps the progress view in its own binding on the way. It builds this object only
 * once all ids are found, otherwise throwing for the first missing one.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltevel.community.common.weiget.bottomsubmit.BottomSubmitLayout;

public final class TemppassActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout beginTimeLayout;

  @NonNull
  public final TextView beginTimeText;

  @NonNull
  public final BottomSubmitLayout bottomSubmitLayout;

  @NonNull
  public final LinearLayout endTimeLayout;

  @NonNull
  public final TextView endTimeText;

  @NonNull
  public final TextView houseText;

  @NonNull
  public final TextView nameText;

  /**
   * Not a view but a binding over the view with id progressMain, so that view's children are
   * reached through this field's own members.
   */
  @NonNull
  public final ViewDotProgressBinding progressBinding;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * An EditText, so getText returns its editable content. The item layout's remark_edit is typed
   * as a TextView instead.
   */
  @NonNull
  public final EditText remarkEdit;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView typeText;

  private TemppassActivityEditBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout beginTimeLayout, @NonNull TextView beginTimeText,
      @NonNull BottomSubmitLayout bottomSubmitLayout, @NonNull LinearLayout endTimeLayout,
      @NonNull TextView endTimeText, @NonNull TextView houseText, @NonNull TextView nameText,
      @NonNull ViewDotProgressBinding progressBinding, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText remarkEdit, @NonNull ScrollView scrollView,
      @NonNull LinearLayout typeLayout, @NonNull TextView typeText) {
    this.rootView = rootView;
    this.beginTimeLayout = beginTimeLayout;
    this.beginTimeText = beginTimeText;
    this.bottomSubmitLayout = bottomSubmitLayout;
    this.endTimeLayout = endTimeLayout;
    this.endTimeText = endTimeText;
    this.houseText = houseText;
    this.nameText = nameText;
    this.progressBinding = progressBinding;
    this.refreshLayout = refreshLayout;
    this.remarkEdit = remarkEdit;
    this.scrollView = scrollView;
    this.typeLayout = typeLayout;
    this.typeText = typeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemppassActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemppassActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root parent-aware layout parameters but
    // returns the root, which bind needs. Attaching happens in the addView below, which fails on a
    // null parent.
    View root = inflater.inflate(R.layout.temppass_activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemppassActivityEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, which the error then names.
    int id;
    // If remark_edit were absent, the nine lookups before it would pass and
    // ViewDotProgressBinding.bind would already have run. The block would then end with id holding
    // R.id.remark_edit.
    missingId: {
      id = R.id.begin_time_layout;
      LinearLayout beginTimeLayout = rootView.findViewById(id);
      if (beginTimeLayout == null) {
        break missingId;
      }

      id = R.id.begin_time_text;
      TextView beginTimeText = rootView.findViewById(id);
      if (beginTimeText == null) {
        break missingId;
      }

      id = R.id.bottom_submit_layout;
      BottomSubmitLayout bottomSubmitLayout = rootView.findViewById(id);
      if (bottomSubmitLayout == null) {
        break missingId;
      }

      id = R.id.end_time_layout;
      LinearLayout endTimeLayout = rootView.findViewById(id);
      if (endTimeLayout == null) {
        break missingId;
      }

      id = R.id.end_time_text;
      TextView endTimeText = rootView.findViewById(id);
      if (endTimeText == null) {
        break missingId;
      }

      id = R.id.house_text;
      TextView houseText = rootView.findViewById(id);
      if (houseText == null) {
        break missingId;
      }

      id = R.id.name_text;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.progressMain;
      // Looked up as a plain View, since only its own binding needs its type.
      View progressMain = rootView.findViewById(id);
      if (progressMain == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws surfaces ahead of a
      // missing refreshLayout, remark_edit, scrollView, type_layout or type_text. It lies outside
      // this block's null checks.
      ViewDotProgressBinding progressBinding = ViewDotProgressBinding.bind(progressMain);

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.remark_edit;
      EditText remarkEdit = rootView.findViewById(id);
      if (remarkEdit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.type_layout;
      LinearLayout typeLayout = rootView.findViewById(id);
      if (typeLayout == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // have passed.
      return new TemppassActivityEditBinding((LinearLayout) rootView, beginTimeLayout, beginTimeText,
          bottomSubmitLayout, endTimeLayout, endTimeText, houseText, nameText, progressBinding,
          refreshLayout, remarkEdit, scrollView, typeLayout, typeText);
    }
    // getResourceName gives the full package:id/entry name, so a missing scrollView shows as
    // id/scrollView in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
