/*
 * Shows one row per RechargeBalance in propfee3_item_balance. Each row holds the fee name and its
 * balance, formatted by AppUtils.formatMoney with the true flag used throughout these lists.
 */
package com.eltenor.owner.module.pay.propfee.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.bean.property.RechargeBalance;

import java.util.List;

public class PropFee3BalanceAdapter extends BaseQuickAdapter<RechargeBalance, BaseViewHolder> {

    public PropFee3BalanceAdapter(@Nullable List<RechargeBalance> data) {
        super(R.layout.propfee3_item_balance, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RechargeBalance item) {
        helper.setText(R.id.tv_name, item.getFeeName());
        helper.setText(R.id.tv_balance, AppUtils.formatMoney(item.getBalance(), true));
    }

}
