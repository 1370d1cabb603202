/*
 * Loads the bike-charge station list as regions for the signed-in user's punit id, and fetches two
 * charge configurations: refresh fetches the one behind the charge-record link, and release
 * fetches a default one. Each call builds an Rx chain bound through RxLife to the view's lifecycle
 * owner, so callbacks run on the main thread and end with that lifecycle. The only shared state is
 * the view field. onDestroy sets it to null, and each private handler checks it before acting, so
 * late results are ignored.
 */
package com.eltenor.owner.presenter.bikecharge.impl;

import com.eltenor.owner.App;
import com.eltenor.owner.api.BikeChargeApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeConfig;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.bikecharge.contract.BikeChargeRegionListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class BikeChargeRegionListPresenter implements BikeChargeRegionListContract.Presenter {
  /**
   * Non-null from construction until onDestroy; the handlers treat null as a gone screen.
   */
  private BikeChargeRegionListContract.View view;

  public BikeChargeRegionListPresenter(BikeChargeRegionListContract.View view) {
    this.view = view;
  }

  @Override
  public void loadRegions(boolean showProgress){
    User user = UserManager.getInstance().getUser();
    // No request starts when the view is detached or nobody is signed in, and no error is shown
    // either.
    if(this.view == null || user == null) {
      return;
    }

    // The station list request takes only the punit id; its items are passed on as the regions.
    BikeChargeApi.getBikeChargeStationList(view.getLifecycleOwner(),user.getPunitId()).
    doOnSubscribe(
        disposable ->
            {
              // The hook runs at subscription time, so startLoading only runs when the caller
              // asked for progress.
              if (showProgress) startLoading(disposable);
            }).
        to(RxLife.toMain(view.getLifecycleOwner())).
        subscribe(regions ->
            {
              onRegionsLoaded(regions);

            },
            e -> onRegionsError(e));
  }

  @Override
  public void refresh() {
    // The user comes from App here, while loadRegions and release read it from UserManager.
    User user = App.getInstance().getCurrentUser();
    if (user == null) {
      return;
    }

    // Progress is shown on subscribe and closed by either charge-record-link handler.
    BikeChargeApi.getBikeChargeConfig(view.getLifecycleOwner(), user.getPunitId()).
        doOnSubscribe(
            disposable -> onShowChargeRecordLinkProgress(disposable)).
        to(RxLife.toMain(view.getLifecycleOwner())).
        subscribe(config -> onChargeRecordLinkLoaded(config),
            e -> onChargeRecordLinkError(e));
  }

  @Override
  public void release() {
    User user = UserManager.getInstance().getUser();
    if (this.view == null || user == null) {
      return;
    }

    // The default config flows to showConfig, or to showMessage when it is null or the call fails.
    BikeChargeApi.getBikeChargeConfigDefault(view.getLifecycleOwner(), user.getPunitId()).
        doOnSubscribe(disposable -> onShowChargeConfigProgress(disposable)).
        to(RxLife.toMain(view.getLifecycleOwner())).
        subscribe(config -> onChargeConfigLoaded(config),
            e -> onChargeConfigError(e));
  }


  @Override
  public void onDestroy() {
    this.view = null;
  }

  private void onRegionsLoaded(List regions) throws Throwable {
    if (view == null) {
      return;
    }

    view.showRegions(regions);
  }

  private void onRegionsError(Throwable throwable) throws Throwable {
    if (view == null) {
      return;
    }

    // The error code and message are both taken from the throwable through ApiErrors.
    view.showRegionListError(ApiErrors.getErrorCode(throwable), ApiErrors.getMessage(throwable));
  }

  private void onShowChargeConfigProgress(Disposable disposable) throws Throwable {
    if (view == null) {
      return;
    }

    view.onShowProgress("");
  }

  private void onChargeConfigLoaded(BikeChargeConfig config) throws Throwable {
    if (view == null) {
      return;
    }

    view.onHideProgress();
    // A null config hides progress and then shows a message with an empty code and message instead
    // of a config.
    if (config == null) {
      view.showMessage("", "");
      return;
    }

    view.showConfig(config);
  }

  private void onChargeConfigError(Throwable throwable) throws Throwable {
    if (view == null) {
      return;
    }

    view.onHideProgress();
    view.showMessage(ApiErrors.getErrorCode(throwable), ApiErrors.getMessage(throwable));
  }


  /**
   * Used only as the loadRegions subscribe hook when showProgress is true; it calls hideLoading on
   * the view.
   */
  private void startLoading(Disposable disposable) throws Throwable {
    if(view == null) {
      return;
    }

    view.hideLoading();
  }

  private void onShowChargeRecordLinkProgress(Disposable disposable) throws Throwable {
    if (view == null) {
      return;
    }

    view.onShowProgress("");
  }

  private void onChargeRecordLinkLoaded(BikeChargeConfig config) throws Throwable {
    if (view == null) {
      return;
    }

    view.onHideProgress();
    // A null config is turned into a failure with an empty code and message, so the view is always
    // given one outcome.
    if (config == null) {
      view.onGetChargeRecordLinkFailure("", "");
      return;
    }

    view.onGetChargeRecordLinkSuccess(config);
  }

  private void onChargeRecordLinkError(Throwable throwable) throws Throwable {
    if (view == null) {
      return;
    }

    view.onHideProgress();
    view.onGetChargeRecordLinkFailure(ApiErrors.getErrorCode(throwable), ApiErrors.getMessage(throwable));
  }
}
