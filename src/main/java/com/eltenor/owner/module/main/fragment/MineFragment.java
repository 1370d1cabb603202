/*
 * Shows the signed-in user's cached profile at once, then asks the presenter for fresh user info
 * and for the store config; the answers come back through the MineContract.View callbacks below.
 * Pull-to-refresh and a MineEvent both ask for user info again, and a MessageCountEvent redraws
 * the unread badge from the app-wide count. The menu entries open router paths, the dialer or a
 * share dialog. The EventBus registration made in onInitView is paired with the unregister in
 * onDestroyView, so the two subscribers only run while the view exists.
 */
package com.eltenor.owner.module.main.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.eltenor.owner.App;
import com.eltenor.owner.base.architecture.base.BaseFragment2;
import com.eltenor.owner.base.architecture.config.AppConfig;
import com.eltenor.owner.base.architecture.share.ShareContent;
import com.eltenor.owner.base.architecture.share.ShareDialogFactory;
import com.eltenor.owner.base.architecture.share.SharePlatformType;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeConfig;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.goods.StoreConfig;
import com.eltenor.owner.bus.event.MessageCountEvent;
import com.eltenor.owner.databinding.MainMineFragmentBinding;
import com.eltenor.owner.event.mine.MineEvent;
import com.eltenor.owner.main.presenter.MinePresenter;
import com.eltenor.owner.module.main.contract.MineContract;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.util.ClickUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.LinkedHashMap;

/**
 * 我的：the Mine tab of the home page. The user's head, name and current house (pull to reload them from the
 * server), the unread message count, and the entries to the user's own pages.
 */
public class MineFragment extends BaseFragment2<MainMineFragmentBinding> implements MineContract.View {

    /**
     * Created in onInitView; onDestroyView null-checks it before calling onDestroy.
     */
    private MineContract.Presenter presenter;
    /**
     * Set by a successful store-config answer and reset to null by a failed one.
     */
    private StoreConfig storeConfig;

    public static MineFragment get() {
        return new MineFragment();
    }

    @Override
    protected void onInitView() {
        presenter = new MinePresenter(this);
        // Both @Subscribe methods use ThreadMode.MAIN, so they can touch views directly.
        EventBus.getDefault().register(this);

        // The gesture is ended by finishRefresh in onGetUserInfoSuccess or onGetUserInfoFailure.
        viewBinding.srlMineMain.setOnRefreshListener((RefreshLayout refreshLayout) -> presenter.getUserInfo());
        // The share entry is hidden when AppConfig.isSupportShare() is false.
        viewBinding.llMenuShare.setVisibility(AppConfig.isSupportShare() ? View.VISIBLE : View.GONE);

        route(viewBinding.llUserInfo, "/App/ActivityCommonUserInfo2");
        route(viewBinding.ivHead, "/App/ActivityCommonUserInfo2");
        route(viewBinding.llActionHouse, "/App/ActivityHouse2Main");
        route(viewBinding.llMenuCar, "/App/ActivityCarLike");
        route(viewBinding.llMenuMessage, "/App/ActivityMainMessage");
        route(viewBinding.llMenuFeedback, "/App/ActivityCommonFeedback");
        route(viewBinding.llMenuNotification, "/Setting/ActivityAppNotification");
        route(viewBinding.llMenuSetting, "/App/ActivityCommonSetting");
        viewBinding.llActionFace.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // A face photo on file opens it; otherwise the capture starts.
                User user = UserManager.getInstance().getUser();
                // A null user counts as having no face photo, so the capture page opens.
                boolean hasFace = user != null && !TextUtils.isEmpty(user.getFacePicUrl());
                ARouter.getInstance().build(hasFace ? "/App/ActivityFaceInfo" : "/App/ActivityFaceStart").navigation(getActivity());
            }
        });
        viewBinding.llMenuCustomer.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // ACTION_DIAL only fills in the number in the dialer; the user still places the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + AppConfig.ServiceMobile)));
            }
        });
        viewBinding.llMenuShare.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                // AppName appears twice, and the second copy runs straight into ShareLoadUrl with
                // no separator between them.
                String title = String.format("%s，让生活无忧无虑!欢迎下载使用 %s",
                        AppConfig.AppName, AppConfig.AppName + AppConfig.ShareLoadUrl);
                ShareContent shareContent = ShareContent.ofText(title);
                LinkedHashMap<SharePlatformType, ShareContent> shareDataMap = new LinkedHashMap<>();
                // The LinkedHashMap keeps insertion order, so WeChat is listed before
                // ShortMessage; both share the same text content.
                shareDataMap.put(SharePlatformType.WeChat, shareContent);
                shareDataMap.put(SharePlatformType.ShortMessage, shareContent);
                ShareDialogFactory.create(getAppCompat(), shareDataMap);
            }
        });

        // The cached user fills the page before the network answer arrives, and
        // onGetUserInfoSuccess overwrites it later.
        showUser(UserManager.getInstance().getUser());
        updateUnreadBadge();
        presenter.getUserInfo();
        presenter.loadStoreConfig();
    }

    /**
     * Every entry uses a debounced click, so a quick second tap does not navigate twice.
     */
    private void route(View view, String path) {
        view.setOnClickListener(new ClickUtils.OnDebouncingClickListener() {
            @Override
            public void onDebouncingClick(View v) {
                ARouter.getInstance().build(path).navigation(getActivity());
            }
        });
    }

    private void showUser(User user) {
        if (user == null) {
            return;
        }
        // The name falls back from nickname to real name to mobile; for example, an empty nickname
        // and an empty real name show the mobile number.
        String name = !TextUtils.isEmpty(user.getNickName()) ? user.getNickName()
                : !TextUtils.isEmpty(user.getRealName()) ? user.getRealName() : user.getMobile();
        viewBinding.tvUserName.setText(name);
        viewBinding.tvTitleBarName.setText(name);
        viewBinding.tvPunitInfo.setText(user.getPunitName());
        viewBinding.tvTitleBarPunitInfo.setText(user.getPunitName());
        viewBinding.tvHouseInfo.setText(user.getHouseInfo());
        // With an empty head URL neither image is loaded, so both views keep whatever they showed
        // before.
        if (!TextUtils.isEmpty(user.getHeadUrl())) {
            Glide.with(this).load(user.getHeadUrl()).into(viewBinding.ivHead);
            Glide.with(this).load(user.getHeadUrl()).into(viewBinding.ivTitleBarHead);
        }
    }

    private void updateUnreadBadge() {
        int unreadCount = App.getInstance().getAppData().getUnreadMessageCount();
        viewBinding.tvMessageBadge.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
        // For example, 0 hides the badge, 42 shows "42" and 120 shows "99+".
        viewBinding.tvMessageBadge.setText(unreadCount > 99 ? "99+" : String.valueOf(unreadCount));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCountEvent(MessageCountEvent event) {
        updateUnreadBadge();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMineEvent(MineEvent event) {
        // The cached user is shown first, then fresh data is requested.
        showUser(UserManager.getInstance().getUser());
        presenter.getUserInfo();
    }

    @Override
    public void onGetUserInfoSuccess(User user) {
        // finishRefresh is called even when the request came from onInitView or a MineEvent rather
        // than a pull.
        viewBinding.srlMineMain.finishRefresh(true);
        showUser(user);
    }

    @Override
    public void onGetUserInfoFailure(String resultCode, String resultMsg) {
        viewBinding.srlMineMain.finishRefresh(false);
        // The toast appears only when the server sent a message.
        if (!TextUtils.isEmpty(resultMsg)) {
            showToast(resultMsg);
        }
    }

    @Override
    public void onGetStoreConfigSuccess(StoreConfig storeConfig) {
        this.storeConfig = storeConfig;
    }

    @Override
    public void onGetStoreConfigFailure(String resultCode, String resultMsg) {
        // A failed load clears any config kept from an earlier answer.
        this.storeConfig = null;
    }

    @Override
    public void onGetChargeRecordLinkSuccess(BikeChargeConfig bikeChargeConfig) {
    }

    @Override
    public void onGetChargeRecordLinkFailure(String resultCode, String resultMsg) {
        if (!TextUtils.isEmpty(resultMsg)) {
            showToast(resultMsg);
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView keeps events from reaching views that are being
        // torn down.
        EventBus.getDefault().unregister(this);
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroyView();
    }
}
