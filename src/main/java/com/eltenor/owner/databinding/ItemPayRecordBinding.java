/*
 * Binds the six TextViews of an item_pay_record row under a LinearLayout root. The views cover
 * order type, plate number, payment time, payment type, amount and unit name. bind looks each view
 * up by id in a fixed order and stops at the first one that is absent. inflate builds the layout
 * and passes its root to bind, so every instance holds views that were all found.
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

public final class ItemPayRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView orderTypeNameText;

    @NonNull
    public final TextView payTimeTv;

    @NonNull
    public final TextView payTypeTv;

    @NonNull
    public final TextView plateNum;

    @NonNull
    public final TextView realPayMoneyTv;

    @NonNull
    public final TextView unitNameTv;

    /**
     * Private so instances only come from bind, after every view has been checked for null.
     */
    private ItemPayRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView orderTypeNameText,
            @NonNull TextView payTimeTv, @NonNull TextView payTypeTv, @NonNull TextView plateNum,
            @NonNull TextView realPayMoneyTv, @NonNull TextView unitNameTv) {
        this.rootView = rootView;
        this.orderTypeNameText = orderTypeNameText;
        this.payTimeTv = payTimeTv;
        this.payTypeTv = payTypeTv;
        this.plateNum = plateNum;
        this.realPayMoneyTv = realPayMoneyTv;
        this.unitNameTv = unitNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPayRecordBinding bind(@NonNull View rootView) {
        // Records which id is being looked up. When a lookup returns null, the nested checks fall
        // through with id still holding that view's id, and the exception names it. For example,
        // if unitName_tv is absent, the first five checks pass, id stays R.id.unitName_tv, and the
        // message ends with that resource's name.
        int id;
        missingId: {
            id = R.id.orderTypeName_text;
            // Each found view is cast to TextView without a check, so a view with a matching id
            // but another type throws ClassCastException instead of the missing-view error.
            TextView orderTypeNameText = (TextView) rootView.findViewById(id);
            if (orderTypeNameText != null) {
                id = R.id.pay_time_tv;
                TextView payTimeTv = (TextView) rootView.findViewById(id);
                if (payTimeTv != null) {
                    id = R.id.pay_type_tv;
                    TextView payTypeTv = (TextView) rootView.findViewById(id);
                    if (payTypeTv != null) {
                        id = R.id.plateNum;
                        TextView plateNum = (TextView) rootView.findViewById(id);
                        if (plateNum != null) {
                            id = R.id.real_pay_money_tv;
                            TextView realPayMoneyTv = (TextView) rootView.findViewById(id);
                            if (realPayMoneyTv != null) {
                                id = R.id.unitName_tv;
                                TextView unitNameTv = (TextView) rootView.findViewById(id);
                                if (unitNameTv != null) {
                                    // The root is cast, not tested, so a layout whose root is not
                                    // a LinearLayout fails here with ClassCastException.
                                    return new ItemPayRecordBinding((LinearLayout) rootView, orderTypeNameText, payTimeTv, payTypeTv, plateNum, realPayMoneyTv, unitNameTv);
                                }
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the int id into a readable package:type/entry name, which makes
        // the message show which view was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the row's own root, which bind requires. The
        // parent is still used for layout parameters. Adding to the parent by hand means parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_pay_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
