/*
 * Lists the user's door-to-door orders. Each row shows an icon chosen by service type, the state
 * text coloured by order state, the service name, an optional remark, a pickup count for express
 * and take-away orders, and the creation time. The raw service and state codes go through their
 * obtain methods first, and the two private helpers map the resulting enum values to resources.
 */
package com.eltenor.owner.bundle.dtd.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.architecture.utils.ViewUtils;
import com.eltenor.owner.base.bean.em.dtd.DtdOrderState;
import com.eltenor.owner.base.bean.em.dtd.DtdServiceType;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

public class DtdRecordAdapter extends BaseQuickAdapter<DtdOrder, BaseViewHolder> {

	public DtdRecordAdapter(@Nullable List<DtdOrder> data) {
		super(R.layout.dtd_item_record, data);
	}

	@Override
	protected void convert(BaseViewHolder holder, DtdOrder item) {
		ClickUtils.debounceClicks(holder.getView(R.id.item_container));
		holder.addOnClickListener(R.id.item_container);
		ViewUtils.setup(holder.getView(R.id.item_container));

		DtdServiceType serviceType = DtdServiceType.obtain(item.getServiceType());
		holder.setImageResource(R.id.iv_icon, getServiceIcon(serviceType));
		holder.setText(R.id.tv_state, item.getNewOrderStateStr());
		DtdOrderState orderState = DtdOrderState.obtain(item.getOrderState());
		holder.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, getStateColor(orderState)));
		holder.setText(R.id.tv_title, item.getServiceName());
		// The remark line is shown and filled only when the remark is non-empty. Otherwise setGone
		// with false sets the view to GONE, so it takes no space in the row.
		if (!StringUtils2.isEmpty(item.getRemark())) {
			holder.setGone(R.id.tv_remark, true);
			holder.setText(R.id.tv_remark, "备注信息：" + (StringUtils2.isEmpty(item.getRemark()) ? "无" : item.getRemark()));
		}
		else {
			holder.setGone(R.id.tv_remark, false);
		}
		// Only express and take-away orders show a pickup count
		if (serviceType == DtdServiceType.Express || serviceType == DtdServiceType.TakeAway) {
			holder.setGone(R.id.tv_count, true);
			// For example, an express order with num 3 reads 取货数量：3件.
			holder.setText(R.id.tv_count, "取货数量：" + item.getNum() + "件");
		}
		else {
			holder.setGone(R.id.tv_count, false);
		}
		holder.setText(R.id.tv_time, "下单：" + item.getCreateDateStr());
	}

	/**
	 * Any type other than Express, TakeAway or Shopping falls back to the help icon, including a
	 * null result from obtain.
	 */
	private int getServiceIcon(DtdServiceType serviceType) {
		if (serviceType == DtdServiceType.Express) {
			return R.mipmap.dtd_main_menu_express;
		}
		else if (serviceType == DtdServiceType.TakeAway) {
			return R.mipmap.dtd_main_menu_take_away;
		}
		else if (serviceType == DtdServiceType.Shopping) {
			return R.mipmap.dtd_main_menu_shopping;
		}
		return R.mipmap.dtd_main_menu_help;
	}

	/**
	 * A null state gets the neutral label colour. UnPaid is yellowish, Finished and Closed share
	 * the neutral colour, and every other state is pool blue.
	 */
	private int getStateColor(DtdOrderState state) {
		if (state == null) {
			return R.color.item_label;
		}
		if (state == DtdOrderState.UnPaid) {
			return R.color.state_label_yellowish_text;
		}
		if (state == DtdOrderState.Finished || state == DtdOrderState.Closed) {
			return R.color.item_label;
		}
		return R.color.state_label_poolblue_text;
	}

}
