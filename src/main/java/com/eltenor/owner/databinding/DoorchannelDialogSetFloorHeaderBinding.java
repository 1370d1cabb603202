/*
 * Wraps a view inflated from doorchannel_dialog_set_floor_header, exposing its cancel, ok and
 * title text views and its RelativeLayout root. The root appears twice, as getRoot and as
 * headerContainer. inflate builds the view and hands it to bind, which checks each child in a
 * fixed order and throws on the first one it cannot find.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class DoorchannelDialogSetFloorHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView title;

  private DoorchannelDialogSetFloorHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull RelativeLayout headerContainer, @NonNull TextView ok,
      @NonNull TextView title) {
    this.root = rootView;
    this.cancel = cancel;
    this.headerContainer = headerContainer;
    this.ok = ok;
    this.title = title;
  }

  @NonNull
  public static DoorchannelDialogSetFloorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DoorchannelDialogSetFloorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View view = inflater.inflate(R.layout.doorchannel_dialog_set_floor_header, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static DoorchannelDialogSetFloorHeaderBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup, so after a break it is the id that failed.
    int id;
    // Each missing child breaks out of this block, and only a full set reaches the return. If
    // cancel is found but ok is not, id is R.id.ok when control lands below.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The root view itself serves as the header container
      RelativeLayout headerContainer = (RelativeLayout) rootView;

      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new DoorchannelDialogSetFloorHeaderBinding((RelativeLayout) rootView, cancel,
          headerContainer, ok, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }
}
