/*
 * Binds each RoomBean's name into id_name_tv of a layout the caller supplies. className holds this
 * class's fully qualified name.
 */
package com.eltenor.owner.module.house.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.house.RoomBean;

import java.util.List;

public class MyHouseChoiceRoomAdapter extends BaseQuickAdapter<RoomBean, BaseViewHolder> {
    public static String className = MyHouseChoiceRoomAdapter.class.getName();

    public MyHouseChoiceRoomAdapter(int layoutResId, List<RoomBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomBean item) {
        helper.setText(R.id.id_name_tv, item.getBurName());
    }
}
