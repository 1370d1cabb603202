/*
 * Presenter behind the member edit screen. It looks up a member's registration application,
 * submits new or updated registration data, adds a house member with contact details, and loads
 * selectable people attributes. Reads go through PeopleRepository and writes through HouseApi,
 * both taken as shared instances in the constructor. Each write method needs a logged-in user for
 * its ruid, shows a committing progress indicator, and reports the outcome through its own pair of
 * view methods. All callbacks check the view field, which onDestroy nulls, so late network
 * responses after teardown are ignored.
 */
package com.eltenor.owner.member.presenter;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.bean.PeopleAttr;
import com.eltenor.owner.base.architecture.bean.PeopleAttrType;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.architecture.repository.PeopleRepository;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.MemberApplyBean;
import com.eltenor.owner.module.common.contract.MemberEditContract;
import com.eltenor.owner.platform.user.UserManager;

import java.util.List;

/**
 * 成员信息编辑
 */
public class MemberEditPresenter implements MemberEditContract.Presenter {

    /**
     * Set in the constructor and cleared by onDestroy; every method and callback returns early
     * when it is null.
     */
    private MemberEditContract.View view;
    private PeopleRepository repository;
    /**
     * Handles the three submit calls, while repository serves the two reads.
     */
    private HouseApi houseRepository;

    public MemberEditPresenter(MemberEditContract.View view) {
        this.view = view;
        repository = PeopleRepository.getInstance();
        houseRepository = HouseApi.getInstance();
    }

    /**
     * Fetches the registration application identified by id within punitId and shows its details;
     * unlike the other methods it shows no progress indicator, and failures go to showIdCardError.
     */
    @Override
    public void setMemberIdentity(Long punitId, int id) {
        if (view == null){
            return;
        }


        repository.getRegApplication(punitId, id, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }

                view.showIdCardError(e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
            }

            @Override
            public void onSuccess(String json) {
                if (view == null) {
                    return;
                }
                final ResponseBean response = ResponseBean.get(json);
                if (response == null) {
                    // A body that ResponseBean cannot decode is treated as an error with no
                    // exception, so the view gets the generic failure text.
                    onError(null);
                    return;
                }
                MemberApplyBean memberApplyBean = JSON.parseObject(response.getData(), MemberApplyBean.class);
                if (response.isSuccess()) {
                    view.showApplyDetail(memberApplyBean);
                } else {
                    view.showIdCardError(response.getMessage());
                }
            }
        });
    }

    /**
     * Submits a new registration application for a person in the given unit and building through
     * addPeopleRegApplication; outcomes are reported through showEmailError and, on success,
     * showRelationError.
     */
    @Override
    public void saveMemberFullInfo(Long punitId, String buId, String burId
            , String pname, int type, String idCard
            , int cardType, int gender, String nationCode
            , String nationalityCode, String birthPlace, String dateOfBirth
            , int houseType, String checkInTime, int peopleCategory
            , String houseSepState, String comeTime
            , String engLastName, String engName, String visaValidPeriod) {
        if (view == null){
            return;
        }

        User user = UserManager.getInstance().getUser();
        // Without a logged-in user there is no ruid to send, so the submit fails at once with the
        // fixed failure text.
        if (user == null) {
            view.showEmailError("提交失败");
            view.onHideProgress();
            return;
        }

        Long ruid = user.getRuid();

        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        // The empty string fills the argument slot between burId and pname; all other parameters
        // pass through unchanged and in order.
        houseRepository.addPeopleRegApplication(ruid, punitId, buId, burId, "", pname, type
                , idCard, cardType, gender, nationCode, nationalityCode, birthPlace, dateOfBirth, houseType
                , checkInTime, peopleCategory, houseSepState, comeTime, engLastName, engName, visaValidPeriod,new StringHttpResultCallback() {
                    @Override
                    public void onError(Exception e) {
                        if (view == null) {
                            return;
                        }

                        // Network failures show the exception message, or the fixed failure text
                        // when onSuccess passes null for an undecodable body.
                        view.showEmailError(e != null ? e.getMessage() : "提交失败");
                        view.onHideProgress();
                    }

                    @Override
                    public void onSuccess(String json) {
                        if (view == null) {
                            return;
                        }
                        final ResponseBean response = ResponseBean.get(json);
                        if (response == null) {
                            onError(null);
                            return;
                        }

                        // Both branches show the server message and then hide progress, so the
                        // indicator is cleared whether the server accepted or rejected the
                        // request.
                        if (response.isSuccess()) {
                            view.showRelationError(response.getMessage());
                        } else {
                            view.showEmailError(response.getMessage());
                        }

                        view.onHideProgress();
                    }
                });
    }

    /**
     * Updates the existing application with the given id, sending the user's ruid, and reports
     * outcomes through showAddressError and, on success, showPhoneError; apart from burId it takes
     * no unit or building id.
     */
    @Override
    public void saveMemberBaseInfo(int id, String burId, String pname, int type
            , String idCard, int cardType, int gender
            , String nationCode, String nationalityCode, String birthPlace
            , String dateOfBirth, int houseType, String checkInTime
            , int peopleCategory, String houseSepState, String comeTime
            , String engLastName, String engName, String visaValidPeriod) {

        if (view == null){
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            view.showAddressError("提交失败");
            view.onHideProgress();
            return;
        }

        Long ruid = user.getRuid();

        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        // Here the empty string sits between type and idCard, a different slot from the one in
        // saveMemberFullInfo, so the argument order must match updatePeopleRegApplicationById
        // exactly.
        houseRepository.updatePeopleRegApplicationById(id, ruid, burId, pname, type
                , "", idCard, cardType, gender, nationCode, nationalityCode, birthPlace
                , dateOfBirth, houseType, checkInTime, peopleCategory, houseSepState, comeTime
                , engLastName, engName, visaValidPeriod, new StringHttpResultCallback() {
                    @Override
                    public void onError(Exception e) {
                        if (view == null) {
                            return;
                        }

                        view.showAddressError(e != null ? e.getMessage() : "提交失败");
                        view.onHideProgress();
                    }

                    @Override
                    public void onSuccess(String json) {
                        if (view == null) {
                            return;
                        }
                        final ResponseBean response = ResponseBean.get(json);
                        if (response == null) {
                            onError(null);
                            return;
                        }

                        if (response.isSuccess()) {
                            view.showPhoneError(response.getMessage());
                        } else {
                            view.showAddressError(response.getMessage());
                        }
                        view.onHideProgress();
                    }
                });

    }

    /**
     * Adds a house member with a mobile number to the given unit and building through
     * addHouseMember, reporting outcomes through showHouseError and, on success, showNameError.
     */
    @Override
    public void saveMemberContactInfo(Long punitId, String buId, String burId
            , String name, int type
            , String mobile, String idCard
            , int cardType, int gender, String nationCode
            , String nationalityCode, String birthPlace, String dateOfBirth
            , int houseType, String checkInTime, int peopleCategory
            , String houseSepState, String comeTime
            , String engLastName, String engName, String visaValidPeriod) {
        if (view == null){
            return;
        }

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            view.showHouseError("提交失败");
            view.onHideProgress();
            return;
        }


        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        // The literal false goes in the slot after mobile; the other arguments are forwarded as
        // received, with ruid read directly from the user.
        houseRepository.addHouseMember(user.getRuid(), punitId, buId, burId, name, type, mobile, false
                , idCard, cardType, gender, nationCode, nationalityCode, birthPlace, dateOfBirth, houseType
                , checkInTime, peopleCategory, houseSepState, comeTime, engLastName, engName, visaValidPeriod
                , new StringHttpResultCallback() {
                    @Override
                    public void onError(Exception e) {
                        if (view == null) {
                            return;
                        }

                        view.showHouseError(e != null ? e.getMessage() : "提交失败");
                        view.onHideProgress();
                    }

                    @Override
                    public void onSuccess(String json) {
                        if (view == null) {
                            return;
                        }
                        final ResponseBean response = ResponseBean.get(json);
                        if (response == null) {
                            onError(null);
                            return;
                        }

                        if (response.isSuccess()) {
                            view.showNameError(response.getMessage());
                        } else {
                            view.showHouseError(response.getMessage());
                        }
                        view.onHideProgress();
                    }
                });
    }

    /**
     * Loads the options for one people attribute type in the unit; the type is passed back to
     * showPeopleAttrs so the view knows which list the entries belong to when several asynchronous
     * loads overlap.
     */
    @Override
    public void loadPeopleAttrs(Long punitId, PeopleAttrType type) {
        if (view == null){
            return;
        }

        view.onShowProgress(view.getViewContext().getString(R.string.geting));
        repository.getPeopleAttrTypeList(punitId, type, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) {
                    return;
                }

                view.showMessage(e != null ? e.getMessage() : view.getViewContext().getString(R.string.get_failure));
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String json) {
                if (view == null) {
                    return;
                }
                final ResponseBean response = ResponseBean.get(json);
                if (response == null) {
                    onError(null);
                    return;
                }

                if (response.isSuccess()) {
                    // The data field is a JSON array string that fastjson maps to PeopleAttr
                    // objects.
                    List<PeopleAttr> list = JSON.parseArray(response.getData(), PeopleAttr.class);
                    view.showPeopleAttrs(type, list);
                } else {
                    view.showMessage(response.getMessage());
                }
                view.onHideProgress();
            }
        });
    }

    /**
     * Drops the view reference; requests already in flight still complete, but their callbacks see
     * null and do nothing.
     */
    @Override
    public void onDestroy() {
        view = null;
    }
}
