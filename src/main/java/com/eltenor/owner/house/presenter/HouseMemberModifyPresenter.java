/*
 * Presenter that submits edits to an existing house member through the api2 HouseApi
 * updateHouseMember call, identified by peopleId and sent with the current user's ruid. It shows
 * progress, parses the reply with ResponseBean, reports the outcome through view callbacks and
 * then hides progress. onDestroy clears the view, so a late reply is dropped.
 */
package com.eltenor.owner.house.presenter;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.module.house2.contract.House2MemberModifyContact;
import com.eltenor.owner.platform.user.UserManager;

public class HouseMemberModifyPresenter implements House2MemberModifyContact.Presenter {

    private HouseApi houseApi;
    private House2MemberModifyContact.View view;

    public HouseMemberModifyPresenter(House2MemberModifyContact.View view) {
        this.view = view;
        houseApi = HouseApi.getInstance();
    }

    @Override
    public void updateMember(String peopleId, Long punitId, String buId, String burId, String memberName, int memberType, String tel, boolean isOpenDoor) {
        if (view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            // With no logged-in user no request is made; the fixed failure text and the hidden
            // progress match the network-error path.
            view.showPhoneError("提交失败");
            view.onHideProgress();
            return;
        }

        Long ruid = user.getRuid();
        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        houseApi.updateHouseMember(peopleId, ruid, punitId, buId, burId, memberName, memberType, tel, isOpenDoor, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                view.showPhoneError("提交失败");
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(result);
                if (responseBean == null) {
                    // A body that ResponseBean cannot parse is handled as a transport error.
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    // The server's success message is delivered through showNameError and a
                    // refusal through showPhoneError; both paths hide progress afterwards.
                    view.showNameError(responseBean.getMessage());
                } else {
                    view.showPhoneError(responseBean.getMessage());
                }
                view.onHideProgress();

            }
        });
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
