/*
 * Loads three sets of data for the view: the store config for the current user's punit, the user's
 * profile, and the bike charge config. Each load is an Rx request bound to the view's lifecycle
 * owner and delivered on the main thread. Each request goes to a pair of private handlers. One
 * turns the result into a success or failure call on the view. The other passes a ParseException's
 * error code and message, and gives any other throwable an empty code. Every handler first checks
 * the view field, which onDestroy sets to null, so results that arrive after teardown are dropped.
 * The user-info path also merges the fetched profile into the cached UserManager user and saves
 * it.
 */
package com.eltenor.owner.main.presenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.App;
import com.eltenor.owner.api.BikeChargeApi;
import com.eltenor.owner.api.GoodsApi;
import com.eltenor.owner.api.UserApi;
import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeConfig;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.goods.StoreConfig;
import com.eltenor.owner.module.main.contract.MineContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.user.service.UserService;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.CollectionUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class MinePresenter implements MineContract.Presenter {

  /**
   * Set in the constructor and cleared by onDestroy. The callbacks check it for null, but the load
   * methods read it directly, so they must not be called after onDestroy.
   */
  private MineContract.View view;


  public MinePresenter(MineContract.View view) {
    this.view = view;
  }

  @Override
  public void loadStoreConfig() {
    // Without a current user there is no punit id to query, so nothing is requested and the view
    // gets no callback.
    User user = App.getInstance().getCurrentUser();
    if (user == null) {
      return;
    }

    // RxLife.toMain ties the subscription to the view's lifecycle owner and delivers results on
    // the main thread, so the handlers can touch the view directly.
    GoodsApi
        .getStoreConfigs(view.getLifecycleOwner(), user.getPunitId())
        .to(RxLife.toMain(view.getLifecycleOwner()))
        .subscribe(
            storeConfigList -> this.onStoreConfigLoaded(storeConfigList),
            throwable -> this.onStoreConfigError(throwable)
        );
  }

  private void onStoreConfigLoaded(List<StoreConfig> storeConfigList) throws Throwable{
    if (view == null) {
      return;
    }

    // 门禁没有商店
    if (CollectionUtils.isEmpty(storeConfigList)) {
      view.onGetStoreConfigFailure("", "");
      return;
    }

    // Only the first config in the list is passed on; any others are ignored.
    view.onGetStoreConfigSuccess(storeConfigList.get(0));
  }

  private void onStoreConfigError(Throwable error) throws Throwable{
    if (view == null) {
      return;
    }

    // ParseException carries an error code to pass on; any other throwable is reported with an
    // empty code and its own message.
    if (error instanceof ParseException) {
      ParseException e = (ParseException) error;
      view.onGetStoreConfigFailure(e.getErrorCode(), e.getMessage());
    } else {
      view.onGetStoreConfigFailure("", error.getMessage());
    }
  }

  @Override
  public void getUserInfo() {
    // This load takes no punit id, so unlike the other two it does not look up the current user
    // first.
    UserApi
        .getRegUserInfo(view.getLifecycleOwner())
        .to(RxLife.toMain(view.getLifecycleOwner()))
        .subscribe(
            user -> this.onUserInfoLoaded(user),
            error -> this.onUserInfoError(error)
        );

  }

  /**
   * 处理用户信息加载成功
   *
   * @param user
   */
  private void onUserInfoLoaded(User user) throws Throwable{
    if (view == null) {
      return;
    }

    if (user == null) {
      // A null result is reported as a failure with a fixed message instead of being passed on.
      view.onGetUserInfoFailure("", "加载失败");
      return;
    }

    // The user service is looked up through the ARouter route on every call and is used only to
    // save the merged user below.
    UserService userService = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();

    // Only the profile fields below are copied onto the cached user, so every other field keeps
    // its local value.
    User curUser = UserManager.getInstance().getUser();

    if (null != user) {
      curUser.setHeadUrl(user.getHeadUrl());
      curUser.setFacePicUrl(user.getFacePicUrl());
      curUser.setFacePicState(user.getFacePicState());
      curUser.setRealName(user.getRealName());
      curUser.setNickName(user.getNickName());
      curUser.setGender(user.getGender());
      // 缓存用户信息
      GuardCache.put("mobile", user.getMobile());
      curUser.setMobile(user.getMobile());
      // The user is saved before the view is told, so the view receives an object that is already
      // stored.
      userService.saveUser(curUser);
    }
    view.onGetUserInfoSuccess(curUser);
  }

  /**
   * 加载用户信息失败
   *
   * @param error
   */
  private void onUserInfoError(Throwable error) throws Throwable{
    if (view == null) {
      return;
    }

    if (error instanceof ParseException) {
      ParseException e = (ParseException) error;
      view.onGetUserInfoFailure(e.getErrorCode(), e.getMessage());
    } else {
      view.onGetUserInfoFailure("", error.getMessage());
    }
  }

  @Override
  public void loadChargeRecordLink() {
    User user = App.getInstance().getCurrentUser();
    if (user == null) {
      return;
    }

    // This load shows progress on subscribe, and both handlers hide it before reporting, so each
    // outcome that reaches a live view pairs one onShowProgress with one onHideProgress.
    BikeChargeApi
        .getBikeChargeConfig(view.getLifecycleOwner(), user.getPunitId())
        .doOnSubscribe(
            disposable -> this.showLoading(disposable)
        )
        .to(
            RxLife.toMain(view.getLifecycleOwner())
        )
        .subscribe(
            config -> this.onChargeRecordLinkLoaded(config),
            error -> this.onChargeRecordLinkError(error)
        );
  }

  /**
   * 显示进度条
   */
  private void showLoading(Disposable disposable) throws Throwable{
    // doOnSubscribe runs this before the request starts.
    if (view == null) {
      return;
    }
    view.onShowProgress("");
  }

  private void onChargeRecordLinkLoaded(BikeChargeConfig config) throws Throwable{
    if (view == null) {
      return;
    }

    // Progress is hidden before the null check, so a null config still clears the indicator.
    view.onHideProgress();
    if (config == null) {
      view.onGetChargeRecordLinkFailure("", "");
      return;
    }

    view.onGetChargeRecordLinkSuccess(config);
  }

  private void onChargeRecordLinkError(Throwable error) throws Throwable{
    if (view == null) {
      return;
    }

    view.onHideProgress();
    if (error instanceof ParseException) {
      ParseException e = (ParseException) error;
      view.onGetChargeRecordLinkFailure(e.getErrorCode(), e.getMessage());
    } else {
      view.onGetChargeRecordLinkFailure("", error.getMessage());
    }
  }

  @Override
  public void onDestroy() {
    // Clearing the view makes every pending callback return early instead of touching a destroyed
    // view.
    this.view = null;
  }
}
