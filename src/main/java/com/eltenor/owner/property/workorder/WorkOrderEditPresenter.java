/*
 * Handles the work-order form: it loads service data for a business id and submits a filled-in
 * order with photos. loadWorkOrderService calls WorkOrderApi.getServicePausedNotice with the
 * user's ids, shows loading on subscribe, and delivers the result on the main thread through
 * RxLife, tied to the view's lifecycle owner. commitWorkOrder first runs the images through
 * ImageCompressor with watermarking. Only the compressor's success callback sends submitJob on the
 * io scheduler, and doFinally then clears the watermark cache and hides progress. onDestroy nulls
 * the view, which each handler checks before use.
 */
package com.eltenor.owner.property.workorder;

import com.eltenor.owner.R;
import com.eltenor.owner.api.WorkOrderApi;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.WorkOrderServiceData;
import com.eltenor.owner.module.property.contract.workOrder.WorkOrderEditContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.image.ImageCompressor;
import com.meltevel.community.common.image.OnImageCompressCallback;
import com.meltevel.community.common.util.TenetWaterMarkSyncUtils;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class WorkOrderEditPresenter implements WorkOrderEditContract.Presenter {

    private WorkOrderEditContract.View view;

    public WorkOrderEditPresenter(WorkOrderEditContract.View view) {
        this.view = view;
    }

    /**
     * This is bound to doOnSubscribe, so loading shows as soon as the request is subscribed; the
     * Disposable argument is unused.
     */
    private void showServiceLoading(Disposable disposable) throws Throwable {
        if (view == null) {
            return;
        }
        view.onShowGetWorkOrderServiceLoading();
    }

    private void handleServiceError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        // A ParseException carries an error code from the response; any other throwable is
        // reported with an empty code and its own message.
        if (throwable instanceof ParseException) {
            ParseException t = (ParseException) throwable;
            view.onGetWorkOrderServiceFailure(t.getErrorCode(), t.getMessage());
        } else {
            view.onGetWorkOrderServiceFailure("", throwable.getMessage());
        }
    }

    private void handleServiceSuccess(WorkOrderServiceData data) throws Throwable {
        if (view == null) {
            return;
        }
        view.onGetWorkOrderServiceSuccess(data);
    }

    @Override
    public void loadWorkOrderService(int busiId) {
        if (view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        // RxLife.toMain moves the result to the main thread and binds the subscription to the
        // view's lifecycle owner.
        WorkOrderApi.getServicePausedNotice(view.getLifecycleOwner(), user.getPunitId(),
                user.getRuid(), busiId)
                .doOnSubscribe(this::showServiceLoading)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(this::handleServiceSuccess, this::handleServiceError);

    }

    @Override
    public void commitWorkOrder(String title, int busiType, String remark, long houseId,
                                long addrId, List<File> imageFiles, File energyCopy, int ninho) {
        User user = UserManager.getInstance().getUser();
        // A null view or user ends the call before any progress is shown.
        if (view == null || user == null) {
            return;
        }
        // A null image list becomes empty so that the compressor is still given a list.
        if (imageFiles == null) {
            imageFiles = new ArrayList<File>();
        }
        view.onShowProgress(view.getViewContext().getString(R.string.committing));

        // The compressor reports through this callback; submission happens only from its onSuccess
        // and uses the files it returns, not the originals.
        OnImageCompressCallback callback = new OnImageCompressCallback() {

            // This is run by doFinally after success or error, so the watermark cache is cleared
            // and progress is hidden on both outcomes.
            private void finishCommit() throws Throwable {
                if (view == null) {
                    return;
                }
                TenetWaterMarkSyncUtils.clearCache(view.getViewContext());
                view.onHideProgress();
            }

            private void handleCommitSuccess(String s) throws Throwable {
                if (view == null) {
                    return;
                }
                view.onCommitWorkOrderSuccess(s);
            }

            private void handleCommitError(Throwable throwable) throws Throwable {
                if (view == null) {
                    return;
                }
                // Errors are split the same way as in handleServiceError: a ParseException keeps
                // its code, and anything else gets an empty code.
                if (throwable instanceof ParseException) {
                    ParseException t = (ParseException) throwable;
                    view.onCommitWorkOrderFailure(t.getErrorCode(), t.getMessage());
                } else {
                    view.onCommitWorkOrderFailure("", throwable.getMessage());
                }
            }

            @Override
            public void onSuccess(List<File> files) {
                if (view == null) {
                    return;
                }

                // submitJob is subscribed on the io scheduler and observed on the main thread;
                // energyCopy is passed as given and does not go through the compressor.
                WorkOrderApi.submitJob(view.getLifecycleOwner(), user.getPunitId(), title, busiType,
                        remark, houseId, addrId, files, energyCopy, ninho)
                        .subscribeOn(Schedulers.io())
                        .doFinally(this::finishCommit)
                        .to(RxLife.toMain(view.getLifecycleOwner()))
                        .subscribe(this::handleCommitSuccess, this::handleCommitError);
            }

            @Override
            public void onError(String msg) {
                if (view == null) {
                    return;
                }
                // A compression failure never reaches the network; the view gets an empty code and
                // a fixed upload-failure text, and progress is hidden here because no doFinally
                // applies.
                view.onCommitWorkOrderFailure("", "图片上传失败");
                view.onHideProgress();
            }
        };
        new ImageCompressor.Builder(view.getViewContext(), imageFiles, callback)
                .setWaterMark(true)
                .build();
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
