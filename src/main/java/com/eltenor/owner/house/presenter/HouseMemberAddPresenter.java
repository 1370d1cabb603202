/*
 * Presenter for adding a house member. addMember sends the full set of member fields to the api2
 * HouseApi and reports the new person's id back to the view. loadAttributes fetches the selectable
 * attribute list for one PeopleAttrType through PeopleRepository. Both follow the same flow: show
 * progress, wait for a StringHttpResultCallback, parse the body with ResponseBean, then hide
 * progress. The view reference is the only mutable state; onDestroy nulls it and each callback
 * checks it first.
 */
package com.eltenor.owner.house.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.repository.PeopleRepository;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.module.house2.contract.House2MemberAddContact;
import com.eltenor.owner.platform.user.UserManager;

import java.util.List;

public class HouseMemberAddPresenter implements House2MemberAddContact.Presenter {

    private HouseApi houseApi;
    /**
     * PeopleRepository singleton, used only by loadAttributes to fetch attribute lists.
     */
    private PeopleRepository peopleAttrApi;
    private House2MemberAddContact.View view;

    public HouseMemberAddPresenter(House2MemberAddContact.View view) {
        this.view = view;
        houseApi = HouseApi.getInstance();
        peopleAttrApi = PeopleRepository.getInstance();
    }


    @Override
    public void addMember(Long punitId, String buId, String burId, String memberName, int memberType, String tel,
                          boolean isOpenDoor, String certificateNum, int certificateType, int sex, String nation,
                          String country, String placeOfBirth, String birthdayStr, int houseType, String checkTime,
                          int memberType2, String maritalStatus, String arriveTime, String
                                      lastName, String firstName, String visaExpirationTime) {
        if (view == null) {
            return;
        }
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            // Without a logged-in user nothing is sent; the same fixed failure text as the
            // network-error path is shown through showNameError.
            view.showNameError("提交失败");
            view.onHideProgress();
            return;
        }

        Long ruid = user.getRuid();
        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        // The current user's ruid is placed first and every other argument keeps the order of this
        // method's parameters, so a change to either signature must be mirrored here.
        houseApi.addHouseMember(ruid, punitId, buId, burId, memberName, memberType,
                tel, isOpenDoor, certificateNum, certificateType, sex, nation, country, placeOfBirth, birthdayStr,
                houseType, checkTime, memberType2, maritalStatus, arriveTime, lastName, firstName, visaExpirationTime,
                new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                view.showNameError("提交失败");
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String result) {
                if (view == null) {
                    return;
                }
                ResponseBean responseBean = ResponseBean.get(result);
                if (responseBean == null) {
                    // A reply that ResponseBean cannot parse falls into the error path and shows
                    // its fixed message.
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    // A successful reply carries the new member's identifiers in data. If data
                    // does not parse to an object, the server message is shown as an error
                    // instead.
                    JSONObject jsonObject = JSON.parseObject(responseBean.getData());
                    if (jsonObject != null) {
                        // A missing peopleId is given as the empty string and a missing idType as
                        // 0. If the idType key is present with a null value, getIntValue gives 0
                        // as well.
                        String pId = jsonObject.containsKey("peopleId") ?
                                jsonObject.getString("peopleId") : "";
                        int idType = jsonObject.containsKey("idType") ?
                                jsonObject.getIntValue("idType") : 0;
                        // Example: data {peopleId: p1} with no idType key calls showAddResult with
                        // the message, p1 and 0.
                        view.showAddResult(responseBean.getMessage(), pId, idType);
                    } else {
                        view.showNameError(responseBean.getMessage());
                    }
                } else {
                    view.showNameError(responseBean.getMessage());
                }
                // Reached after every parsed reply, whether it succeeded or not.
                view.onHideProgress();

            }
    });
    }

    @Override
    public void loadAttributes(Long punitId, PeopleAttrType peopleAttrType) {
        if (view == null) {
            return;
        }

        // Unlike addMember there is no user check; only punitId and the attribute type are sent.
        view.onShowProgress(view.getViewContext().getString(R.string.geting));
        peopleAttrApi.getPeopleAttrTypeList(punitId, peopleAttrType, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }
                // e is null when the response could not be parsed
                view.showPhoneError(e != null ? e.getMessage() : null);
                view.onHideProgress();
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
                    List<PeopleAttr> attribute = JSON.parseArray(responseBean.getData(), PeopleAttr.class);
                    // The requested type is passed back with the parsed PeopleAttr list, so each
                    // result is keyed by the type it was asked for.
                    view.showAttributes(peopleAttrType, attribute);
                } else {
                    // Server refusals and transport errors both go to showPhoneError; a refusal
                    // carries the server's own message.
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
