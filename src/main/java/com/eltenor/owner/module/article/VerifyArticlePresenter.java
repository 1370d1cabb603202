/*
 * Submits an audit verdict for an article. It builds a JSON body from the logged-in user's unit
 * id, the article id, the result and the note, posts it to the check path, and reports the outcome
 * through the view. Status 0 in the parsed envelope calls onAuditFinished, and any other status
 * shows the server's message. A network error shows the txt_failure string, while an exception
 * during response handling shows that exception's own message.
 */
package com.eltenor.owner.module.article;

import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * VerifyPresenter
 */

public class VerifyArticlePresenter implements VerifyArticleContact.Presenter {

    /**
     * Tag for every DebugLog call in this presenter.
     */
    private static String TAG = "VerifyPresenter";
    private Context context;

    private VerifyArticleContact.View view;

    public VerifyArticlePresenter(Context context, VerifyArticleContact.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 审核
     */
    @Override
    public void verifyArticle(String irId, String result, String checkReason) {
        // Without a logged-in user, the method returns without sending anything or calling the
        // view.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        // Unlike the detail presenter, the unit id here comes from the logged-in user, not from an
        // argument.
        params.put("punitId", String.valueOf(user.getPunitId()));
        params.put("irId", irId);
        params.put("result", result);
        // The checkReason argument is sent under the key "note"; the contract names the first
        // parameter banquetId, and its value is sent as irId.
        params.put("note", checkReason);

        String data = JsonUtils.toJson(params).toString();
        DebugLog.logWarnTag(TAG, "---> verifyArticle data:" + data.toString());

        ApiClient.getInstance().postJson(ApiPaths.CHECK_ITEMS_RELEASE, data,
                new StringHttpResultCallback() {
                    @Override
                    public void onError(Exception e) {
                        String errorMessage = context.getResources()
                                .getString(R.string.txt_failure);
                        view.showTip(errorMessage);
                        DebugLog.logErrorTag(TAG, "---> verifyArticle onFailure ");
                    }

                    @Override
                    public void onSuccess(String response) {
                        DebugLog.logErrorTag(TAG, "---> verifyArticle response:" + response);
                        try {
                            ResponseBean responseBean = AppUtils.parseResponse(response);
                            if (responseBean.getStatusCode() == 0) {
                                // The view is told only that the audit finished; the response data
                                // is not read.
                                view.onAuditFinished();
                            } else {
                                //失败，将返回的msg 提示给用户
                                view.showTip(responseBean.getMessage());
                            }

                        } catch (Exception e) {
                            DebugLog.logErrorTag(TAG, "---> verifyArticle Exception" + e.getMessage());
                            // getMessage can return null, in which case showTip receives null
                            // rather than a readable text.
                            view.showTip(e.getMessage());

                        }
                    }

                });
    }

}
