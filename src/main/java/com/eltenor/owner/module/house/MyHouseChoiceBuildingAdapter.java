/*
 * Binds a list of BuildingBean items to rows of the layout passed to the constructor, writing each
 * item's getBuName() value into the id_name_tv text view whenever a row is bound.
 */
package com.eltenor.owner.module.house;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.BuildingBean;

import java.util.List;

public class MyHouseChoiceBuildingAdapter extends BaseQuickAdapter<BuildingBean, BaseViewHolder> {
    public static String className ="com.eltenor.owner.module.house.MyHouseChoiceBuildingAdapter";
    public MyHouseChoiceBuildingAdapter(int layoutResId, List<BuildingBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingBean item) {
        helper.setText(R.id.id_name_tv, item.getBuName());
    }
}
