/*
 * Handles the help button of the presenter's timeout dialog. It leaves the dialog open and shows
 * the take_stairs_help string as a toast through the view.
 */
package com.eltenor.owner.module.stairs;

import android.view.View;

import com.eltenor.owner.R;

class HelpClickListener implements View.OnClickListener {
    final TakeStairsPresenter presenter;
    HelpClickListener(TakeStairsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        ((TakeStairsView) presenter.view).showToast(presenter.activity.getResources().getString(R.string.take_stairs_help));
    }
}
