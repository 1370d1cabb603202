/*
 * Renders each scheme detail of a deduction record as one fixed-layout row with its remark, unit
 * rate, metered amount and formatted deducted money.
 */
package com.eltenor.owner.module.meterfee.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.utils.MoneyFormatter;
import com.eltenor.owner.base.bean.entity.meterfee.MeterFeeDeductionRecord;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

public class MeterFeeSchemaDetailAdapter extends BaseQuickAdapter<MeterFeeDeductionRecord.SchemeDetail, BaseViewHolder> {

    public MeterFeeSchemaDetailAdapter(@Nullable List<MeterFeeDeductionRecord.SchemeDetail> data) {
        super(R.layout.meter_fee_item_schema_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterFeeDeductionRecord.SchemeDetail item) {
        // A remark that StringUtils2.isEmpty rejects is shown as "-", so the title is never blank.
        helper.setText(R.id.tv_title, !StringUtils2.isEmpty(item.getRemark()) ? item.getRemark() : "-");
        helper.setText(R.id.tv_rate, "单价（元）：" + item.getRate());
        helper.setText(R.id.tv_amount, "用量：" + item.getMeterAmount());
        // getDeductedMoney must be non-null, because doubleValue is called on it before
        // MoneyFormatter.format receives the number.
        helper.setText(R.id.tv_money, "扣费金额（元）：" + MoneyFormatter.format(item.getDeductedMoney().doubleValue(), true));
    }
}
