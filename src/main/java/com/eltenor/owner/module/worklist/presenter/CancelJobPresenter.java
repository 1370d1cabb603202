/*
 * Sends a request to cancel a work order and reports the server's answer to a CancelJobContact
 * view. cancelJob builds a JSON body from the job id, unit id and note and posts it through the
 * shared ApiClient. The asynchronous callback calls onCancelDone for a status code of 0 and calls
 * onCancelSuccess with a message for network errors, other codes and parse exceptions.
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
import com.eltenor.owner.module.worklist.contact.CancelJobContact;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.JsonUtils;

import java.util.HashMap;

public class CancelJobPresenter implements CancelJobContact.Presenter {

    private static String TAG = "CancelJobPresenter";
    private Context context;
    private CancelJobContact.View view;

    public CancelJobPresenter(Context context, CancelJobContact.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Returns with no view callback when UserManager has no user; the user is only checked, and
     * the caller's punitId is sent, so a null punitId goes out as the text "null".
     */
    @Override
    public void cancelJob(String jobId, Long punitId, String content) {
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("punitId", String.valueOf(punitId));
        param.put("jobId", jobId);
        param.put("note", content);
        String formJson = JsonUtils.mapToJson(param).toString();
        DebugLog.logWarnTag(TAG, "---> cancelJob data:" + formJson);

        ApiClient.getInstance().postJson(ApiPaths.CANCEL_JOB, formJson, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                // A network error sends the localized failure string through onCancelSuccess, the
                // same callback used for server rejections.
                String message = context.getResources().getString(R.string.txt_failure);
                view.onCancelSuccess(message);
                DebugLog.logErrorTag(TAG, "---> cancelJob onFailure ");
            }

            @Override
            public void onSuccess(String response) {
                DebugLog.logErrorTag(TAG, "---> cancelJob response:" + response);
                try {
                    ResponseBean responseBean = AppUtils.parseResponse(response);
                    // Status code 0 is the only accepted result; any other code passes the
                    // server's message on.
                    if (responseBean.getStatusCode() == 0) {
                        view.onCancelDone();
                    } else {
                        view.onCancelSuccess(responseBean.getMessage());
                    }
                } catch (Exception e) {
                    DebugLog.logErrorTag(TAG, "---> cancelJob Exception" + e.getMessage());
                    // The view gets e.getMessage(), which can be null.
                    view.onCancelSuccess(e.getMessage());
                }
            }
        });
    }
}
