/*
 * Binds the item_propertyfee_pushum layout: a RelativeLayout root holding four TextViews for a
 * house, its hint, a go-pay control and a pay amount. bind finds them by id in a fixed order and
 * fails on the first missing one. inflate builds this layout and returns bind's result.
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

public final class ItemPropertyfeePushumBinding implements ViewBinding {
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
     * Private, so instances only come from bind once all four views have been found.
     */
    private ItemPropertyfeePushumBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemAuthHouse,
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
    public static ItemPropertyfeePushumBinding bind(@NonNull View rootView) {
        // Records the id of each lookup before it runs. A null result leaves the block with id
        // still set to that view, and the exception names it. For example, if item_auth_house_hint
        // is absent, id stays R.id.item_auth_house_hint and the two later lookups are skipped.
        int id;
        missingId: {
            id = R.id.item_auth_house;
            // The cast to TextView is unchecked. A different view type under this id throws
            // ClassCastException rather than the missing-view error.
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
                            // Reached only with all four views non-null. The root must be a
                            // RelativeLayout for the cast to succeed.
                            return new ItemPropertyfeePushumBinding((RelativeLayout) rootView, itemAuthHouse, itemAuthHouseHint, itemGoPay, itemPayMoney);
                        }
                    }
                }
            }
            break missingId;
        }
        // getResourceName converts the recorded int id into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPropertyfeePushumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPropertyfeePushumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false, inflate returns the layout root, not the parent. The parent still
        // shapes layout parameters. The root is added by hand, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_propertyfee_pushum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
