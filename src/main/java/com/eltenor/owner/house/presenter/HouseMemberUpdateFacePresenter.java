/*
 * Sends delHouseMember for the logged-in user and reports the outcome to the view. Progress is
 * shown before the request and hidden on every callback path. A reply that ResponseBean.get cannot
 * parse goes through the callback's own onError(null), which shows the fixed failure text.
 */
package com.eltenor.owner.house.presenter;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.module.house2.contract.House2MemberUpdateFaceContact;
import com.meltevel.community.common.util.StringUtils2;

public class HouseMemberUpdateFacePresenter implements House2MemberUpdateFaceContact.Presenter {

    private House2MemberUpdateFaceContact.View view;
    private HouseApi houseApi;

    public HouseMemberUpdateFacePresenter(House2MemberUpdateFaceContact.View view) {
        this.view = view;
        this.houseApi = HouseApi.getInstance();
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void updateFace(String peopleId, Long punitId, String burId) {
        if (view == null) return;
        User loginUser = UserManager.getInstance().getUser();
        // Without a login user, no request is sent and the fixed failure text is shown.
        if (null == loginUser) {
            view.showFaceError("删除失败");
            view.onHideProgress();
            return;
        }
        final Long ruId = loginUser.getRuid();
        view.onShowProgress(view.getViewContext().getString(R.string.deling));
        // peopleId selects the member. ruId is the logged-in user's id, and punitId and burId
        // identify the house.
        houseApi.delHouseMember(peopleId, ruId, punitId, burId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                view.showFaceError("删除失败");
                view.onHideProgress();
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
                    // An empty success message is replaced by fixed success text, so the view
                    // still gets something to show.
                    view.showFaceResult(StringUtils2.isEmpty(responseBean.getMessage()) ? "删除成功" : responseBean.getMessage());
                } else {
                    view.showFaceError(responseBean.getMessage());
                }
                view.onHideProgress();
            }
        });
    }
}
