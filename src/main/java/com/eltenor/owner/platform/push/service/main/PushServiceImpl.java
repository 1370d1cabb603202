/*
 * Implements the push service routed by ARouter at /Push/ServiceMain and keeps the Context passed
 * to init for every later call, so init must run before the other methods. Notification-permission
 * prompts are throttled by one MMKV key holding an epoch-millisecond time. Showing the dialog or
 * postponing stores now plus 48 hours, and the request and check methods compare that time with
 * the current clock. When permission is missing and no postponement is active, the stored time is
 * removed and the user goes to the settings page, through the dialog or directly. Alias methods
 * delegate to the Umeng PushAgent, and deleting an alias also unregisters the push providers.
 */
package com.eltenor.owner.platform.push.service.main;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.platform.push.R;
import com.eltenor.owner.platform.push.databinding.PushViewContainerBinding;
import com.eltenor.owner.platform.push.helper.NotificationSettingsHelper;
import com.eltenor.owner.platform.push.platform.PushProviderManager;
import com.eltenor.owner.platform.push.service.PushService;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.tencent.mmkv.MMKV;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.util.NotificationUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushAliasCallback;

import java.util.Calendar;

@Route(path = "/Push/ServiceMain")
public class PushServiceImpl implements PushService {
    /**
     * Set only by init and null until then; the settings helper and PushAgent calls below all rely
     * on it.
     */
    private Context context;

    /**
     * 提示开启通知的弹窗提示
     */
    private void showPermissionDialog() {
        // The dialog is built from push_view_container, and its buttons are wired only when the
        // binding succeeds.
        CustomDialog.show(new OnBindView<CustomDialog>(R.layout.push_view_container) {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                final PushViewContainerBinding containerBinding = PushViewContainerBinding.bind(v);
                if (containerBinding == null) {
                    return;
                }
                //计算下一次弹出权限申请dialog的时间
                Calendar calendar = Calendar.getInstance();
                // The postponement is written when the view is bound, so merely showing the dialog
                // starts the 48-hour wait whichever button is pressed. Binding at hour 10 of a day
                // stores hour 10 two days later, and requests before then return false.
                calendar.add(Calendar.HOUR, 48);
                Long value = calendar.getTimeInMillis();
                AppUtils.getKvStore().putLong("notificationPermissionNextRequestTime", value);


                ClickUtils.applyPressedEffect(containerBinding.openText);

                containerBinding.openText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        //打开通知
                        NotificationSettingsHelper.open(context);
                        dialog.dismiss();

                    }
                });
                // Refusing rewrites the same 48-hour postponement, counted from the moment of the
                // click.
                containerBinding.cancelText.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
                    @Override
                    public void onDebouncingClick(View v) {
                        //拒绝
                        postponePermissionRequest();
                        dialog.dismiss();
                    }
                });
            }
        }).setAlign(CustomDialog.ALIGN.CENTER)
                .setCancelable(true)
                .setMaskColor(Color.parseColor("#8D000000"));
    }

    @Override
    public boolean isNotificationEnabled() {
        return NotificationUtils.areNotificationsEnabled();
    }

    @Override
    public boolean requestNotificationPermission(boolean showDialogConfirm) {
        // The result stays true when notifications are already enabled, so true means not
        // postponed rather than permission granted.
        boolean isOpen = true;
        if (!isNotificationEnabled()) {
            MMKV mmkv = AppUtils.getKvStore();
            Long nextTime = mmkv.getLong("notificationPermissionNextRequestTime", 0L);
            // A stored 0 means no time recorded; only a positive time still in the future
            // suppresses the request. For example, a stored time of now+1h gives false, while
            // now-1h falls through to prompting.
            if (nextTime != null && nextTime > 0 && nextTime > System.currentTimeMillis()) {
                //不弹窗不跳转
                isOpen = false;
            } else {
                // The expired or absent postponement is cleared before prompting. The dialog path
                // writes a new one on bind, while the direct settings path leaves none stored.
                mmkv.remove("notificationPermissionNextRequestTime");
                if (showDialogConfirm) {
                    //弹框跳转
                    showPermissionDialog();
                } else {
                    //直接跳转
                    NotificationSettingsHelper.open(context);
                }
            }
        }
        return isOpen;
    }

    @Override
    public void setAlias2(String alias, String aliasType) {
        // Setting the alias is asynchronous and the callback only logs success or the failure
        // message, so callers are never told the outcome.
        PushAgent.getInstance(context).setAlias(alias, aliasType, new UPushAliasCallback() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                if (isSuccess) {
                    LogUtils.log("\u63a8\u9001\u8bbe\u7f6e\u522b\u540d\u6210\u529f");
                } else {
                    LogUtils.log("" + message);
                }
            }
        });
    }

    @Override
    public void init(Context context) {
        this.context = context;
    }


    @Override
    public void openNotificationSettings() {
        //直接跳转权限设置页面
        NotificationSettingsHelper.open(context);
    }


    @Override
    public void deleteAlias2(String alias, String aliasType) {
        // Deletion reports only through the logging callback. The providers are unregistered right
        // after the call without waiting for that callback.
        PushAgent.getInstance(context).deleteAlias(alias, aliasType, new UPushAliasCallback() {
            @Override
            public void onMessage(boolean isSuccess, String message) {
                if (isSuccess) {
                    LogUtils.log("\u63a8\u9001\u6e05\u9664\u522b\u540d\u6210\u529f");
                } else {
                    LogUtils.log("" + message);
                }
            }
        });
        //取消通道注册
        PushProviderManager.getInstance().unregister(context.getApplicationContext());
    }

    @Override
    public boolean requestPermissionWithDialog() {
        // Applies the same throttling as requestNotificationPermission, always through the dialog.
        return requestNotificationPermission(true);
    }

    @Override
    public boolean shouldRequestPermission() {
        MMKV mmkv = AppUtils.getKvStore();
        Long value = mmkv.getLong("notificationPermissionNextRequestTime", 0L);
        // Returns true when no time is stored or the stored time is already past. Unlike
        // requestNotificationPermission, it ignores whether notifications are enabled and does not
        // clear the key.
        if (value == null || value == 0) {
            return true;
        } else {
            return value < System.currentTimeMillis();
        }
    }

    @Override
    public void postponePermissionRequest() {
        // Stores now plus 48 hours under the same key the dialog writes, overwriting any earlier
        // postponement.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.HOUR, 48);
        Long value = calendar.getTimeInMillis();
        AppUtils.getKvStore().putLong("notificationPermissionNextRequestTime", value);
    }
}
