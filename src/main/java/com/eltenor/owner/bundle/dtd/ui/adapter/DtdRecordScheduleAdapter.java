/*
 * Draws work-order process steps as a vertical timeline. Connector lines and the dot image depend
 * on the row's position in the list, and each step shows its node name, time and content. A step
 * with pictures shows a thumbnail of the first one and a count; taps on that block go to the
 * child-click listener.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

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
        ClickUtils.applyPressedEffect(holder.getView(R.id.ll_image));

        // With setGone meaning "visible when true", the start line shows on every row but the
        // first and the end line on every row but the last, so a single-item list shows neither.
        holder.setGone(R.id.v_start_line, holder.getLayoutPosition() > 0);
        holder.setGone(R.id.v_end_line, holder.getLayoutPosition() < (getItemCount() - 1));
        // Only the first row gets the current-step dot; the last and middle rows share the normal
        // dot.
        if (holder.getLayoutPosition() == 0) {
            holder.setImageResource(R.id.iv_circle, R.drawable.dtd_circle_record_schedule_current);
        } else if (holder.getLayoutPosition() == getItemCount() - 1) {
            holder.setImageResource(R.id.iv_circle, R.drawable.dtd_circle_record_schedule_normal);
        } else {
            holder.setImageResource(R.id.iv_circle, R.drawable.dtd_circle_record_schedule_normal);
        }

        holder.setText(R.id.tv_state, item.getNodeNameStr());
        holder.setText(R.id.tv_time, item.getTimeStr());
        holder.setText(R.id.tv_remark, item.getContentStr());
        // The image block is shown only when the list has pictures; for example, three pictures
        // give 共3张，点击可查看, with the first one loaded as the thumbnail.
        if (CollectionUtils.isNotEmpty(item.getPicList())) {
            holder.setGone(R.id.ll_image, true);
            holder.setText(R.id.tv_image_count, String.format("共%d张，点击可查看", item.getPicList().size()));
            Glide.with(mContext).load(item.getPicList().get(0)).centerCrop().placeholder(R.mipmap.ic_image_empty).into((ImageView) holder.getView(R.id.iv_image));
        } else {
            holder.setGone(R.id.ll_image, false);
        }

        // Registered even when the block is hidden, since a gone view receives no taps.
        holder.addOnClickListener(R.id.ll_image);
    }

}
