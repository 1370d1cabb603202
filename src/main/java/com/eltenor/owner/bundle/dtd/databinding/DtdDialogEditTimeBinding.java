/*
 * Holds typed references to the root LinearLayout of the dtd_dialog_edit_time layout and to four
 * views inside it: a close image, two RecyclerViews and a commit text. Both inflate methods build
 * the view tree and pass it to bind, which looks up each child by id and creates the holder only
 * when all four exist, so every public field is non-null afterwards.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.bundle.dtd.R;

public final class DtdDialogEditTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvTime;

  @NonNull
  public final TextView tvCommit;

  /**
   * Private, so instances come only from bind, which passes in views it has already found.
   */
  private DtdDialogEditTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvDate, @NonNull RecyclerView rvTime, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvDate = rvDate;
    this.rvTime = rvTime;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DtdDialogEditTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DtdDialogEditTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters that suit it; attaching happens
    // in the next step, and when attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.dtd_dialog_edit_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DtdDialogEditTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // For example, with rv_date and tv_commit both absent, id holds R.id.rv_date when the block
    // exits, and the exception names only rv_date.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_time;
      RecyclerView rvTime = rootView.findViewById(id);
      if (rvTime == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DtdDialogEditTimeBinding((LinearLayout) rootView, ivClose, rvDate, rvTime,
          tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
