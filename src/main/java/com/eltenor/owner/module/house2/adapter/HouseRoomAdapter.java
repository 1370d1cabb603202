/*
 * Binds a PunitHouse to a house_item_room row: the house and unit names, the house password line,
 * the public-area and unit-door call numbers, and the member count. Member management, the
 * password area and delete report clicks to the child-click listener.
 */
package com.eltenor.owner.module.house2.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.util.CommonUtils;
import com.meltevel.community.common.util.ClickUtils;

import java.util.List;

public class HouseRoomAdapter extends BaseQuickAdapter<PunitHouse, BaseViewHolder> {

    public HouseRoomAdapter(@Nullable List<PunitHouse> data) {
        super(R.layout.house_item_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PunitHouse item) {
        helper.setText(R.id.tv_room_name, item.getHouseInfo());
        // The password area shows only when the house code is turned on. Its icon also needs the
        // user to be master, so a non-master sees the password but not the icon.
        helper.setGone(R.id.ll_house_pd, item.isOpenHouseCode());
        helper.setGone(R.id.iv_house_pd, item.isOpenHouseCode() && item.isMaster());
        helper.setText(R.id.tv_punit_name, item.getPunitName());
        // With the house code on, an empty code shows a "not set" text. With it off, the text is
        // cleared, so a recycled row keeps no old value.
        if (item.isOpenHouseCode()) {
            if (!CommonUtils.isEmpty(item.getHouseCode())) {
                helper.setText(R.id.tv_house_pd, "家庭密码：" + item.getHouseCode());
            } else {
                helper.setText(R.id.tv_house_pd, "家庭密码：未设置");
            }
        } else {
            helper.setText(R.id.tv_house_pd, "");
        }
        // An empty call number shows a fixed "none" text in place of the number.
        if (!CommonUtils.isEmpty(item.getPublicCode())) {
            helper.setText(R.id.tv_public_code, "公共区域呼叫号：" + item.getPublicCode());
        } else {
            helper.setText(R.id.tv_public_code, "公共区域呼叫号：无");
        }
        if (!CommonUtils.isEmpty(item.getBurCode())) {
            helper.setText(R.id.tv_bur_code, "单元门呼叫号：" + item.getBurCode());
        } else {
            helper.setText(R.id.tv_bur_code, "单元门呼叫号：无");
        }
        // The count is shown with a suffix for people, for example 3 becomes "3人".
        helper.setText(R.id.tv_member_count, item.getNum() + "人");
        ClickUtils.applyClickEffect(helper.getView(R.id.tv_member_manage));
        ClickUtils.applyClickEffect(helper.getView(R.id.iv_delete));
        helper.addOnClickListener(R.id.tv_member_manage);
        helper.addOnClickListener(R.id.ll_house_pd);
        helper.addOnClickListener(R.id.iv_delete);
    }
}
