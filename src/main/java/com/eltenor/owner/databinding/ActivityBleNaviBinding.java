/*
 * Gives typed access to the nine child views of the activity_ble_navi layout, among them a
 * BleMapView from the querycar package, under a RelativeLayout root. Both inflate methods inflate
 * that layout and hand it to bind. bind finds each view by id in a fixed order, constructs the
 * object only when none is null, and otherwise throws with the resource name of the first id it
 * could not find.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;
import com.eltenor.owner.module.querycar.BleMapView;

public final class ActivityBleNaviBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView add;

  @NonNull
  public final LinearLayout bleNaviLinear;

  @NonNull
  public final RadioGroup bleNaviRg;

  /**
   * Holds the view with id blemapview, so the field name differs from the id; the layout must
   * declare that view as BleMapView or a subclass, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final BleMapView mapView;

  @NonNull
  public final TextView buttomTv;

  @NonNull
  public final TextView des;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final TextView text;

  /**
   * Private, with bind as its only caller, so every field of a returned instance refers to a view
   * that was found.
   */
  private ActivityBleNaviBinding(@NonNull RelativeLayout rootView, @NonNull TextView add,
      @NonNull LinearLayout bleNaviLinear, @NonNull RadioGroup bleNaviRg,
      @NonNull BleMapView mapView, @NonNull TextView buttomTv, @NonNull TextView des,
      @NonNull EditText editText, @NonNull ImageView emptyView, @NonNull TextView text) {
    this.rootView = rootView;
    this.add = add;
    this.bleNaviLinear = bleNaviLinear;
    this.bleNaviRg = bleNaviRg;
    this.mapView = mapView;
    this.buttomTv = buttomTv;
    this.des = des;
    this.editText = editText;
    this.emptyView = emptyView;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBleNaviBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBleNaviBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the addView call below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ble_navi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBleNaviBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run from add to text; if add is present but ble_navi_linear is missing, the message
    // names ble_navi_linear and the seven later ids are never checked.
    missingId: {
      id = R.id.add;
      TextView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.ble_navi_linear;
      LinearLayout bleNaviLinear = rootView.findViewById(id);
      if (bleNaviLinear == null) {
        break missingId;
      }

      id = R.id.ble_navi_rg;
      RadioGroup bleNaviRg = rootView.findViewById(id);
      if (bleNaviRg == null) {
        break missingId;
      }

      id = R.id.blemapview;
      BleMapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.buttom_tv;
      TextView buttomTv = rootView.findViewById(id);
      if (buttomTv == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ImageView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast to RelativeLayout follows the nine lookups, so a root of another type passes them
      // all and fails only here.
      return new ActivityBleNaviBinding((RelativeLayout) rootView, add, bleNaviLinear, bleNaviRg,
          mapView, buttomTv, des, editText, emptyView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
