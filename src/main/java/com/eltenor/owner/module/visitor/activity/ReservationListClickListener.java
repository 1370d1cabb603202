/*
 * Opens the reservation-record list by routing to its ARouter path, with the owning activity as
 * the navigation context; no result is expected back.
 */
package com.eltenor.owner.module.visitor.activity;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class ReservationListClickListener implements View.OnClickListener {
    final VisitorMainActivity activity;

    ReservationListClickListener(VisitorMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance().build("/App/ActivityVisitorReservationList")
                .navigation(activity.getActivity());
    }
}
