/*
 * Loads the two lists the visitor info editor needs: the user's houses from the visitor policy
 * endpoint and the visitor types from the visitor notice endpoint, both keyed on the logged-in
 * user. Each result or failure is reported to the view. Unlike the other presenters here, it
 * parses replies with GsonUtils and AppUtils rather than ResponseBean.get. It checks the view only
 * inside the callbacks, not before sending a request.
 */
package com.eltenor.owner.visitor.presenter;

import com.eltenor.owner.api2.VisitorApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.NewHouseBean;
import com.eltenor.owner.bean.VisitorTypeBean;
import com.eltenor.owner.module.visitor.contract.VisitorEditInfoContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;
import com.eltenor.owner.base.architecture.util.AppUtils;

import java.util.ArrayList;

public class VisitorEditInfoPresenter implements VisitorEditInfoContract.Presenter {

    private VisitorEditInfoContract.View view;
    private VisitorApi visitorRepository;

    public VisitorEditInfoPresenter(VisitorEditInfoContract.View view) {
        this.view = view;
        visitorRepository = VisitorApi.getInstance();
    }

    @Override
    public void onDestroy() {
        // After this, both callbacks see a null view and discard their results.
        view = null;
    }

    @Override
    public void loadHouses() {
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        Long ruid = user.getRuid();
        Long punitId = user.getPunitId();

        visitorRepository.getVisitorPolicy(ruid,punitId,new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                // Transport errors carry no server text, so the view receives an empty message.
                view.onFailure("");
            }

            @Override
            public void onSuccess(String t) {
                if (view == null) return;
                NewHouseBean bean = GsonUtils.fromJson2(t,NewHouseBean.class);
                // Only an ecode of "0" counts as success.
                if ("0".equals(bean.ecode)) {
                    view.showHouses(bean.data);
                } else {
                    view.onFailure(bean.msg);
                }
            }
        });
    }

    @Override
    public void loadVisitorTypes() {
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        Long punitId = user.getPunitId();
        // Only punitId is sent for visitor types; ruid is read by neither this request nor its
        // callbacks.
        visitorRepository.getVisitorNotice(punitId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                view.onFailure("");
            }

            @Override
            public void onSuccess(String t) {
                if (view == null) return;

                // On success the data string is parsed into a list of VisitorTypeBean and shown;
                // otherwise the server message goes to onFailure.
                ResponseBean bean = AppUtils.parseResponse(t);
                if (bean.isSuccess()) {
                    ArrayList<VisitorTypeBean> tempList = JsonUtils.parseList(bean.getData(), VisitorTypeBean.class);
                    view.showVisitorTypes(tempList);
                } else {
                    view.onFailure(bean.getMessage());
                }
            }
        });
    }
}
