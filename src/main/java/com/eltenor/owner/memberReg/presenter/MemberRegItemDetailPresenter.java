/*
 * Drives the applicant's view of a single member registration application, covering loading its
 * detail, sending a check reminder, and cancelling it. Detail loading goes through the people
 * repository, while the reminder and the cancellation go through the house API with the logged-in
 * user's id. All three parse the response envelope and treat a null envelope or a failed result as
 * an error. The view field is shared by every callback and cleared by onDestroy, so responses that
 * arrive after the screen is destroyed are ignored.
 */
package com.eltenor.owner.memberReg.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.architecture.repository.PeopleRepository;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.MemberApplyBean;
import com.eltenor.owner.module.memberReg.contract.MemberRegItemDetailContract;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.util.StringUtils2;

public class MemberRegItemDetailPresenter implements MemberRegItemDetailContract.Presenter {
    /**
     * Set to null by onDestroy; every method and callback returns early when it is null.
     */
    private MemberRegItemDetailContract.View view;
    private PeopleRepository repository;
    private HouseApi api;

    public MemberRegItemDetailPresenter(MemberRegItemDetailContract.View view) {
        this.view = view;
        repository = PeopleRepository.getInstance();
        api = HouseApi.getInstance();
    }

    /**
     * With no logged-in user this returns silently, without progress or any message.
     */
    @Override
    public void remindCheck(Long communityId, int applyId) {
        if (null == view) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (null == user) {
            return;
        }
        Long userId = user.getRuid();
        // Progress is shown before the request, so both error and success paths must hide it.
        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        api.remindCheckRegApplication(userId, communityId, applyId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (null == view) {
                    return;
                }
                view.onHideProgress();
                // Falls back to the commit failure string when the exception is null or
                // StringUtils2.isEmpty holds for its message. This covers a failed envelope with a
                // blank message.
                view.showError(null != e && !StringUtils2.isEmpty(e.getMessage()) ? e.getMessage() : view.getViewContext().getString(R.string.commit_failure));
            }

            @Override
            public void onSuccess(String s) {
                if (null == view) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(s);
                // An unparseable reply is handled as an error with a null exception, which selects
                // the fallback text.
                if (null == responseBean) {
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    view.showRemindSuccess(responseBean.getMessage());
                } else {
                    // A failed business result goes through onError, which hides progress and
                    // shows the server's message.
                    onError(new Exception(responseBean.getMessage()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void loadApplyDetail(Long communityId, int applyId) {
        if (null == view) {
            return;
        }
        // Shows a different indicator from remind and cancel. On success it is dismissed after the
        // bean is displayed.
        view.showProgressDialog();
        repository.getRegApplication(communityId, applyId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (null == view) {
                    return;
                }
                // A null exception means an unparseable envelope, so the generic get failure
                // string is shown.
                view.displayTip(null != e ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String s) {
                if (null == view) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(s);
                if (null == responseBean) {
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    MemberApplyBean item = JSON.parseObject(responseBean.getData(), MemberApplyBean.class);
                    // Dividing by 1000 converts milliseconds to seconds; for example, 3000 becomes
                    // 3. A null bean skips the conversion but is still passed to the view.
                    if (null != item) {
                        // convert createDate to seconds
                        item.setCreateDate(item.getCreateDate() / 1000);
                    }
                    view.showMemberApply(item);
                    view.dismissProgressDialog();
                } else {
                    onError(new Exception(responseBean.getMessage()));
                }
            }
        });
    }

    /**
     * Follows the same steps as remindCheck, but calls the cancel endpoint and reports success
     * through showCancelSuccess.
     */
    @Override
    public void cancelApply(Long communityId, int applyId) {
        if (null == view) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (null == user) {
            // No login means nothing is sent and nothing is shown.
            return;
        }
        Long userId = user.getRuid();
        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        api.cancelRegApplication(userId, communityId, applyId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (null == view) {
                    return;
                }
                view.onHideProgress();
                // The error text falls back to the commit failure string when the exception or its
                // message is missing.
                view.showError(null != e && !StringUtils2.isEmpty(e.getMessage()) ? e.getMessage() : view.getViewContext().getString(R.string.commit_failure));
            }

            @Override
            public void onSuccess(String s) {
                if (null == view) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(s);
                if (null == responseBean) {
                    // An unparseable reply is routed to onError with null.
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    view.showCancelSuccess(responseBean.getMessage());
                } else {
                    // A failed result becomes an exception carrying the server's message, so it
                    // appears through showError.
                    onError(new Exception(responseBean.getMessage()));
                }
            }
        });
    }
}
