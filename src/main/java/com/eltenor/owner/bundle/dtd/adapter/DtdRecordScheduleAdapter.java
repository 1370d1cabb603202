/*
 * Draws an order's progress as a timeline with one WorkOrderProcess per node, showing the node
 * name, time and content, plus an optional picture preview. Connector visibility and the circle
 * icon depend on the row's layout position compared with getItemCount. As a result, row 0 is
 * marked as the current step and the last row has no trailing connector.
 */
package com.eltenor.owner.bundle.dtd.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderProcess;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.List;

public class DtdRecordScheduleAdapter extends BaseQuickAdapter<WorkOrderProcess, BaseViewHolder> {

	public DtdRecordScheduleAdapter(@Nullable List<WorkOrderProcess> data) {
		super(R.layout.dtd_item_record_schedule, data);
	}

	@Override
	protected void convert(BaseViewHolder holder, WorkOrderProcess item) {
		ClickUtils.debounceClicks(holder.getView(R.id.ll_image));
		// Timeline connectors: no line above the first node, none below the last
		holder.setGone(R.id.v_start_line, holder.getLayoutPosition() > 0);
		holder.setGone(R.id.v_end_line, holder.getLayoutPosition() < getItemCount() - 1);
		// Only position 0 gets the current-step circle. The last-row branch and the middle branch
		// both set the normal circle.
		if (holder.getLayoutPosition() == 0) {
			holder.setImageResource(R.id.iv_circle, R.drawable.dtd_circle_record_schedule_current);
		}
		else if (holder.getLayoutPosition() == getItemCount() - 1) {
			holder.setImageResource(R.id.iv_circle, R.drawable.dtd_circle_record_schedule_normal);
		}
		else {
			holder.setImageResource(R.id.iv_circle, R.drawable.dtd_circle_record_schedule_normal);
		}
		holder.setText(R.id.tv_state, item.getNodeNameStr());
		holder.setText(R.id.tv_time, item.getTimeStr());
		holder.setText(R.id.tv_remark, item.getContentStr());
		if (CollectionUtils.isNotEmpty(item.getPicList())) {
			int listSize = item.getPicList().size();
			holder.setGone(R.id.ll_image, true);
			// With three pictures the caption reads 共3张，点击可查看, and only the first picture is
			// loaded into the thumbnail.
			holder.setText(R.id.tv_image_count, String.format("共%d张，点击可查看", listSize));
			Glide.with(mContext).load(item.getPicList().get(0)).h().w0(R.mipmap.ic_image_empty).into((ImageView) holder.getView(R.id.iv_image));
		}
		else {
			holder.setGone(R.id.ll_image, false);
		}
		// The listener is registered on every row, but a GONE picture block cannot be tapped, so
		// clicks only arrive from rows that have pictures.
		holder.addOnClickListener(R.id.ll_image);
	}


}
