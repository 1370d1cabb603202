package com.eltenor.owner.main.presenter;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.api.DistribApi;
import com.eltenor.owner.api.HouseApi;
import com.eltenor.owner.api.PunitApi;
import com.eltenor.owner.api2.MessageLogApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.data.AppGlobalData;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.bean.em.distrib.DistribChannel;
import com.eltenor.owner.base.bean.entity.distrib.AlibcUserInfo;
import com.eltenor.owner.base.bean.entity.distrib.DistribConvertLink;
import com.eltenor.owner.base.bean.entity.distrib.DistribConvertType;
import com.eltenor.owner.base.db.dao2.GuardRepository;
import com.eltenor.owner.base.db.dao2.PunitRepository;
import com.eltenor.owner.base.db.entity.Guard;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.PunitSimpleInfo;
import com.eltenor.owner.bean.StairsResponseBean;
import com.eltenor.owner.module.main.contract.MainContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.service.UserService;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.eltenor.owner.utils.PrefsUtils;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.CollectionUtils;
import com.meltevel.community.common.util.ThreadUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页的presenter
 */
public class MainPresenter implements MainContract.Presenter {

    private MainContract.View view;
    private MessageLogApi repository;

    private PunitRepository guardDao;

    public MainPresenter(MainContract.View view) {
        this.view = view;
        this.repository = MessageLogApi.getInstance();
        guardDao = new PunitRepository(view.getViewContext());
    }

    /**
     * 加载楼层信息并缓存到本地
     */
    @Override
    public void loadHouseList() {
        User user = UserManager.getInstance().getUser();
        if (user == null || view == null) {
            return;
        }
        ApiRequest.request("getDoorLcFnum")
                .add("punitId", user.getPunitId())
                .add("mobile", user.getMobile())
                .add("bleMac", "")
                .asClass(StairsResponseBean.class)
                .subscribe(
                        bean -> this.cacheStairsResponse(user, bean),
                        error -> {

                        }
                );
    }

    /**
     * 处理StairsResponse
     *
     * @param response
     */
    private void cacheStairsResponse(User user, StairsResponseBean response) throws Throwable {
        if (view == null || response == null) {
            return;
        }
        response.setPunitId(user.getPunitId());
        PrefsUtils.putObject(view.getViewContext(), "STAIRS_BEAN" + user.getPunitId(), response);
    }

    /**
     * 加载门禁列表
     */
    @Override
    public void loadDistribInfo() {
        User user = UserManager.getInstance().getUser();
        if (user == null || view == null) {
            return;
        }
        ApiRequest.request("getDoorChannel")
                .add("punitId", user.getPunitId())
                .add("sns", "")
                .add("isAll", "1")
                .asList(Guard.class)
                .subscribe(
                        list -> this.cacheDoorGuards(list),
                        error -> {

                        }
                );
    }

    /**
     * 缓存门禁信息到本地
     */
    private void cacheDoorGuards(List distribs) throws Throwable {
        ThreadUtils.executeByIo(new ThreadUtils.Task<Object>() {
            @Override
            public void onFail(Throwable t) {

            }

            @Override
            public Object doInBackground() throws Throwable {
                if (distribs != null && !distribs.isEmpty()) {
                    GuardRepository guardDao = new GuardRepository(view.getViewContext());
                    guardDao.deleteAll();
                    guardDao.insertAll(distribs);
                }
                return null;
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(Object result) {

            }
        });
    }

    /**
     * 转换分销链接
     *
     * @param channel
     * @param distribLink
     */
    @Override
    public void convertDistribLinkForUser(DistribChannel channel, String distribLink, AlibcUserInfo userInfo) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null)
            return;
        DistribApi.convertLinkWithAlibc(
                view.getLifecycleOwner(),
                user.getPunitId(),
                channel.getValue(),
                distribLink,
                userInfo.getNick(),
                userInfo.getOpenId(),
                userInfo.getTopAccessToken(),
                userInfo.getTopAuthCode()
        ).doOnSubscribe(
                disposable -> this.showAuthParsingProgress(disposable)
        ).to(
                RxLife.toMain(view.getLifecycleOwner())
        ).subscribe(
                distribConvertLink -> this.hideAndNotifyLinkConverted(channel, distribConvertLink),
                error -> this.hideAndNotifyLinkFailed(channel, error)
        );
    }

    /**
     * 显示正在解析链接
     *
     * @param disposable
     */
    private void showAuthParsingProgress(Disposable disposable) throws Throwable {
        if (view != null) {
            view.onShowProgress("正在解析链接...");
        }
    }

    /**
     * 分销链接解析成功
     *
     * @param channel
     * @param distribConvertLink
     */
    private void hideAndNotifyLinkConverted(DistribChannel channel, DistribConvertLink distribConvertLink) throws Throwable{
        if (view == null) {
            return;
        }
        view.onHideProgress();
        view.showConvertLink(channel, distribConvertLink);
    }

    /**
     * 处理转换链接错误
     *
     * @param channel
     * @param error
     */
    private void hideAndNotifyLinkFailed(DistribChannel channel, Throwable error) throws Throwable{
        if (view == null) {
            return;
        }
        view.onHideProgress();
        view.showShareDialog(channel, ApiErrors.getErrorMessage(error), ApiErrors.getErrorCode(error));
    }

    /**
     * 转换分销链接，结束时隐藏进度条
     *
     * @param channel
     * @param distribLink
     */
    @Override
    public void convertDistribLinkByChannel(DistribChannel channel, String distribLink) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null)
            return;
        DistribApi.convertLink(
                view.getLifecycleOwner(),
                user.getPunitId(),
                channel.getValue(),
                distribLink
        ).doOnSubscribe(
                disposable -> this.showLinkParsingProgress(disposable)
        ).doFinally(
                () -> this.hideParsingProgress()
        ).to(
                RxLife.toMain(view.getLifecycleOwner())
        ).subscribe(
                distribConvertLink -> this.notifyLinkConverted(channel, distribConvertLink),
                error -> this.notifyLinkFailed(channel, error)
        );
    }

    /**
     * 显示正在解析链接
     *
     * @param disposable
     */
    private void showLinkParsingProgress(Disposable disposable) throws Throwable {
        if (view != null) {
            view.onShowProgress("正在解析链接...");
        }
    }

    /**
     * 隐藏解析进度条
     */
    private void hideParsingProgress() throws Throwable {
        if (view != null) {
            view.onHideProgress();
        }
    }

    /**
     * 分销链接解析成功
     *
     * @param channel
     * @param distribConvertLink
     */
    private void notifyLinkConverted(DistribChannel channel, DistribConvertLink distribConvertLink) throws Throwable {
        if (view == null) {
            return;
        }
        view.showConvertLink(channel, distribConvertLink);
    }

    /**
     * 处理转换链接错误
     *
     * @param channel
     * @param error
     */
    private void notifyLinkFailed(DistribChannel channel, Throwable error) throws Throwable {
        if (view == null) {
            return;
        }
        view.showShareDialog(channel, ApiErrors.getErrorMessage(error), ApiErrors.getErrorCode(error));
    }

    /**
     * 获取未读消息数
     */
    @Override
    public void shareDistribLink() {
        if (view == null)
            return;
        // 红点显示未读信息
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        Long ruid = user.getRuid();
        repository.getUnreadMsgCount(ruid,
                new StringHttpResultCallback() {
                    @Override
                    public void onError(Exception e) {

                    }

                    @Override
                    public void onSuccess(String response) {
                        if (view == null){
                            return;
                        }
                        ResponseBean bean = ResponseBean.get(response);
                        if (bean == null) {
                            onError(new Exception(""));
                        } else {
                            if (bean.isSuccess()) {
                                JSONObject json = JSON.parseObject(bean.getData());
                                if (json.containsKey("unreadCount")) {
                                    view.showPageIndex(json.getInteger("unreadCount"));
                                } else{
                                    view.showPageIndex(0);
                                }
                            } else {
                                onError(new Exception("bean.code: " + bean.getStatusCode()));
                            }
                        }
                    }
                });
    }

    /**
     * 页面切换刷新红点
     *
     * @param msgType
     */
    @Override
    public void switchHouseTab(int msgType) {
        if (view == null)
            return;
        // 红点显示未读信息
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        Long ruid = user.getRuid();
        repository.updateMsgLogsToRead(ruid, msgType + "", 0,
                new StringHttpResultCallback() {
                    @Override
                    public void onError(Exception e) {

                    }

                    @Override
                    public void onSuccess(String response) {

                        if (view == null){
                            return;
                        }

                        ResponseBean bean = ResponseBean.get(response);
                        if (bean == null) {
                            onError(new Exception(""));
                        } else {
                            if (bean.isSuccess()) {
                                view.hideShareDialog();
                            } else {
                                onError(new Exception("bean.code: " + bean.getStatusCode()));
                            }
                        }
                    }
                });
    }

    /**
     * 获取链接类型
     *
     * @param convertLink
     */
    @Override
    public void loadConvertType(String convertLink) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null)
            return;
        DistribApi.getConvertType(
                view.getLifecycleOwner(),
                user.getPunitId(),
                convertLink
        ).doOnSubscribe(
                disposable -> this.showConvertParsingProgress(disposable)
        ).to(
                RxLife.toMain(view.getLifecycleOwner())
        ).subscribe(
                distribConvertType -> this.hideAndNotifyConvertTypeReady(convertLink, distribConvertType),
                error -> this.hideAndNotifyConvertTypeFailed(error)
        );
    }

    /**
     * 显示解析进度条
     *
     * @param disposable
     */
    private void showConvertParsingProgress(Disposable disposable) throws Throwable{
        if (view != null) {
            view.onShowProgress("正在解析链接...");
        }
    }

    /**
     * 链接类型加载成功处理
     *
     * @param convertLink
     * @param distribConvertType
     */
    private void hideAndNotifyConvertTypeReady(String convertLink, DistribConvertType distribConvertType) throws Throwable{
        if (view == null) {
            return;
        }
        view.onHideProgress();
        view.showConvertType(distribConvertType, convertLink);
    }


    /**
     * 链接加载失败处理
     *
     * @param error
     */
    private void hideAndNotifyConvertTypeFailed(Throwable error) throws Throwable{
        if (view == null) {
            return;
        }
        view.onHideProgress();
        view.showConvertError(ApiErrors.getErrorMessage(error), ApiErrors.getErrorCode(error));
    }


    @Override
    public void refreshDistribData() {
        User user = UserManager.getInstance().getUser();
        if (user == null || view == null) {
            return;
        }
        ApiRequest.request("getPunitInfoByRuid")
                .asClass(PunitSimpleInfo.class)
                .subscribe(
                        info -> this.handlePunitInfo(info),
                        error -> {

                        }
                );
    }

    @Override
    public void cancelDistribConvert() {
        User user = UserManager.getInstance().getUser();
        if (user == null || view == null) {
            return;
        }
        ApiRequest.request("getHouseList")
                .add("punitId", user.getPunitId())
                .asList(PunitHouse.class)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(
                        list -> this.handleHouseList(list),
                        error -> {

                        }
                );
    }

    @Override
    public void loadHouseById(Long punitId) {
        User user = UserManager.getInstance().getUser();
        if (user == null || view == null) {
            return;
        }
        ApiRequest.request("updateCurPunit")
                .add("punitId", punitId)
                .asClass(String.class);
    }

    /**
     * 处理刷新数据
     *
     * @param info
     */
    private void handlePunitInfo(PunitSimpleInfo info) throws Throwable{
        if (view == null) {
            return;
        }
        if (info != null) {
            switchPunit(view.getViewContext(), info.getPunitId(), info.getPunitName());
        }
    }

    /**
     * 切换门禁信息
     *
     * @param punitId
     */
    private void switchPunit(Context context, Long punitId, String punitName) {

        User user = UserManager.getInstance().getUser();
        user.setPunitId(punitId);
        user.setPunitName(punitName);

        if (punitId != null && punitId > 0) {
            user.setIsHasHouse(1);
        } else {
            user.setIsHasHouse(0);
        }

        UserService userService = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
        userService.saveUser(user);
    }

    /**
     * 处理门禁数据
     */
    private void handleHouseList(List<PunitHouse> houses) throws Throwable{
        if (view == null) {
            return;
        }
        if (houses != null && houses.size() > 0) {
            // 切换门禁信息
            switchPunit(view.getViewContext(), houses.get(0).getPunitId(), houses.get(0).getPunitName());
        }
        view.showHouseList(houses);
    }

    /**
     * 加载全部房屋及当前小区的房屋
     *
     * @param punitId
     */
    @Override
    public void loadHousePunitInfo(Long punitId) {
        if (punitId == null || punitId <= 0) {
            return;
        }

        // 获取所有房屋
        HouseApi.getHouseList(view.getLifecycleOwner(), null).subscribe(
                list -> {
                    if (CollectionUtils.isNotEmpty(list)) {
                        //全部房屋,设置到AppGlobalData中
                        AppGlobalData.getInstance().setHouseList(list);
                        //当前所在小区房屋,设置到AppGlobalData中
                        ArrayList<PunitHouse> punitList = new ArrayList<>();
                        for (PunitHouse item : list) {
                            if (item.getPunitId() == punitId.longValue()) {
                                punitList.add(item);
                            }
                        }
                        AppGlobalData.getInstance().setPunitHouseList(punitList);
                    } else {
                        AppGlobalData.getInstance().setPunitHouseList(null);
                        AppGlobalData.getInstance().setHouseList(null);
                    }
                },
                throwable -> {

                }
        );
    }

    @Override
    public void loadHouseDetail(Long punitId) {
        if (punitId == null || punitId <= 0) {
            return;
        }

        PunitApi.getPunitConfigV2(view.getLifecycleOwner(), punitId).subscribe(
                punitConfig -> {
                    // 保存小区配置
                    AppGlobalData.getInstance().setPunitConfig(punitConfig);
                },
                throwable -> {

                }
        );

    }

    @Override
    public void loadAlibcUserInfo() {
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        if (view == null) {
            return;
        }
        PunitApi.getPunitList(view.getLifecycleOwner()).subscribe(
                list -> this.replaceStoredGuards(list),
                throwable -> {

                }
        );
    }

    private void replaceStoredGuards(List list) throws Throwable{
        guardDao.deleteAll();
        guardDao.insertAll(list);
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
