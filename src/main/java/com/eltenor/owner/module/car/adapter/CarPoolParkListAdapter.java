/*
 * Shows each parking space of a pool by name and validity period. The row container gets
 * single-view debouncing and is registered for item-child clicks.
 */
package com.eltenor.owner.module.car.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.carpool.CarPoolPark;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringHelper;

import java.util.List;

//车位
public class CarPoolParkListAdapter extends BaseQuickAdapter<CarPoolPark, BaseViewHolder> {

	public CarPoolParkListAdapter(@Nullable List<CarPoolPark> data) {
		super(R.layout.car_pool_item_park, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, CarPoolPark item) {
		helper.setText(R.id.tv_name, item.getParkName());
		// An empty time string sets the field to "" instead of a bare 有效期： label, which also wipes
		// text left from a recycled row.
		if(StringHelper.isEmpty(item.getTimeStr())){
			helper.setText(R.id.tv_time, "");
		}else{
			helper.setText(R.id.tv_time, "有效期："+item.getTimeStr());
		}
		ClickUtils.applySingleDebouncing(helper.getView(R.id.ll_container));
		helper.addOnClickListener(R.id.ll_container);
	}
}
