/*
 * Binds the item_property_fee_tips layout: a RelativeLayout root holding four TextViews, covering
 * the house, a hint for it, a go-pay control and a pay amount. bind looks them up in a fixed order
 * and throws on the first one absent. inflate builds the layout and returns the result of bind, so
 * no instance exists with a missing view.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class ItemPropertyFeeTipsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView itemAuthHouse;

    @NonNull
    public final TextView itemAuthHouseHint;

    @NonNull
    public final TextView itemGoPay;

    @NonNull
    public final TextView itemPayMoney;

    /**
     * Private, so the four TextViews held here have always been checked for null by bind.
     */
    private ItemPropertyFeeTipsBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAuthHouse,
            @NonNull TextView itemAuthHouseHint, @NonNull TextView itemGoPay, @NonNull TextView itemPayMoney) {
        this.rootView = rootView;
        this.itemAuthHouse = itemAuthHouse;
        this.itemAuthHouseHint = itemAuthHouseHint;
        this.itemGoPay = itemGoPay;
        this.itemPayMoney = itemPayMoney;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPropertyFeeTipsBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so the exception can name the first view not found.
        // For example, if item_go_pay is absent, the first two checks pass, id stays
        // R.id.item_go_pay, and item_pay_money is never looked up.
        int id;
        missingId: {
            id = R.id.item_auth_house;
            // Each result is cast to TextView unchecked. A view with this id but another type
            // raises ClassCastException.
            TextView itemAuthHouse = (TextView) rootView.findViewById(id);
            if (itemAuthHouse != null) {
                id = R.id.item_auth_house_hint;
                TextView itemAuthHouseHint = (TextView) rootView.findViewById(id);
                if (itemAuthHouseHint != null) {
                    id = R.id.item_go_pay;
                    TextView itemGoPay = (TextView) rootView.findViewById(id);
                    if (itemGoPay != null) {
                        id = R.id.item_pay_money;
                        TextView itemPayMoney = (TextView) rootView.findViewById(id);
                        if (itemPayMoney != null) {
                            // Casting the root requires the layout's top element to be a
                            // RelativeLayout.
                            return new ItemPropertyFeeTipsBinding((RelativeLayout) rootView, itemAuthHouse, itemAuthHouseHint, itemGoPay, itemPayMoney);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName gives the readable name of the recorded id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPropertyFeeTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPropertyFeeTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the RelativeLayout root, which bind needs. The
        // parent only supplies layout parameters here and is added to afterwards, so it must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_property_fee_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
