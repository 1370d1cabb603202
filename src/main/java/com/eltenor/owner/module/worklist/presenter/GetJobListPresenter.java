/*
 * Requests one page of work orders for the current user's unit, filtered by isPay, and delivers
 * the parsed JobListBean to a JobListContact view. loadJobList sends the unit id, isPay and page
 * as string fields in a JSON body. The callback parses the reply with Gson and calls
 * onJobListSuccess when ecode is "0"; it calls onFailure for other ecodes and for any network or
 * parse error.
 */
package com.eltenor.owner.module.worklist.presenter;

import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.JobListBean;
import com.eltenor.owner.module.worklist.contact.JobListContact;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

public class GetJobListPresenter implements JobListContact.Presenter {

    private static String TAG = "getJobListPresenter";
    private Context context;
    private JobListContact.View view;

    public GetJobListPresenter(Context context, JobListContact.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * page is an int turned into text by concatenation, so page 2 is sent as "2"; isPay is sent as
     * given. With no stored user the call returns and the view gets no callback.
     */
    @Override
    public void loadJobList(String isPay, int page) {

        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("punitId", String.valueOf(user.getPunitId()));
        map.put("isPay", isPay);
        map.put("page", "" + page);
        String formJson = JsonUtils.mapToJson(map).toString();
        DebugLog.logWarnTag(TAG, "---> getJobListByRuid data:" + formJson);

        // This posts to JOB_LIST_BY_RUID_ALT, not the endpoint constant used by the records
        // presenter, and adds the isPay field.
        ApiClient.getInstance().postJson(ApiPaths.JOB_LIST_BY_RUID_ALT, formJson,
                new StringHttpResultCallback() {
                    @Override
                    public void onError(Exception e) {
                        String message = context.getResources().getString(R.string.txt_failure);
                        view.onFailure(message);
                        DebugLog.logErrorTag(TAG, "---> getJobListByRuid onFailure ");
                    }

                    @Override
                    public void onSuccess(String response) {
                        DebugLog.logErrorTag(TAG, "---> getJobListByRuid response:" + response);
                        try {
                            JobListBean jobList = GsonUtils.fromJson2(response, JobListBean.class);
                            // Only an ecode of "0" counts as success; the whole bean goes to the
                            // view even if its list is empty.
                            if ("0".equals(jobList.ecode)) {
                                view.onJobListSuccess(jobList);
                            } else {
                                // The server's msg goes to the view unchanged.
                                view.onFailure(jobList.msg);
                            }
                        } catch (Exception e) {
                            DebugLog.logErrorTag(TAG, "---> getJobListByRuid Exception" + e.getMessage());
                            // Parse exceptions show the generic localized failure string, not the
                            // exception message.
                            view.onFailure(context.getResources().getString(R.string.txt_failure));
                        }
                    }

                });
    }

}
