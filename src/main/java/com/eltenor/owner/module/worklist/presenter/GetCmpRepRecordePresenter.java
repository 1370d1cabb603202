/*
 * Loads one page of work order records for the current user's unit and hands the result to a
 * CmpRepRecordeContact view. loadCmpRepRecords takes the unit id from the stored user, posts it
 * with the page number, and parses the reply with Gson into a CmpRepRecordeList. A non-empty list
 * goes to onSuccess and an empty or absent list goes to showMessage with a fixed notice. Network
 * errors, non-zero ecodes and parse exceptions go to onFailure.
 */
package com.eltenor.owner.module.worklist.presenter;

import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.CmpRepRecordeBean;
import com.eltenor.owner.bean.CmpRepRecordeList;
import com.eltenor.owner.module.worklist.contact.CmpRepRecordeContact;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;

import java.util.HashMap;
import java.util.List;

public class GetCmpRepRecordePresenter implements CmpRepRecordeContact.Presenter {

    private static String TAG = "GetCmpRepRecordePresenter";
    private Context context;
    private CmpRepRecordeContact.View view;

    public GetCmpRepRecordePresenter(Context context, CmpRepRecordeContact.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * page is sent exactly as given, with no check; if there is no stored user the call ends with
     * no callback.
     */
    @Override
    public void loadCmpRepRecords(String page) {

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("punitId", String.valueOf(user.getPunitId()));
        param.put("page", page);
        String formJson = JsonUtils.mapToJson(param).toString();

        ApiClient.getInstance().postJson(ApiPaths.JOB_LIST_BY_RUID, formJson, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                String message = context.getResources().getString(R.string.txt_failure);
                view.onFailure(message);
                DebugLog.logErrorTag(TAG, "---> getWorkList onFailure ");
            }

            @Override
            public void onSuccess(String response) {
                DebugLog.logErrorTag(TAG, "---> getWorkList response:" + response);
                try {
                    CmpRepRecordeList mCmpRepRecordeList = GsonUtils.fromJson2(response, CmpRepRecordeList.class);
                    // Only an ecode of "0" counts as success.
                    if ("0".equals(mCmpRepRecordeList.ecode)) {
                        List<CmpRepRecordeBean> repRecordeList = mCmpRepRecordeList.data;
                        // A page with no records is not treated as a failure. A null or empty data
                        // list shows a notice instead, so callers paging forward get showMessage,
                        // not onSuccess, once the records run out.
                        if (repRecordeList != null && repRecordeList.size() > 0) {
                            view.onSuccess(mCmpRepRecordeList.data);
                        } else {
                            view.showMessage("暂无工单记录");
                        }
                    } else {
                        // The view receives the server's msg field as it is.
                        view.onFailure(mCmpRepRecordeList.msg);
                    }
                } catch (Exception e) {
                    DebugLog.logErrorTag(TAG, "---> getWorkList Exception" + e.getMessage());
                    // Unlike the cancel and evaluate presenters, a parse exception here shows the
                    // generic failure string, not the exception message.
                    view.onFailure(context.getResources().getString(R.string.txt_failure));
                }
            }

        });
    }
}
