/*
 * Binds a mixed list of cost-detail entries to two row layouts, where view type 1 is a name and
 * value row and view type 2 is a divider row.
 */
package com.eltenor.owner.module.meterfee.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.meterfee.MeterFeeCostDetailItem;

import java.util.List;

/**
 * 费用详情小类列表适配器
 */
public class MeterFeeCostDetailAdapter extends BaseMultiItemQuickAdapter<MeterFeeCostDetailItem, BaseViewHolder> {

    public MeterFeeCostDetailAdapter(@Nullable List<MeterFeeCostDetailItem> data) {
        super(data);
        addItemType(1, R.layout.meter_fee_item_small_cost);
        addItemType(2, R.layout.meter_fee_item_cost_divider);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeterFeeCostDetailItem item) {
        // Only type 1 rows carry data; divider rows need no binding and are left as their layout
        // was inflated.
        if (helper.getItemViewType() == 1) {
            helper.setText(R.id.tv_title, item.getName());
            helper.setText(R.id.tv_label, item.getValue());

        }
    }
}
