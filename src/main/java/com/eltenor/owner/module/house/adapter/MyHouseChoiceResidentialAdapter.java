/*
 * Binds each ResidentialBean's name and address into a layout the caller supplies, with a pressed
 * effect on the row container. className holds this class's fully qualified name.
 */
package com.eltenor.owner.module.house.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.house.ResidentialBean;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class MyHouseChoiceResidentialAdapter extends BaseQuickAdapter<ResidentialBean, BaseViewHolder> {
    public static String className = MyHouseChoiceResidentialAdapter.class.getName();

    public MyHouseChoiceResidentialAdapter(int layoutResId, List<ResidentialBean> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, ResidentialBean item) {
        // The pressed effect goes on item_container, so the caller's layout must contain that view
        // along with both text views.
        ClickUtils.applyPressedEffect(helper.getView(R.id.item_container));
        helper.setText(R.id.id_residential_tv, item.getPunitName());
        helper.setText(R.id.residential_address_tv, item.getAddr());
    }
}
