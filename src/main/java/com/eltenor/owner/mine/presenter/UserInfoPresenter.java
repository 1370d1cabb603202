/*
 * Updates the registered user's real name, nickname, gender and head image through
 * UserApi.updateRegUserInfo. Progress is shown before the request. It is hidden in doFinally after
 * success, error or disposal, which also clears the watermark image cache. The request runs on the
 * io scheduler and its results reach the main thread through RxLife. onDestroy detaches the view,
 * so later callbacks are ignored.
 */
package com.eltenor.owner.mine.presenter;

import com.eltenor.owner.R;
import com.eltenor.owner.api.UserApi;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.UploadFaceResult;
import com.eltenor.owner.data.DataRepository;
import com.eltenor.owner.module.mine.contract.UserInfoContract;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.TenetWaterMarkSyncUtils;

import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;

import rxhttp.wrapper.exception.ParseException;

public class UserInfoPresenter implements UserInfoContract.Presenter {
    private UserInfoContract.View view;
    private DataRepository repository;

    public UserInfoPresenter(UserInfoContract.View view) {
        this.view = view;
        this.repository = DataRepository.getInstance();
    }

    private void onUploadFaceResult(UploadFaceResult data) throws Throwable {
        if (view == null) {
            return;
        }

        view.showUserInfoError("");
    }

    private void hideProgressAfterUpload() throws Throwable {
        if (view != null) {
            // Clearing the cache needs the view's context, so it is skipped once the view is gone.
            TenetWaterMarkSyncUtils.clearCache(view.getViewContext());
            view.onHideProgress();
        }
    }

    private void onUploadError(Throwable error) throws Throwable {
        if (view == null) return;
        // A ParseException supplies the server's error code; other failures pass an empty code
        // with their message.
        if (error instanceof ParseException) {
            ParseException e = (ParseException) error;
            view.showUpdateSuccess(e.getErrorCode(), e.getMessage());
        } else {
            view.showUpdateSuccess("", error.getMessage());
        }
    }

    @Override
    public void updateUserInfo(String realName, String nickName, String gender, File head) {
        User user = UserManager.getInstance().getUser();
        // Returns before any progress is shown, so nothing is left to hide.
        if (view == null || user == null) {
            return;
        }
        view.onShowProgress(view.getViewContext().getString(R.string.committing));

        UserApi.updateRegUserInfo(view.getLifecycleOwner(),
                        realName,
                        nickName,
                        gender,
                        head, null)
                .subscribeOn(Schedulers.io())
                .doFinally(() -> hideProgressAfterUpload())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(data -> onUploadFaceResult(data), throwable -> onUploadError(throwable));
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
