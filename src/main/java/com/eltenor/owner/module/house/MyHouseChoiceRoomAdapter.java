/*
 * Binds RoomBean items to rows of the layout passed to the constructor, setting id_name_tv to each
 * item's getBurName() value whenever a row is bound.
 */
package com.eltenor.owner.module.house;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.RoomBean;

import java.util.List;

public class MyHouseChoiceRoomAdapter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {
    public static String className ="com.eltenor.owner.module.house.MyHouseChoiceRoomAdapter";
    public MyHouseChoiceRoomAdapter(int layoutResId, List<RoomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomBean item) {
        helper.setText(R.id.id_name_tv, item.getBurName());
    }
}
