/*
 * Shows a row of services and keeps track of one selected service. Selection is matched by id
 * rather than by object identity, so a different DtdService instance with the same id still
 * highlights the row. setSelectedService stores the choice and rebinds all rows, and
 * getSelectedPosition maps the choice back to an index in the current data.
 */
package com.eltenor.owner.bundle.dtd.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.meltevel.community.common.util.SizeUtils;

import java.util.List;

public class DtdServiceMenuAdapter extends BaseQuickAdapter<DtdService, BaseViewHolder> {

	/**
	 * Null means nothing is selected. The field is only replaced through setSelectedService and is
	 * not cleared when the data changes.
	 */
	private DtdService selectedService;

	public DtdServiceMenuAdapter(@Nullable List<DtdService> data) {
		super(R.layout.dtd_item_edit_service_menu, data);
	}

	@Override
	protected void convert(BaseViewHolder holder, DtdService item) {
		LinearLayout llContainer = holder.getView(R.id.item_container);
		ClickUtils.debounceClicks(llContainer);
		holder.addOnClickListener(R.id.item_container);
		TextView tvLabel = holder.getView(R.id.tv_label);
		tvLabel.setText(item.getName());
		ImageView ivIcon = holder.getView(R.id.iv_icon);
		Glide.with(mContext)
				.load(item.getImgUrl())
				.N0(new k_2(), new m_2())
				.into(ivIcon);
		tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.item_title));
		LinearLayout llIcon = holder.getView(R.id.ll_icon);
		// Highlight the currently selected service
		if (getSelectedService() != null && item.getId() != null && item.getId().equals(getSelectedService().getId())) {
			llIcon.setBackgroundResource(R.drawable.dtd_item_help_icon_selected);
			tvLabel.setBackgroundResource(R.drawable.dtd_item_help_label_selected);
			tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.white));
		}
		else {
			llIcon.setBackgroundResource(R.drawable.dtd_item_help_icon_normal);
			tvLabel.setBackgroundResource(R.drawable.dtd_item_help_label_normal);
			tvLabel.setTextColor(ContextCompat.getColor(mContext, R.color.item_title));
		}
		// The last item also gets end padding
		if (holder.getLayoutPosition() == getData().size() - 1) {
			llContainer.setPadding(SizeUtils.dp2px(16), 0, SizeUtils.dp2px(16), 0);
		}
		else {
			llContainer.setPadding(SizeUtils.dp2px(16), 0, 0, 0);
		}
	}

	/**
	 * Scans the data in order and returns the first index whose id equals the selected id. It
	 * returns null when nothing is selected or no row matches, for example after the list was
	 * replaced.
	 */
	public Integer getSelectedPosition() {
		if (selectedService == null) {
			return null;
		}
		Integer index = null;
		for (int i = 0; i < getData().size(); i++) {
			DtdService service = getData().get(i);
			if (selectedService != null && service.getId() != null && service.getId().equals(selectedService.getId())) {
				index = i;
				break;
			}
		}
		return index;
	}

	public DtdService getSelectedService() {
		return selectedService;
	}

	public void setSelectedService(DtdService selectedService) {
		this.selectedService = selectedService;
		// A full refresh rebinds both the previously highlighted row and the newly selected one.
		notifyDataSetChanged();
	}

}
