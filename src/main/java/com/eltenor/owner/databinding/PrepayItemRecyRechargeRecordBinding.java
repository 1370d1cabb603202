/*
 * Wraps the prepay_item_recy_recharge_record layout, a LinearLayout root with money, time and
 * title text views. Callers get a holder either by inflating through the inflate overloads or by
 * binding an existing view. Every route resolves all three IDs in bind before the constructor
 * runs. A missing ID raises a NullPointerException naming it, so a layout edit that drops or
 * renames one fails at bind time, not later when a field is used.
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

public final class PrepayItemRecyRechargeRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    private PrepayItemRecyRechargeRecordBinding(@NonNull LinearLayout rootView,
            @NonNull TextView money, @NonNull TextView time, @NonNull TextView title) {
        this.rootView = rootView;
        this.money = money;
        this.time = time;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrepayItemRecyRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrepayItemRecyRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prepay_item_recy_recharge_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks money, then time, then title. For example, a layout lacking both time and title
     * reports time, because the first failed check sets id and leaves the block.
     */
    @NonNull
    public static PrepayItemRecyRechargeRecordBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            TextView money = rootView.findViewById(R.id.money);
            if (money == null) {
                id = R.id.money;
                break missingId;
            }
            TextView time = rootView.findViewById(R.id.time);
            if (time == null) {
                id = R.id.time;
                break missingId;
            }
            TextView title = rootView.findViewById(R.id.title);
            if (title == null) {
                id = R.id.title;
                break missingId;
            }
            // The root cast is done last, after every child lookup has passed.
            return new PrepayItemRecyRechargeRecordBinding((LinearLayout) rootView, money, time,
                    title);
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
