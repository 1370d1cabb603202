/*
 * Submits a feedback form with an optional video and a set of images. The images are first
 * compressed with a watermark, then uploaded together with the text fields and the video. Progress
 * is shown before compression and hidden only when the upload chain finishes or when compression
 * fails. At that point the watermark sync step runs as well. Results and errors go back to the
 * view as a success string or as a code and message pair.
 */
package com.eltenor.owner.bundle.community.presenter;

import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bundle.community.R;
import com.eltenor.owner.bundle.community.api.CommunityApi;
import com.eltenor.owner.bundle.community.contract.CommunityFeedbackContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.image.ImageCompressor;
import com.meltevel.community.common.image.OnImageCompressCallback;
import com.meltevel.community.common.util.TenetWaterMarkSyncUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class FeedbackPresenter implements CommunityFeedbackContract.Presenter {
    private CommunityFeedbackContract.View view;

    public FeedbackPresenter(CommunityFeedbackContract.View view) {
        this.view = view;
    }

    @Override
    public void submitFeedback(int type, String title, String mobile, String contact, String address, String content, File video, List<File> images) {
        final User user = UserManager.getInstance().getUser();
        if (null == view || null == user) {
            return;
        }

        // A null image list becomes an empty list, so the compressor always receives a list.
        final List<File> fs = null == images ? new ArrayList<File>() : images;

        view.onShowProgress(view.getViewContext().getString(R.string.submitting));

        // setWaterMark(true) asks the compressor to watermark the images before onSuccess hands
        // back the processed files.
        new ImageCompressor.Builder(view.getViewContext(), fs, new OnImageCompressCallback() {
            @Override
            public void onSuccess(List<File> images) {
                CommunityApi
                        .submitOpinion(user.getPunitId(), type, title, mobile, contact, address, content, video, images)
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

                // When compression fails, nothing is uploaded. An empty code and a fixed message
                // are reported, and progress is hidden directly.
                view.onSubmitFailure("", "图片上传失败");
                view.onHideProgress();
            }

            private void hideProgress() throws Throwable {
                if (null != view) {
                    // The watermark sync runs before progress is hidden, and only while a view is
                    // present, because it needs the view's context.
                    TenetWaterMarkSyncUtils.sync(view.getViewContext());
                    view.onHideProgress();
                }
            }

            private void handleSuccess(String s) throws Throwable {
                if (null == view) {
                    return;
                }

                // The view shows the server's response string and closes.
                view.onSubmitSuccess(s);
            }

            private void handleError(Throwable e) throws Throwable {
                if (null == view) {
                    return;
                }

                // A ParseException gives a server error code; any other error is reported with an
                // empty code.
                if (e instanceof ParseException) {
                    ParseException parseException = (ParseException) e;
                    view.onSubmitFailure(parseException.getErrorCode(), parseException.getMessage());
                } else {
                    view.onSubmitFailure("", e.getMessage());
                }
            }
        }).setWaterMark(true).build();
    }
}
