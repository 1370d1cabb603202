/*
 * Lists the logged-in user's own member registration applications page by page, and offers cancel
 * and remind actions from that list. Each action method reads the user, shows a committing
 * indicator, calls a house API endpoint with the user's id, the community id and the application
 * id, and reports through the view. Every callback unwraps the response envelope and treats a null
 * envelope or a failed result as an error. onDestroy clears the view that all callbacks share, so
 * replies arriving afterwards are dropped.
 */
package com.eltenor.owner.memberReg.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.MemberApplyBean;
import com.eltenor.owner.module.memberReg.contract.MemberRegListContract;
import com.eltenor.owner.platform.user.UserManager;
import com.meltevel.community.common.util.StringUtils2;

import java.util.List;

public class MemberRegListPresenter implements MemberRegListContract.Presenter {
    /**
     * Shared by all callbacks and nulled by onDestroy, which turns every later call and callback
     * into a no-op.
     */
    private MemberRegListContract.View view;
    private HouseApi api;

    public MemberRegListPresenter(MemberRegListContract.View view) {
        this.view = view;
        api = HouseApi.getInstance();
    }

    @Override
    public void cancelApply(Long communityId, int applyId) {
        if (null == view) {
            return;
        }
        // A missing login ends the call silently, before any progress is shown.
        User user = UserManager.getInstance().getUser();
        if (null == user) {
            return;
        }
        Long userId = user.getRuid();
        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        api.remindCheckRegApplication(userId, communityId, applyId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (null == view) {
                    return;
                }
                // Progress is hidden before any text is shown. The text falls back to the commit
                // failure string when the exception or its message is missing.
                view.onHideProgress();
                view.showCancelSuccess(null != e && !StringUtils2.isEmpty(e.getMessage()) ? e.getMessage() : view.getViewContext().getString(R.string.commit_failure));
            }

            @Override
            public void onSuccess(String s) {
                if (null == view) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(s);
                if (null == responseBean) {
                    // An unparseable envelope goes to onError with null, which selects the
                    // fallback text.
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    view.showRemindSuccess(responseBean.getMessage());
                } else {
                    // A failed business result is wrapped so that its server message follows the
                    // error path.
                    onError(new Exception(responseBean.getMessage()));
                }
            }
        });
    }

    /**
     * Only the user id and page index are sent, with no community or house filter. pageIndex is
     * passed on unchecked.
     */
    @Override
    public void loadMemberApplies(boolean showProgress, int pageIndex) {
        if (null == view) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        // Without a login nothing is requested and nothing is reported to the view.
        if (null == user) {
            return;
        }
        // The callbacks capture showProgress, so onHideProgress runs only when this call showed
        // the indicator.
        if (showProgress) {
            view.onShowProgress(view.getViewContext().getString(R.string.geting));
        }
        api.findPeopleRegApplicationList(user.getRuid(), pageIndex, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (null == view) {
                    return;
                }
                if (showProgress) {
                    view.onHideProgress();
                }
                // A null exception stands for an unparseable reply and is shown as the generic get
                // failure string.
                view.showFailure(null != e ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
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
                if (responseBean.isSuccess()) {
                    // The data string is parsed as a JSON array of beans. The list reaches the
                    // view before progress is hidden.
                    List<MemberApplyBean> applies = JSON.parseArray(responseBean.getData(), MemberApplyBean.class);
                    view.showMemberApplies(applies);
                    if (showProgress) {
                        view.onHideProgress();
                    }
                } else {
                    // A failed result reports the server's message through showFailure by way of
                    // onError.
                    onError(new Exception(responseBean.getMessage()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Releases the view so that in-flight callbacks stop before touching a destroyed screen.
        view = null;
    }

    @Override
    public void remindCheck(Long communityId, int applyId) {
        if (null == view) {
            return;
        }
        // As in the other actions, a missing login returns without showing progress.
        User user = UserManager.getInstance().getUser();
        if (null == user) {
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
                // The error text falls back to the commit failure string for a null exception or a
                // missing message.
                view.showLoadError(null != e && !StringUtils2.isEmpty(e.getMessage()) ? e.getMessage() : view.getViewContext().getString(R.string.commit_failure));
            }

            @Override
            public void onSuccess(String s) {
                if (null == view) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(s);
                if (null == responseBean) {
                    // An unparseable reply takes the error path with a null exception.
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    view.showActionSuccess(responseBean.getMessage());
                } else {
                    // A failed business result becomes an exception, which hides progress and
                    // shows the server's message.
                    onError(new Exception(responseBean.getMessage()));
                }
            }
        });
    }
}
