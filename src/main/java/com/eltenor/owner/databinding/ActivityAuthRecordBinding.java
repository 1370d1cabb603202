/*
 * Gives typed access to the activity_auth_record layout: a FrameLayout and two LinearLayouts found
 * by id under a RelativeLayout root. The inflate methods inflate that layout and pass it to bind,
 * which builds the object only when all three ids resolve and otherwise throws naming the first
 * missing one.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ActivityAuthRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final LinearLayout layoutAuthRecord;

  @NonNull
  public final LinearLayout layoutTop;

  private ActivityAuthRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContent, @NonNull LinearLayout layoutAuthRecord,
      @NonNull LinearLayout layoutTop) {
    this.rootView = rootView;
    this.fragmentContent = fragmentContent;
    this.layoutAuthRecord = layoutAuthRecord;
    this.layoutTop = layoutTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater without attaching so the root gets layout params from it; if
   * attachToParent is true, parent must be non-null for the addView call.
   */
  @NonNull
  public static ActivityAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auth_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is fragment_content, layout_authRecord, layout_top; with the first present and
    // the second missing, the error names layout_authRecord and layout_top is not searched.
    missingId: {
      id = R.id.fragment_content;
      FrameLayout fragmentContent = rootView.findViewById(id);
      if (fragmentContent == null) {
        break missingId;
      }

      id = R.id.layout_authRecord;
      LinearLayout layoutAuthRecord = rootView.findViewById(id);
      if (layoutAuthRecord == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type fails this cast after all lookups have
      // passed.
      return new ActivityAuthRecordBinding((RelativeLayout) rootView, fragmentContent,
          layoutAuthRecord, layoutTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
