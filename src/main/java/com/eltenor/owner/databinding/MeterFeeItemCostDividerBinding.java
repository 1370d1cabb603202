/*
 * Wraps the cost-divider item layout, whose root view is the whole binding with no children to
 * look up, so both inflate overloads end in a bind that only stores the root.
 */
package com.eltenor.owner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.R;

public final class MeterFeeItemCostDividerBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private MeterFeeItemCostDividerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeterFeeItemCostDividerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeterFeeItemCostDividerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // As in the other bindings, the view is inflated detached and added by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.meter_fee_item_cost_divider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeterFeeItemCostDividerBinding bind(@NonNull View rootView) {
        // A null root is rejected here explicitly, since there is no child lookup that would fail
        // on it first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new MeterFeeItemCostDividerBinding(rootView);
    }
}
