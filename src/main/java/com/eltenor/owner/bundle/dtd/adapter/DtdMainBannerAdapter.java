/*
 * Feeds pages to the banner view. Every page, whatever its view type, is inflated from the same
 * layout and wrapped in a DtdMainBannerViewHolder. Binding then hands the page data, its position
 * and the total page count to that holder's bind method.
 */
package com.eltenor.owner.bundle.dtd.adapter;

import android.view.View;

import com.eltenor.owner.base.bean.entity.dtd.DtdMainBannerData;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.widget.DtdMainBannerViewHolder;
import com.zhpan.bannerview.BaseBannerAdapter;

public class DtdMainBannerAdapter extends BaseBannerAdapter<DtdMainBannerData, DtdMainBannerViewHolder> {

	@Override
	public int getLayoutId(int viewType) {
		return R.layout.dtd_main_banner;
	}

	// Creates the view holder for an inflated banner page
	@Override
	public DtdMainBannerViewHolder createViewHolder(View itemView, int viewType) {
		return new DtdMainBannerViewHolder(itemView);
	}

	@Override
	protected void onBind(DtdMainBannerViewHolder viewHolder, DtdMainBannerData data, int position, int pageSize) {
		viewHolder.bind(data, position, pageSize);
	}

}
