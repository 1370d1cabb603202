/*
 * Binds a list of Entrance items to rows of the layout passed to the constructor, writing each
 * item's getBueName() value into the id_name_tv text view whenever a row is bound.
 */
package com.eltenor.owner.module.house;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.house.Entrance;

import java.util.List;

public class MyHouseChoiceEntranceAdapter extends BaseQuickAdapter<Entrance, BaseViewHolder> {
    public static String className ="com.eltenor.owner.module.house.MyHouseChoiceEntranceAdapter";
    public MyHouseChoiceEntranceAdapter(int layoutResId, List<Entrance> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Entrance item) {
        helper.setText(R.id.id_name_tv, item.getBueName());
    }
}
