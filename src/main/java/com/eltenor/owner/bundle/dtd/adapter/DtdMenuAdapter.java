/*
 * Renders the main screen's door-to-door service entries. Each entry shows the service name and an
 * icon that Glide loads from the service's image URL. A tap on the container is debounced and
 * reported through the adapter's child-click listener.
 */
package com.eltenor.owner.bundle.dtd.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.k_2;
import com.bumptech.glide.load.resource.bitmap.m_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.bean.entity.dtd.DtdService;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class DtdMenuAdapter extends BaseQuickAdapter<DtdService, BaseViewHolder> {

	public DtdMenuAdapter(@Nullable List<DtdService> data) {
		super(R.layout.dtd_item_main_menu, data);
	}

	@Override
	protected void convert(BaseViewHolder holder, DtdService item) {
		ClickUtils.debounceClicks(holder.getView(R.id.item_container));
		holder.addOnClickListener(R.id.item_container);
		TextView tvLabel = holder.getView(R.id.tv_label);
		tvLabel.setText(item.getName());
		ImageView ivIcon = holder.getView(R.id.iv_menu);
		Glide.with(mContext)
				.load(item.getImgUrl())
				.N0(new k_2(), new m_2())
				.into(ivIcon);
		// The label colour is set on every bind, so a recycled row never keeps a colour set by an
		// earlier item.
		tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.item_title));
	}

}
