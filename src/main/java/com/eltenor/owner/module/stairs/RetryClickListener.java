/*
 * Handles the retry button of the startOpen timeout dialog. Like HelpClickListener, it only shows
 * the take_stairs_help string as a toast, reaching the presenter through the timeout listener.
 */
package com.eltenor.owner.module.stairs;

import android.view.View;

import com.eltenor.owner.R;

class RetryClickListener implements View.OnClickListener {
    final OpenTimeoutListener timeoutListener;
    RetryClickListener(OpenTimeoutListener timeoutListener) {
        this.timeoutListener = timeoutListener;
    }

    @Override
    public void onClick(View v) {
        ((TakeStairsView) timeoutListener.presenter.view).showToast(timeoutListener.presenter.activity.getResources().getString(R.string.take_stairs_help));
    }
}
