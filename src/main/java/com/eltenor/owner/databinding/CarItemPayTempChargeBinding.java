/*
 * Holds typed references to the car_item_pay_temp_charge layout: its root LinearLayout and three
 * TextViews, so callers do not repeat findViewById. Both inflate overloads inflate the layout and
 * pass the result to bind. bind looks up each child by ID and then either builds the instance
 * through the private constructor or throws when a child is absent. getRoot returns the top view
 * that was inflated.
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

/**
 * 临时费item
 */
public final class CarItemPayTempChargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * This is the same object as rootView, because bind passes the root LinearLayout for both
     * constructor arguments.
     */
    @NonNull
    public final LinearLayout itemContainer;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPunitName;

    private CarItemPayTempChargeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContainer, @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvPunitName) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvPunitName = tvPunitName;
    }

    /**
     * Takes a view that is already inflated, and its top element must be a LinearLayout or the
     * casts throw ClassCastException. Children are checked in the order tv_money, tv_name,
     * tv_punit_name, and the first one not found decides the reported ID. For example, with both
     * tv_money and tv_name absent, only tv_money appears in the message.
     */
    @NonNull
    public static CarItemPayTempChargeBinding bind(@NonNull View rootView) {
        int missingId;
        LinearLayout llMain = (LinearLayout)rootView;
        TextView tvMoney = (TextView)rootView.findViewById(R.id.tv_money);
        if (tvMoney != null) {
            TextView tvName = (TextView)rootView.findViewById(R.id.tv_name);
            if (tvName != null) {
                TextView tvPunitName = (TextView)rootView.findViewById(R.id.tv_punit_name);
                if (tvPunitName != null) {
                    return new CarItemPayTempChargeBinding((LinearLayout)rootView, llMain, tvMoney, tvName, tvPunitName);
                }

                missingId = R.id.tv_punit_name;
            } else {
                missingId = R.id.tv_name;
            }
        } else {
            missingId = R.id.tv_money;
        }

        // getResourceName turns the numeric ID into its package:type/entry name, so the
        // NullPointerException names the absent view rather than a bare integer.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static CarItemPayTempChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CarItemPayTempChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.car_item_pay_temp_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
