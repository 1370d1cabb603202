/*
 * Runs the update dialog and APK download for one update offer. The constructor stores the offer,
 * builds an OkHttp client wired to ProgressManager so response bodies report progress, and shows
 * the dialog at once. UpdateDialogBinder fills the dialog through resetButton and bindContent and
 * attaches the update and close listeners. The update click calls startDownload, which registers a
 * progress listener for the URL and runs DownloadTask on the IO pool to write the body to
 * downloadFile. Progress callbacks move the button from state 1 while downloading to state 2 on
 * finish and hand the file to the installer; the downloading and downloadStarted flags are shared
 * with the close listener and DownloadTask.
 */
package com.eltenor.owner.platform.update;

import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.owner.platform.update.bean.AppUpdateInfo;
import com.eltenor.owner.platform.update.widget.AnimButtonLayout;
import com.eltenor.owner.platform.update.widget.AnimDownloadProgressButton;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.SizeUtils;
import com.meltevel.community.common.util.ThreadUtils;

import java.io.File;
import java.io.IOException;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class AppUpdateHandler {

  /**
   * Collects the activity, offer and silent flag; build() constructs the handler and so shows the
   * dialog at once, which means the setters must be called before it.
   */
  public static class AppUpdateHandlerBuilder {

    private AppUpdateInfo updateInfo;
    private AppCompatActivity activity;
    private boolean silent;

    public AppUpdateHandlerBuilder(AppCompatActivity activity) {
      this.activity = activity;
    }

    public AppUpdateHandler build() {
      return new AppUpdateHandler(activity, updateInfo, silent);
    }

    public AppUpdateHandlerBuilder setUpdateInfo(AppUpdateInfo updateInfo) {
      this.updateInfo = updateInfo;
      return this;
    }

    public AppUpdateHandlerBuilder setSilent(boolean silent) {
      this.silent = silent;
      return this;
    }
  }

  /**
   * Newest progress snapshot seen so far; onProgress compares IDs against it to drop callbacks
   * from older requests.
   */
  private ProgressInfo progressInfo;

  private void showDialog() {
    if (updateInfo == null) {
      PopTipHelper.showPopTip("获取更新信息无效");
      return;
    }
    // The APK goes into the app-specific external downloads folder under a name built from the
    // version, e.g. version 2.1.0 becomes update-2.1.0.apk.
    File downloadDir = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    File target = new File(downloadDir, "update-" + updateInfo.getVersionName() + ".apk");
    // A version name holding path segments such as ../ could resolve outside the folder, so the
    // offer is rejected unless the canonical target stays inside it.
    if (!isInsideDir(downloadDir, target)) {
      PopTipHelper.showPopTip("获取更新信息无效");
      return;
    }
    // Set only after the check passes; DownloadTask and the install step read it later.
    downloadFile = target;

    // Not cancelable, so the dialog closes only through the close listener.
    CustomDialog.build(new UpdateDialogBinder(this, R.layout.dialog_app_update))
        .setAlign(CustomDialog.ALIGN.CENTER)
        .setCancelable(false)
        .setMaskColor(Color.parseColor("#8D000000"))
        .show();
  }

  private static boolean isInsideDir(File dir, File file) {
    try {
      // A null directory, as getExternalFilesDir returns when external storage is unavailable,
      // falls back to the working directory.
      File base = (dir != null ? dir : new File("")).getAbsoluteFile();
      String basePath = base.getCanonicalPath();
      // The trailing separator stops a sibling such as Download2 from matching a base of Download
      // through a plain prefix test.
      if (!basePath.endsWith(File.separator)) {
        basePath = basePath + File.separator;
      }
      return file.getAbsoluteFile().getCanonicalPath().startsWith(basePath);
    } catch (IOException e) {
      // A failure to canonicalise counts as outside, so the offer is rejected.
      return false;
    }
  }

  final AppCompatActivity activity;
  final AppUpdateInfo updateInfo;
  //是否静默升级
  final boolean silent;

  /**
   * True from the start of a download until it finishes, fails or is cancelled; the close listener
   * cancels call only while it is set.
   */
  boolean downloading;
  /**
   * Set on every update click, even when no button is found; a silent dismissal after this point
   * does not record the version as ignored.
   */
  boolean downloadStarted;

  File downloadFile;
  private OkHttpClient client;
  Call call;

  public AppUpdateHandler(AppCompatActivity activity, AppUpdateInfo updateInfo, boolean silent) {
    this.activity = activity;
    this.updateInfo = updateInfo;
    this.silent = silent;
    // ProgressManager wraps the builder so responses for URLs registered through
    // addResponseListener report progress.
    client = ProgressManager.getInstance().with(new OkHttpClient.Builder()).build();
    showDialog();
  }

  final void startDownload(String url, View view) {
    downloadStarted = true;
    AnimDownloadProgressButton updateButton = null;

    // The click target may be the progress button itself or an AnimButtonLayout whose first child
    // is that button; any other view ends the method with downloading still false.
    if (view instanceof AnimDownloadProgressButton) {
      updateButton = (AnimDownloadProgressButton) view;
    } else if (view instanceof AnimButtonLayout) {
      ViewGroup vg = (ViewGroup) view;
      updateButton = (AnimDownloadProgressButton) vg.getChildAt(0);
    }

    if (updateButton == null) return;

    downloading = true;
    updateButton.setState(1);
    ProgressManager.getInstance()
        .addResponseListener(url, new ProgressUpdateListener(updateButton));

    Request request = new Request.Builder().url(url).build();
    call = client.newCall(request);
    // The request is built here but executed by DownloadTask on the IO pool, which keeps network
    // and file I/O off the main thread.
    ThreadUtils.executeByIo(new DownloadTask(this, url, updateButton));
  }

  final void resetButton(AnimButtonLayout updateButton) {
    updateButton.setEnabled(true);
    updateButton.setProgress(0);
    updateButton.setCurrentText(activity.getString(R.string.start_update));
    updateButton.setState(0);
    updateButton.setTextSize(SizeUtils.sp2px(15));
  }

  static class UpdateViewHolder {

    TextView versionName;
    TextView note;
    TextView forceUpdateTip;
    ImageView closeButton;

    AnimButtonLayout updateButton;

    UpdateViewHolder(View v) {
      versionName = v.findViewById(R.id.versionName);
      note = v.findViewById(R.id.note);
      updateButton = v.findViewById(R.id.update);
      forceUpdateTip = v.findViewById(R.id.forceUpdateTip);
      closeButton = v.findViewById(R.id.close);
    }
  }

  /**
   * Forced updates hide the close button, and since the dialog is not cancelable, the user can
   * only go on to update.
   */
  final void bindContent(UpdateViewHolder holder, AppUpdateInfo updateInfo) {
    if (updateInfo.isForceUpdate()) {
      //强制更新
      holder.forceUpdateTip.setVisibility(View.VISIBLE);
      holder.closeButton.setVisibility(View.GONE);
    } else {
      holder.forceUpdateTip.setVisibility(View.GONE);
      holder.closeButton.setVisibility(View.VISIBLE);
    }
    holder.versionName.setText("v" + updateInfo.getVersionName());
    holder.note.setText(updateInfo.getNote());
  }

  private class ProgressUpdateListener implements ProgressListener {

    private AnimDownloadProgressButton updateButton;

    public ProgressUpdateListener(AnimDownloadProgressButton updateButton) {
      this.updateButton = updateButton;
    }

    @Override
    public void onError(long id, Exception e) {
      // DownloadTask reports errors from the IO pool, so the reset is posted to the UI thread;
      // clearing downloading stops the close button from cancelling the call.
      ThreadUtils.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          downloading = false;
          updateButton.setEnabled(true);
          updateButton.setProgress(0);
          updateButton.setCurrentText(activity.getString(R.string.start_update));
          updateButton.setState(0);
        }
      });
    }

    @Override
    public void onProgress(ProgressInfo progressInfo) {
      // The first callback seeds the snapshot. Later callbacks with a lower ID belong to an older
      // request and are ignored, and a higher ID replaces the snapshot.
      if (AppUpdateHandler.this.progressInfo == null) {
        AppUpdateHandler.this.progressInfo = progressInfo;
      }
      if (progressInfo.getId() < AppUpdateHandler.this.progressInfo.getId()) {
        return;
      }
      if (progressInfo.getId() > AppUpdateHandler.this.progressInfo.getId()) {
        AppUpdateHandler.this.progressInfo = progressInfo;
      }

      // The percent, 0 to 100, is read from the stored snapshot, so the button shows progress for
      // the newest request only.
      int percent = AppUpdateHandler.this.progressInfo.getPercent();
      updateButton.setProgressText("", percent);
      // On completion the button moves to its installing state and downloadFile is passed to the
      // system installer.
      if (AppUpdateHandler.this.progressInfo.isFinish()) {
        downloading = false;
        updateButton.setState(2);
        updateButton.setCurrentText("安装中");
        AppUtils.installApp(downloadFile);
      }
    }
  }
}
