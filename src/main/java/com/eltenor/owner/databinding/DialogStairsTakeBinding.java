/*
 * Binds the dialog_stairs_take layout: a LinearLayout root containing a close ImageView, an
 * EditText, a floor name TextView, a FrameLayout named keyboardParent and a stairs floor TextView.
 * The root is exposed twice, once through getRoot and once as the public contentLayout field. bind
 * looks up the five children by id in field order and takes contentLayout straight from the root
 * without a lookup. It throws naming the first missing id.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class DialogStairsTakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView floorName;

  @NonNull
  public final FrameLayout keyboardParent;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView stairsFloorBt;

  /**
   * The constructor's sixth parameter, named rootView, is the content layout; the root itself
   * arrives as rootView_ in first position.
   */
  private DialogStairsTakeBinding(@NonNull LinearLayout rootView_, @NonNull ImageView close,
      @NonNull EditText editText, @NonNull TextView floorName,
      @NonNull FrameLayout keyboardParent, @NonNull LinearLayout rootView,
      @NonNull TextView stairsFloorBt) {
    this.rootView = rootView_;
    this.close = close;
    this.editText = editText;
    this.floorName = floorName;
    this.keyboardParent = keyboardParent;
    // contentLayout and getRoot() return the same LinearLayout, since bind passes the root for
    // both.
    this.contentLayout = rootView;
    this.stairsFloorBt = stairsFloorBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStairsTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStairsTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; the root is added to parent only when asked, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.dialog_stairs_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStairsTakeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.floor_name;
      TextView floorName = rootView.findViewById(id);
      if (floorName == null) {
        break missingId;
      }

      id = R.id.keyboardParent;
      FrameLayout keyboardParent = rootView.findViewById(id);
      if (keyboardParent == null) {
        break missingId;
      }

      // contentLayout cannot be missing because it is the root cast to LinearLayout. The only way
      // this step fails is a ClassCastException, not the missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.stairs_floor_bt;
      TextView stairsFloorBt = rootView.findViewById(id);
      if (stairsFloorBt == null) {
        break missingId;
      }

      return new DialogStairsTakeBinding((LinearLayout) rootView, close, editText, floorName,
          keyboardParent, contentLayout, stairsFloorBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
