/*
 * Fetches one page of the punit's house list through an RxJava stream from PunitApi and shows the
 * result or a coded failure. When showProgress is set, loading is shown at subscription. Each
 * helper returns early once onDestroy has cleared the view.
 */
package com.eltenor.owner.h.x.a.pl;

import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.api.PunitApi;
import com.eltenor.owner.module.property.contract.pl.HousePlContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class PlPresenter implements HousePlContract.Presenter {
    private HousePlContract.View view;

    public PlPresenter(HousePlContract.View view) {
        this.view = view;
    }

    /**
     * throws Throwable lets this back an RxJava 3 Consumer lambda, whose accept may throw.
     */
    private void showList(List houses) throws Throwable {
        if (this.view == null) {
            return;
        }
        this.view.showPlList(houses);
    }

    private void onSubscribe(boolean showProgress, Disposable disposable) throws Throwable {
        if (this.view != null && showProgress) {
            this.view.showLoading();
        }
    }

    private void onError(Throwable error) throws Throwable {
        if (this.view == null) {
            return;
        }
        // ApiErrors splits the throwable into the code and message that showFailure takes.
        this.view.showFailure(ApiErrors.getErrorCode(error), ApiErrors.getErrorMessage(error));
    }
    @Override
    public void requestPlList(boolean showProgress, int page) {
        if (this.view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            // Uses an empty code because no API call was made, so there is no API error to report.
            this.view.showFailure("", "请求失败");
            return;
        }
        // Show progress on subscribe and bind the request to the view's lifecycle
        PunitApi.getHousePls(this.view.getLifecycleOwner(), user.getPunitId(), page)
                .doOnSubscribe(disposable -> onSubscribe(showProgress, disposable))
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(list -> showList(list), error -> onError(error));
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
