/*
 * Gives typed access to the dialog_door_normal_layout: a LinearLayout root holding a close
 * ImageView, a RecyclerView and a title TextView. Inflation goes through inflate, which hands the
 * new view to bind, and bind can also be used on a view inflated elsewhere. Lookups run close,
 * rv_doorlist, title, and the first absent id ends the method with a NullPointerException carrying
 * its resource name.
 */
package com.eltenor.owner.databinding;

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

import com.eltenor.owner.R;

public final class DialogDoorNormalLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView rvDoorlist;

  @NonNull
  public final TextView title;

  private DialogDoorNormalLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull RecyclerView rvDoorlist, @NonNull TextView title) {
    this.root = rootView;
    this.close = close;
    this.rvDoorlist = rvDoorlist;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDoorNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoorNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the returned root equal to the
    // inflated layout; with attach true the inflater would return parent instead, which bind could
    // not cast.
    View root = inflater.inflate(R.layout.dialog_door_normal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoorNormalLayoutBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.rv_doorlist;
      RecyclerView rvDoorlist = rootView.findViewById(id);
      if (rvDoorlist == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed, so every field of the result is non-null.
      return new DialogDoorNormalLayoutBinding((LinearLayout) rootView, close, rvDoorlist, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
