/*
 * Lists service sites or stores with their name, opening hours and address. Taps on the container
 * are debounced and reported through the child-click listener.
 */
package com.eltenor.owner.bundle.dtd.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.bean.entity.dtd.DtdServiceSite;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class DtdSiteStoreAdapter extends BaseQuickAdapter<DtdServiceSite, BaseViewHolder> {

	public DtdSiteStoreAdapter(@Nullable List<DtdServiceSite> data) {
		super(R.layout.dtd_item_edit_site_store, data);
	}

	@Override
	protected void convert(BaseViewHolder holder, DtdServiceSite item) {
		ClickUtils.debounceClicks(holder.getView(R.id.item_container));
		holder.addOnClickListener(R.id.item_container);
		holder.setText(R.id.tv_name, item.getName());
		// A site open from 08:00 to 20:00 reads 营业时间：08:00~20:00. A null time appears as the text
		// null, because of Java string concatenation.
		holder.setText(R.id.tv_service_time, "营业时间：" + item.getStartTime() + "~" + item.getEndTime());
		holder.setText(R.id.tv_address, "地址：" + item.getAddress());
	}

}
