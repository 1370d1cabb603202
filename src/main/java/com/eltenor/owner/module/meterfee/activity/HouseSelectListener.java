/*
 * Shows a bottom menu with a close button that lists each loaded house's description. A pick is
 * handled by HouseMenuItemListener, which reaches the activity through this listener's field.
 */
package com.eltenor.owner.module.meterfee.activity;

import android.view.View;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

class HouseSelectListener implements View.OnClickListener {
    final MeterFeeMainActivity activity;

    HouseSelectListener(final MeterFeeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the house list is empty or not loaded yet, a toast is shown instead of an empty
        // menu.
        if (CollectionUtils.isEmpty(activity.houses)) {
            activity.showToast("当前未查询到房屋信息");
            return;
        }

        // The entries keep the order of activity.houses, so the clicked index points back to the
        // same house.
        List<String> houseInfoList = new ArrayList<>();
        for (PunitHouse house : activity.houses) {
            houseInfoList.add(house.getHouseInfo());
        }

        BottomMenu.show(houseInfoList.toArray(new String[0]), new HouseMenuItemListener(this)).setCancelButton(R.string.close);
    }
}
