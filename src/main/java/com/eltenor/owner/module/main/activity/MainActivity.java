/*
 * Hosts the main screen: a ViewPager2 of MainTab pages with swiping off, driven by a custom tab
 * bar, plus app-wide setup that lasts as long as this activity. onInitView resolves services
 * through ARouter, registers with EventBus and a logout broadcast, asks the presenter for
 * distribution, account and house data, and opens the Home tab; onDestroy undoes this. A copied
 * HTTPS link raises a dialog whose confirmation goes to presenter.loadConvertType. showConvertType
 * then checks the channel, its app and the account, and showConvertLink opens the result in that
 * channel's app. Unread counts travel from showPageIndex through a MessageCountEvent to
 * updateUnreadBadge.
 */
package com.eltenor.owner.module.main.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.alibclogin.AlibcLogin;
import com.alibaba.alibcprotocol.callback.AlibcLoginCallback;
import com.alibaba.alibcprotocol.callback.AlibcTradeCallback;
import com.alibaba.alibcprotocol.param.AlibcDegradeType;
import com.alibaba.alibcprotocol.param.AlibcShowParams;
import com.alibaba.alibcprotocol.param.AlibcTaokeParams;
import com.alibaba.alibcprotocol.param.OpenType;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baichuan.nb_trade.AlibcTrade;
import com.eltenor.owner.App;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.clipboard.ClipboardMonitor;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.kv.KvStore;
import com.eltenor.owner.base.architecture.storage.CacheDirs;
import com.eltenor.owner.base.bean.em.distrib.DistribChannel;
import com.eltenor.owner.base.bean.entity.distrib.AlibcUserInfo;
import com.eltenor.owner.base.bean.entity.distrib.DistribConvertLink;
import com.eltenor.owner.base.bean.entity.distrib.DistribConvertType;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.EventHome;
import com.eltenor.owner.event2.CodeHolder;
import com.eltenor.owner.bus.event.MessageCountEvent;
import com.eltenor.owner.bus.event.RequestMessageCountEvent;
import com.eltenor.owner.event2.TextValue;
import com.eltenor.owner.databinding.MainActivityBinding;
import com.eltenor.owner.em.main.MainTab;
import com.eltenor.owner.event.mine.MineEvent;
import com.eltenor.owner.common.url.HttpsUrlChecker;
import com.eltenor.owner.main.presenter.MainPresenter;
import com.eltenor.owner.main.presenter.UserDataHelper;
import com.eltenor.owner.module.distrib.dialog.DistribClipboardRecDialog;
import com.eltenor.owner.module.main.adapter.MainPagerAdapter;
import com.eltenor.owner.module.main.contract.MainContract;
import com.eltenor.owner.platform.call.rh.service.CallRhService;
import com.eltenor.owner.platform.call.ry.service.CallRyService;
import com.eltenor.owner.platform.permission.service.PermissionService;
import com.eltenor.owner.platform.push.service.PushService;
import com.eltenor.owner.platform.update.AppUpdateChecker;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.push.NotificationHandler;
import com.eltenor.owner.push.bean.PushMessage;
import com.eltenor.owner.receiver.UserOutReceiver;
import com.eltenor.owner.utils.AppUtils;
import com.eltenor.owner.utils.ByteUtil;
import com.eltenor.owner.utils.KeepAliveUtils;
import com.eltenor.owner.utils.UserTracker;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.ThreadUtils;
import com.meltevel.community.common.util.StringUtils;
import com.xunmeng.duoduojinbao.JinbaoUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * ARouter can open this screen by the path below. It is also the MainContract.View the presenter
 * reports to, and its EventBus subscribers receive events only between onInitView and onDestroy.
 */
@Route(path = "/App/ActivityMainHome")
public class MainActivity extends BaseActivity2<MainActivityBinding> implements MainContract.View {

    private static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Package-private so OpenDoorClickListener can request permissions through it; null until
     * onInitView resolves it.
     */
    PermissionService permissionService;

    private MainPagerAdapter pagerAdapter;
    private PushMessage pushMessage;
    private MainContract.Presenter presenter;
    private CallRyService callRyService;
    private CallRhService callRhService;
    private UserOutReceiver userOutReceiver;
    private DistribClipboardRecDialog clipboardRecDialog;
    /**
     * Time of the last back press that only showed the exit hint. It starts at 0, so the first
     * press on the Home tab always shows the hint.
     */
    private long lastBackPressTime;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // handlePushMessage depends on this field being set before it runs. The field is null when
        // the launch intent carries no such extra.
        pushMessage = getIntent().getParcelableExtra("pushMessage");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {

        // These services are used again in onResume, onDestroy and OpenDoorClickListener, so
        // onInitView must have run before any of those.
        permissionService = (PermissionService) ARouter.getInstance()
                .build("/Permission/ServiceMain")
                .navigation();

        callRyService = (CallRyService) ARouter.getInstance()
                .build("/CallRy/ServiceMain")
                .navigation();

        callRhService = (CallRhService) ARouter.getInstance()
                .build("/CallRh/ServiceMain")
                .navigation();

        // Keep-alive runs only on the K800 channel, and onDestroy stops it under the same check.
        if (AppConfig.isEltenorK800Channel()) {
            // 保活服务
            KeepAliveUtils.startKeepAlive(this);
        }

        // Registered before the presenter calls below; unregistered as the last step of onDestroy.
        EventBus.getDefault().register(this);

        // 剪贴板监控
        ClipboardMonitor.getInstance().start();

        // 埋点登录跟踪
        {
            User user = UserManager.getInstance().getUser();
            if (user != null) {
                UserTracker.setUser(user.getMobile(), user.getNickName());
            }
        }

        presenter = new MainPresenter(this);

        // Installs the pager adapter and tab listeners that the final switchTab call relies on.
        initView();

        // 呼叫服务初始化
        callRyService.initRongCloud(getApplication());

        handlePushMessage();

        registerUserOutReceiver();

        checkLoginState();

        presenter.loadDistribInfo();

        presenter.refreshDistribData();

        presenter.loadAlibcUserInfo();

        // Both house loads key on the user's current punit id. onRefreshPunitEvent repeats these
        // two loads, together with loadAlibcUserInfo, whenever a MineEvent arrives.
        presenter.loadHouseDetail(UserManager.getInstance().getPunitId());

        presenter.loadHousePunitInfo(UserManager.getInstance().getPunitId());

        // 检查App更新
        AppUpdateChecker.checkUpdate(getAppCompat(), true);

        // 切换Tab：首页
        switchTab(MainTab.Home);
    }

    private void handlePushMessage() {
        PushService service = (PushService) ARouter.getInstance()
                .build("/Push/ServiceMain")
                .navigation();
        // The push alias is set only for a logged-in user, but the permission request runs either
        // way.
        User user = UserManager.getInstance().getUser();
        if (user != null) {
            service.setAlias2(user.getAlias(), user.getAliasType());
        }
        service.requestPermissionWithDialog();

        // A message carried by the launch intent is replayed as a notification click, once for
        // each onInitView.
        if (pushMessage != null) {
            NotificationHandler handler = new NotificationHandler();
            handler.onNotificationClicked(getContext(), pushMessage.getText(), pushMessage.getCustom());
        }
    }

    private void checkLoginState() {
        new UserDataHelper(this).syncUser();
    }

    // 账号被踢广播
    private void registerUserOutReceiver() {
        // Kept in a field so that onDestroy can unregister it.
        userOutReceiver = new UserOutReceiver();
        IntentFilter filter = new IntentFilter("com.eltenor.owner.action.USER_OUT");
        registerReceiver(userOutReceiver, filter);
    }

    /**
     * Shows the count stored by showPageIndex. Above 99 the badge reads "...", 1 to 99 shows the
     * number, and 0 or less hides it. For 150 the badge shows "..." while setBadgeCount still
     * receives 150.
     */
    private void updateUnreadBadge() {
        int unreadCount = App.getInstance().getAppData().getUnreadMessageCount();
        if (unreadCount > 99) {
            viewBinding.tvMessageBadge.setText("...");
            viewBinding.tvMessageBadge.setVisibility(View.VISIBLE);
        } else if (unreadCount > 0) {
            viewBinding.tvMessageBadge.setText(String.valueOf(unreadCount));
            viewBinding.tvMessageBadge.setVisibility(View.VISIBLE);
        } else {
            viewBinding.tvMessageBadge.setText("");
            viewBinding.tvMessageBadge.setVisibility(View.GONE);
        }
        AppUtils.setBadgeCount(getViewContext(), unreadCount);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountHandleEvent(MessageCountEvent event) {
        // Posted by showPageIndex after it saves the count, so the badge reads the new value.
        updateUnreadBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageSetReadEvent(CodeHolder event) {
        presenter.switchHouseTab(event.getCode());
    }

    /**
     * True only when AlibcLogin reports a login, its user info is non-empty, and that info's
     * userId is non-empty and equal to the alibcOpenId stored by a successful alibcAuthorize.
     * Example: logged in as "u1" with nothing stored gives false, so showConvertType asks for
     * authorization again.
     */
    private boolean isAlibcAccountBound() {
        if (!AlibcLogin.getInstance().isLogin())
            return false;
        Map<String, Object> map = AlibcLogin.getInstance().getUserInfo();
        if (map == null || map.isEmpty()) {
            return false;
        }

        String userId = (String) map.get("userId");
        String openId = KvStore.getDefault().getString("alibcOpenId", "");
        if (StringUtils.isEmpty(userId) || StringUtils.isEmpty(openId)) {
            return false;
        }

        return StringUtils.equals(userId, openId);
    }

    @Override
    public void showHouseList(List<PunitHouse> loadHouse) {

        User user = UserManager.getInstance().getUser();
        // A missing user or list saves nothing and posts no MineEvent.
        if (user == null || loadHouse == null) {
            return;
        }

        // Zero houses clears the saved current house and loads nothing. One house is saved and
        // loaded by id. With several, the house matching the user's punit id is kept, or the first
        // one if none matches.
        if (loadHouse.size() == 0) {
            ByteUtil.saveCurrentHouse(user, null, getContext());
        } else if (loadHouse.size() == 1) {
            ByteUtil.saveCurrentHouse(user, loadHouse.get(0), getContext());
            presenter.loadHouseById(loadHouse.get(0).getPunitId());
        } else {
            PunitHouse house = ByteUtil.findHouse(loadHouse, user.getPunitId());
            // 没有选中的家庭时取第一个
            if (house == null) {
                house = loadHouse.get(0);
            }

            ByteUtil.saveCurrentHouse(user, house, getContext());
            presenter.loadHouseById(house.getPunitId());
        }

        // The MineEvent also reaches onRefreshPunitEvent here, which reloads the house data keyed
        // by UserManager's punit id.
        runOnUiThread(() -> EventBus.getDefault().post(new MineEvent()));
    }

    @Override
    public void showConvertType(DistribConvertType convertType, String link) {

        // Checks run in order: a parsable type, a known channel, then the channel's app being
        // installed. Each of these ends with a toast when it fails, and no conversion starts.
        if (convertType == null || convertType.getType() == null) {
            showToast("解析转链失败");
            return;
        }

        DistribChannel distribChannel = DistribChannel.obtain(convertType.getType());
        if (distribChannel == null) {
            showToast("不支持当前转链渠道");
            return;
        }

        if (!com.meltevel.community.common.util.AppUtils.isAppInstalled(distribChannel.getPackageName())) {
            // 当前分销APP未安装
            showToast("未安装" + distribChannel.getDescs() + "APP");
            return;
        }

        // Only Tb needs a bound account, and its conversion carries the AlibcLogin user info;
        // every other channel converts by channel alone at the end.
        if (distribChannel == DistribChannel.Tb) {
            // 淘宝
            if (!isAlibcAccountBound()) {
                // 请求授权账户
                showProgress("正在准备跳转...");
                // Link and clipboard state are cleared before the login flow, just as
                // showConvertLink clears them after a conversion.
                com.meltevel.community.common.util.LinkUtils.clear();
                ClipboardMonitor.getInstance().clearLastText();
                // 延迟跳转阿里授权登录
                ThreadUtils.runOnUiThreadDelayed(() -> alibcAuthorize(distribChannel, link), 500L);
                return;
            }
            presenter.convertDistribLinkForUser(distribChannel, link, AlibcUserInfo.obtain(AlibcLogin.getInstance().getUserInfo()));
            return;
        }

        presenter.convertDistribLinkByChannel(distribChannel, link);
    }

    private void alibcAuthorize(DistribChannel channel, String link) {

        // Both callbacks move their toasts and presenter calls onto the UI thread through
        // ThreadUtils.
        AlibcLogin.getInstance().showLogin(new AlibcLoginCallback() {
            @Override
            public void onFailure(int code, String msg) {
                Log.e(TAG, "alibc 登录失败, code: " + code + ", msg: " + msg);
                hideProgress();

                ThreadUtils.runOnUiThread(() -> showLoginFailed(msg));
            }

            private void showLoginFailed(String msg) {
                showToast("授权登录失败" + (StringUtils.isEmpty(msg) ? "" : (", " + msg)));
            }

            @Override
            public void onSuccess(String userId, String userNick) {
                String message = "alibc 登录成功, userId: " + userId + ", nickName: " + userNick;
                ThreadUtils.runOnUiThread(() -> onLoginSuccess(userId, channel, link));
            }

            private void onLoginSuccess(String userId, DistribChannel channel, String link) {
                showToast("授权登录成功");
                // Storing this userId as alibcOpenId lets isAlibcAccountBound match next time, so
                // later Tb links skip the login.
                KvStore.getDefault().putString("alibcOpenId", userId);
                presenter.convertDistribLinkForUser(channel, link, AlibcUserInfo.obtain(AlibcLogin.getInstance().getUserInfo()));
            }
        });
    }

    @Override
    public void showConvertLink(DistribChannel distribChannel, DistribConvertLink convertLink) {
        com.meltevel.community.common.util.LinkUtils.clear();
        ClipboardMonitor.getInstance().clearLastText();

        if (distribChannel == DistribChannel.Tb) {
            openTaobaoLink(convertLink);

        } else if (distribChannel == DistribChannel.Jd) {
            openJdLink(convertLink);

        } else if (distribChannel == DistribChannel.Pdd) {
            openPinduoduoLink(convertLink);

        } else {

            try {
                // Other channels first try the channel's own package. If that start throws, for
                // example because no activity in the package handles the URL, the fallback hands
                // the URL to any app that accepts VIEW.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(convertLink.getUrl()));
                intent.setPackage(distribChannel.getPackageName());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setData(Uri.parse(convertLink.getUrl()));
                startActivity(intent);
            }
        }
    }

    private void openTaobaoLink(DistribConvertLink link) {
        AlibcShowParams showParams = new AlibcShowParams();
        showParams.setOpenType(OpenType.Native);
        showParams.setClientType("taobao");
        showParams.setBackUrl("alisdk://");
        showParams.setDegradeType(AlibcDegradeType.H5);

        // 阿里百川打开App页面
        // 淘客信息（推广id）
        AlibcTaokeParams taokeParams = new AlibcTaokeParams("YOUR_TAOKE_PID", "", "");
        HashMap<String, String> trackParam = new HashMap<>();

        AlibcTrade.openByUrl(getContext(), link.getUrl(), showParams, taokeParams, trackParam, new AlibcTradeCallback() {
            @Override
            public void onFailure(int code, String msg) {
                // A failure is logged and a toast is shown on the UI thread.
                Log.e(TAG, "alibc 打开链接失败, code: " + code + ", msg: " + msg);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showToast("打开转链链接失败");
                    }
                });
            }

            @Override
            public void onSuccess(int i, Object o) {

            }
        });
    }

    private void openJdLink(DistribConvertLink link) {

        KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();

        KeplerApiManager.getWebViewService()
                .openAppWebViewPage(getContext(), link.getUrl(), keplerAttachParameter,
                        new OpenAppAction() {
                            @Override
                            public void onStatus(int type, String msg) {
                                String message = "jd kepler 打开链接结果，code: " + type + ", s: " + msg;
                            }
                        });
    }

    private void openPinduoduoLink(DistribConvertLink link) {
        JinbaoUtil.openPdd(link.getUrl(), "pinduoduo://main");
    }

    @Override
    public void showShareDialog(DistribChannel channel, String statusCode, String msg) {
        // Only the message is shown; the channel and status code do not change what happens.
        showToast(msg);
    }

    @Override
    public void hideShareDialog() {

    }

    @Override
    public void showConvertError(String code, String msg) {
        showToast(msg);
    }

    public void refreshHouseData() {
        presenter.loadHouseList();
    }

    public void refreshUnreadCount() {
        // Called from onResume and on RequestMessageCountEvent; the work is delegated to
        // presenter.shareDistribLink.
        presenter.shareDistribLink();
    }

    @Override
    public void showPageIndex(int unreadCount) {
        // 保存未读数量
        App.getInstance().getAppData().setUnreadMessageCount(unreadCount);

        EventBus.getDefault().post(new MessageCountEvent());
    }

    @Override
    public void onBackPressed() {
        // On the K800 channel back is ignored outright. super.onBackPressed is never called on any
        // path, so back alone never finishes this activity.
        if (AppConfig.isEltenorK800Channel()) {
            return;
        }

        int first = MainTab.Home.ordinal();
        // Off the Home page, back returns to Home. On Home, two presses within 2000 ms exit the
        // app. Example: presses at 10000 and 11500 ms differ by 1500, so the app exits. With
        // presses at 10000 and 12500 the gap is 2500, so the hint shows again and 12500 becomes
        // the new start.
        if (viewBinding.viewPager.getCurrentItem() != first) {
            switchTab(MainTab.Home);

        } else if (viewBinding.viewPager.getCurrentItem() == first) {

            // 退出应用
            if (System.currentTimeMillis() - lastBackPressTime < 2000L) {
                com.meltevel.community.common.util.AppUtils.exitApp();
            } else {
                lastBackPressTime = System.currentTimeMillis();
                showToast("再按一次退出应用");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHouseChangeEvent(EventHome event) {
        switch (event.getEvent()) {
            case ADD_HOME:
                showToast("您已被邀请加入到" + event.getPunitName() + "小区");
                // A MineEvent is posted only when getHaveHouse() returns 0, and
                // onRefreshPunitEvent then reloads the house data.
                if (event.getHaveHouse() == 0) {
                    EventBus.getDefault().post(new MineEvent());
                }
                break;

            case DEL_HOME:
                showToast("您已被移出" + event.getPunitName() + "小区");
                presenter.cancelDistribConvert();
                break;

            default:
                break;
        }
    }

    // 打开剪贴板识别转链对话框
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClipboardTextChangedEvent(TextValue event) {

        // Both checks run before any dialog work, so other channels and text that is not an HTTPS
        // URL never touch clipboardRecDialog.
        if (!AppConfig.isEltenorChannel()) {
            // 非指定渠道，不识别链接
            return;
        }

        if (!HttpsUrlChecker.getInstance().isHttpsUrl(event.getText())) {
            // 链接不符合要求
            return;
        }

        // At most one dialog exists. One that is showing just gets the new text, and the dismiss
        // callback clears the field so the next event builds a fresh dialog.
        if (clipboardRecDialog != null && clipboardRecDialog.isShow()) {
            // 刷新链接文本
            clipboardRecDialog.setContent(event.getText());

        } else {

            // 初次打开
            clipboardRecDialog = new DistribClipboardRecDialog(event.getText());
            clipboardRecDialog.setConfirmListener(new DistribClipboardRecDialog.OnDistribConfirmListener() {
                @Override
                public void onConfirm(String link) {
                    presenter.loadConvertType(link);
                }
            });

            clipboardRecDialog.setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                @Override
                public void onDismiss(CustomDialog dialog) {
                    super.onDismiss(dialog);
                    clipboardRecDialog = null;
                }
            });

            // 打开对话框
            clipboardRecDialog.show(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Each resume reconnects the call service after 1000 ms, requests the unread count and
        // calls callRhService.finishCall.
        callRyService.connectDelayed(1000L);

        refreshUnreadCount();

        callRhService.finishCall();
    }

    @Override
    protected void onDestroy() {
        // Teardown mirrors onInitView. CacheDirs.clearCaches runs on every destroy, including when
        // the system recreates the activity.
        super.onDestroy();

        // 停止识别剪贴板链接
        ClipboardMonitor.getInstance().stop();

        // 停止保活服务
        if (AppConfig.isEltenorK800Channel()) {
            KeepAliveUtils.stopKeepAlive(this);
        }

        callRyService.disconnect(true);

        // 取消账号被踢广播
        if (userOutReceiver != null) {
            unregisterReceiver(userOutReceiver);
        }

        presenter.onDestroy();

        CacheDirs.clearCaches(this);

        EventBus.getDefault().unregister(this);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRequestMessageCountEvent(RequestMessageCountEvent event) {
        refreshUnreadCount();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshPunitEvent(MineEvent event) {
        // Repeats three loads from onInitView. MineEvent is posted by showHouseList and by
        // ADD_HOME.
        presenter.loadAlibcUserInfo();
        presenter.loadHouseDetail(UserManager.getInstance().getPunitId());
        presenter.loadHousePunitInfo(UserManager.getInstance().getPunitId());
    }

    /***********************************************************************************************
     * Init View
     ***********************************************************************************************/
    final void switchTab(MainTab mainTab) {
        // Each tab's icon and text show as pressed only when it is the target. The page index is
        // the enum ordinal, so MainTab's order must match the page order in MainPagerAdapter; the
        // jump has no smooth scroll.
        if (mainTab == MainTab.Home) {
            viewBinding.ivTabHome.setImageResource(R.mipmap.ic_main_tab_home_pressed);
            viewBinding.tvTabHome.setTextColor(getColorOfRes(R.color.main_tab_selected));
        } else {
            viewBinding.ivTabHome.setImageResource(R.mipmap.ic_main_tab_home_normal);
            viewBinding.tvTabHome.setTextColor(getColorOfRes(R.color.main_tab_normal));
        }

        if (mainTab == MainTab.Mine) {
            viewBinding.ivTabMine.setImageResource(R.mipmap.ic_main_tab_mine_pressed);
            viewBinding.tvTabMine.setTextColor(getColorOfRes(R.color.main_tab_selected));
        } else {
            viewBinding.ivTabMine.setImageResource(R.mipmap.ic_main_tab_mine_normal);
            viewBinding.tvTabMine.setTextColor(getColorOfRes(R.color.main_tab_normal));
        }

        int index = mainTab.ordinal();
        viewBinding.viewPager.setCurrentItem(index, false);
    }

    private void initView() {
        // These tab layouts are debounced here globally as well as by the interval check inside
        // HomeTabClickListener and MineTabClickListener.
        ClickUtils.applyGlobalDebouncing(viewBinding.llTabHome, viewBinding.llTabMine);

        // With swiping off, pages change only through switchTab.
        viewBinding.viewPager.setUserInputEnabled(false);
        viewBinding.viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        pagerAdapter = new MainPagerAdapter(this);
        // Keeping every page offscreen means switching tabs never recreates a page. ViewPager2
        // rejects a limit of 0, so the adapter must report at least one page.
        viewBinding.viewPager.setOffscreenPageLimit(pagerAdapter.getItemCount());
        viewBinding.viewPager.setAdapter(pagerAdapter);

        // Each listener holds this activity to reach switchTab, showToast or permissionService.
        viewBinding.llTabHome.setOnClickListener(new HomeTabClickListener(this));
        viewBinding.llTabMine.setOnClickListener(new MineTabClickListener(this));
        viewBinding.flOpenDoor.setOnClickListener(new OpenDoorClickListener(this));
    }

}
