/*
 * Shows one PunitHouse per row: room info, unit name, household code, public-area and
 * building-door call numbers, and member count. Each empty value gets a placeholder. The
 * member-manage button, the household-code area and the delete icon are child click targets.
 */
package com.eltenor.owner.module.house.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class HouseRoomAdapter extends BaseQuickAdapter<PunitHouse, BaseViewHolder> {

    public HouseRoomAdapter(@Nullable List<PunitHouse> data) {
        super(R.layout.house_item_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PunitHouse item) {
        helper.setText(R.id.tv_room_name, item.getHouseInfo());
        // The household-code area is shown only when the house code is open. Its icon also needs
        // the user to be master; e.g. open and not master shows the area without the icon.
        helper.setGone(R.id.ll_house_pd, item.isOpenHouseCode());
        helper.setGone(R.id.iv_house_pd,item.isOpenHouseCode()&& item.isMaster());
        helper.setText(R.id.tv_punit_name, item.getPunitName());
        // Open but empty codes show the "not set" placeholder; when the code is closed the text is
        // blanked.
        if (item.isOpenHouseCode()) {
            if (!DateUtils.isEmpty(item.getHouseCode())) {
                helper.setText(R.id.tv_house_pd, "家庭密码：" + item.getHouseCode());
            } else {
                helper.setText(R.id.tv_house_pd, "家庭密码：" + "未设置" );
            }
        } else {
            helper.setText(R.id.tv_house_pd, "");
        }

        // DateUtils.isEmpty is used here as the empty check for code strings; an empty call number
        // shows the "none" placeholder.
        if (!DateUtils.isEmpty(item.getPublicCode())) {
            helper.setText(R.id.tv_public_code, "公共区域呼叫号：" + item.getPublicCode());
        } else {
            helper.setText(R.id.tv_public_code, "公共区域呼叫号：" + "无" );
        }

        if (!DateUtils.isEmpty(item.getBurCode())) {
            helper.setText(R.id.tv_bur_code, "单元门呼叫号：" + item.getBurCode());
        } else {
            helper.setText(R.id.tv_bur_code, "单元门呼叫号：" + "无" );
        }

        // The member count is shown with a person suffix; e.g. 3 becomes "3人".
        helper.setText(R.id.tv_member_count, item.getNum() + "人");

        ClickUtils.applyPressedEffect(helper.getView(R.id.tv_member_manage));
        ClickUtils.applyPressedEffect(helper.getView(R.id.iv_delete));

        helper.addOnClickListener(R.id.tv_member_manage);
        helper.addOnClickListener(R.id.ll_house_pd);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
