/*
 * Builds the settings screen and wires up each row. The rows open the tool, account and about
 * screens, show help in a web view, clear caches, share the app, check for updates, toggle
 * clipboard reading and log out. onInitView applies the pressed effects and the channel-dependent
 * visibility, then installs the listeners, then syncs the clipboard switch from the stored
 * "clipboardAuth" flag. The flag lives in the store returned by AppUtils.getKvStore(). The touch
 * listener and refreshClipboardSwitch both read and write that flag, so the switch always shows
 * the stored value, not its own toggled state.
 */
package com.eltenor.owner.module.mine.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.App;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.share.ShareContent;
import com.eltenor.owner.base.architecture.share.ShareDialogFactory;
import com.eltenor.owner.base.architecture.share.SharePlatformType;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.db.dao2.GuardRepository;
import com.eltenor.owner.databinding.SettingActivityBinding;
import com.eltenor.owner.em.common.CommonWebEm;
import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.eltenor.owner.utils.ByteUtil;
import com.eltenor.owner.utils.CacheCleaner;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;
import com.tencent.mmkv.MMKV;
import com.meltevel.community.common.dialog.DialogFactory;
import com.meltevel.community.common.util.ActivityUtils;
import com.meltevel.community.common.util.AppInfoUtils;
import com.meltevel.community.common.util.ClickUtils;

import java.util.LinkedHashMap;

@Route(path = "/App/ActivityCommonSetting")
public class SettingActivity extends BaseActivity2<SettingActivityBinding> {

    /**
     * Called once from onInitView after viewBinding exists. Every handler except the clipboard
     * switch uses a debouncing click listener, so quick repeated taps are ignored.
     */
    private void bindClickListeners() {
        viewBinding.toolLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ARouter.getInstance().build("/App/ActivityCommonTool").navigation(getActivity());
            }
        });

        viewBinding.accountLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ARouter.getInstance().build("/App/ActivityCommonAccountSetting").navigation(getActivity());
            }
        });

        viewBinding.helpLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                WebViewEx.navigation(getString(CommonWebEm.Help.title), CommonWebEm.Help.url);
            }
        });

        // Toggles on touch-up; switching the permission off asks for confirmation first.
        viewBinding.clipboardAuthSwitch.setOnTouchListener(new View.OnTouchListener() {

            // Runs when the user accepts the confirm dialog. It stores false and redraws the
            // switch from the store.
            private boolean clearClipboardAuth(MMKV mmkv, MessageDialog dialog, View v) {
                mmkv.putBoolean("clipboardAuth", false);
                refreshClipboardSwitch();
                return false;
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Events other than the final touch-up return false, so the switch still handles
                // touch-down and move itself.
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }

                // The switch never sees this touch-up because the listener consumes it, so its
                // pressed state is cleared here by hand.
                viewBinding.clipboardAuthSwitch.setPressed(false);
                MMKV mmkv = AppUtils.getKvStore();

                // A missing key reads as true, so clipboard reading counts as allowed until the
                // user turns it off.
                if (mmkv.getBoolean("clipboardAuth", true)) {
                    DialogFactory.showConfirmDialog(getAppCompat(), "关闭读取剪贴板信息",
                            "关闭后将无法享受淘宝、京东和拼多多应用跳转、分享、活动联动功能，确认是否关闭？",
                            "确定", "取消").setOkButtonClickListener((dialog, v1) -> clearClipboardAuth(mmkv, dialog, v1));
                } else {
                    // Turning the permission back on needs no confirmation and takes effect at
                    // once.
                    mmkv.putBoolean("clipboardAuth", true);
                    refreshClipboardSwitch();
                }

                // Consuming the touch-up keeps the Switch from toggling itself. Its checked state
                // changes only through refreshClipboardSwitch.
                return true;
            }
        });

        viewBinding.clearCacheLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // Clears the general cache and every stored guard record. The success toast is
                // shown without checking the result of either call.
                CacheCleaner.clearCache(getActivity());
                new GuardRepository(getContext()).deleteAll();
                showToast("清理成功");
            }
        });

        viewBinding.shareLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // When AppConfig says sharing is unsupported, only a toast appears and no share
                // dialog is built.
                if (!AppConfig.isSupportShare()) {
                    showToast("暂不支持分享");
                    return;
                }

                // AppName fills the first placeholder, and the second is AppName directly followed
                // by ShareLoadUrl.
                String title = String.format("%s，让生活无忧无虑!欢迎下载使用 %s",
                        AppConfig.AppName, AppConfig.AppName + AppConfig.ShareLoadUrl);
                ShareContent shareContent = ShareContent.ofText(title);
                // The LinkedHashMap keeps insertion order, WeChat then ShortMessage, and both
                // platforms receive the same text content.
                LinkedHashMap<SharePlatformType, ShareContent> shareDataMap = new LinkedHashMap<>();
                shareDataMap.put(SharePlatformType.WeChat, shareContent);
                shareDataMap.put(SharePlatformType.ShortMessage, shareContent);

                ShareDialogFactory.create(getAppCompat(), shareDataMap);
            }
        });

        viewBinding.appUpdateLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ByteUtil.checkAppUpdate(getContext());
            }
        });

        viewBinding.aboutUsLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ARouter.getInstance().build("/App/ActivityCommonAboutUs").navigation(getActivity());
            }
        });

        viewBinding.logOutLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                DialogFactory.showConfirmDialog(getAppCompat(), AppConfig.AppName,
                        getString(R.string.text_exit),
                        getString(R.string.confirm),
                        getString(R.string.text_cancel)).setOkButtonClickListener(new OnDialogButtonClickListener<MessageDialog>() {
                    @Override
                    public boolean onClick(MessageDialog baseDialog, View v) {
                        // The sequence below ends the session, finishes every activity except this
                        // one, opens the login screen, and finally finishes this activity. The
                        // login screen is started after the other activities are finished, so it
                        // survives. The login route is told to go to the main home page after a
                        // successful login.
                        baseDialog.dismiss();

                        App.getInstance().logout2(SettingActivity.this, true);
                        ActivityUtils.finishOtherActivities(SettingActivity.class);
                        ARouter.getInstance().build("/User/ActivityLogin")
                                .withString("loginSuccessToPageRoute", "/App/ActivityMainHome")
                                .navigation(getActivity());
                        finish();
                        return false;
                    }
                });
            }
        });
    }

    /**
     * Reads the same key and default as the touch handler, so the switch and the stored flag stay
     * in step.
     */
    private void refreshClipboardSwitch() {
        MMKV mmkv = AppUtils.getKvStore();
        boolean clipboardAuth = mmkv.getBoolean("clipboardAuth", true);
        viewBinding.clipboardAuthSwitch.setChecked(clipboardAuth);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        ClickUtils.applyPressedEffect(viewBinding.toolLayout);
        ClickUtils.applyPressedEffect(viewBinding.accountLayout);
        ClickUtils.applyPressedEffect(viewBinding.helpLayout);
        ClickUtils.applyPressedEffect(viewBinding.clearCacheLayout);
        ClickUtils.applyPressedEffect(viewBinding.shareLayout);
        ClickUtils.applyPressedEffect(viewBinding.appUpdateLayout);
        ClickUtils.applyPressedEffect(viewBinding.aboutUsLayout);
        ClickUtils.applyPressedEffect(viewBinding.logOutLayout);

        viewBinding.aboutLabelText.setText("关于" + AppInfoUtils.getAppName());
        viewBinding.appVersionText.setText("版本 " + AppInfoUtils.getAppVersionName());

        // The clipboard row is shown only for the channel that AppConfig.isEltenorChannel()
        // checks. On other channels the switch stays bound and synced but is hidden.
        viewBinding.clipboardAuthLayout.setVisibility(AppConfig.isEltenorChannel() ? View.VISIBLE : View.GONE);

        bindClickListeners();

        // Runs last so that the switch's initial checked state comes from the stored flag.
        refreshClipboardSwitch();
    }
}
