/*
 * Downloads the update body on the IO pool by executing the handler's prepared call and copying
 * the stream into downloadFile. Errors during the copy are not thrown out of doInBackground.
 * Instead they are reported to ProgressManager under the URL, so the listener registered for it
 * can reset the button, and the method still returns true. onCancel and onFail clear the handler's
 * downloading flag and post either a button reset or a failure tip to the UI thread.
 */
package com.eltenor.owner.platform.update;

import com.eltenor.owner.platform.update.widget.AnimDownloadProgressButton;
import com.meltevel.community.common.util.ThreadUtils;

import java.io.BufferedInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

import me.jessyan.progressmanager.ProgressManager;

/**
 * 执行升级任务
 */
class DownloadTask extends ThreadUtils.Task<Boolean> {

    final String url;
    final AnimDownloadProgressButton updateButton;

    DownloadTask(final AppUpdateHandler handler, String url, AnimDownloadProgressButton animDownloadProgressButton) {
        this.handler = handler;
        this.url = url;
        this.updateButton = animDownloadProgressButton;
    }

    final AppUpdateHandler handler;

    @Override
    public void onCancel() {
        // The close button may already have cancelled the call, so cancel runs only when the call
        // is still live.
        if (handler.call != null && !handler.call.isCanceled()) {
            handler.call.cancel();
        }
        handler.downloading = false;
        ThreadUtils.runOnUiThread(new ResetButtonRunnable(this));
    }

    @Override
    public void onFail(Throwable th) {
        handler.downloading = false;
        ThreadUtils.runOnUiThread(new DownloadFailedRunnable(this));
    }

    @Override
    public Boolean doInBackground() {
        try (InputStream byteStream = handler.call.execute().body().byteStream();
             FileOutputStream fileOutputStream = new FileOutputStream(handler.downloadFile);
             BufferedInputStream bufferedInputStream = new BufferedInputStream(byteStream)) {
            // Copies 1 KB at a time until read returns -1; an empty body leaves a 0-byte file.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                fileOutputStream.write(buffer, 0, read);
            }
            fileOutputStream.flush();
            fileOutputStream.close();
            bufferedInputStream.close();
            byteStream.close();
        } catch (Exception e) {
            ProgressManager.getInstance().notifyOnErorr(this.url, e);
        }
        return true;
    }

    @Override
    public void onSuccess(Boolean bool) {
    }

}
