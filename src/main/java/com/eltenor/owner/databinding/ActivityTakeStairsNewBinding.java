/*
 * Binds the activity_take_stairs_new layout: three LinearLayouts, a RecyclerView and a TextView,
 * all under a LinearLayout root. A caller obtains the binding from inflate, which delegates to
 * bind, and then reads the public fields. None of those fields can be null, because bind throws
 * before constructing if any lookup fails.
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

public final class ActivityTakeStairsNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout stairsNullL;

  @NonNull
  public final TextView tvCallElevator;

  private ActivityTakeStairsNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout llContent,
      @NonNull RecyclerView recycler, @NonNull LinearLayout stairsNullL,
      @NonNull TextView tvCallElevator) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.llContent = llContent;
    this.recycler = recycler;
    this.stairsNullL = stairsNullL;
    this.tvCallElevator = tvCallElevator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakeStairsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so no container is involved. The caller must
    // add getRoot to a view hierarchy itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakeStairsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_take_stairs_new, parent, false);
    // Attaching here rather than through the inflater keeps inflate's return value the layout
    // root, which bind needs. With a null parent this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakeStairsNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.content_container;
      LinearLayout contentContainer = rootView.findViewById(id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.stairs_null_l;
      LinearLayout stairsNullL = rootView.findViewById(id);
      if (stairsNullL == null) {
        break missingId;
      }

      id = R.id.tv_call_elevator;
      TextView tvCallElevator = rootView.findViewById(id);
      if (tvCallElevator == null) {
        break missingId;
      }

      // Every lookup above passed, so all five children are non-null. The binding holds them in
      // final fields, so a different view tree needs a fresh bind call.
      return new ActivityTakeStairsNewBinding((LinearLayout) rootView, contentContainer, llContent,
          recycler, stairsNullL, tvCallElevator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
