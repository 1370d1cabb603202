/*
 * Submits user feedback with an optional voice recording and images. ImageCompressor first
 * compresses the image list with a watermark. Only its success callback builds the multipart
 * feedBackWithVoice request, using the compressed files and the logged-in user's punitId. A
 * progress indicator is shown before compression. It is hidden either when the upload finishes,
 * which also clears the watermark cache, or when compression fails. Nothing happens unless a view
 * is attached and a user is logged in.
 */
package com.eltenor.owner.mine.presenter;

import android.os.Build;

import com.eltenor.owner.R;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.mine.contract.FeedbackContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.image.ImageCompressor;
import com.meltevel.community.common.image.OnImageCompressCallback;
import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.TenetWaterMarkSyncUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rxhttp.wrapper.exception.ParseException;

public class FeedbackPresenter implements FeedbackContract.Presenter {
    private FeedbackContract.View view;

    public FeedbackPresenter(FeedbackContract.View view) {
        this.view = view;
    }

    @Override
    public void submitFeedback(int busiType, String content, String appVersion, String phoneModel,
                               String phoneSysModel, String phoneSysVer, File voice, List<File> fileList) {
        User user = UserManager.getInstance().getUser();
        if (view == null || user == null) {
            return;
        }
        // A null list is replaced with an empty one, so the compressor is never handed null.
        if (fileList == null) {
            fileList = new ArrayList<>();
        }
        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        new ImageCompressor.Builder(view.getViewContext(), fileList, new OnImageCompressCallback() {
            // Called from doFinally, so it runs after success, error or disposal of the upload;
            // the watermark cache is cleared only while a view is still attached.
            private void hideProgress() throws Throwable {
                if (view != null) {
                    TenetWaterMarkSyncUtils.clearCache(view.getViewContext());
                    view.onHideProgress();
                }
            }

            private void onSubmitSuccess(String response) throws Throwable {
                if (view == null) {
                    return;
                }

                view.onSubmitSuccess(response);
            }

            private void onSubmitError(Throwable error) throws Throwable {
                if (view == null) return;
                // A ParseException carries the server's error code; any other failure reports an
                // empty code with its own message.
                if (error instanceof ParseException) {
                    ParseException e = (ParseException) error;
                    view.onSubmitError(e.getErrorCode(), e.getMessage());
                } else {
                    view.onSubmitError("", error.getMessage());
                }
            }

            // Receives the files returned by the compressor, and these are uploaded instead of the
            // caller's list. The voice part is added only when a recording was given, and busiType
            // and content come from the enclosing call.
            @Override
            public void onSuccess(List<File> files) {
                // device model, system version and app version are read here, not taken from the arguments
                ApiRequest.create("feedBackWithVoice")
                        .markFileListKey("files")
                        .markFileKey("voice")
                        .addFile("voice", voice, voice != null)
                        .addFiles("files", files)
                        .multiForm()
                        .add("busiType", busiType)
                        .add("punitId", user.getPunitId())
                        .add("content", content)
                        .add("phoneSysModel", Build.MODEL)
                        .add("phoneSysVer", String.valueOf(Build.VERSION.SDK_INT))
                        .add("phoneModel", Build.BRAND)
                        .add("appVer", AppUtils.getAppVersionName())
                        .asClass(String.class)
                        .subscribeOn(Schedulers.io())
                        .doFinally(() -> hideProgress())
                        .to(RxLife.toMain(view.getLifecycleOwner()))
                        .subscribe(response -> onSubmitSuccess(response), throwable -> onSubmitError(throwable));

            }

            @Override
            public void onError(String msg) {
                // Compression failed before any request was built, so no doFinally exists to hide
                // progress and it is hidden here; the watermark cache is not cleared on this path.
                if (view == null) return;
                view.onSubmitError("", "图片上传失败");
                view.onHideProgress();
            }
        }).setWaterMark(true).build();
    }
}
