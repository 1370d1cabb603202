/*
 * Loads the common house information for the signed-in user's current unit and hands it to a view,
 * which is held until onDestroy clears it. loadHouseCommonInfo reads the user from UserManager and
 * can show a loading state. It then calls HouseApi with the user's ruid and punit id, and the
 * callback unwraps the ResponseBean envelope to report either the parsed HouseCommonInfoBO or an
 * error message. Each entry point and callback checks the view for null first, so a response that
 * arrives after onDestroy changes nothing.
 */
package com.eltenor.owner.main.presenter;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.bean.HouseCommonInfoBO;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.main.contract.DescriptionContract;
import com.eltenor.owner.platform.user.UserManager;

public class DescriptionPresenter implements DescriptionContract.Presenter {

    @Nullable
    private DescriptionContract.View view;

    private HouseApi houseApi;

    public DescriptionPresenter(@Nullable DescriptionContract.View view) {
        this.view = view;
        this.houseApi = HouseApi.getInstance();
    }

    @Override
    public void loadHouseCommonInfo(boolean showLoading) {
        if (view == null) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            view.showHouseInfoResult(showLoading, view.getViewContext().getString(R.string.get_failure));
            return;
        }

        if (showLoading) {
            view.showHouseInfoLoading();
        }

        // The anonymous callback reads showLoading and the view field at delivery time, not at
        // request time.
        houseApi.getPunitCommonInfo(user.getRuid(), user.getPunitId(), new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }

                // A null exception, which the missing-envelope branch passes on purpose, falls
                // back to the localized get_failure string.
                view.showHouseInfoResult(showLoading, e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String data) {
                if (view == null) {
                    return;
                }

                ResponseBean responseBean = ResponseBean.get(data);

                if (responseBean == null) {
                    // A body that ResponseBean cannot unwrap is treated like a transport error
                    // with no message.
                    onError(null);
                    return;
                }

                if (responseBean.isSuccess()) {
                    HouseCommonInfoBO houseCommonInfoBO = JSON.parseObject(responseBean.getData(), HouseCommonInfoBO.class);
                    view.onGetHouseCommonInfoSuccess(houseCommonInfoBO);
                    if (showLoading) {
                        view.showHouseInfoEmpty();
                    }
                } else {
                    // A non-success envelope reports an empty message rather than the server's own
                    // message.
                    onError(new Exception(""));
                }
            }
        });
    }



    @Override
    public void onDestroy() {
        this.view = null;
    }
}
