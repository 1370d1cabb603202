/*
 * Binds the coupon-use item layout, whose LinearLayout root doubles as itemContainer, to two
 * TextViews for the coupon amount and name. inflate loads it detached, attaches it when asked, and
 * passes the root to bind. bind finds tv_money and then tv_name, and if either is absent it throws
 * a NullPointerException naming the first one that is missing.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.bundle.dtd.R;

public final class DtdItemEditCouponUseBinding implements ViewBinding {

    /**
     *根布局
     */
    @NonNull
    private final LinearLayout rootView;

    //绑定的视图
    /**
     * 项目容器
     */
    @NonNull
    public final LinearLayout itemContainer;

    /**
     * 优惠券面值
     */
    @NonNull
    public final TextView tvMoney;

    /**
     * 优惠券名称
     */
    @NonNull
    public final TextView tvName;

    /**
     * Private and called only by bind, so both TextViews are known to be non-null; the first two
     * arguments are the same root view.
     */
    private DtdItemEditCouponUseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemContainer,
                                        @NonNull TextView tvMoney, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DtdItemEditCouponUseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from XML at this point, and a host
        // that adds the item later provides them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DtdItemEditCouponUseBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which is what bind
        // expects, while a given parent still shapes the layout params.
        View root = inflater.inflate(R.layout.dtd_item_edit_coupon_use, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DtdItemEditCouponUseBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its id.
        int id;
        missingId: {
            // A ClassCastException is thrown here if the root of dtd_item_edit_coupon_use is not a
            // LinearLayout.
            LinearLayout itemContainer = (LinearLayout) rootView;
            // tv_money is looked up first, so if both views are missing the reported id is
            // tv_money.
            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            return new DtdItemEditCouponUseBinding((LinearLayout) rootView, itemContainer, tvMoney, tvName);
        }
        // The failing id is resolved to its resource name so the message identifies which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
