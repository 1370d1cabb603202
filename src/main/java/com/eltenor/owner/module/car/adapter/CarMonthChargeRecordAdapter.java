/*
 * Fills each monthly-charge row with plate number, card type, parking lot name and end date. It
 * registers the whole row container as a child click target, so the list's item-child click
 * listener receives the taps.
 */
package com.eltenor.owner.module.car.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.bean.car.CarMonthChargeRecord;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class CarMonthChargeRecordAdapter extends BaseQuickAdapter<CarMonthChargeRecord, BaseViewHolder> {

	public CarMonthChargeRecordAdapter(List<CarMonthChargeRecord> data) {
		super(R.layout.car_item_pay_month_charge, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, CarMonthChargeRecord item) {
		helper.setText(R.id.tv_name, item.getPlateNum());
		helper.setText(R.id.tv_type, item.getCardTypeName());
		// An empty unit name shows the label with the fixed placeholder 无 rather than a bare
		// label.
		if (StringUtils2.isEmpty(item.getUnitName())) {
			helper.setText(R.id.tv_punit_name, "停车场：无");
		} else {
			helper.setText(R.id.tv_punit_name, "停车场：" + item.getUnitName());
		}
		helper.setText(R.id.tv_time, item.getEndDateStr());
		// Debouncing is applied to the same container that is registered for child clicks below.
		ClickUtils.applyGlobalDebouncing(helper.getView(R.id.item_container));
		helper.addOnClickListener(R.id.item_container);
	}

}
