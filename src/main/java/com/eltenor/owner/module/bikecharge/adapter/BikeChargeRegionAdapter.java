/*
 * Binds each charging-region entry to a list row showing its name, free ports, device count and
 * address. The whole row container is registered as a child click, so the host's child-click
 * listener handles a tap anywhere on the row.
 */
package com.eltenor.owner.module.bikecharge.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeRegion;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class BikeChargeRegionAdapter extends BaseQuickAdapter<BikeChargeRegion, BaseViewHolder> {

    public BikeChargeRegionAdapter(@Nullable List<BikeChargeRegion> data) {
        super(R.layout.bike_charge_item_region, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BikeChargeRegion item) {
        ClickUtils.applyPressedEffect(helper.getView(R.id.item_container));
        helper.addOnClickListener(R.id.item_container);

        helper.setText(R.id.tv_name, item.getName());
        // A null count falls back to 0, giving 可用端口：0个, and five free ports give 可用端口：5个.
        helper.setText(R.id.tv_port, "可用端口：" + (item.getAbleLotNum() != null ? item.getAbleLotNum() + "个" : 0 + "个"));
        helper.setText(R.id.tv_device_count, item.getDeviceNum() != null ? item.getDeviceNum() + "个" : 0 + "个");
        helper.setText(R.id.tv_address, "地址：" + item.getAddr());
    }
}
