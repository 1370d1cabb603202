/*
 * Shows each temporary parking charge as plate number, lot name and amount due. The whole row is a
 * debounced child click target handled by the list's item-child listener.
 */
package com.eltenor.owner.module.car.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.car.CarTempChargeRecord;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class CarTempChargeRecordAdapter extends BaseQuickAdapter<CarTempChargeRecord, BaseViewHolder> {

	public CarTempChargeRecordAdapter(List<CarTempChargeRecord> data) {
		super(R.layout.car_item_pay_temp_charge, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, CarTempChargeRecord item) {
		helper.setText(R.id.tv_name, item.getPlateNum());
		// The lot name and amount get fixed labels with no empty check.
		helper.setText(R.id.tv_punit_name, "停车场：" + item.getPunitName());
		helper.setText(R.id.tv_money, "应付费用：" + item.getPayMoneyStr());
		ClickUtils.applyGlobalDebouncing(helper.getView(R.id.item_container));
		helper.addOnClickListener(R.id.item_container);
	}

}
