/*
 * Receives a new house code from HouseCodeDialog and applies it the same way the card's
 * activity-result path does. The code is written into the card fragment's house, and when the host
 * is House2MainActivity, the card position and code go to updateHouseCode. The fragment is reached
 * through the set-code listener and its dialog binder.
 */
package com.eltenor.owner.module.house2.fragment;

import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.module.house.dialog.HouseCodeDialog;
import com.eltenor.owner.module.house2.activity.House2MainActivity;

class HouseCodeChangedCallback implements HouseCodeDialog.OnHouseCodeChangedCallback {
    final SetCodeClickListener listener;

    HouseCodeChangedCallback(final SetCodeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onHouseCodeChanged(PunitHouse house, String code) {
        // The fragment's own house is the one updated, and nothing changes if the card has no
        // house.
        if (null == listener.binder.fragment.mPunitHouse) {
            return;
        }
        listener.binder.fragment.mPunitHouse.setHouseCode(code);
        // Only House2MainActivity is told about the change; in any other host, just the card's
        // house holds the new code.
        if (listener.binder.fragment.getActivity() instanceof House2MainActivity) {
            ((House2MainActivity) listener.binder.fragment.getActivity()).updateHouseCode(listener.binder.fragment.mPosition, code);
        }
    }
}
