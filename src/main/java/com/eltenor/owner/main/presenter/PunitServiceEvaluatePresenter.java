/*
 * Submits a feedback evaluation for a punit as a file upload. The form fields are packed into one
 * JSON string and sent to the ADD_PUNIT_FEED_BACK path together with the voice file. A string
 * callback receives the result, parses the body and reports success or failure to the view. A
 * transport error is shown with a failure text from the context's resources. detachView clears the
 * view, after which the callbacks return without touching it.
 */
package com.eltenor.owner.main.presenter;

import android.app.Activity;
import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.http.file.UploadFileInfo;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.module.main.contract.PunitServiceEvaluateContract;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.JsonUtils;

import java.io.File;
import java.util.HashMap;

public class PunitServiceEvaluatePresenter implements PunitServiceEvaluateContract.Presenter {

    private static final String TAG = "com.eltenor.owner.h.l.a.v0";
    private Context context;
    private PunitServiceEvaluateContract.View view;

    public PunitServiceEvaluatePresenter(Activity context, PunitServiceEvaluateContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void submitEvaluate(Long punitId, Long ruid, long feedbackId, int level, String content, File voice, long voiceSecond) {
        if (view == null)
            return;

        HashMap<String,String> params = new HashMap<>();
        // String.valueOf and the +"" joins turn every value into text, so a null punitId or
        // content is sent as the string "null".
        params.put("punitId", String.valueOf(punitId));
        params.put("fbId", feedbackId+"");
        params.put("level", level+"");
        params.put("content", content+"");
        // voiceTime is included only when a voice file exists, so a duration is never sent without
        // a recording.
        if(voice != null){
            params.put("voiceTime", voiceSecond+"");
        }
        // All fields are sent as one JSON string passed as the upload's post parameter, not as
        // separate fields.
        String postParameter = JsonUtils.toJson(params).toString();
        // The voice file is attached under the name voice.
        UploadFileInfo uploadFileInfo = UploadFileInfo.ofFile(2, "voice", voice);
        ApiClient.getInstance().uploadFile(ApiPaths.ADD_PUNIT_FEED_BACK, postParameter,
                uploadFileInfo, new StringHttpResultCallback() {
                    @Override
                    public void onError(Exception e) {
                        DebugLog.logErrorTag(TAG, "---> addPunitFeedback onFailure ");
                        // 错误
                        if (view == null)
                            return;

                        // The exception is only logged; the user sees the generic failure string
                        // from resources.
                        String msg = context.getResources().getString(R.string.txt_failure);

                            view.showSubmitFailure(msg);

                    }

                    @Override
                    public void onSuccess(String s) {

                        DebugLog.logErrorTag(TAG, "---> addPunitFeedback response:"+s);
                        if (view == null)
                            return;
                        try {
                            ResponseBean response = AppUtils.parseResponse(s);
                            // A status code of 0 counts as success. Any other code shows the
                            // server's message as the failure.
                            if (response.getStatusCode() == 0) {

                                    view.showSubmitSuccess(response.getMessage());


                            } else {
                                view.showSubmitFailure(response.getMessage());
                            }
                        } catch (Exception e) {
                            // Parse errors are caught here, so a malformed body becomes a failure
                            // message instead of an exception leaving the callback.
                            DebugLog.logErrorTag(TAG, "---> addPunitFeedback Exception"+e.getMessage() );
                            view.showSubmitFailure(e.getMessage());
                        }
                    }
                });
    }

    /**
     * Callers should invoke this when the view is torn down so that late upload callbacks return
     * early.
     */
    public void detachView() {
        this.view = null;
    }
}
