/*
 * Fetches one page of goods for the user's punit id through an RxJava stream from GoodsApi, then
 * shows either the list or a coded failure on the view. When showProgress is set, loading is shown
 * as the stream is subscribed. Each helper returns early once onDestroy has cleared the view.
 */
package com.eltenor.owner.h.x.a.goods;

import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.api.GoodsApi;
import com.eltenor.owner.module.property.contract.goods.HouseGoodsContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class GoodsPresenter implements HouseGoodsContract.Presenter {
    private HouseGoodsContract.View view;

    public GoodsPresenter(HouseGoodsContract.View view) {
        this.view = view;
    }

    /**
     * Declared with throws Throwable so it can back an RxJava 3 Consumer lambda, whose accept may
     * throw.
     */
    private void showGoods(List goods) throws Throwable {
        if (this.view == null) {
            return;
        }
        this.view.showGoodsList(goods);
    }

    private void onError(Throwable error) throws Throwable {
        if (this.view == null) {
            return;
        }
        // ApiErrors turns the throwable into the code and message pair that the view's showFailure
        // takes.
        this.view.showFailure(ApiErrors.getErrorCode(error), ApiErrors.getErrorMessage(error));
    }

    private void onSubscribe(boolean showProgress, Disposable disposable) throws Throwable {
        if (this.view != null && showProgress) {
            this.view.showLoading();
        }
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void requestGoodsList(boolean showProgress, int page) {
        if (this.view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            // Sent with an empty code because no API call was made and so no API error exists.
            this.view.showFailure("", "请求失败");
            return;
        }
        // Show progress on subscribe and bind the request to the view's lifecycle
        GoodsApi.getGoods(this.view.getLifecycleOwner(), user.getPunitId(), page)
                .doOnSubscribe(disposable -> onSubscribe(showProgress, disposable))
                .to(RxLife.toMain(this.view.getLifecycleOwner()))
                .subscribe(
                        goods -> showGoods(goods),
                        e -> onError(e)
                );
    }
}
