/*
 * Binds the activity_myworklist layout, whose only required child is the RecyclerView myWorkRec
 * and whose root is cast to LinearLayout. inflate creates the tree and passes it to bind; bind
 * throws a NullPointerException naming the ID if myWorkRec is not found.
 */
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
 * getRoot returns the LinearLayout that bind was given, not the parent passed to inflate.
 */
public final class ActivityMyworklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView myWorkRec;

  private ActivityMyworklistBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView myWorkRec) {
    this.rootView = rootView;
    this.myWorkRec = myWorkRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyworklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyworklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_myworklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyworklistBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, id can only hold myWorkRec's ID when the throw below is reached.
    missingId: {
      id = R.id.myWorkRec;
      RecyclerView myWorkRec = rootView.findViewById(id);
      if (myWorkRec == null) {
        break missingId;
      }

      return new ActivityMyworklistBinding((LinearLayout) rootView, myWorkRec);
    }
    // The resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
