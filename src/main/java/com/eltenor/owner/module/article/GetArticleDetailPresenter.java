/*
 * Fetches one article's detail by posting the given unit id and article id, then parses the
 * response envelope and turns its data payload into an ArticleDataBean for the view. A logged-in
 * user is required: without one, nothing is sent and the view gets no callback. A network error
 * reports the txt_failure string, a non-zero status forwards the server's message, and any
 * exception thrown while handling the response is logged and also reported as txt_failure.
 */
package com.eltenor.owner.module.article;

import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.ArticleDataBean;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class GetArticleDetailPresenter implements ArticleDetailContact.Presenter {

    /**
     * Tag for every DebugLog call in this presenter.
     */
    private static String TAG = "GetArticleDetailPresenter";
    private Context context;

    private ArticleDetailContact.View view;

    public GetArticleDetailPresenter(Context context, ArticleDetailContact.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * 查看文章详情
     */
    @Override
    public void loadArticleDetail(String irId, Long punitID) {
        // The user is only checked for presence; the unit id in the request comes from the punitID
        // argument.
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        // A null punitID is sent as the text "null", because String.valueOf on a null object
        // reference returns that string.
        params.put("punitId", String.valueOf(punitID));
        params.put("irId", irId);
        //转换成json
        String data = JsonUtils.toJson(params).toString();
        DebugLog.logWarnTag(TAG, "---> getArticleDetail data:" + data.toString());

        ApiClient.getInstance().postJson(ApiPaths.ITEMS_RELEASE_BY_ID, data,
                new StringHttpResultCallback() {
                    @Override
                    public void onError(Exception e) {
                        String errorMessage = context.getResources()
                                .getString(R.string.txt_failure);
                        view.onFailure(errorMessage);
                        DebugLog.logErrorTag(TAG, "---> getArticleDetail onFailure ");
                    }

                    @Override
                    public void onSuccess(String response) {
                        DebugLog.logErrorTag(TAG, "---> getArticleDetail response:" + response);
                        try {
                            ResponseBean responseBean = AppUtils.parseResponse(response);
                            // Only status 0 counts as success; its data string is parsed further,
                            // while any other status shows the envelope's message.
                            if (responseBean.getStatusCode() == 0) {
                                String json = responseBean.getData();
                                // The anonymous TypeToken subclass records ArticleDataBean as the
                                // target type for GsonUtils.fromJsonType.
                                Type type = new TypeToken<ArticleDataBean>() {
                                }.getType();
                                ArticleDataBean bean = (ArticleDataBean) GsonUtils.fromJsonType(json, type);
                                // If the payload parses to null, the view receives neither
                                // onArticleLoaded nor onFailure.
                                if (bean != null) {

                                    view.onArticleLoaded(bean);
                                }

                            } else {
                                //失败，将返回的msg 提示给用户
                                view.onFailure(responseBean.getMessage());
                            }

                        } catch (Exception e) {
                            // Parse failures are logged and reported with the generic txt_failure string.
                            DebugLog.logErrorTag(TAG,
                                    "---> getArticleDetail Exception" + e.getMessage());
                            view.onFailure(context.getResources().getString(R.string.txt_failure));
                        }
                    }
                });
    }
}
