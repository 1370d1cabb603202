/*
 * Gives typed access to the prepay_item_recy_charge layout, a RelativeLayout root containing a
 * LinearLayout container and two money text views. The inflate overloads build the tree and
 * delegate to bind. bind finds llContainer, tvMoney and tvPayMoney in that order, then either
 * constructs the holder or throws for the first missing one. The holder keeps only references; it
 * sets no text and registers no listeners.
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

public final class PrepayItemRecyChargeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView payMoney;

    private PrepayItemRecyChargeBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout container, @NonNull TextView money, @NonNull TextView payMoney) {
        this.rootView = rootView;
        this.container = container;
        this.money = money;
        this.payMoney = payMoney;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PrepayItemRecyChargeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PrepayItemRecyChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.prepay_item_recy_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PrepayItemRecyChargeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Unlike the root, the container is a child and must be found by ID. A missing
            // llContainer ends the checks before tvMoney is tried.
            LinearLayout container = rootView.findViewById(R.id.llContainer);
            if (container == null) {
                id = R.id.llContainer;
                break missingId;
            }
            TextView money = rootView.findViewById(R.id.tvMoney);
            if (money == null) {
                id = R.id.tvMoney;
                break missingId;
            }
            TextView payMoney = rootView.findViewById(R.id.tvPayMoney);
            if (payMoney == null) {
                id = R.id.tvPayMoney;
                break missingId;
            }
            return new PrepayItemRecyChargeBinding((RelativeLayout) rootView, container, money,
                    payMoney);
        }
        final String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
