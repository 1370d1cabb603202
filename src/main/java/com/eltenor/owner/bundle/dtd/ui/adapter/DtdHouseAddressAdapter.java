/*
 * Renders each House as a clickable row showing its hinfo text as the name and its address below.
 * Clicks go to the adapter's child-click listener through the row container.
 */
package com.eltenor.owner.bundle.dtd.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.base.architecture.bean.House;
import com.eltenor.owner.bundle.dtd.R;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class DtdHouseAddressAdapter extends BaseQuickAdapter<House, BaseViewHolder> {

    public DtdHouseAddressAdapter(@Nullable List<House> data) {
        super(R.layout.dtd_item_edit_house_address, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, House item) {
        ClickUtils.applyPressedEffect(holder.getView(R.id.item_container));
        holder.addOnClickListener(R.id.item_container);

        // The texts are taken straight from the bean, with no formatting or null handling here.
        holder.setText(R.id.tv_name, item.getHinfo());
        holder.setText(R.id.tv_address, item.getAddr());
    }

}
