/*
 * Drives the article screen. It loads the current user's houses and submits a release after
 * compressing its images, showing a progress message around each step. Both entry points do
 * nothing without a view or a logged-in user. The view reference is the only shared state:
 * onDestroy clears it and every callback checks it for null, so results that arrive later are
 * dropped. Requests are tied to the view's lifecycle owner through RxLife and delivered on the
 * main thread.
 */
package com.eltenor.owner.module.article.presenter;

import com.eltenor.owner.R;
import com.eltenor.owner.api.ItemsReleaseApi;
import com.eltenor.owner.api.PunitApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.ArticleItem;
import com.eltenor.owner.bean.House;
import com.eltenor.owner.module.article.contract.Article2Contract;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.image.ImageCompressor;
import com.meltevel.community.common.image.OnImageCompressCallback;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Article2Presenter implements Article2Contract.Presenter {
    private Article2Contract.View view;

    public Article2Presenter(Article2Contract.View view) {
        this.view = view;
    }

    @Override
    public void loadHouses() {
        final User user = UserManager.getInstance().getUser();
        if (view == null || user == null) return;

        // doOnSubscribe shows progress before the request starts. doFinally hides it whether the
        // request succeeds, fails or is disposed.
        PunitApi.getHouses(view.getLifecycleOwner(), user.getPunitId(), user.getRuid())
                .doOnSubscribe(this::showLoading)
                .doFinally(this::hideLoading)
                .to(com.rxjava.rxlife.RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::onHousesLoaded, this::onLoadError);
    }

    /**
     * The Disposable parameter lets this method serve as the doOnSubscribe consumer.
     */
    private void showLoading(Disposable s) throws Throwable {
        if (view == null) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.geting));
    }

    private void onHousesLoaded(List<House> houseList) throws Throwable {
        if (view == null) {
            return;
        }
        view.showHouses(houseList);
    }

    private void onLoadError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        // ApiErrors splits the throwable into the code and message the view shows.
        view.showLoadError(ApiErrors.getErrorCode(throwable), ApiErrors.getErrorMessage(throwable));
    }

    private void hideLoading() throws Throwable {
        if (view != null) {
            view.onHideProgress();
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void submitArticle(Date deliverDate, int logisticsCompanyId, String comments,
                              List<ArticleItem> itemList, List<File> imageList) {
        final User user = UserManager.getInstance().getUser();
        if (view == null || user == null) {
            return;
        }
        // A null image list becomes empty, so the compressor always receives a list.
        if (imageList == null) {
            imageList = new ArrayList<>();
        }
        // Progress is shown before compression starts. It is hidden either by doFinally after the
        // request or by onError if compression fails.
        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        // The images are compressed first, then sent along with the release request
        new ImageCompressor.Builder(view.getViewContext(), imageList, new OnImageCompressCallback() {

            // Receives the compressed files. Its parameter shadows the outer imageList, so these
            // files are what gets sent.
            @Override
            public void onSuccess(List<File> imageList) {
                if (view == null) {
                    return;
                }
                ItemsReleaseApi.addItemsRelease(view.getLifecycleOwner(),
                                user.getPunitId(),
                                user.getRuid(),
                                deliverDate,
                                logisticsCompanyId,
                                comments,
                                itemList,
                                imageList)
                        .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                        .doFinally(this::hideProgress)
                        .to(com.rxjava.rxlife.RxLife.toMain(view.getLifecycleOwner()))
                        .subscribe(this::showResult, this::showError);
            }

            private void hideProgress() throws Throwable {
                if (view != null) {
                    view.onHideProgress();
                }
            }

            private void showResult(String result) throws Throwable {
                if (view == null) {
                    return;
                }
                view.showUploadResult(result);
            }

            private void showError(Throwable throwable) throws Throwable {
                if (view == null) {
                    return;
                }
                view.showUploadError(ApiErrors.getErrorCode(throwable), ApiErrors.getErrorMessage(throwable));
            }

            // On a compression failure the message is ignored and a fixed upload error with an
            // empty code is shown. Progress is hidden here because no request, and so no
            // doFinally, was started.
            @Override
            public void onError(String message) {
                if (view == null) {
                    return;
                }
                view.showUploadError("", "图片上传失败");
                view.onHideProgress();
            }
        })
                .setWaterMark(true)
                .build();
    }
}
