/*
 * Submits a rating and comment for a work order and reports the outcome to an EvaluateContact
 * view. submitEvaluate turns the job id, unit id, level and content into a JSON body and posts it
 * with the shared ApiClient. The callback calls onEvaluateSuccess only for a parsed status code of
 * 0 and calls onEvaluateFailure with a message for network errors, other codes and parse
 * exceptions.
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
import com.eltenor.owner.module.worklist.contact.EvaluateContact;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.JsonUtils;

import java.util.HashMap;

public class EvaluatePresenter implements EvaluateContact.Presenter {

    private static String TAG = "EvaluatePresenter";
    private Context context;
    private EvaluateContact.View view;

    public EvaluatePresenter(Context context, EvaluateContact.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Does nothing, and gives no callback, when UserManager has no user. punitId comes from the
     * caller and a null value is sent as the text "null"; level and content pass through
     * unchecked.
     */
    @Override
    public void submitEvaluate(String jobId, Long punitId, String level, String content) {
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("punitId", String.valueOf(punitId));
        param.put("jobId", jobId);
        param.put("level", level);
        param.put("content", content);
        String formJson = JsonUtils.mapToJson(param).toString();
        DebugLog.logWarnTag(TAG, "---> EvaluateWork data:" + formJson);

        ApiClient.getInstance().postJson(ApiPaths.EVALUATE_JOB, formJson, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                // The failure text is read from the app's resources inside the callback, so
                // context must still be usable when the response arrives.
                String message = context.getResources().getString(R.string.txt_failure);
                view.onEvaluateFailure(message);
                DebugLog.logErrorTag(TAG, "---> EvaluateWork onFailure ");
            }

            @Override
            public void onSuccess(String response) {
                DebugLog.logErrorTag(TAG, "---> EvaluateWork response:" + response);
                try {
                    ResponseBean responseBean = AppUtils.parseResponse(response);
                    if (responseBean.getStatusCode() == 0) {
                        view.onEvaluateSuccess();
                    } else {
                        view.onEvaluateFailure(responseBean.getMessage());
                    }
                } catch (Exception e) {
                    DebugLog.logErrorTag(TAG, "---> EvaluateWork Exception" + e.getMessage());
                    // Any exception from parsing ends here, and the view receives e.getMessage(),
                    // which can be null.
                    view.onEvaluateFailure(e.getMessage());
                }
            }
        });
    }
}
