/*
 * Requests the notice list for the signed-in user's unit and records that a notice was read,
 * posting JSON bodies through ApiClient for both. loadNotices builds a body with the unit id, page
 * number and a type flag. It then passes either the parsed MsgListBean or its message to the view.
 * loadNoticeDetail sends the read record with no callback.
 */
package com.eltenor.owner.notice.presenter;

import android.content.Context;

import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.bean.MsgListBean;
import com.eltenor.owner.module.notice.activity.NoticeActivity;
import com.eltenor.owner.module.notice.contract.NoticeContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;

import java.util.HashMap;

public class NoticePresenter implements NoticeContract.Presenter {

    private NoticeContract.View view;

    private Context context;

    public NoticePresenter(Context context, NoticeContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadNotices(int requestType, int pageNum) {
        final User user = UserManager.getInstance().getUser();
        // Without a signed-in user the view gets an empty message and no request is made.
        if (user == null) {
            if (view != null) {
                view.showMessage("");
            }
            return;
        }
        HashMap<String, String> body = new HashMap<>();
        body.put("punitId", String.valueOf(user.getPunitId()));
        body.put("pageNum", "" + pageNum);
        // Only TYPE_OTHER maps to type 1; every other requestType, including unknown values, sends
        // type 0.
        if (requestType == NoticeActivity.TYPE_OTHER) {
            body.put("type", 1 + "");
        } else {
            body.put("type", "0");
        }
        // Every value in the map is a string, so page 2 is posted as the text "2", not as a
        // number.
        String json = JsonUtils.toJsonObject(body).toString();
        ApiClient.getInstance().postJson(ApiPaths.PUNIT_NOTICE_LIST, json, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                view.showLoadError(e.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                MsgListBean bean = GsonUtils.fromJson2(result, MsgListBean.class);
                // An ecode of "0" means success; any other code, including a missing one, shows
                // the server's msg instead of the list.
                if ("0".equals(bean.ecode)) {
                    view.showNoticeList(bean);
                } else {
                    view.showMessage(bean.msg);
                }
            }
        });
    }

    @Override
    public void loadNoticeDetail(int pkId) {
        final User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        HashMap<String, String> body = new HashMap<>();
        body.put("punitId", String.valueOf(user.getPunitId()));
        body.put("noticeId", "" + pkId);
        String json = JsonUtils.toJsonObject(body).toString();
        // No callback is supplied, so the view hears nothing about the success or failure of this
        // post.
        ApiClient.getInstance().postJson(ApiPaths.ADD_NOTICE_READER, json, null);
    }
}
