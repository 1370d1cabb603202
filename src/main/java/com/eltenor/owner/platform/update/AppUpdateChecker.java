/*
 * Asks the server for version info and decides whether to show the update dialog, with a silent
 * flag separating background checks from checks the user asked for. For a non-silent check, a wait
 * dialog is shown for the length of the request, any ignored version is forgotten, and the user
 * gets a tip when nothing is newer or when the request fails. A silent check stays quiet, skips
 * versions reported as normal updates and skips a version the user dismissed within the ignore
 * window. In every other case an AppUpdateHandler is built, and it shows the dialog itself.
 */
package com.eltenor.owner.platform.update;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.owner.platform.update.k.VersionUpgradeApi;
import com.eltenor.owner.platform.update.bean.AppUpdateInfo;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.dialog.WaitDialogHelper;

public class AppUpdateChecker {

  public static void checkUpdate(AppCompatActivity activity, boolean silent) {
    VersionUpgradeApi.checkVersion()
        .doOnSubscribe(disposable -> {
          if (!silent) {
            WaitDialogHelper.showWaitDialog("正在检查新版本...");
          }
        })
        .doFinally(() -> {
          if (!silent) {
            WaitDialogHelper.dismissWaitDialog();
          }
        })
        .to(RxLife.toMain(activity))
        .subscribe(versionInfo -> {
          IgnoreVersionStore ignoreVersionStore = new IgnoreVersionStore();
          if (!silent) {
            ignoreVersionStore.clearIgnore();
          }

          // An update exists only when info came back with a non-empty download URL.
          boolean needUpdate = versionInfo != null && !TextUtils.isEmpty(versionInfo.getUrl());
          if (needUpdate && versionInfo.isNormalUpdate() && silent){
            needUpdate = false;
          }
          if (!needUpdate) {
            if (!silent) {
              PopTipHelper.showPopTip("当前已是最新版本");
            }
          } else if (!(silent && ignoreVersionStore.isIgnored(versionInfo.getVer()))) {
            AppUpdateInfo updateInfo = new AppUpdateInfo(versionInfo.getVer(),
                    versionInfo.getContent(),
                    versionInfo.getUrl(),
                    versionInfo.isForceUpdate());

            // Calling build() is enough to show the dialog, because the handler's constructor
            // calls showDialog; the returned handler is not kept.
            new AppUpdateHandler
                    .AppUpdateHandlerBuilder(activity)
                    .setUpdateInfo(updateInfo)
                    .setSilent(silent)
                    .build();
          }
        }, e -> {
          if (!silent) {
            PopTipHelper.showPopTip(e.getMessage());
          }
        });
  }
}
