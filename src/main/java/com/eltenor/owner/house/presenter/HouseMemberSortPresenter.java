/*
 * Reads and saves the display order of a house's members through the api2 HouseApi callback
 * interface. loadMemberOrder fetches the members for the logged-in user and hands them to
 * showMembers. saveMemberOrder turns the list the view sends back into a JSON array, in which each
 * member's position becomes its sort value. Both methods show progress before the request and hide
 * it on every callback path. A reply that ResponseBean.get cannot parse is routed to the
 * callback's own onError.
 */
package com.eltenor.owner.house.presenter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.module.house2.contract.House2MemberSortContact;

import java.util.List;

public class HouseMemberSortPresenter implements House2MemberSortContact.Presenter {

    private House2MemberSortContact.View view;
    private HouseApi houseApi;

    public HouseMemberSortPresenter(House2MemberSortContact.View view) {
        this.view = view;
        this.houseApi = HouseApi.getInstance();
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }

    @Override
    public void saveMemberOrder(Long punitId, String burId, List<HouseMember> members) {
        if (view == null) return;
        // A null or empty list sends nothing, and the view gets no message.
        if (null == members || members.isEmpty()) {
            return;
        }
        User loginUser = UserManager.getInstance().getUser();
        if (null == loginUser) {
            view.showSortError("排序失败");
            view.onHideProgress();
            return;
        }
        final Long ruId = loginUser.getRuid();
        JSONArray jsonArray = new JSONArray();
        for (int i = 0; i < members.size(); i++) {
            HouseMember houseMember = members.get(i);
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("punitId", punitId);
            jsonObject.put("burId", burId);
            jsonObject.put("peopleId", houseMember.getId());
            // sort positions start at 1
            jsonObject.put("sort", String.valueOf(i + 1));
            jsonArray.add(jsonObject);
        }
        // The whole order goes in one request as a JSON string, one object per member with
        // punitId, burId, peopleId and sort.
        String jsonParam = jsonArray.toJSONString();
        view.onShowProgress(view.getViewContext().getString(R.string.committing));
        houseApi.sortHouseMember(jsonParam, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                view.showSortError("排序失败");
                view.onHideProgress();
            }

            @Override
            public void onSuccess(String response) {
                if (view == null) return;
                ResponseBean responseBean = ResponseBean.get(response);
                if (null == responseBean) {
                    // Reuses the failure path, so an unparseable reply shows the fixed failure
                    // text and hides progress.
                    onError(null);
                    return;
                }
                if (responseBean.isSuccess()) {
                    // The message from a successful reply goes to showLoadError, and the message
                    // from a rejected reply goes to showSortError.
                    view.showLoadError(responseBean.getMessage());
                } else {
                    view.showSortError(responseBean.getMessage());
                }
                view.onHideProgress();
            }
        });
    }

    @Override
    public void loadMemberOrder(Long punitId, String burId) {
        if (view == null) return;
        User loginUser = UserManager.getInstance().getUser();
        if (null == loginUser) {
            // Without a login user, the fixed failure text is shown and no request is sent.
            view.showSaveResult("获取房屋成员失败");
            view.onHideProgress();
            return;
        }
        final Long ruid = loginUser.getRuid();
        view.onShowProgress(view.getViewContext().getString(R.string.geting));
        // The login user's ruid is sent along with the house ids.
        houseApi.getHouseMemberList(ruid, punitId, burId, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                if (view == null) return;
                view.showSaveResult("获取房屋成员失败");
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
                    // fastjson parses the reply's data field as a JSON array of HouseMember.
                    List<HouseMember> data = JSON.parseArray(responseBean.getData(), HouseMember.class);
                    view.showMembers(data);
                } else {
                    view.showSaveResult(responseBean.getMessage());
                }
                view.onHideProgress();
            }
        });
    }
}
