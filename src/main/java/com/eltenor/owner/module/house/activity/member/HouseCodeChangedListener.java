/*
 * Receives the house code chosen in HouseCodeDialog, stores it on the given house and posts two
 * events so that subscribers can refresh. A null house is ignored and nothing is posted.
 */
package com.eltenor.owner.module.house.activity.member;

import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.house.widget.HouseCodeDialog;

import events.CmuSwitchedEvent;

import org.greenrobot.eventbus.EventBus;

class HouseCodeChangedListener implements HouseCodeDialog.OnHouseCodeChangedCallback {
    final HouseCodeClickListener clickListener;

    HouseCodeChangedListener(HouseCodeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onHouseCodeChanged(PunitHouse house, String code) {
        if (house == null) {
            return;
        }
        // The code is written onto the house before the events go out, so a subscriber reading
        // that object sees the new value.
        house.setHouseCode(code);
        EventBus.f().q(new CmuSwitchedEvent());
        EventBus.f().q(new BaseEvent(BaseEventType.HOUSE_LIST_REFRESH));
    }
}
