/*
 * Wraps the schema-detail row layout and exposes its title, rate, amount and money text views plus
 * the row container. inflate inflates the layout and hands it to bind, which finds the four text
 * views by id and throws naming the first absent one. Only a fully resolved set reaches the
 * constructor, so callers can use every field without null checks.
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

public final class MeterFeeItemSchemaDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvTitle;

    private MeterFeeItemSchemaDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull TextView tvAmount, @NonNull TextView tvMoney,
            @NonNull TextView tvRate, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.tvAmount = tvAmount;
        this.tvMoney = tvMoney;
        this.tvRate = tvRate;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MeterFeeItemSchemaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeterFeeItemSchemaDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand when asked; parent must then be non-null.
        View root = inflater.inflate(R.layout.meter_fee_item_schema_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeterFeeItemSchemaDetailBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a LinearLayout fails with
            // ClassCastException rather than with the missing-view message.
            LinearLayout contentLayout = (LinearLayout) rootView;

            // Lookups run tv_amount, tv_money, tv_rate, tv_title, with id updated before each.
            // With tv_money and tv_title both absent, the message names tv_money.
            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_rate;
            TextView tvRate = ViewBindings.findChildViewById(rootView, id);
            if (tvRate == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new MeterFeeItemSchemaDetailBinding((LinearLayout) rootView, contentLayout, tvAmount,
                    tvMoney, tvRate, tvTitle);
        }
        // Converts the id of the failed lookup into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
