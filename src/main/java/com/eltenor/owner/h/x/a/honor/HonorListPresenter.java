/*
 * Loads one page of house honors for the logged-in user and shows them on the view.
 * requestHonorList calls HouseApi.getPunitShowList with the user's ruid, punit id and the page.
 * The anonymous callback parses the data into HouseHonor objects or routes each failure through
 * its onError. The view is cleared by onDestroy, and every callback checks it first, so late
 * replies are dropped.
 */
package com.eltenor.owner.h.x.a.honor;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.bean.HouseHonor;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.property.contract.honor.HonorListContract;
import com.eltenor.owner.platform.user.UserManager;

import java.util.List;

public class HonorListPresenter implements HonorListContract.Presenter {
    private HonorListContract.View view;
    /**
     * Obtained once from HouseApi.getInstance() and used for the single list request.
     */
    private HouseApi honorService;

    public HonorListPresenter(HonorListContract.View view) {
        this.view = view;
        this.honorService = HouseApi.getInstance();
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void requestHonorList(final boolean showProgress, int page) {
        if (this.view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            // No request is made without a user; the view receives a fixed failure text.
            this.view.showHonorListError("请求失败");
            return;
        }
        Long ruid = user.getPunitId();
        Long suid = user.getRuid();
        // This is paired with hideLoading in the success branch, which runs after the list is
        // shown.
        if (showProgress) {
            this.view.showLoading();
        }
        this.honorService.getPunitShowList(suid, ruid, page, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (HonorListPresenter.this.view == null) {
                    return;
                }
                // A null exception gets the get_failure string resource as its text.
                HonorListPresenter.this.view.showHonorListError(e != null ? e.getMessage() : HonorListPresenter.this.view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String responseBean) {
                if (HonorListPresenter.this.view == null) {
                    return;
                }
                ResponseBean bean = ResponseBean.get(responseBean);
                if (bean == null) {
                    // An unreadable body is reported like a null exception, through the same
                    // fallback text.
                    onError(null);
                    return;
                }
                if (bean.isSuccess()) {
                    List<HouseHonor> honors = JSON.parseArray(bean.getData(), HouseHonor.class);
                    HonorListPresenter.this.view.showHonorList(honors);
                    if (showProgress) {
                        HonorListPresenter.this.view.hideLoading();
                    }
                } else {
                    // Wraps the server's message so onError shows it unchanged.
                    onError(new Exception(bean.getMessage()));
                }
            }
        });
    }
}
