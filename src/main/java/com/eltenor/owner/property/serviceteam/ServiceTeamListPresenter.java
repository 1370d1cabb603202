/*
 * Fetches one page of service teams for the signed-in user's unit and reports the parsed list or a
 * failure text to the view. The ruid and punitId of the user from UserManager go to
 * HouseApi.getPunitTeamList with the page number, and the anonymous callback turns the response
 * into HouseServiceTeam objects. The view reference is the only mutable state: it is set in the
 * constructor and nulled by onDestroy, and each entry point and callback returns early while it is
 * null.
 */
package com.eltenor.owner.property.serviceteam;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.house.HouseServiceTeam;
import com.eltenor.owner.module.property.contract.team.ServiceTeamListContract;
import com.eltenor.owner.platform.user.UserManager;

import java.util.List;

public class ServiceTeamListPresenter implements ServiceTeamListContract.Presenter {

    private ServiceTeamListContract.View view;
    private HouseApi repository;

    public ServiceTeamListPresenter(ServiceTeamListContract.View view) {
        this.view = view;
        repository = HouseApi.getInstance();
    }

    /**
     * A network callback that is still pending will run but do nothing, because it checks the view
     * first.
     */
    @Override
    public void onDestroy() {
        view = null;
    }

    @Override
    public void requestServiceTeamList(boolean showProgress, int page) {
        if (view == null) {
            return;
        }
        User temp = UserManager.getInstance().getUser();
        // No user means no ids, so the view is told of the failure right away and no request is
        // sent.
        if (temp == null) {
            view.onGetServiceTeamListFailure("请求失败");
            return;
        }

        Long punitId = temp.getPunitId();
        Long ruid = temp.getRuid();
        if (showProgress) {
            view.onShowServiceTeamListLoading();
        }

        repository.getPunitTeamList(ruid, punitId, page, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                // onError(null) is called by onSuccess when the body yields no ResponseBean; the
                // message then falls back to the get_failure resource.
                view.onGetServiceTeamListFailure(e != null ? e.getMessage()
                        : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(result);
                if (responseBean == null) {
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {

                    // fastjson parses the data field as an array of HouseServiceTeam before it
                    // goes to the view.
                    List<HouseServiceTeam> serviceTeamList =
                            JSON.parseArray(responseBean.getData(), HouseServiceTeam.class);
                    view.onGetServiceTeamListSuccess(serviceTeamList);
                    // This pairs with the loading call at the start and is skipped when no loading
                    // was shown.
                    if (showProgress) {
                        view.onHideServiceTeamListLoading();
                    }
                    return;
                }
                // On a server-side failure the response message is wrapped in an Exception, so
                // onError formats it like any network error.
                onError(new Exception(responseBean.getMessage()));
            }
        });
    }
}
