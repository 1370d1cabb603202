/*
 * Loads the full details of one work order and hands them to a WorkDetailContact view.
 * loadWorkDetail posts the given unit id and job id. The callback first parses the reply into a
 * ResponseBean envelope, and only when the status code is 0 does it convert the envelope's data
 * into a WorkDataBean with Gson. A non-null bean goes to onWorkDetailSuccess; network errors,
 * non-zero codes and exceptions go to onFailure.
 */
package com.eltenor.owner.module.worklist.presenter;

import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.WorkDataBean;
import com.eltenor.owner.module.worklist.contact.WorkDetailContact;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public class GetWorkDetailPresenter implements WorkDetailContact.Presenter {
    private static String TAG = "GetWorkDetailPresenter";
    private Context context;
    private WorkDetailContact.View view;

    public GetWorkDetailPresenter(Context context, WorkDetailContact.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadWorkDetail(String jobId, Long punitId) {
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("punitId", String.valueOf(punitId));
        param.put("jobId", jobId);
        String formJson = JsonUtils.mapToJson(param).toString();
        ApiClient.getInstance().postJson(ApiPaths.JOB_DETAIL_BY_ID, formJson, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                String message = context.getResources().getString(R.string.txt_failure);
                view.onFailure(message);
                DebugLog.logErrorTag(TAG, "---> getJobDetailById onFailure ");
            }

            @Override
            public void onSuccess(String response) {
                DebugLog.logErrorTag(TAG, "---> getJobDetailById response:" + response);
                try {
                    ResponseBean responseBean = AppUtils.parseResponse(response);
                    if (responseBean.getStatusCode() == 0) {
                        // Parsing takes two steps, the envelope first and then its data payload.
                        // The anonymous TypeToken subclass captures WorkDataBean as a Type for
                        // Gson.
                        WorkDataBean mWorkDataBean = GsonUtils.fromJsonType(responseBean.getData(), new TypeToken<WorkDataBean>() {
                        }.getType());
                        // If the conversion yields null, no callback runs at all, neither success
                        // nor failure.
                        if (mWorkDataBean != null) {
                            view.onWorkDetailSuccess(mWorkDataBean);
                        }
                    } else {
                        // For a non-zero code, the envelope's message goes to the view as it is.
                        view.onFailure(responseBean.getMessage());
                    }
                } catch (Exception e) {
                    // Parse errors are logged and reported to the view as a failure.
                    DebugLog.logErrorTag(TAG, "---> getJobDetailById Exception" + e.getMessage());
                    view.onFailure(context.getResources().getString(R.string.txt_failure));
                }
            }
        });
    }
}
