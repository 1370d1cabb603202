/*
 * Binds service rules as clickable rows, each showing the rule's weight as its name and a
 * formatted unit price. Clicks on the item container go to the adapter's child-click listener.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceRule;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class DtdServiceRuleAdapter extends BaseQuickAdapter<DtdServiceRule, BaseViewHolder> {

    public DtdServiceRuleAdapter(@Nullable List<DtdServiceRule> data) {
        super(R.layout.dtd_item_edit_service_rule, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DtdServiceRule item) {
        ClickUtils.applyPressedEffect(holder.getView(R.id.item_container));
        holder.addOnClickListener(R.id.item_container);

        holder.setText(R.id.tv_name, item.getWeight());
        // A rule without a unit price shows the label alone.
        holder.setText(R.id.tv_price, "单价：" + (item.getUnitPrice() == null ? "" : AppUtils.formatMoney(item.getUnitPrice().doubleValue(), true)));
    }

}
