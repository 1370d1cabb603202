/*
 * Runs on the UI thread after a cancelled download and puts the progress button back to enabled,
 * zero progress, the start-update label and state 0, ready for another try.
 */
package com.eltenor.owner.platform.update;

class ResetButtonRunnable implements Runnable {

    final DownloadTask downloadTask;

    ResetButtonRunnable(final DownloadTask downloadTask) {
        this.downloadTask = downloadTask;
    }

    @Override
    public void run() {
        downloadTask.updateButton.setEnabled(true);
        downloadTask.updateButton.setProgress(0);
        downloadTask.updateButton.setCurrentText(downloadTask.handler.activity.getString(R.string.start_update));
        downloadTask.updateButton.setState(0);
    }

}
