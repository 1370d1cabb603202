/*
 * Handles a tap on the call-elevator button by picking which of the activity's houses to open
 * stairs for. It shows a toast when there are none, opens the only one directly, or shows a bottom
 * menu whose chosen row HouseMenuClickListener maps back to a house.
 */
package com.eltenor.owner.module.stairs;

import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

class HouseChooserClickListener implements View.OnClickListener {
    final TakeStairsActivity activity;

    HouseChooserClickListener(TakeStairsActivity activity) {this.activity = activity;}

    @Override
    public void onClick(View v) {
        if (CollectionUtils.isEmpty(activity.houses)) {
            activity.showToast("您在该小区暂未添加房屋");
            return;
        }
        if (activity.houses.size()>1){
            // Rows are added in the same order as houses, so a row index is also a list index.
            List<String> hhHouses = new ArrayList<>();
            for (PunitHouse h : activity.houses) {
                hhHouses.add(h.getHouseInfo());
            }
            BottomMenu.showStringList( hhHouses, new HouseMenuClickListener(this))
                    .setCancelButton(R.string.close);
        }else {
            activity.presenter2.openStairs(activity.houses.get(0).getBurId());
        }

    }
}
