/*
 * Binds the item_jobfeedetail layout to typed fields: a RelativeLayout root holding seven
 * TextViews, seven LinearLayouts and one plain View. Callers either inflate the layout with one of
 * the two inflate methods or pass an already inflated view to bind. Both paths end in bind, which
 * looks up all fifteen children by ID and throws if any of them is absent. The resulting instance
 * only holds the view references it was given.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemJobfeedetailBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the passed view to RelativeLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView etDesc;

  @NonNull
  public final TextView laborCost;

  @NonNull
  public final LinearLayout llEtDesc;

  @NonNull
  public final LinearLayout llLaborCost;

  @NonNull
  public final LinearLayout llMaterialCost;

  @NonNull
  public final LinearLayout llOtherCost;

  @NonNull
  public final LinearLayout llPayState;

  @NonNull
  public final LinearLayout llPayWay;

  @NonNull
  public final LinearLayout llSubtotalCost;

  @NonNull
  public final TextView materialCost;

  @NonNull
  public final TextView otherCost;

  @NonNull
  public final TextView payState;

  @NonNull
  public final TextView payWay;

  @NonNull
  public final TextView subtotalCost;

  /**
   * Held as a plain View, so bind checks only that it exists, not what widget type it is.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemJobfeedetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView etDesc,
      @NonNull TextView laborCost, @NonNull LinearLayout llEtDesc, @NonNull LinearLayout llLaborCost,
      @NonNull LinearLayout llMaterialCost, @NonNull LinearLayout llOtherCost,
      @NonNull LinearLayout llPayState, @NonNull LinearLayout llPayWay,
      @NonNull LinearLayout llSubtotalCost, @NonNull TextView materialCost,
      @NonNull TextView otherCost, @NonNull TextView payState, @NonNull TextView payWay,
      @NonNull TextView subtotalCost, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.laborCost = laborCost;
    this.llEtDesc = llEtDesc;
    this.llLaborCost = llLaborCost;
    this.llMaterialCost = llMaterialCost;
    this.llOtherCost = llOtherCost;
    this.llPayState = llPayState;
    this.llPayWay = llPayWay;
    this.llSubtotalCost = llSubtotalCost;
    this.materialCost = materialCost;
    this.otherCost = otherCost;
    this.payState = payState;
    this.payWay = payWay;
    this.subtotalCost = subtotalCost;
    this.viewLine = viewLine;
  }

  /**
   * Returns the exact view passed to bind; through the inflate methods that is the freshly
   * inflated layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * unattached.
   */
  @NonNull
  public static ItemJobfeedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because it is then passed to addView.
   */
  @NonNull
  public static ItemJobfeedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // from parent without adding it; the add, if wanted, happens just below.
    View root = inflater.inflate(R.layout.item_jobfeedetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order, from et_desc to view_line; findViewById searches
   * rootView and all its descendants. For example, if et_desc and labor_cost exist but ll_et_desc
   * does not, id still holds R.id.ll_et_desc at the break, and the message names that resource.
   */
  @NonNull
  public static ItemJobfeedetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.et_desc;
      // Each cast assumes the found view has the declared widget type; a view of another type
      // under this ID throws ClassCastException rather than the missing-view error.
      TextView etDesc = (TextView) rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.labor_cost;
      TextView laborCost = (TextView) rootView.findViewById(id);
      if (laborCost == null) {
        break missingId;
      }

      id = R.id.ll_et_desc;
      LinearLayout llEtDesc = (LinearLayout) rootView.findViewById(id);
      if (llEtDesc == null) {
        break missingId;
      }

      id = R.id.ll_labor_cost;
      LinearLayout llLaborCost = (LinearLayout) rootView.findViewById(id);
      if (llLaborCost == null) {
        break missingId;
      }

      id = R.id.ll_material_cost;
      LinearLayout llMaterialCost = (LinearLayout) rootView.findViewById(id);
      if (llMaterialCost == null) {
        break missingId;
      }

      id = R.id.ll_other_cost;
      LinearLayout llOtherCost = (LinearLayout) rootView.findViewById(id);
      if (llOtherCost == null) {
        break missingId;
      }

      id = R.id.ll_pay_state;
      LinearLayout llPayState = (LinearLayout) rootView.findViewById(id);
      if (llPayState == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayout llPayWay = (LinearLayout) rootView.findViewById(id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.ll_subtotal_cost;
      LinearLayout llSubtotalCost = (LinearLayout) rootView.findViewById(id);
      if (llSubtotalCost == null) {
        break missingId;
      }

      id = R.id.material_cost;
      TextView materialCost = (TextView) rootView.findViewById(id);
      if (materialCost == null) {
        break missingId;
      }

      id = R.id.other_cost;
      TextView otherCost = (TextView) rootView.findViewById(id);
      if (otherCost == null) {
        break missingId;
      }

      id = R.id.pay_state;
      TextView payState = (TextView) rootView.findViewById(id);
      if (payState == null) {
        break missingId;
      }

      id = R.id.pay_way;
      TextView payWay = (TextView) rootView.findViewById(id);
      if (payWay == null) {
        break missingId;
      }

      id = R.id.subtotal_cost;
      TextView subtotalCost = (TextView) rootView.findViewById(id);
      if (subtotalCost == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's top element is not a RelativeLayout.
      return new ItemJobfeedetailBinding((RelativeLayout) rootView, etDesc, laborCost, llEtDesc,
          llLaborCost, llMaterialCost, llOtherCost, llPayState, llPayWay, llSubtotalCost,
          materialCost, otherCost, payState, payWay, subtotalCost, viewLine);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message reads
    // like com.eltenor.owner:id/labor_cost rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
