/*
 * Binds the item_take_stairs1 layout, holding its LinearLayout root, a TextView item_take_fnum,
 * the same root again as itemTakeLinear, and a TextView item_take_text. inflate builds the views
 * and passes the root to bind. bind looks up item_take_fnum, then aliases the root, then looks up
 * item_take_text. Either lookup can throw, but the alias step cannot.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemTakeStairs1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be found under the root by id, or bind throws.
   */
  @NonNull
  public final TextView itemTakeFnum;

  /**
   * Same object as rootView; getRoot() and this field return one view.
   */
  @NonNull
  public final LinearLayout itemTakeLinear;

  @NonNull
  public final TextView itemTakeText;

  private ItemTakeStairs1Binding(@NonNull LinearLayout rootView, @NonNull TextView itemTakeFnum,
      @NonNull LinearLayout itemTakeLinear, @NonNull TextView itemTakeText) {
    this.rootView = rootView;
    this.itemTakeFnum = itemTakeFnum;
    this.itemTakeLinear = itemTakeLinear;
    this.itemTakeText = itemTakeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTakeStairs1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeStairs1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, which is what bind casts and aliases.
    View root = inflater.inflate(R.layout.item_take_stairs1, parent, false);
    if (attachToParent) {
      // Callers that attach must pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeStairs1Binding bind(@NonNull View rootView) {
    TextView __fieldItemTakeFnum;
    LinearLayout __fieldItemTakeLinear;
    TextView __fieldItemTakeText;
    int __fieldId;
    // 'itemTakeFnum' field: find its id, then try to find the view it points to
    __fieldId = R.id.item_take_fnum;
    // Searches the root and all descendants. The result must be a TextView.
    __fieldItemTakeFnum = rootView.findViewById(__fieldId);
    if (__fieldItemTakeFnum == null) {
      String missingId = rootView.getResources().getResourceName(__fieldId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // 'itemTakeLinear' field: this is the root view itself
    __fieldItemTakeLinear = (LinearLayout) rootView;
    // 'itemTakeText' field: find its id, then try to find the view it points to
    __fieldId = R.id.item_take_text;
    // Runs only after item_take_fnum was found, so a failure here always names item_take_text.
    __fieldItemTakeText = rootView.findViewById(__fieldId);
    if (__fieldItemTakeText == null) {
      String missingId = rootView.getResources().getResourceName(__fieldId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // rootView and __fieldItemTakeLinear are passed as the same object, so both fields refer to
    // one view.
    return new ItemTakeStairs1Binding((LinearLayout) rootView, __fieldItemTakeFnum,
        __fieldItemTakeLinear, __fieldItemTakeText);
  }
}
