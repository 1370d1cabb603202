/*
 * Applies a house code changed in HouseCodeDialog to the given house and tells other screens to
 * refresh. It posts a MineEvent and then a HOUSE_LIST_REFRESH event on the default EventBus.
 */
package com.eltenor.owner.module.house2.activity;

import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.event.mine.MineEvent;
import com.eltenor.owner.module.house.dialog.HouseCodeDialog;

import org.greenrobot.eventbus.EventBus;

class HouseCodeChangedCallback implements HouseCodeDialog.OnHouseCodeChangedCallback {
    final HouseCodeClickListener listener;

    HouseCodeChangedCallback(HouseCodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onHouseCodeChanged(PunitHouse punitHouse, String houseCode) {
        // A null house means nothing to update, so neither event is posted.
        if (punitHouse == null) {
            return;
        }
        punitHouse.setHouseCode(houseCode);
        EventBus.getDefault().post(new MineEvent());
        //刷新列表数据
        EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_LIST_REFRESH));
    }
}
