/*
 * Runs when the timer that startOpen starts runs out. It stops the shared dialog's countdown and
 * turns that dialog into a timeout message whose retry and cancel buttons are bound to this
 * listener. It then posts an OpenLadderState event carrying the floor's bleMac. The floor bean,
 * dchName and fnum are kept so that CancelClickListener can show floor info afterwards.
 */
package com.eltenor.owner.module.stairs;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.OpenLadderState;
import com.eltenor.owner.bean.StairsResponseFloorBean;
import com.eltenor.owner.utils.DialogUtil;

import org.greenrobot.eventbus.EventBus;

class OpenTimeoutListener implements TakeStairsPresenter.TimePrFinishListener {
    final TakeStairsPresenter presenter;
    final StairsResponseFloorBean floorBean;
    final String dchName;
    final String fnum;

    OpenTimeoutListener(TakeStairsPresenter presenter, StairsResponseFloorBean floorBean, String dchName, String fnum) {
        this.presenter = presenter;
        this.floorBean = floorBean;
        this.dchName = dchName;
        this.fnum = fnum;
    }

    @Override
    public void onTimeUp() {
        DialogUtil.getInstance().stopCountDown();
        DialogUtil.getInstance().updateLoadingTips("", false, R.mipmap.stairs_open_loading,
                R.mipmap.stairs_failur, "乘梯超时", "主人,不要灰心",
                false, "S后自动关闭", 10, false, new RetryClickListener(this),
                new CancelClickListener(this));
        EventBus.getDefault().post(new OpenLadderState(1, 2, 5, floorBean.getBleMac()));
    }
}
