/*
 * Loads the signed-in user's houses for the meter fee screen and passes the list, or an error code
 * and message, to the view. Unlike the paged meter fee lists, the loading indicator is requested
 * on every load, at the moment the request is subscribed. onDestroy nulls the view and every
 * callback checks it, so a result that arrives after teardown is dropped.
 */
package com.eltenor.owner.meterfee.presenter;

import com.eltenor.owner.api.HouseApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.meterfee.contract.MeterFeeMainContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class MeterFeeMainPresenter implements MeterFeeMainContract.Presenter {
    
    private MeterFeeMainContract.View view;
    
    public MeterFeeMainPresenter(MeterFeeMainContract.View view) {
        this.view = view;
    }
    
    @Override
    public void loadHouses() {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null)
            return;
        // The house list is keyed only by punit id; no burId or page is involved.
        Long punitId = user.getPunitId();
        HouseApi.getHouseList(view.getLifecycleOwner(),punitId)
                .doOnSubscribe(disposable1 -> showLoading(disposable1))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::handleSuccess,this::handleError);
    }
    
    private void handleSuccess(List list) throws Throwable {
        if(view == null)
            return;
        view.showHouseList(list);
    }
    
    private void handleError(Throwable error) throws Throwable {
        if(view == null)
            return;
        view.showHouseFailure(ApiErrors.getErrorCode(error), ApiErrors.getMessage(error));
    }
    
    private void showLoading(Disposable disposable) throws Throwable {
        if(view == null)
            return;
        view.showHouseListLoading();
    }
    
    @Override
    public void onDestroy() {
        view = null;
    }
}
