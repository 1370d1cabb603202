/*
 * Drives a dispute form with three independent flows. Two are lookups, the house list and the
 * dispute type list, and each shows a progress message while it runs. The third submits the form:
 * it compresses the chosen images, then uploads the compressed files with the form fields. Every
 * flow reads the current user from UserManager and sends its result or error back to the view
 * through separate callbacks. The view field is shared by all callbacks and cleared by onDestroy,
 * so each callback returns early once the screen is gone.
 */
package com.eltenor.owner.bundle.community.presenter;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.api.CommunityApi;
import com.eltenor.owner.bundle.community.contract.CommunityDisputeContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.image.ImageCompressor;
import com.meltevel.community.common.image.OnImageCompressCallback;
import com.meltevel.community.common.util.LogUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.Date;
import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class DisputePresenter implements CommunityDisputeContract.Presenter {
    private CommunityDisputeContract.View view;

    public DisputePresenter(CommunityDisputeContract.View view) {
        this.view = view;
    }

    /**
     * Fetches the house list and routes it to showHouseList.
     */
    @Override
    public void loadHouseList() {
        User user = UserManager.getInstance().getUser();
        if (null == view || null == user) {
            return;
        }
        CommunityApi
                .getHouseList(user.getPunitId(), user.getRuid())
                .doOnSubscribe(d -> showItemsProgress(d))
                .doFinally(() -> hideItemsProgress())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(result -> onDisputeItemsLoaded(result), e -> onDisputeItemsError(e));
    }

    private void showItemsProgress(Disposable d) throws Throwable {
        if (null != view) {
            // The progress text comes from a string resource, which needs the view's context; this
            // is why the view is checked first.
            view.onShowProgress(view.getViewContext().getString(R.string.requesting));
        }
    }

    private void hideItemsProgress() throws Throwable {
        if (null != view) {
            view.onHideProgress();
        }
    }

    /**
     * The list arrives untyped and is handed to the view unchanged; an empty list is shown as an
     * empty list, not as a failure.
     */
    private void onDisputeItemsLoaded(List result) throws Throwable {
        if (null == view) {
            return;
        }

        view.showHouseList(result);
    }

    /**
     * Failures are reported through onLoadHouseFailure; the message is logged before the view
     * check, so it is logged even after destroy.
     */
    private void onDisputeItemsError(Throwable e) throws Throwable {
        LogUtils.error(e.getMessage());
        if (null == view) {
            return;
        }

        if (e instanceof ParseException) {
            ParseException parseException = (ParseException) e;
            view.onLoadHouseFailure(parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onLoadHouseFailure("", e.getMessage());
        }
    }

    /**
     * Fetches dispute types and routes them to showDisputeTypes.
     */
    @Override
    public void loadDisputeTypes() {
        User user = UserManager.getInstance().getUser();
        if (null == view || null == user) {
            return;
        }
        // This chain has the same shape as loadHouseList but calls the dispute-type endpoint and
        // uses its own progress and result callbacks.
        CommunityApi
                .getDisputeTypeList(user.getPunitId(), user.getRuid())
                .doOnSubscribe(d -> showListProgress(d))
                .doFinally(() -> hideListProgress())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(result -> onDisputeListLoaded(result), e -> onDisputeListError(e));
    }

    private void showListProgress(Disposable d) throws Throwable {
        if (null != view) {
            view.onShowProgress(view.getViewContext().getString(R.string.requesting));
        }
    }

    private void hideListProgress() throws Throwable {
        if (null != view) {
            view.onHideProgress();
        }
    }

    private void onDisputeListLoaded(List result) throws Throwable {
        if (null == view) {
            return;
        }

        view.showDisputeTypes(result);
    }

    /**
     * Failures are reported through onLoadDisputeTypesFailure.
     */
    private void onDisputeListError(Throwable e) throws Throwable {
        LogUtils.error(e.getMessage());
        if (null == view) {
            return;
        }

        // A ParseException supplies the error code; for any other error the code is an empty
        // string and only the message is passed on.
        if (e instanceof ParseException) {
            ParseException parseException = (ParseException) e;
            view.onLoadDisputeTypesFailure(parseException.getErrorCode(), parseException.getMessage());
        } else {
            view.onLoadDisputeTypesFailure("", e.getMessage());
        }
    }

    @Override
    public void submitDispute(String contactName, String contactPhone, Long typeId, String typeName, Date eventTime, String desc, final List<File> images) {
        User user = UserManager.getInstance().getUser();
        // The null checks run before eventTime is read, so a missing user or a destroyed presenter
        // returns before eventTime is dereferenced.
        if (null == view || null == user) {
            return;
        }

        // event time in seconds
        Long timeStamp = eventTime.getTime() / 1000;
        // Progress is shown before compression starts and stays visible through compression and
        // upload. It is hidden in onError, or by doFinally once the upload ends.
        view.onShowProgress(view.getViewContext().getString(R.string.submitting));
        new ImageCompressor.Builder(view.getViewContext(), images, new OnImageCompressCallback() {
            @Override
            public void onSuccess(final List<File> src) {
                // Compression can finish after the screen is destroyed, so the view is checked
                // again before the upload starts.
                if (null == view) {
                    return;
                }

                // The compressed files in src are uploaded, not the original images. The user and
                // the converted timestamp are captured from the enclosing method.
                CommunityApi.submitDispute(user.getPunitId(), user.getRuid(), contactName, contactPhone, typeId, typeName, timeStamp, desc, src)
                        .subscribeOn(Schedulers.io())
                        .doFinally(() -> hideProgress())
                        .to(RxLife.toMain(view.getLifecycleOwner()))
                        .subscribe(s -> handleSuccess(s), e -> handleError(e));
            }

            @Override
            public void onError(String currentFile) {
                if (null == view) {
                    return;
                }

                // Compression failed, so no upload happens. The view gets an empty code and a
                // fixed message, and progress is hidden here because no Rx chain exists to do it.
                view.onSubmitFailure("", "图片上传失败");
                view.onHideProgress();
            }

            // The helpers below live in the anonymous callback so that the upload chain can reach
            // them; they still read the presenter's view field.
            private void hideProgress() throws Throwable {
                if (null != view) {
                    view.onHideProgress();
                }
            }

            private void handleSuccess(String s) throws Throwable {
                if (null == view) {
                    return;
                }

                view.onSubmitSuccess(s);
            }

            private void handleError(Throwable e) throws Throwable {
                if (null == view) {
                    return;
                }

                // Server parse errors keep their code; every other failure reports an empty code
                // and the throwable's message.
                if (e instanceof ParseException) {
                    ParseException parseException = (ParseException) e;
                    view.onSubmitFailure(parseException.getErrorCode(), parseException.getMessage());
                } else {
                    view.onSubmitFailure("", e.getMessage());
                }
            }
        }).build();
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
