/*
 * Loads one page of door-opening records for the logged-in user. loadRecords sends ruid, punitId,
 * page, type and burId through the api2 HouseApi callback and passes the parsed records to
 * showRecords. Every failure ends in showRecordError, including a rejected reply, which is turned
 * into an Exception carrying the server message. isRefresh adds one view call before the request
 * and another after a successful reply. No progress indicator is used.
 */
package com.eltenor.owner.house.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.house.HouseOpenDoorRecord;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.module.house2.contract.HouseOpenDoorRecordListContract;

import java.util.List;

public class HouseOpenDoorRecordListPresenter implements HouseOpenDoorRecordListContract.Presenter {

    private HouseOpenDoorRecordListContract.View view;
    private HouseApi houseApi;

    public HouseOpenDoorRecordListPresenter(HouseOpenDoorRecordListContract.View view) {
        this.view = view;
        this.houseApi = HouseApi.getInstance();
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void loadRecords(final boolean isRefresh, Long punitId, int page, int type, int burId) {
        if (view == null) return;
        User loginUser = UserManager.getInstance().getUser();
        // Without a login user, the view gets the fixed error text and no request is sent.
        if (null == loginUser) {
            view.showRecordError("请求失败");
            return;
        }
        final Long ruid = loginUser.getRuid();
        // Only on a refresh, and this happens before the request is sent.
        if (isRefresh) {
            view.showNoMoreRecords();
        }
        houseApi.getDoorOpenLogList(ruid, punitId, page, type, burId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                // A null exception, for example from an unparseable reply, falls back to the
                // get_failure string resource.
                view.showRecordError(null != e ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) return;
                ResponseBean responseBean = ResponseBean.get(response);
                if (null == responseBean) {
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    List<HouseOpenDoorRecord> data = JSON.parseArray(responseBean.getData(), HouseOpenDoorRecord.class);
                    view.showRecords(data);
                    // On a refresh, this runs after the records have been handed to the view.
                    if (isRefresh) {
                        view.showEmptyRecords();
                    }
                } else {
                    // Rejected replies reuse onError with the server's message, so they reach
                    // showRecordError in the same way as network failures.
                    onError(new Exception(responseBean.getMessage()));
                }
            }
        });
    }
}
