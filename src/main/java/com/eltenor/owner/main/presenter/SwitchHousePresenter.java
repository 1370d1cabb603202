/*
 * Lists the houses the user can switch between and applies the chosen one. loadHouseListForSwitch
 * fetches the house list on the view's lifecycle and passes either the list, or an ApiErrors code
 * and message, to the view. selectHouse first writes the chosen punit into the cached user and
 * saves it. It then sends the switch to the server without waiting for the reply and shows the
 * chosen house at once. Both paths do nothing when onDestroy has cleared the view or no user is
 * cached.
 */
package com.eltenor.owner.main.presenter;

import android.annotation.SuppressLint;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.api.HouseApi;
import com.eltenor.owner.api.PunitApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.architecture.bean.PunitHouse;
import com.eltenor.owner.base.db.dao2.PunitRepository;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.main.contract.SwitchHouseContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.service.UserService;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * 切换门禁的Presenter
 */
public class SwitchHousePresenter implements SwitchHouseContract.Presenter {

    private SwitchHouseContract.View view;

    private PunitRepository guardDao;

    public SwitchHousePresenter(SwitchHouseContract.View view) {
        this.view = view;
        guardDao = new PunitRepository(view.getViewContext());
    }

    @Override
    public void loadHouseListForSwitch(boolean showLoading) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null) {
            return;
        }

        // Results arrive on the main thread and are disposed with the view's lifecycle owner.
        HouseApi.getHouseList(view.getLifecycleOwner(), null)
                .doOnSubscribe(
                        disposable -> this.showLoadingIfNeeded(showLoading, disposable)
                ).to(
                RxLife.toMain(view.getLifecycleOwner())
        ).subscribe(
                houses -> this.onHousesLoaded(houses),
                error -> this.onHousesError(error)
        );
    }

    /**
     * 需要时在开始加载时通知视图
     *
     * @param disposable
     */
    private void showLoadingIfNeeded(boolean needed, Disposable disposable) throws Throwable{
        // When showLoading is true, the switch dialog is hidden as the request starts; when it is
        // false, the request starts without touching the view.
        if (view != null && needed) {
            view.hideSwitchDialog();
        }
    }

    /**
     * 获取到所有的门禁
     *
     * @param list
     */
    private void onHousesLoaded(List<PunitHouse> list) throws Throwable{
        if (view != null) {
            view.showHouseList(list);
        }
    }

    /**
     * 刷新门禁失败
     *
     * @param error
     */
    private void onHousesError(Throwable error) throws Throwable{
        if (view != null) {
            // ApiErrors turns any throwable into the code and message pair the view expects.
            view.showSwitchError(ApiErrors.getErrorCode(error), ApiErrors.getErrorMessage(error));
        }
    }

    /**
     * CheckResult is suppressed because the subscription returned by the switch request is not
     * kept.
     */
    @SuppressLint("CheckResult")
    @Override
    public void selectHouse(PunitHouse punitHouse) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null) {
            return;
        }
        // The cached user is updated and saved before the server call, so the local switch does
        // not depend on the server's answer.
        user.setIsHasHouse(1);
        user.setPunitId(punitHouse.getPunitId());
        user.setPunitName(punitHouse.getPunitName());
        // The house's unit key is stored as the user's punit key.
        user.setPunitKey(punitHouse.getUnitKey());
        UserService userService = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
        userService.saveUser(user);

        // 发送切换门禁请求到服务器
        PunitApi
                .updateCurPunit(view.getLifecycleOwner(), punitHouse.getPunitId())
                .observeOn(
                        AndroidSchedulers.mainThread()
                ).subscribe(
                bean -> {

                });

        // The view is updated at once, without waiting for the server's response.
        view.showCurrentHouse(punitHouse);
    }

    @Override
    public void onDestroy() {
        // After this, both public methods return at their null check and pending list callbacks
        // skip the view.
        this.view = null;
    }
}
