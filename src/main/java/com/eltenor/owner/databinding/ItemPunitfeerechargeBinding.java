/*
 * Binds the item_punitfeerecharge layout: a RelativeLayout root holding a LinearLayout container
 * and two TextViews for pay money and recharge money. bind resolves the three children by id and
 * throws on the first one missing. The fourth field, rlPunitFeeRecharge, is simply the root, and
 * inflate always finishes through bind.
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

public final class ItemPunitfeerechargeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llPunitFeeRecharge;

    @NonNull
    public final TextView payMoneyTv;

    @NonNull
    public final TextView reChargeMoneyTv;

    /**
     * Refers to the same object as rootView. It is taken from the root rather than looked up, so
     * it is never reported missing.
     */
    @NonNull
    public final RelativeLayout rlPunitFeeRecharge;

    /**
     * Private, so instances only come from bind, and the two RelativeLayout parameters receive the
     * same root.
     */
    private ItemPunitfeerechargeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPunitFeeRecharge,
            @NonNull TextView payMoneyTv, @NonNull TextView reChargeMoneyTv, @NonNull RelativeLayout rlPunitFeeRecharge) {
        this.rootView = rootView;
        this.llPunitFeeRecharge = llPunitFeeRecharge;
        this.payMoneyTv = payMoneyTv;
        this.reChargeMoneyTv = reChargeMoneyTv;
        this.rlPunitFeeRecharge = rlPunitFeeRecharge;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemPunitfeerechargeBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup for the exception message. For example, if
        // reChargeMoney_tv is missing, the first two checks pass, id stays R.id.reChargeMoney_tv,
        // and that name is reported.
        int id;
        missingId: {
            id = R.id.ll_punitFeeRecharge;
            // The container is cast to LinearLayout. A view with this id of any other type throws
            // ClassCastException instead.
            LinearLayout llPunitFeeRecharge = (LinearLayout) rootView.findViewById(id);
            if (llPunitFeeRecharge != null) {
                id = R.id.payMoney_tv;
                TextView payMoneyTv = (TextView) rootView.findViewById(id);
                if (payMoneyTv != null) {
                    id = R.id.reChargeMoney_tv;
                    TextView reChargeMoneyTv = (TextView) rootView.findViewById(id);
                    if (reChargeMoneyTv != null) {
                        // Once all three lookups succeed, the root is reused for this field, and
                        // no further check is needed.
                        RelativeLayout rlPunitFeeRecharge = (RelativeLayout) rootView;

                        return new ItemPunitfeerechargeBinding((RelativeLayout) rootView, llPunitFeeRecharge, payMoneyTv, reChargeMoneyTv, rlPunitFeeRecharge);
                    }
                }
            }
            break missingId;
        }
        // getResourceName renders the recorded id as a readable resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ItemPunitfeerechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPunitfeerechargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching returns the RelativeLayout root itself, which bind needs.
        // The parent still supplies layout parameters. The manual addView means parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_punitfeerecharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
