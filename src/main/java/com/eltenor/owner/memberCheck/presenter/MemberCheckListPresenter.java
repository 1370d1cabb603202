/*
 * Loads a paged list of member registration applications for a community and house, and lets the
 * reviewer accept or reject an entry. loadList and audit each read the logged-in user, start a
 * house API request and report the outcome through the view. The showProgress flag decides whether
 * loadList shows and hides a progress indicator, so a caller can refresh without one. onDestroy
 * nulls the shared view, and each callback checks it before acting, which drops replies that
 * arrive late.
 */
package com.eltenor.owner.memberCheck.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.MemberApplyBean;
import com.eltenor.owner.module.memberCheck.contract.MemberCheckListContract;
import com.eltenor.owner.platform.user.UserManager;

import java.util.List;

public class MemberCheckListPresenter implements MemberCheckListContract.Presenter {
    /**
     * Shared by every callback. Set to null by onDestroy, after which all calls and callbacks do
     * nothing.
     */
    private MemberCheckListContract.View view;
    private HouseApi api;

    public MemberCheckListPresenter(MemberCheckListContract.View view) {
        this.view = view;
        api = HouseApi.getInstance();
    }

    @Override
    public void onDestroy() {
        view = null;
    }

    /**
     * pageIndex, communityId and houseId go to the request exactly as given; no range or null
     * check is made here.
     */
    @Override
    public void loadList(Long communityId, String houseId, boolean showProgress, int pageIndex) {
        if (null == view) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        // With no logged-in user, the failure and the hide call reach the view at once and no
        // request is sent.
        if (null == user) {
            view.onGetListFailure("获取审核列表失败");
            view.onHideProgress();
            return;
        }
        Long userId = user.getRuid();
        // The callbacks capture showProgress, so they call onHideProgress only when this call
        // showed the indicator.
        if (showProgress) {
            view.onShowProgress(view.getViewContext().getString(R.string.geting));
        }
        api.findMyHouseRegApplicationList(userId, communityId, houseId, pageIndex, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (null == view) {
                    return;
                }
                if (showProgress) {
                    view.onHideProgress();
                }
                // A null exception comes from an unparseable envelope and is replaced by the
                // generic failure string.
                view.onGetListFailure(null != e ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                if (null == view) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(response);
                if (null == responseBean) {
                    // An unparseable response reuses the error path, which also hides progress
                    // when needed.
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    // The data string is parsed as a JSON array of application beans. The list
                    // reaches the view before the progress indicator is hidden.
                    List<MemberApplyBean> memberCheckItems = JSON.parseArray(responseBean.getData(), MemberApplyBean.class);
                    view.onGetListSuccess(memberCheckItems);
                    if (showProgress) {
                        view.onHideProgress();
                    }
                } else {
                    // A failed business result becomes an exception, so the server's message is
                    // shown by onGetListFailure.
                    onError(new Exception(responseBean.getMessage()));
                }
            }
        });
    }

    @Override
    public void audit(final boolean accept, int applyId, String reason) {
        if (null == view) {
            return;
        }
        // Without a login the decision is never sent, and a fixed failure message is reported
        // immediately.
        User user = UserManager.getInstance().getUser();
        if (null == user) {
            view.onActionFailure(accept, "提交失败");
            view.onHideProgress();
            return;
        }
        Long userId = user.getRuid();
        // The committing indicator shows unconditionally here, so both callback branches end by
        // hiding it.
        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        // result code: 1 accept, 2 reject
        api.checkRegApplication(userId, applyId, accept ? 1 : 2, reason, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (null == view) {
                    return;
                }
                // The fallback string covers the null exception passed for an unparseable reply.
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
                // Both outcomes pass the server's message together with the accept flag, so the
                // view can tell which action finished.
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
