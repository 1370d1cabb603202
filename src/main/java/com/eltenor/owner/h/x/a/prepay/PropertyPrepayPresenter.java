/*
 * Drives the prepay screen through three PunitFeeApi calls for the current user. loadPrepayInfo
 * fetches the prepay info, loadChargeInfo creates a recharge order and yields a pay URL, and
 * submitPrepay fetches charge info for a burId and term. Each call returns silently when the view
 * or user is missing and passes the punit id first and the ruid second. Null bodies and null parse
 * results are routed to the callback's onError. loadPrepayInfo and submitPrepay show progress with
 * the geting string; loadChargeInfo shows none and reports through showNotice or showSuccess.
 */
package com.eltenor.owner.h.x.a.prepay;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.PunitFeeApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.property.PrepayChargeInfo;
import com.eltenor.owner.bean.property.PrepayInfo;
import com.eltenor.owner.module.property.contract.prepay.PropertyPrepayContract;
import com.eltenor.owner.platform.user.UserManager;

public class PropertyPrepayPresenter implements PropertyPrepayContract.Presenter {
    private PropertyPrepayContract.View view;
    private PunitFeeApi model;

    public PropertyPrepayPresenter(PropertyPrepayContract.View view) {
        this.view = view;
        this.model = PunitFeeApi.getInstance();
    }

    @Override
    public void loadPrepayInfo() {
        if (this.view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            // No user means no request and no view callback.
            return;
        }
        // Progress is shown before the request, for every call that gets past the user check.
        this.view.onShowProgress(this.view.getViewContext().getString(R.string.geting));
        Long ruid = user.getPunitId();
        Long suid = user.getRuid();
        this.model.getAdvanceReceiveList(ruid, suid, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (PropertyPrepayPresenter.this.view == null) {
                    return;
                }
                // Progress is hidden before the warning is shown; a null exception uses the
                // get_failure text.
                PropertyPrepayPresenter.this.view.onHideProgress();
                PropertyPrepayPresenter.this.view.showWarning(e != null ? e.getMessage() : PropertyPrepayPresenter.this.view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String responseBean) {
                if (PropertyPrepayPresenter.this.view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(responseBean);
                if (bean == null) {
                    onError(null);
                    return;
                }
                if (bean.isSuccess()) {
                    PrepayInfo info = JSON.parseObject(bean.getData(), PrepayInfo.class);
                    // A null parse result goes through onError, which hides progress and shows the
                    // fallback warning.
                    if (info != null) {
                        PropertyPrepayPresenter.this.view.showPrepayInfo(info);
                    } else {
                        onError(null);
                    }
                } else {
                    // A failure reported by the server shows its message as a warning, then hides
                    // progress.
                    PropertyPrepayPresenter.this.view.showWarning(bean.getMessage());
                    PropertyPrepayPresenter.this.view.onHideProgress();
                }
            }
        });
    }

    @Override
    public void loadChargeInfo(String burId, int templateId) {
        if (this.view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        Long ruid = user.getPunitId();
        Long suid = user.getRuid();
        this.model.orderRecharge(ruid, suid, burId, templateId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (PropertyPrepayPresenter.this.view == null) {
                    return;
                }
                // The exception is not used: every failure, including a null body or a null parse
                // result, shows the commit_failure string.
                PropertyPrepayPresenter.this.view.showNotice(PropertyPrepayPresenter.this.view.getViewContext().getString(R.string.commit_failure));
            }

            @Override
            public void onSuccess(String responseBean) {
                if (PropertyPrepayPresenter.this.view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(responseBean);
                if (bean == null) {
                    onError(null);
                    return;
                }
                if (bean.isSuccess()) {
                    // The data is parsed as a generic JSONObject because only its payUrl field is
                    // read.
                    JSONObject jsonObject = JSON.parseObject(bean.getData());
                    if (jsonObject != null) {
                        // If the key is absent, getString yields null, and that null is passed to
                        // showSuccess.
                        String payUrl = jsonObject.getString("payUrl");
                        PropertyPrepayPresenter.this.view.showSuccess(payUrl);
                    } else {
                        onError(null);
                    }
                } else {
                    // A failure reported by the server uses the same showNotice channel as
                    // onError, but with the server's message.
                    PropertyPrepayPresenter.this.view.showNotice(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void submitPrepay(String burId, int termId) {
        if (this.view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        this.view.onShowProgress(this.view.getViewContext().getString(R.string.geting));
        Long ruid = user.getPunitId();
        Long suid = user.getRuid();
        this.model.getRechargeList(ruid, suid, burId, termId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (PropertyPrepayPresenter.this.view == null) {
                    return;
                }
                // Hides progress, then shows the exception's message, or the get_failure text when
                // the exception is null.
                PropertyPrepayPresenter.this.view.onHideProgress();
                PropertyPrepayPresenter.this.view.showFailure(e != null ? e.getMessage() : PropertyPrepayPresenter.this.view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String responseBean) {
                if (PropertyPrepayPresenter.this.view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(responseBean);
                if (bean == null) {
                    onError(null);
                    return;
                }
                if (bean.isSuccess()) {
                    PrepayChargeInfo info = JSON.parseObject(bean.getData(), PrepayChargeInfo.class);
                    if (info != null) {
                        // The view receives the info before progress is hidden.
                        PropertyPrepayPresenter.this.view.showChargeInfo(info);
                        PropertyPrepayPresenter.this.view.onHideProgress();
                    } else {
                        onError(null);
                    }
                } else {
                    // The server's message goes to showFailure, followed by hiding progress, in
                    // the same order as onError.
                    PropertyPrepayPresenter.this.view.showFailure(bean.getMessage());
                    PropertyPrepayPresenter.this.view.onHideProgress();
                }
            }
        });
    }
}
