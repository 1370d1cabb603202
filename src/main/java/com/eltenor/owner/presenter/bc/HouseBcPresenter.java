/*
 * Requests one page of business clusters for the logged-in user's punit and passes the list or the
 * failure to the view. requestHouseBcList starts the stream, and the private handlers are its
 * subscribe, success and error callbacks. Each handler returns once onDestroy has cleared the
 * view, so late results are dropped.
 */
package com.eltenor.owner.presenter.bc;

import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.api.PunitApi;
import com.eltenor.owner.module.property.contract.bc.HouseBcContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class HouseBcPresenter implements HouseBcContract.Presenter {

    private HouseBcContract.View view;

    public HouseBcPresenter(HouseBcContract.View view) {
        this.view = view;
    }

    @Override
    public void requestHouseBcList(boolean showLoading, int page) {
        if (view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        // A missing user is reported as a failure with an empty code and a fixed message, not as a
        // silent return.
        if(user == null){
            view.showFailure("","请求失败");
            return;
        }
        PunitApi.getBusinessClusters(view.getLifecycleOwner(),
                user.getPunitId(),
                page)
                .doOnSubscribe(disposable -> onSubscribeLoading(showLoading,disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(houseList -> onHouseListSuccess(houseList),
                        error -> onHouseListError(error));

    }

    @Override
    public void onDestroy() {
        view = null;
    }

    private void onSubscribeLoading(boolean showLoading,Disposable disposable)throws Throwable{
        if(view == null){
            return;
        }
        // The loading indicator is shown only when requested, and no handler in this class hides
        // it.
        if(showLoading){
            view.showLoading();
        }
    }
    private void onHouseListSuccess(List houseList)throws Throwable{
        if(view == null){
            return;
        }
        view.showHouseBcList(houseList);
    }
    private void onHouseListError(Throwable error)throws  Throwable{
        if(view == null){
            return;
        }
        view.showFailure(ApiErrors.getErrorCode(error),ApiErrors.getErrorMessage(error));
    }
}
