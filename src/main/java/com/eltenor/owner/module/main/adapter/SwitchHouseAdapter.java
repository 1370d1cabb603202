/*
 * Binds each PunitHouse to a row showing its unit name and house info.
 */
package com.eltenor.owner.module.main.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

/**
 * 切换房屋页面适配器
 *
 */

public class SwitchHouseAdapter extends BaseQuickAdapter<PunitHouse, BaseViewHolder> {

    public SwitchHouseAdapter(@Nullable List<PunitHouse> data) {
        super(R.layout.main_item_switch_house, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final PunitHouse item) {
        ClickUtils.applyClickEffect(holder.getView(R.id.item_container));
       holder.setText(R.id.tv_punit_name,item.getPunitName());
        holder.setText(R.id.tv_house_info,item.getHouseInfo());
        // Registering the container lets row taps reach SwitchHouseActivity's child-click
        // listener, which selects the tapped house.
        holder.addOnClickListener(R.id.item_container);
    }

}
