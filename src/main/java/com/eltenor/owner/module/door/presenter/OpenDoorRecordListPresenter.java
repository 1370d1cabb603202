/*
 * Loads the signed-in user's open-door message records page by page and marks that user's message
 * logs as read. Both calls send the user's ruid and punit id to the message API and parse the
 * string response into a ResponseBean. They check the view first because onDestroy may have
 * cleared it before the response arrives. A progress indicator is shown only for loads that ask
 * for it and is hidden on every response path of those loads.
 */
package com.eltenor.owner.module.door.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.MessageTypeApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.OpenDoorRecord;
import com.eltenor.owner.module.door.contract.OpenDoorRecordListContract;
import com.eltenor.owner.platform.user.UserManager;

import java.util.List;

public class OpenDoorRecordListPresenter implements OpenDoorRecordListContract.Presenter {

    private OpenDoorRecordListContract.View view;

    private MessageTypeApi doorRecordApi;

    public OpenDoorRecordListPresenter(OpenDoorRecordListContract.View view) {
        this.view = view;

        doorRecordApi = MessageTypeApi.getInstance();
    }

    @Override
    public void loadRecords() {
        if (this.view == null) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        Long ruid = user.getRuid();
        Long ouId = user.getPunitId();
        // Failures are ignored; only a successful response makes the view show its empty-records
        // state.
        doorRecordApi.updateMsgLogToRead(ruid, ouId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                // Do Nothing
            }

            @Override
            public void onSuccess(String responseVO) {
                if (view == null) {
                    return;
                }

                ResponseBean bean = ResponseBean.get(responseVO);
                if (bean == null) {
                    return;
                }

                if (!bean.isSuccess()) {
                    return;
                }

                view.showEmptyRecords();
            }
        });
    }

    @Override
    public void loadRecordPage(final int page, final boolean showLoading) {
        if (this.view == null) {
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            // Reported as a load error without any progress, since no request is made.
            view.showRecordError(view.getViewContext().getString(R.string.get_failure));

            return;
        }

        if (showLoading) {
            view.onShowProgress(view.getViewContext().getString(R.string.geting));
        }

        Long ruid = user.getRuid();
        Long ouId = user.getPunitId();
        doorRecordApi.getMsgLogByRuid(ruid, ouId, page, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }

                if (showLoading) {
                    view.onHideProgress();
                }

                view.showRecordError(e.getMessage());
            }

            @Override
            public void onSuccess(String responseVO) {
                if (view == null) {
                    return;
                }

                ResponseBean bean = ResponseBean.get(responseVO);
                if (bean == null) {
                    // Going through onError hides any progress and shows the generic failure text.
                    onError(new Exception(view.getViewContext().getString(R.string.get_failure)));

                    return;
                }

                if (bean.isSuccess()) {
                    // The data field is parsed as a JSON array of records and handed to the view
                    // as one page.
                    List<OpenDoorRecord> entities = JSON.parseArray(bean.getData(), OpenDoorRecord.class);
                    view.showRecords(entities);
                } else {
                    view.showRecordError(bean.getMessage());
                }

                // Runs after either outcome, so a non-success response also clears the progress.
                if (showLoading) {
                    view.onHideProgress();
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
