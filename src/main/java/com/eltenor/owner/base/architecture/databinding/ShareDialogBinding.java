/*
 * Binds the share_dialog layout, rooted at a FrameLayout, to references for a ScrollView and a
 * TableLayout found beneath it. The inflate overloads build the tree and delegate to bind, which
 * confirms both children exist before it builds the binding, so a returned instance always has
 * non-null fields.
 */
package com.eltenor.owner.base.architecture.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.base.architecture.R;
import com.meltevel.community.common.dialog.util.view.TableLayout;

public final class ShareDialogBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * Declared with the imported TableLayout, not android.widget.TableLayout, so the view at
   * box_item must be that type or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TableLayout boxItem;

  @NonNull
  public final ScrollView boxScroller;

  private ShareDialogBinding(@NonNull FrameLayout rootView, @NonNull TableLayout boxItem,
      @NonNull ScrollView boxScroller) {
    this.rootView = rootView;
    this.boxItem = boxItem;
    this.boxScroller = boxScroller;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareDialogBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id still set to the missing view's id.
    int id;
    missingId: {
      // box_item is looked up before box_scroller, so a layout missing both reports box_item.
      id = R.id.box_item;
      TableLayout boxItem = rootView.findViewById(id);
      if (boxItem == null) {
        break missingId;
      }

      id = R.id.box_scroller;
      ScrollView boxScroller = rootView.findViewById(id);
      if (boxScroller == null) {
        break missingId;
      }

      return new ShareDialogBinding((FrameLayout) rootView, boxItem, boxScroller);
    }
    // The thrown NullPointerException carries the full resource name, so a layout missing only
    // box_scroller yields a message ending in id/box_scroller.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
