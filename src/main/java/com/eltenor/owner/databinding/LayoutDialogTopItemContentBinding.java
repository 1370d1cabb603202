package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

/**
 * Use the {@link LayoutDialogTopItemContentBinding#inflate} or
 * {@link LayoutDialogTopItemContentBinding#bind} methods to include (and optionally
 * bind) the inflated views in your layout files.
 */
public final class LayoutDialogTopItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   *  @param rootView The root view of this binding
   *  @param bottomRv The view identified by the ID 'recyclerView'
   */
  private LayoutDialogTopItemContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView bottomRv) {
    this.rootView = rootView;

    this.recyclerView = bottomRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTopItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTopItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View rootView = inflater.inflate(R.layout.layout_dialog_top_item_content, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  @NonNull
  public static LayoutDialogTopItemContentBinding bind(@NonNull View rootView) {
    // 1. Look up each required view, remembering the ID currently being looked up
    int missingId;
    missingId: {
    missingId = R.id.recyclerView;
    RecyclerView rvItems = rootView.findViewById(R.id.recyclerView);
    if (rvItems == null) {break missingId;}

    // 2. Return the fully initialized instance.
    return new LayoutDialogTopItemContentBinding((LinearLayout) rootView, rvItems);
    }

    // 3. Report the missing view by its resource name
    String missingIds = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIds));
  }
}
