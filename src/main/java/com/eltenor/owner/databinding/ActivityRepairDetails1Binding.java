/*
 * Gives typed, non-null access to fifteen views of the activity_repair_details1 layout under a
 * RelativeLayout root. They are a RadioGroup, a Button, an EditText, a RecyclerView, four
 * LinearLayouts and seven TextViews, five of them schedule1 to schedule5. Inflation always goes
 * through bind, which checks each ID in declaration order and stops at the first absent one. A
 * returned instance therefore has every field set.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * The constructor is private, so bind is the only source of instances.
 */
public final class ActivityRepairDetails1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup authRecordRg;

  @NonNull
  public final Button btHomeCommit;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView msgBut;

  @NonNull
  public final EditText msgEdit;

  @NonNull
  public final LinearLayout msgLinear;

  @NonNull
  public final LinearLayout repairComment;

  @NonNull
  public final TextView repairHint;

  @NonNull
  public final LinearLayout repairLinear;

  @NonNull
  public final RecyclerView repairRecordRv;

  /**
   * schedule1 through schedule5 are five separate TextView fields, each looked up by its own ID
   * rather than held in a list. Code touching all five has to name each one.
   */
  @NonNull
  public final TextView schedule1;

  @NonNull
  public final TextView schedule2;

  @NonNull
  public final TextView schedule3;

  @NonNull
  public final TextView schedule4;

  @NonNull
  public final TextView schedule5;

  private ActivityRepairDetails1Binding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup authRecordRg, @NonNull Button btHomeCommit, @NonNull LinearLayout linear,
      @NonNull TextView msgBut, @NonNull EditText msgEdit, @NonNull LinearLayout msgLinear,
      @NonNull LinearLayout repairComment, @NonNull TextView repairHint,
      @NonNull LinearLayout repairLinear, @NonNull RecyclerView repairRecordRv,
      @NonNull TextView schedule1, @NonNull TextView schedule2, @NonNull TextView schedule3,
      @NonNull TextView schedule4, @NonNull TextView schedule5) {
    this.rootView = rootView;
    this.authRecordRg = authRecordRg;
    this.btHomeCommit = btHomeCommit;
    this.linear = linear;
    this.msgBut = msgBut;
    this.msgEdit = msgEdit;
    this.msgLinear = msgLinear;
    this.repairComment = repairComment;
    this.repairHint = repairHint;
    this.repairLinear = repairLinear;
    this.repairRecordRv = repairRecordRv;
    this.schedule1 = schedule1;
    this.schedule2 = schedule2;
    this.schedule3 = schedule3;
    this.schedule4 = schedule4;
    this.schedule5 = schedule5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairDetails1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairDetails1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives root layout params from it, and attaching is done by the addView below.
    // That addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_repair_details1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairDetails1Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the fifteen lookups, so on a break it names the failed view.
    // If msg_edit and schedule3 were both absent, msg_edit would be reported because it is checked
    // earlier.
    missingId: {
      id = R.id.auth_record_rg;
      RadioGroup authRecordRg = rootView.findViewById(id);
      if (authRecordRg == null) {
        break missingId;
      }

      id = R.id.bt_home_commit;
      Button btHomeCommit = rootView.findViewById(id);
      if (btHomeCommit == null) {
        break missingId;
      }

      id = R.id.linear;
      LinearLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.msg_but;
      TextView msgBut = rootView.findViewById(id);
      if (msgBut == null) {
        break missingId;
      }

      id = R.id.msg_edit;
      EditText msgEdit = rootView.findViewById(id);
      if (msgEdit == null) {
        break missingId;
      }

      id = R.id.msg_linear;
      LinearLayout msgLinear = rootView.findViewById(id);
      if (msgLinear == null) {
        break missingId;
      }

      id = R.id.repair_comment;
      LinearLayout repairComment = rootView.findViewById(id);
      if (repairComment == null) {
        break missingId;
      }

      id = R.id.repair_hint;
      TextView repairHint = rootView.findViewById(id);
      if (repairHint == null) {
        break missingId;
      }

      id = R.id.repair_linear;
      LinearLayout repairLinear = rootView.findViewById(id);
      if (repairLinear == null) {
        break missingId;
      }

      id = R.id.repair_record_rv;
      // findViewById casts to RecyclerView at this assignment. A different widget under
      // repair_record_rv therefore throws ClassCastException instead of reaching the missing-ID
      // message.
      RecyclerView repairRecordRv = rootView.findViewById(id);
      if (repairRecordRv == null) {
        break missingId;
      }

      id = R.id.schedule1;
      TextView schedule1 = rootView.findViewById(id);
      if (schedule1 == null) {
        break missingId;
      }

      id = R.id.schedule2;
      TextView schedule2 = rootView.findViewById(id);
      if (schedule2 == null) {
        break missingId;
      }

      id = R.id.schedule3;
      TextView schedule3 = rootView.findViewById(id);
      if (schedule3 == null) {
        break missingId;
      }

      id = R.id.schedule4;
      TextView schedule4 = rootView.findViewById(id);
      if (schedule4 == null) {
        break missingId;
      }

      id = R.id.schedule5;
      TextView schedule5 = rootView.findViewById(id);
      if (schedule5 == null) {
        break missingId;
      }

      // Arguments bind positionally, and seven are TextViews and four are LinearLayouts.
      // Reordering among them still compiles but puts views in the wrong fields, and the root cast
      // also requires a RelativeLayout.
      return new ActivityRepairDetails1Binding((RelativeLayout) rootView, authRecordRg, btHomeCommit,
          linear, msgBut, msgEdit, msgLinear, repairComment, repairHint, repairLinear, repairRecordRv,
          schedule1, schedule2, schedule3, schedule4, schedule5);
    }
    // getResourceName returns package:type/entry, so for the earlier example the message ends in
    // id/msg_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
