/*
 * Shows a list of houses, one row per House, with its hinfo value as the name and its address
 * beneath. Taps on a row's container are debounced and then passed to the adapter's child-click
 * listener, so the host screen decides what a chosen house does.
 */
package com.eltenor.owner.bundle.dtd.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.bean.entity.house.House;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class DtdHouseAddressAdapter extends BaseQuickAdapter<House, BaseViewHolder> {

	public DtdHouseAddressAdapter(@Nullable List<House> data) {
		super(R.layout.dtd_item_edit_house_address, data);
	}

	@Override
	protected void convert(BaseViewHolder holder, House item) {
		ClickUtils.debounceClicks(holder.getView(R.id.item_container));
		holder.addOnClickListener(R.id.item_container);

		holder.setText(R.id.tv_name, item.getHinfo());
		holder.setText(R.id.tv_address, item.getAddr());
	}

}
