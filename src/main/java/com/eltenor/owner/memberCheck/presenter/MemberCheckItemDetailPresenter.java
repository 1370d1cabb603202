/*
 * Drives a reviewer's screen for one member registration application, covering loading the record
 * and accepting or rejecting it. loadDetail fetches the record through the people repository,
 * unwraps the response envelope, scales the creation time and hands the bean to the view. audit
 * sends the decision through the house API together with the logged-in user's id. Both request
 * callbacks share the view field, which onDestroy clears, so each callback checks it first and
 * drops results that arrive after the screen is gone.
 */
package com.eltenor.owner.memberCheck.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.architecture.repository.PeopleRepository;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.MemberApplyBean;
import com.eltenor.owner.module.memberCheck.contract.MemberCheckItemDetailContract;
import com.eltenor.owner.platform.user.UserManager;

public class MemberCheckItemDetailPresenter implements MemberCheckItemDetailContract.Presenter {
    /**
     * Cleared by onDestroy; every entry point and callback returns early while it is null.
     */
    private MemberCheckItemDetailContract.View view;
    private PeopleRepository repository;
    private HouseApi api;
    public MemberCheckItemDetailPresenter(MemberCheckItemDetailContract.View view) {
        this.view = view;
        repository = PeopleRepository.getInstance();
        api = HouseApi.getInstance();
    }

    @Override
    public void loadDetail(Long parkingId, int applyId) {
        if (null == view) {
            return;
        }
        view.showLoading();
        // The request is asynchronous, so the callback may run after onDestroy; that is why each
        // branch checks view again.
        repository.getRegApplication(parkingId, applyId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (null == view) {
                    return;
                }
                // A null exception means the envelope could not be parsed, so the generic failure
                // string is shown in place of a message.
                view.showMessage(null != e ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String s) {
                if (null == view) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(s);
                if (null == responseBean) {
                    // An unparseable response takes the same error path as a network failure.
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    MemberApplyBean item = JSON.parseObject(responseBean.getData(), MemberApplyBean.class);
                    // Dividing by 1000 turns the millisecond value into seconds; for example, 5000
                    // becomes 5. If parsing gives no bean, the view still receives null.
                    if (null != item) {
                        // convert createDate to seconds
                        item.setCreateDate(item.getCreateDate() / 1000);
                    }
                    view.showDetail(item);
                    view.dismissLoading();
                } else {
                    // A failed business result is wrapped so that the server's message reaches
                    // showMessage through onError.
                    onError(new Exception(responseBean.getMessage()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the view so that pending callbacks stop touching a destroyed screen.
        view = null;
    }

    @Override
    public void audit(final boolean accept, int applyId, String reason) {
        if (null == view) {
            return;
        }
        // Reads the cached login. Without one, no request is sent and the failure is reported at
        // once with a fixed message.
        User user = UserManager.getInstance().getUser();
        if (null == user) {
            view.onActionFailure(accept, "提交失败");
            view.onHideProgress();
            return;
        }
        Long userId = user.getRuid();
        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        // result code: 1 accept, 2 reject
        api.checkRegApplication(userId, applyId, accept ? 1 : 2, reason, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (null == view) {
                    return;
                }
                // As in loadDetail, a null exception stands for an unparseable reply and falls
                // back to the commit failure string.
                view.onActionFailure(accept, null != e ? e.getMessage() : view.getViewContext().getString(R.string.commit_failure));
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String response) {
                if (null == view) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(response);
                if (null == responseBean) {
                    onError(null);
                    return;
                }
                // Success and business failure both pass the server's message to the view, and the
                // progress indicator is hidden in either case.
                if (responseBean.isSuccess()) {
                    view.onActionSuccess(accept, responseBean.getMessage());
                } else {
                    view.onActionFailure(accept, responseBean.getMessage());
                }
                view.onHideProgress();
            }
        });
    }
}
