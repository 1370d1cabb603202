/*
 * Binds the item_property_fee_bill row: a LinearLayout root holding fee type, house, time and
 * total money TextViews plus a moneyDetail Button. bind resolves these five views in a fixed order
 * and throws on the first absent one. inflate creates the row and then delegates to bind, so
 * callers can rely on every field being present.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemPropertyFeeBillBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView feeType;

    @NonNull
    public final Button moneyDetail;

    @NonNull
    public final TextView payHouse;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView totalMoney;

    /**
     * Private, so every instance passes through bind's null checks first.
     */
    private ItemPropertyFeeBillBinding(@NonNull LinearLayout rootView, @NonNull TextView feeType,
            @NonNull Button moneyDetail, @NonNull TextView payHouse, @NonNull TextView time,
            @NonNull TextView totalMoney) {
        this.rootView = rootView;
        this.feeType = feeType;
        this.moneyDetail = moneyDetail;
        this.payHouse = payHouse;
        this.time = time;
        this.totalMoney = totalMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPropertyFeeBillBinding bind(@NonNull View rootView) {
        // Holds the id being looked up. When a lookup returns null, the nested checks fall through
        // with id still set to that view's id. For example, if pay_house is missing, fee_type and
        // money_detail pass, id stays R.id.pay_house, and the message names that resource.
        int id;
        missingId: {
            id = R.id.fee_type;
            TextView feeType = (TextView) rootView.findViewById(id);
            if (feeType != null) {
                id = R.id.money_detail;
                // Unlike the others, this view is cast to Button. A view with this id of another
                // type throws ClassCastException.
                Button moneyDetail = (Button) rootView.findViewById(id);
                if (moneyDetail != null) {
                    id = R.id.pay_house;
                    TextView payHouse = (TextView) rootView.findViewById(id);
                    if (payHouse != null) {
                        id = R.id.time;
                        TextView time = (TextView) rootView.findViewById(id);
                        if (time != null) {
                            id = R.id.total_money;
                            TextView totalMoney = (TextView) rootView.findViewById(id);
                            if (totalMoney != null) {
                                // Only reached once all five views are non-null. The cast assumes
                                // the layout's root is a LinearLayout.
                                return new ItemPropertyFeeBillBinding((LinearLayout) rootView, feeType, moneyDetail, payHouse, time, totalMoney);
                            }
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName turns the int id into a readable name, so the message identifies the
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPropertyFeeBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPropertyFeeBillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false returns the inflated row root instead of the parent, which bind needs. The
        // parent still supplies layout parameters. The manual addView means parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_property_fee_bill, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
