/*
 * Binds each Entrance's name into id_name_tv of a layout the caller supplies. className holds this
 * class's fully qualified name.
 */
package com.eltenor.owner.module.house.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.house.Entrance;

import java.util.List;

public class MyHouseChoiceEntranceAdapter extends BaseQuickAdapter<Entrance, BaseViewHolder> {
    public static String className = MyHouseChoiceEntranceAdapter.class.getName();

    public MyHouseChoiceEntranceAdapter(int layoutResId, List<Entrance> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Entrance item) {
        helper.setText(R.id.id_name_tv, item.getBueName());
    }
}
