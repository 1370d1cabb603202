/*
 * Inflates or wraps the item_thing layout and exposes its RelativeLayout root, an ImageView
 * delete, the root again as itemFindCarLinear, and two EditTexts, thing_name and thing_num. The
 * inflate overloads create the views and hand the root to bind. bind resolves delete, aliases the
 * root, then resolves thing_name and thing_num in that order. It throws a NullPointerException
 * naming the first id not found, so callers receive either a fully populated binding or none.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemThingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView delete;

  /**
   * Identical to rootView; changes made through this field act on the root.
   */
  @NonNull
  public final RelativeLayout itemFindCarLinear;

  @NonNull
  public final EditText thingName;

  @NonNull
  public final EditText thingNum;

  private ItemThingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView delete,
      @NonNull RelativeLayout itemFindCarLinear, @NonNull EditText thingName,
      @NonNull EditText thingNum) {
    this.rootView = rootView;
    this.delete = delete;
    this.itemFindCarLinear = itemFindCarLinear;
    this.thingName = thingName;
    this.thingNum = thingNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false gives back the layout root, not the parent, so bind receives the view it casts. parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.item_thing, parent, false);
    if (attachToParent) {
      // Attaching dereferences parent, so it must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThingBinding bind(@NonNull View rootView) {
    ImageView __fieldDelete;
    RelativeLayout __fieldItemFindCarLinear;
    EditText __fieldThingName;
    EditText __fieldThingNum;
    int __elementId;
    // 'delete' field: find its id, then try to find the view it points to
    __elementId = R.id.delete;
    // Looks through rootView and its subtree. A view with this id that is not an ImageView fails
    // the implicit cast.
    __fieldDelete = rootView.findViewById(__elementId);
    if (__fieldDelete == null) {
      // The int id becomes its resource name so the failure message identifies the view.
      String missingId = rootView.getResources().getResourceName(__elementId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // 'itemFindCarLinear' field: this is the root view itself
    __fieldItemFindCarLinear = (RelativeLayout) rootView;
    // 'thingName' field: find its id, then try to find the view it points to
    __elementId = R.id.thing_name;
    // EditText fields are typed by assignment. A plain TextView or other view with this id throws
    // ClassCastException.
    __fieldThingName = rootView.findViewById(__elementId);
    if (__fieldThingName == null) {
      String missingId = rootView.getResources().getResourceName(__elementId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // 'thingNum' field: find its id, then try to find the view it points to
    __elementId = R.id.thing_num;
    // Reached only after delete and thing_name were found. A failure here always names thing_num.
    __fieldThingNum = rootView.findViewById(__elementId);
    if (__fieldThingNum == null) {
      String missingId = rootView.getResources().getResourceName(__elementId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root is passed twice, as rootView and as itemFindCarLinear, so both fields refer to one
    // view.
    return new ItemThingBinding((RelativeLayout) rootView, __fieldDelete, __fieldItemFindCarLinear,
        __fieldThingName, __fieldThingNum);
  }
}
