/*
 * Wraps the small-cost row layout, exposing a label and a title text view alongside the row
 * container. The inflate overloads lead into bind, which resolves tv_label and then tv_title and
 * stops at the first missing one with an exception naming it. A binding is only built when both
 * views exist.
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
import androidx.viewbinding.ViewBindings;

import com.eltenor.owner.R;

public final class MeterFeeItemSmallCostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Set in bind from the root view itself, so it is the same object that getRoot() returns.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvTitle;

    private MeterFeeItemSmallCostBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView tvLabel, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.tvLabel = tvLabel;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeterFeeItemSmallCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeterFeeItemSmallCostBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand when attachToParent is true, which then requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.meter_fee_item_small_cost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeterFeeItemSmallCostBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The root is cast before the lookups, so a root that is not a LinearLayout throws
            // ClassCastException before any missing-id check.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // id is assigned before each lookup, so when tv_label is missing the message names
            // tv_label and not tv_title.
            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MeterFeeItemSmallCostBinding((LinearLayout) rootView, contentLayout, tvLabel,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
