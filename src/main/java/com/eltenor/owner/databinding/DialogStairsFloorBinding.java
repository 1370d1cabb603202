/*
 * Binds the dialog_stairs_floor layout: a LinearLayout root containing a close ImageView, a floor
 * name TextView and a GridView. inflate produces the root from the layout resource and passes it
 * to bind. bind resolves each child by id and either builds the binding or throws, so a returned
 * binding never holds a null child field.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class DialogStairsFloorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView floorName;

  @NonNull
  public final GridView gridView;

  private DialogStairsFloorBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView floorName, @NonNull GridView grideView) {
    this.rootView = rootView;
    this.close = close;
    this.floorName = floorName;
    // The gridView field is filled from the grideView parameter, which bind looks up under the
    // gride_view id.
    this.gridView = grideView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStairsFloorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStairsFloorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. The root is attached afterwards so
    // that the inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.dialog_stairs_floor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStairsFloorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.floor_name;
      TextView floorName = rootView.findViewById(id);
      if (floorName == null) {
        break missingId;
      }

      id = R.id.gride_view;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new DialogStairsFloorBinding((LinearLayout) rootView, close, floorName, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
