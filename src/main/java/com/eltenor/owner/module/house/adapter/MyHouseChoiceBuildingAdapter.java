/*
 * Binds each BuildingBean's name into id_name_tv of a layout the caller supplies. className holds
 * this class's fully qualified name.
 */
package com.eltenor.owner.module.house.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.house.BuildingBean;

import java.util.List;

public class MyHouseChoiceBuildingAdapter extends BaseQuickAdapter<BuildingBean, BaseViewHolder> {
    public static String className = MyHouseChoiceBuildingAdapter.class.getName();

    public MyHouseChoiceBuildingAdapter(int layoutResId, List<BuildingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingBean item) {
        helper.setText(R.id.id_name_tv, item.getBuName());
    }
}
