/*
 * Renders service sites as clickable rows with the site name, its opening hours joined with "~",
 * and its address. Clicks on the item container go to the adapter's child-click listener.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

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
        ClickUtils.applyPressedEffect(holder.getView(R.id.item_container));
        holder.addOnClickListener(R.id.item_container);

        holder.setText(R.id.tv_name, item.getName());
        // With a start time of 08:00 and an end time of 20:00, the row shows 营业时间：08:00~20:00.
        holder.setText(R.id.tv_service_time, "营业时间：" + item.getStartTime() + "~" + item.getEndTime());
        holder.setText(R.id.tv_address, "地址：" + item.getAddress());
    }

}
