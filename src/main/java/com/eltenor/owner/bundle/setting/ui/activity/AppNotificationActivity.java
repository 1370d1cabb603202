/*
 * Shows the notification settings screen. On every resume, a switch is set to match whether system
 * notifications are enabled, as reported by a PushService looked up by route. Tapping the push row
 * opens the system notification settings. Tapping the contact row asks the presenter for a VoIP
 * config, which comes back through showVoipConfig or showFailure. The call row routes to the
 * call-notification screen. onInitView must create the service and presenter before onResume or
 * any click uses them.
 */
package com.eltenor.owner.bundle.setting.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.bundle.setting.bean.SoftVoipConfig;
import com.eltenor.owner.bundle.setting.contract.AppNotificationContract;
import com.eltenor.owner.bundle.setting.databinding.SettingActivityAppNotificationBinding;
import com.eltenor.owner.bundle.setting.presenter.AppNotificationPresenter;
import com.eltenor.owner.bundle.setting.contact.SaveContactDialog;
import com.eltenor.owner.platform.push.service.PushService;
import com.meltevel.community.common.util.ClickUtils;

@Route(path = "/Setting/ActivityAppNotification")
public class AppNotificationActivity extends BaseActivity2<SettingActivityAppNotificationBinding> implements AppNotificationContract.View {

    private PushService pushService;
    private AppNotificationContract.Presenter presenter;

    private void loadPushState() {
        // This is re-read on each resume so the switch reflects changes the user made in system
        // settings while away from this screen.
        viewBinding.pushSwitch.setChecked(pushService.isNotificationEnabled());
    }

    private void bindClickListeners() {
        viewBinding.pushContainer.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                pushService.openNotificationSettings();
            }
        });
        viewBinding.contactContainer.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                // The result arrives later: showVoipConfig is called on success and showFailure on
                // error, not a return value here.
                presenter.loadConfig();
            }
        });
        viewBinding.callNotificationContainer.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View view) {
                ARouter.getInstance().build("/Setting/ActivityCallNotification")
                        .navigation();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is only assigned in onInitView, so the check covers an activity destroyed
        // before that ran.
        if (null != presenter) {
            presenter.onDestroy();
        }
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // The route result is cast and then used without a null check, so this route must resolve
        // to a PushService.
        pushService = (PushService) ARouter.getInstance().build("/Push/ServiceMain").navigation();
        presenter = new AppNotificationPresenter(this);

        // 配置刷新状态
        RefreshConfig.initOfScroll(getContext(), viewBinding.refreshLayout);
        // These rows get single-click debouncing on top of their debouncing listeners; the call
        // row only has the listener.
        ClickUtils.applySingleDebouncing(viewBinding.pushContainer);
        ClickUtils.applySingleDebouncing(viewBinding.contactContainer);
        bindClickListeners();

        pushService.init(getContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadPushState();
    }

    @Override
    public void showFailure(String code, String msg) {
        showToast(msg);
    }

    @Override
    public void showVoipConfig(SoftVoipConfig obj) {
        new SaveContactDialog(getAppCompat(), "门禁电话", obj).show();
    }
}
