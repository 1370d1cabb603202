/*
 * Loads paged visitor records for the logged-in user and, for sharing, fetches the house list that
 * a record's detail is shown with. Both requests go through VisitorApi and parse replies with
 * ResponseBean.get and fastjson. A null bean or a failed status becomes a call to the callback's
 * own onError. loadRecords shows a progress dialog only when asked to, while shareRecord always
 * shows one and hides it on every outcome.
 */
package com.eltenor.owner.visitor.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.VisitorApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.NewHouseBean;
import com.eltenor.owner.bean.visitor.VisitorRecord;
import com.eltenor.owner.module.visitor.contract.VisitorRecordListContract;
import com.eltenor.owner.platform.user.UserManager;

import java.util.List;

public class VisitorRecordListPresenter implements VisitorRecordListContract.Presenter {

    private VisitorApi visitorRepository;
    private VisitorRecordListContract.View view;

    public VisitorRecordListPresenter(VisitorRecordListContract.View view) {
        this.view = view;
        this.visitorRepository = VisitorApi.getInstance();
    }

    /***
     * 加载访客记录
     * @param showLoading 是否需要显示加载框
     * @param page 页码
     */
    @Override
    public void loadRecords(boolean showLoading, int page) {
        if (view == null) return;

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        // showLoading is captured by the callback, so the dialog is hidden only for requests that
        // showed it; a quiet refresh with showLoading false never touches the progress state.
        if (showLoading) {
            view.onShowProgress(view.getViewContext().getString(R.string.geting));
        }

        // page is passed unchanged to getRegUserAuthLogList together with the user's ruid and
        // punitId.
        visitorRepository.getRegUserAuthLogList(user.getRuid(), user.getPunitId(), page, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                if (showLoading) {
                    view.onHideProgress();
                }

                // The failure text is the exception message, or get_failure when onError was
                // called with null for an unparseable body.
                view.showLoadFailure(e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String t) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(t);
                if (bean == null) {
                    onError(null);
                    return;

                }

                if (bean.isSuccess()) {
                    List<VisitorRecord> records = JSON.parseArray(bean.getData(), VisitorRecord.class);
                    view.showRecords(records);
                    if (showLoading) {
                        view.onHideProgress();
                    }
                } else {
                    // A server failure becomes an Exception carrying the server message, so
                    // showLoadFailure shows that message.
                    onError(new Exception(bean.getMessage()));
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }


    /***
     * 分享记录
     */
    @Override
    public void shareRecord(VisitorRecord record) {
        // The record itself is not sent; the callback holds it and passes it to showRecordDetail
        // together with the house list from getVisitorPolicy.
        User user = UserManager.getInstance().getUser();
        if (user == null) return;
        Long ruid = user.getRuid();
        Long punitId = user.getPunitId();

        view.onShowProgress(view.getViewContext().getString(R.string.geting));

        visitorRepository.getVisitorPolicy(ruid, punitId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                view.showRecordDetailFailure(e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String t) {
                if (view == null) return;
                ResponseBean bean = ResponseBean.get(t);
                if (bean == null) {
                    onError(null);
                    return;
                }

                if (bean.isSuccess()) {
                    // The policy data is parsed as a JSON array of NewHouseBean.House.
                    List<NewHouseBean.House> houseList = JSON.parseArray(bean.getData(), NewHouseBean.House.class);
                    view.showRecordDetail(record, houseList);
                    view.onHideProgress();
                } else {
                    onError(new Exception(bean.getMessage()));
                }
            }
        });
    }
}
