/*
 * Fetches the fee breakdown for one work order and passes it to a JobFeeDetailsContact view.
 * loadJobFeeDetails posts the current user's unit id and the job id, and Gson parses the reply
 * into a JobFeeDetailsBean. The whole bean, not just its detail list, reaches
 * onJobFeeDetailsSuccess when ecode is "0" and the list has entries. Network errors, other ecodes
 * and exceptions all end in onFailure.
 */
package com.eltenor.owner.module.worklist.presenter;

import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.JobFeeDetailsBean;
import com.eltenor.owner.module.worklist.contact.JobFeeDetailsContact;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;

import java.util.HashMap;

public class GetJobFeeDetailsPresenter implements JobFeeDetailsContact.Presenter {

    private static String TAG = "getJobFeeDetailsPresenter";
    private Context context;
    private JobFeeDetailsContact.View view;

    public GetJobFeeDetailsPresenter(Context context, JobFeeDetailsContact.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Unlike the cancel and evaluate presenters, this takes the unit id from the stored user
     * rather than a parameter; with no user it returns without any callback.
     */
    @Override
    public void loadJobFeeDetails(String jobId) {

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        HashMap<String, String> param = new HashMap<>();
        param.put("punitId", String.valueOf(user.getPunitId()));
        param.put("jobId", jobId);
        String formJson = JsonUtils.mapToJson(param).toString();
        DebugLog.logWarnTag(TAG, "---> getJobFeeDetails data:" + formJson);

        ApiClient.getInstance().postJson(ApiPaths.JOB_FEE_DETAILS, formJson, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                String message = context.getResources().getString(R.string.txt_failure);
                view.onFailure(message);
                DebugLog.logErrorTag(TAG, "---> getJobFeeDetails onFailure ");
            }

            @Override
            public void onSuccess(String response) {
                DebugLog.logErrorTag(TAG, "---> getJobFeeDetails response:" + response);
                try {
                    JobFeeDetailsBean mJobFeeDetails = GsonUtils.fromJson2(response, JobFeeDetailsBean.class);
                    // Passes for an ecode of "0" only; an empty or absent ecode is reported to the
                    // view as a failure.
                    if ("0".equals(mJobFeeDetails.ecode)) {
                        // If data itself is null the condition short-circuits and no callback
                        // runs. For example, a reply with ecode "0" and no data field produces
                        // neither success nor failure.
                        JobFeeDetailsBean.Data data = mJobFeeDetails.data;
                        // A data block with an empty detail list gets no callback, and a null
                        // detail list throws into the catch block, which reports a failure to
                        // the view.
                        if (data != null && data.detail.size() > 0) {
                            view.onJobFeeDetailsSuccess(mJobFeeDetails);
                        }
                    } else {
                        // The server's msg is passed through unchanged and may be null or empty.
                        view.onFailure(mJobFeeDetails.msg);
                    }
                } catch (Exception e) {
                    // Exceptions are logged and reported to the view as a failure.
                    DebugLog.logErrorTag(TAG, "---> getJobFeeDetails Exception" + e.getMessage());
                    view.onFailure(context.getResources().getString(R.string.txt_failure));
                }
            }

        });
    }
}
