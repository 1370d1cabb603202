/*
 * Submits a house-member registration and loads the attribute lists offered in that form. Both go
 * through the callback-based api2 HouseApi and PeopleRepository instances fetched at construction.
 * Each request shows progress first, and every callback path hides it after routing the outcome to
 * a view method. Replies are parsed with ResponseBean.get. A reply that does not parse is handled
 * like a network failure by calling the callback's own onError(null). The view reference, cleared
 * by onDestroy, is checked at the top of each callback.
 */
package com.eltenor.owner.house.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.repository.PeopleRepository;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.module.house2.contract.House2MemberRegisterContact;

import java.util.List;

public class HouseMemberRegisterPresenter implements House2MemberRegisterContact.Presenter {

    private House2MemberRegisterContact.View view;
    private HouseApi houseApi;
    private PeopleRepository peopleAttrApi;

    public HouseMemberRegisterPresenter(House2MemberRegisterContact.View view) {
        this.view = view;
        this.houseApi = HouseApi.getInstance();
        this.peopleAttrApi = PeopleRepository.getInstance();
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void registerMember(final Long punitId, final String buId, final String burId, final String pname, final int type, final String idCard, final int cardType, final int gender, final String nationCode, final String nationalityCode, final String birthPlace, final String dateOfBirth, final int houseType, final String checkInTime, final int peopleCategory, final String houseSepState, final String comeTime, final String engLastName, final String engName, final String visaValidPeriod) {
        if (view == null) return;
        // The login user supplies the ruid and mobile sent with the application. Without a user,
        // no request is sent and the view gets the fixed failure text.
        User loginUser = UserManager.getInstance().getUser();
        if (null == loginUser) {
            view.showPhoneError("提交失败");
            // Progress is hidden even on this early path, so the view ends in its idle state
            // whichever way the method returns.
            view.onHideProgress();
            return;
        }
        final Long ruId = loginUser.getRuid();
        final String mobile = loginUser.getMobile();
        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        // The form fields are passed through as given, with the login user's ruid and mobile added
        // ahead of them.
        houseApi.addPeopleRegApplication(ruId, punitId, buId, burId, mobile, pname, type, idCard, cardType, gender, nationCode, nationalityCode, birthPlace, dateOfBirth, houseType, checkInTime, peopleCategory, houseSepState, comeTime, engLastName, engName, visaValidPeriod, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                view.showPhoneError("提交失败");
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) return;
                ResponseBean responseBean = ResponseBean.get(response);
                if (responseBean == null) {
                    // Reuses the failure path, which shows the fixed failure text and hides
                    // progress.
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    // The message from a successful reply goes to showNameError, and the message
                    // from a rejected reply goes to showPhoneError.
                    view.showNameError(responseBean.getMessage());
                } else {
                    view.showPhoneError(responseBean.getMessage());
                }
                view.onHideProgress();
            }
        });
    }

    @Override
    public void loadAttributes(Long punitId, PeopleAttrType attrType) {
        if (view == null) return;
        view.onShowProgress(view.getViewContext().getString(R.string.geting));
        peopleAttrApi.getPeopleAttrTypeList(punitId, attrType, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                // A null exception, for example from an unparseable reply, falls back to the
                // get_failure string resource.
                view.showIdError(e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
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
                    // fastjson parses the reply's data field as a JSON array of PeopleAttr.
                    List<PeopleAttr> data = JSON.parseArray(responseBean.getData(), PeopleAttr.class);
                    // attrType is passed back to the view so it knows which attribute list the
                    // result belongs to.
                    view.showAttributes(attrType, data);
                } else {
                    view.showIdError(responseBean.getMessage());
                }
                view.onHideProgress();
            }
        });
    }
}
