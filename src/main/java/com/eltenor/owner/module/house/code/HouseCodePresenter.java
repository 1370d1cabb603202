/*
 * Loads and updates a house's password through two JSON POST requests and reports the outcome to
 * the view. Each call builds a string map of burId and punitId, plus houseCode when updating,
 * serializes it, and posts it through the shared ApiClient. The callback parses the reply and
 * chooses a view method by its ecode. Both calls return without any callback when no user is
 * logged in, and network errors show only a pop tip.
 */
package com.eltenor.owner.module.house.code;

import android.app.Activity;
import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.bean.CodeBean;
import com.eltenor.owner.bean.ReturnBean;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;
import com.meltevel.community.common.dialog.PopTipHelper;

import java.util.HashMap;

public class HouseCodePresenter implements HouseCodeContact.Presenter {

    private Context context;
    private HouseCodeContact.View view;
    private static String TAG = "HouseCodePresenter";

    public HouseCodePresenter(Activity context, HouseCodeContact.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void updateHouseCode(String houseCode,long burId,long punitId) {
        // Any code under six characters, e.g. "12345", stops here with an error and no request is
        // sent; a null houseCode throws NullPointerException.
        if(houseCode.isEmpty()||houseCode.length()<6){
            view.showError("请输入正确的密码");
            return;
        }
        // With no logged-in user nothing is sent and the view gets no callback.
        if (null == UserManager.getInstance().getUser()) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        // Ids are sent as decimal strings, e.g. burId 42 becomes "42".
        map.put("burId", burId+"");
        map.put("houseCode", houseCode);
        map.put("punitId",punitId+"");
        String json = JsonUtils.mapToJson(map).toString();

        ApiClient.getInstance().postJson(ApiPaths.UPDATE_HOUSE_CODE, json, new StringHttpResultCallback() {
            @Override
            public void onSuccess(final String s) {
                DebugLog.logWarnTag(TAG, "---> addHouse response:" + s);
                ReturnBean returnBean = GsonUtils.fromJson2(s, ReturnBean.class);
                // Only an ecode of "0" counts as success.
                if ("0".equals(returnBean.getEcode())) {
                    view.showModifySuccess("修改成功");
                } else {
                    // Any other ecode passes the server's msg to showError, the same method used
                    // for the local length check.
                    view.showError(returnBean.msg);
                }
            }

            @Override
            public void onError(final Exception e) {
                // Network failures only show a pop tip; the view receives no callback.
                PopTipHelper.showPopTipRes(R.string.txt_getHouseList_failure);
                DebugLog.logWarnTag(TAG, "---> addHouse onFailure");
            }
        });
    }

    @Override
    public void loadHouseCode(long burId, long punitId) {
        if (null == UserManager.getInstance().getUser()) {
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("burId", burId+"");
        map.put("punitId",punitId+"");
        String json = JsonUtils.mapToJson(map).toString();

        ApiClient.getInstance().postJson(ApiPaths.HOUSE_CODE, json, new StringHttpResultCallback() {
            @Override
            public void onSuccess(final String s) {
                DebugLog.logWarnTag(TAG, "---> addHouse response:" + s);
                // The reply is parsed as a CodeBean, whose data field carries the stored
                // houseCode.
                CodeBean returnBean = GsonUtils.fromJson2(s, CodeBean.class);
                if ("0".equals(returnBean.ecode)) {
                    view.showHouseCode(returnBean.data.houseCode);
                } else {
                   // Load failures go to showLoadCodeError, which is separate from the update
                   // path's showError.
                   view.showLoadCodeError(returnBean.msg);
                }
            }

            @Override
            public void onError(final Exception e) {
                PopTipHelper.showPopTipRes(R.string.txt_getHouseList_failure);
                DebugLog.logWarnTag(TAG, "---> addHouse onFailure");
            }
        });
    }


}
