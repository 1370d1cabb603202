/*
 * Binds each charging-device entry to a list row, filling in its name, charge area, address and a
 * count. The scan button is registered as a child click, so the host's child-click listener
 * receives taps on it.
 */
package com.eltenor.owner.module.bikecharge.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeDevice;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class BikeChargeDeviceAdapter extends BaseQuickAdapter<BikeChargeDevice, BaseViewHolder> {

    public BikeChargeDeviceAdapter(@Nullable List<BikeChargeDevice> data) {
        super(R.layout.bike_charge_item_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BikeChargeDevice item) {
        ClickUtils.applyPressedEffect(helper.getView(R.id.tv_scan));
        helper.addOnClickListener(R.id.tv_scan);

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_cs_name, "充电区：" + item.getCsName());
        helper.setText(R.id.tv_address, "地址：" + item.getAddr());
        // A null count shows as 0个 rather than null个, and a count of 3 shows as 3个.
        helper.setText(R.id.tv_device_count, item.getFnum() != null ? item.getFnum() + "个" : 0 + "个");

    }
}
