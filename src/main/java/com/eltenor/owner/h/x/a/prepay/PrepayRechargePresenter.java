/*
 * Runs two PunitFeeApi requests for the current user: a balance list for a burId, and one page of
 * recharge records for a burId and termId. Each request returns silently when the view or user is
 * missing and passes the punit id first and the ruid second. Null bodies, null parse results and
 * exceptions go to the callback's onError. Failures reported by the server instead show the bean's
 * message directly. Each callback returns early when the view is null.
 */
package com.eltenor.owner.h.x.a.prepay;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.PunitFeeApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.property.RechargeBalance;
import com.eltenor.owner.bean.property.RechargeRecord;
import com.eltenor.owner.module.property.contract.prepay.PrepayRechargeContract;
import com.eltenor.owner.platform.user.UserManager;

import java.util.List;

public class PrepayRechargePresenter implements PrepayRechargeContract.Presenter {
    private PrepayRechargeContract.View view;
    private PunitFeeApi model;

    public PrepayRechargePresenter(PrepayRechargeContract.View view) {
        this.view = view;
        this.model = PunitFeeApi.getInstance();
    }

    @Override
    public void loadRechargeBalance(String burId) {
        if (this.view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            // With no user the method returns silently: no progress is shown and no view callback
            // runs.
            return;
        }
        // Progress is always shown on this path, before the request is sent.
        this.view.onShowProgress(this.view.getViewContext().getString(R.string.geting));
        Long ruid = user.getPunitId();
        Long suid = user.getRuid();
        this.model.getRechargeBalanceList(ruid, suid, burId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (PrepayRechargePresenter.this.view == null) {
                    return;
                }
                // Hides progress first, then shows the exception's message, or the get_failure
                // text when the exception is null.
                PrepayRechargePresenter.this.view.onHideProgress();
                PrepayRechargePresenter.this.view.showBalanceError(e != null ? e.getMessage() : PrepayRechargePresenter.this.view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String responseBean) {
                if (PrepayRechargePresenter.this.view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(responseBean);
                if (bean == null) {
                    onError(null);
                    return;
                }
                if (bean.isSuccess()) {
                    List<RechargeBalance> balanceList = JSON.parseArray(bean.getData(), RechargeBalance.class);
                    // A null parse result is handled as a failure and reported with the
                    // get_failure text.
                    if (balanceList != null) {
                        PrepayRechargePresenter.this.view.showBalanceList(balanceList);
                    } else {
                        onError(null);
                    }
                } else {
                    // A failure reported by the server skips onError and shows the bean's message,
                    // then hides progress.
                    PrepayRechargePresenter.this.view.showBalanceError(bean.getMessage());
                    PrepayRechargePresenter.this.view.onHideProgress();
                }
            }
        });
    }

    @Override
    public void loadRechargeRecords(String burId, int termId, int page, final boolean showProgress) {
        if (this.view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        if (showProgress) {
            this.view.onShowProgress(this.view.getViewContext().getString(R.string.geting));
        }
        Long ruid = user.getPunitId();
        Long suid = user.getRuid();
        this.model.getRechargeLogList(ruid, suid, burId, termId, page, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (PrepayRechargePresenter.this.view == null) {
                    return;
                }
                // Progress is hidden only when this call showed it.
                if (showProgress) {
                    PrepayRechargePresenter.this.view.onHideProgress();
                }
                // Errors from this request go to showMessage, not showBalanceError.
                PrepayRechargePresenter.this.view.showMessage(e != null ? e.getMessage() : PrepayRechargePresenter.this.view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String responseBean) {
                if (PrepayRechargePresenter.this.view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(responseBean);
                if (bean == null) {
                    onError(null);
                    return;
                }
                if (bean.isSuccess()) {
                    // The records arrive as one object, parsed with parseObject rather than
                    // parseArray.
                    RechargeRecord record = JSON.parseObject(bean.getData(), RechargeRecord.class);
                    if (record != null) {
                        PrepayRechargePresenter.this.view.showRechargeRecord(record);
                        if (showProgress) {
                            PrepayRechargePresenter.this.view.onHideProgress();
                        }
                    } else {
                        // A null record goes through onError, which hides progress if shown and
                        // displays the get_failure text.
                        onError(null);
                    }
                } else {
                    // The server's message is shown directly, and progress is hidden under the
                    // same showProgress rule.
                    PrepayRechargePresenter.this.view.showMessage(bean.getMessage());
                    if (showProgress) {
                        PrepayRechargePresenter.this.view.onHideProgress();
                    }
                }
            }
        });
    }
}
