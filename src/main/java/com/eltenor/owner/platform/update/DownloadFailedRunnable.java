/*
 * Runs on the UI thread after DownloadTask fails. It shows a download-failed tip and returns the
 * progress button to enabled, zero progress, the start-update label and state 0, so the user can
 * try again.
 */
package com.eltenor.owner.platform.update;

import com.meltevel.community.common.dialog.PopTipHelper;

class DownloadFailedRunnable implements Runnable {

    final DownloadTask downloadTask;

    DownloadFailedRunnable(final DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void run() {
        PopTipHelper.showPopTip("下载失败");
        downloadTask.updateButton.setEnabled(true);
        downloadTask.updateButton.setProgress(0);
        downloadTask.updateButton.setCurrentText(downloadTask.handler.activity.getString(R.string.start_update));
        downloadTask.updateButton.setState(0);
    }

}
