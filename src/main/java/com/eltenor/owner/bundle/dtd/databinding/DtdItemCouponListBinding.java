/*
 * Turns the coupon list item layout into a set of typed view references. inflate loads the layout
 * without attaching it, adds it to a parent only on request, and hands the root to bind. bind
 * casts the root to a ConstraintLayout, which also serves as itemContainer, and then finds the
 * seven remaining views by id in a fixed order. It builds the binding only when every one of them
 * is present. If any is absent, bind throws a NullPointerException naming the first absent id, and
 * callers then fill the public fields with money, name, dates and state.
 */
package com.eltenor.owner.bundle.dtd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eltenor.owner.bundle.dtd.R;

public final class DtdItemCouponListBinding implements ViewBinding {

    /**
     *根布局
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    //绑定的视图
    /**
     * 项目容器
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemContainer;

    /**
     * 信息容器
     */
    @NonNull
    public final LinearLayout llInfo;

    /**
     * 优惠券面值容器
     */
    @NonNull
    public final LinearLayout llMoney;

    /**
     * 金额
     */
    @NonNull
    public final TextView tvMoney;

    /**
     * 优惠券名称
     */
    @NonNull
    public final TextView tvName;

    /**
     * 发放时间
     */
    @NonNull
    public final TextView tvSendDate;

    /**
     * 优惠券状态
     */
    @NonNull
    public final TextView tvState;

    /**
     * 有效期
     */
    @NonNull
    public final TextView tvValidTime;

    /**
     * Private, so instances come only from bind, which has already checked every view; rootView
     * and itemContainer arrive as the same ConstraintLayout object.
     */
    private DtdItemCouponListBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
                                     @NonNull androidx.constraintlayout.widget.ConstraintLayout itemContainer, @NonNull LinearLayout llInfo,
                                     @NonNull LinearLayout llMoney, @NonNull TextView tvMoney, @NonNull TextView tvName,
                                     @NonNull TextView tvSendDate, @NonNull TextView tvState, @NonNull TextView tvValidTime) {
        this.rootView = rootView;
        this.itemContainer = itemContainer;
        this.llInfo = llInfo;
        this.llMoney = llMoney;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvSendDate = tvSendDate;
        this.tvState = tvState;
        this.tvValidTime = tvValidTime;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DtdItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater does not turn the root's layout_ attributes into
        // layout params; whatever container adds the view later decides them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DtdItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes LayoutInflater return the inflated root rather than the parent,
        // which is what bind needs; a non-null parent is still used to build the root's layout
        // params.
        View root = inflater.inflate(R.layout.dtd_item_coupon_list, parent, false);
        // Attachment is done by hand here instead of through the inflate flag, so attachToParent
        // set to true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DtdItemCouponListBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks out of this labeled block with id still holding the id that
        // failed; the success path returns from inside and never reaches the throw below.
        missingId: {
            // The root itself is the item container, so a layout whose root is not a
            // ConstraintLayout fails here with a ClassCastException before any lookup runs.
            androidx.constraintlayout.widget.ConstraintLayout itemContainer = (androidx.constraintlayout.widget.ConstraintLayout)
                    rootView;id = R.id.ll_info;
            // findViewById searches the root and all of its descendants, so these views can sit at
            // any depth inside the item.
            LinearLayout llInfo = rootView.findViewById(id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.ll_money;
            LinearLayout llMoney = rootView.findViewById(id);
            if (llMoney == null) {
                break missingId;
            }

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

            id = R.id.tv_send_date;
            TextView tvSendDate = rootView.findViewById(id);
            if (tvSendDate == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_valid_time;
            TextView tvValidTime = rootView.findViewById(id);
            if (tvValidTime == null) {
                break missingId;
            }

            return new DtdItemCouponListBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, itemContainer,
                    llInfo, llMoney, tvMoney, tvName, tvSendDate, tvState, tvValidTime);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name so that the message shows, for example, the ll_money entry
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
