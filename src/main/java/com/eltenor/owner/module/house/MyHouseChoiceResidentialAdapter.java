/*
 * Binds ResidentialBean items to list rows, showing getPunitName() in id_residential_tv and
 * getAddr() in residential_address_tv.
 */
package com.eltenor.owner.module.house;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.ResidentialBean;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class MyHouseChoiceResidentialAdapter extends BaseQuickAdapter<ResidentialBean, BaseViewHolder> {
    public static String className ="com.eltenor.owner.module.house.MyHouseChoiceResidentialAdapter";

    public MyHouseChoiceResidentialAdapter(int layoutResId, List<ResidentialBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResidentialBean item) {
        // convert runs on every bind, so the pressed effect is applied to item_container again
        // each time a recycled row is reused for another item.
        ClickUtils.applyPressedEffect(helper.getView(R.id.item_container));
        helper.setText(R.id.id_residential_tv, item.getPunitName());
        helper.setText(R.id.residential_address_tv, item.getAddr());
    }
}
