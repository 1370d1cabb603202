/*
 * Read-only coupon list in which one valid state, shared by the whole list, chooses every row's
 * background and state label. Coupon value, name and dates are formatted the same way as in the
 * choose adapter.
 */
package com.eltenor.owner.bundle.dtd.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.bean.em.dtd.DtdCouponValidState;
import com.eltenor.owner.base.bean.entity.dtd.DtdCoupon;
import com.eltenor.owner.bundle.dtd.R;

import java.text.DecimalFormat;
import java.util.List;

public class DtdCouponListAdapter extends BaseQuickAdapter<DtdCoupon, BaseViewHolder> {
    private DtdCouponValidState validState;

    public DtdCouponListAdapter(DtdCouponValidState validState, @Nullable List<DtdCoupon> data) {
        super(R.layout.dtd_item_coupon_list, data);
        this.validState = validState;
    }

    @Override
    protected void convert(BaseViewHolder helper, DtdCoupon item) {
        // Any state other than Available, including null, gets the unavailable background.
        if (validState == DtdCouponValidState.Available){
            helper.setBackgroundRes(R.id.item_container, R.drawable.dtd_bg_coupon_available);
        }else{
            helper.setBackgroundRes(R.id.item_container, R.drawable.dtd_bg_coupon_unavailable);
        }

        DecimalFormat df  = new DecimalFormat("###,##0.0");
        String money = df.format(item.getNominalValue());
        helper.setText(R.id.tv_money, money);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_valid_time, "有效期至：" + item.getValidTimeStr());
        helper.setText(R.id.tv_send_date, "发放日期：" + item.getSendDateStr());
        // With no state set, the label is left empty instead of reading from null.
        helper.setText(R.id.tv_state, validState!=null?validState.getDescs():"");
        helper.addOnClickListener(R.id.item_container);
    }

    /**
     * Rows already drawn keep the old look until the adapter is told to refresh.
     */
    public void setValidState(DtdCouponValidState validState) {
        this.validState = validState;
    }
}
