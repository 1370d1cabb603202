/*
 * Binds DtdOrder records as clickable rows with a coloured state label, the service name, the
 * remark and the creation time. The label style, meaning its background, text colour and side dot
 * drawable, is chosen only by whether the order is paid.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.widget.TextDrawableHelper;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class DtdRecordAdapter extends BaseQuickAdapter<DtdOrder, BaseViewHolder> {

    public DtdRecordAdapter(@Nullable List<DtdOrder> data) {
        super(R.layout.dtd_item_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DtdOrder item) {
        ClickUtils.applyPressedEffect(holder.getView(R.id.item_container));
        holder.addOnClickListener(R.id.item_container);

        // Both branches set all three style parts, so a recycled row never mixes the paid and
        // unpaid looks.
        if (item.isPayed()) {
            holder.setBackgroundRes(R.id.tv_state, R.drawable.bg_item_corner_label_poolblue1);
            holder.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.state_label_poolblue_text));
            TextDrawableHelper.setDrawable(holder.getView(R.id.tv_state), R.drawable.circle_item_corner_label_poolblue1);
        } else {
            holder.setBackgroundRes(R.id.tv_state, R.drawable.bg_item_corner_label_yellowish1);
            holder.setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.state_label_yellowish_text));
            TextDrawableHelper.setDrawable(holder.getView(R.id.tv_state), R.drawable.circle_item_corner_label_yellowish1);
        }

        // The state text comes from the order itself, independent of the paid flag that chose the
        // colours.
        holder.setText(R.id.tv_state, item.getOrderStateStr());
        holder.setText(R.id.tv_title, item.getServiceName());
        // A null remark or date string would appear as the text "null" after the prefix.
        holder.setText(R.id.tv_content, "需求信息：" + item.getRemark());
        holder.setText(R.id.tv_time, "下单时间：" + item.getCreateDateStr());
    }

}
