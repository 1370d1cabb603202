/*
 * Lists pricing rules. Each row shows the weight text as its name and the unit price formatted by
 * MoneyFormatter after the 单价： prefix. Taps are debounced and passed to the child-click listener.
 */
package com.eltenor.owner.bundle.dtd.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.architecture.utils.MoneyFormatter;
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
		ClickUtils.debounceClicks(holder.getView(R.id.item_container));
		holder.addOnClickListener(R.id.item_container);
		holder.setText(R.id.tv_name, item.getWeight());
		// The unit price must be non-null, because doubleValue is called on it directly.
		holder.setText(R.id.tv_price, "单价：" + MoneyFormatter.format(item.getUnitPrice().doubleValue(), true));
	}

}
