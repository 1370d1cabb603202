/*
 * Renders coupons whose background and status label come from one validity state shared by the
 * whole list rather than from each coupon. Amount, name, validity and issue date are filled per
 * coupon, and the container is reported as a child click target.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.bean.em.dtd.DtdCouponValidState;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.bundle.dtd.R;

import java.text.DecimalFormat;
import java.util.List;

public class DtdCouponListAdapter extends BaseQuickAdapter<DtdCoupon, BaseViewHolder> {

    // 服务券有效标志位
    private DtdCouponValidState validState;

    public DtdCouponListAdapter(DtdCouponValidState validState, @Nullable List<DtdCoupon> data) {
        super(R.layout.dtd_item_coupon_list, data);
        this.validState = validState;
    }

    @Override
    protected void convert(BaseViewHolder helper, DtdCoupon item) {
        // 背景
        if (validState == DtdCouponValidState.Available) {
            // Only Available gets the available background; every other state, null included, gets
            // the unavailable one.
            helper.setBackgroundRes(R.id.item_container, R.drawable.dtd_bg_coupon_available);
        } else {
            helper.setBackgroundRes(R.id.item_container, R.drawable.dtd_bg_coupon_unavailable);
        }

        DecimalFormat df = new DecimalFormat("###,##0.0");
        String moneyStr = df.format(item.getNominalValue());
        helper.setText(R.id.tv_money, moneyStr);
        helper.setText(R.id.tv_name, item.getName());

        helper.setText(R.id.tv_valid_time, "有效期至：" + item.getValidTimeStr());
        helper.setText(R.id.tv_send_date, "发放日期：" + item.getSendDateStr());

        // A null state leaves the status label empty instead of failing.
        helper.setText(R.id.tv_state, validState != null ? validState.getDescs() : "");

        helper.addOnClickListener(R.id.item_container);

    }

    /**
     * 外部设置状态标志
     */
    public void setValidState(DtdCouponValidState validState) {
        // Triggers no redraw by itself; rows already on screen keep the old look until the caller
        // notifies the adapter.
        this.validState = validState;
    }
}
