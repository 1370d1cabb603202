/*
 * Loads the bike-charge device list for the signed-in user's punit id and a region, and fetches
 * two charge configurations: refresh fetches the one behind the charge-record link, and release
 * fetches a default one. Each request is an Rx chain bound with RxLife to the view's lifecycle
 * owner, so results are delivered on the main thread and stop with that lifecycle. The view
 * reference is the only shared state. onDestroy clears it, and every private callback checks it
 * for null first, so a response that arrives after destruction is dropped.
 */
package com.eltenor.owner.presenter.bikecharge.impl;

import com.eltenor.owner.App;
import com.eltenor.owner.api.BikeChargeApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeConfig;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.bikecharge.contract.BikeChargeDeviceListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class BikeChargeDeviceListPresenter implements BikeChargeDeviceListContract.Presenter {
  /**
   * Set by the constructor and cleared by onDestroy; while it is null every callback below returns
   * without touching the screen.
   */
  private BikeChargeDeviceListContract.View view;

  public BikeChargeDeviceListPresenter(BikeChargeDeviceListContract.View view) {
    this.view = view;
  }

  @Override
  public void loadDevices(boolean showProgress,
                          final Long region) {
    // With no signed-in user or a detached view, no request is made and the view is told nothing.
    User user = UserManager.getInstance().getUser();
    if (this.view == null || user == null) {
      return;
    }

    // region goes to the API exactly as given, and the user's punit id selects whose devices are
    // listed.
    BikeChargeApi.getBikeChargeDeviceList(view.getLifecycleOwner(), user.getPunitId(),
            region).
        doOnSubscribe(
            disposable ->
            {
              // When showProgress is false, the subscribe hook makes no view call at all.
              if (view == null || !showProgress) {
                return;
              }

              view.hideLoading();
            }).
        to(RxLife.toMain(view.getLifecycleOwner())).
        subscribe(devices ->
            {
              onDeviceListLoaded(devices);

            },
            e -> onDeviceListError(e));
  }

  @Override
  public void refresh() {
    // Reads the user from App's current user, while the other two requests read it from
    // UserManager.
    User user = App.getInstance().getCurrentUser();
    if (user == null) {
      return;
    }

    // The subscribe hook shows progress, and the config or error is routed to the
    // charge-record-link callbacks, which hide it again.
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

    // The results go to the charge-config callbacks, which hide the progress shown on subscribe
    // whichever way the request ends.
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

  private void onDeviceListLoaded(List devices) throws Throwable {
    if (view == null) {
      return;
    }

    view.showDevices(devices);
  }

  private void onDeviceListError(Throwable throwable) throws Throwable {
    if (view == null) {
      return;
    }

    // ApiErrors splits the throwable into the code and message pair the view method takes.
    view.showDeviceListError(ApiErrors.getErrorCode(throwable), ApiErrors.getMessage(throwable));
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
    // A null config still ends the request: progress is already hidden, and showMessage gets an
    // empty code and message.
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
    // A null config is reported as a link failure with an empty code and message, so after
    // progress hides the view always gets either success or failure.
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
