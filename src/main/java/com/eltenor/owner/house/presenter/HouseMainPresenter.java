/*
 * Drives a house screen's view through three calls: refreshHouses fetches the house list,
 * loadHouses asks PunitApi to switch the current punit, and deleteHouse removes a house. The
 * reactive requests are bound to the view's lifecycle owner through RxLife.toMain, so their
 * results arrive on the main thread and are tied to that owner. The only shared state is the view
 * reference, which onDestroy sets to null. Every callback checks it first, because a reply can
 * arrive after the screen has been torn down.
 */
package com.eltenor.owner.house.presenter;

import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.api.HouseApi;
import com.eltenor.owner.api.PunitApi;
import com.eltenor.owner.module.house2.contract.HouseMainContract;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public class HouseMainPresenter implements HouseMainContract.Presenter {

    /**
     * Set to null by onDestroy. From then on every method and callback in this class returns
     * early.
     */
    private HouseMainContract.View view;

    public HouseMainPresenter(HouseMainContract.View view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void refreshHouses(final boolean showLoading, final boolean updateCurrentPunit) {
        // Without a view there is no lifecycle owner to bind the request to, so no request is
        // sent.
        if (view == null) return;
        // The doOnSubscribe hook runs when the stream is subscribed, before any reply arrives.
        HouseApi.getHouseList(view.getLifecycleOwner(), null)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        if (null != view && showLoading) {
                            view.showEmpty();
                        }
                    }
                })
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(new Consumer<List>() {
                    @Override
                    public void accept(List punits) throws Throwable {
                        // The view may have been cleared by onDestroy while the request was in
                        // flight.
                        if (null == view) return;
                        // updateCurrentPunit is passed through unchanged, so the view decides
                        // whether to switch its current punit along with showing the list.
                        view.showHouses(punits, updateCurrentPunit);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        if (null == view) return;
                        // ApiErrors extracts the code and message, and the code reaches the view
                        // as a string. For example, code 401 becomes "401".
                        int code = ApiErrors.getCode(throwable);
                        String msg = ApiErrors.getMessage(throwable);
                        view.showHouseInfo(String.valueOf(code), msg);
                    }
                });
    }

    @Override
    public void loadHouses(Long punitId) {
        if (view == null) return;
        // The value returned by updateCurPunit is not used here, and no reply is handled by this
        // presenter.
        PunitApi.updateCurPunit(view.getLifecycleOwner(), punitId);
    }

    @Override
    public void deleteHouse(Long punitId, Long burId) {
        if (view == null) return;
        HouseApi.deleteHouse(view.getLifecycleOwner(), punitId, burId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Throwable {
                        if (null == view) return;
                        // Progress is shown at subscription, before the delete request's reply
                        // comes back.
                        view.onShowProgress("正在删除中...");
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Throwable {
                        // doFinally runs after success, error or disposal, so the progress
                        // indicator is hidden on every outcome that leaves the view in place.
                        if (null == view) return;
                        view.onHideProgress();
                    }
                })
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        if (null == view) return;
                        // The reply string itself is ignored, and the view is given an empty
                        // string.
                        view.showHouseCode("");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        if (null == view) return;
                        int code = ApiErrors.getCode(throwable);
                        String msg = ApiErrors.getMessage(throwable);
                        // Delete errors are reported through showCallInfo, while list errors in
                        // refreshHouses use showHouseInfo.
                        view.showCallInfo(String.valueOf(code), msg);
                    }
                });
    }
}
