/*
 * Changes the account's mobile number by posting the number and SMS code as JSON to
 * ApiPaths.CHANGE_MOBILE through ApiClient. verifyMobileCode only rejects a blank code locally and
 * then calls modifyMobile, because the change request itself checks the code. The response is
 * parsed into a ResponseBean, and its status code decides between the success and failure
 * callbacks. Progress is hidden after either result.
 */
package com.eltenor.owner.mine.presenter;

import android.app.Activity;
import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.mine.contract.ModifyMobileConfirmContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.JsonUtils;

import java.util.HashMap;

public class ModifyMobileConfirmPresenter implements ModifyMobileConfirmContract.Presenter {
    private static final String TAG = "com.eltenor.owner.h.r.b.y";

    private ModifyMobileConfirmContract.View view;
    /**
     * The Activity passed to the constructor, used only to read string resources for messages.
     */
    private Context context;

    public ModifyMobileConfirmPresenter(Activity context, ModifyMobileConfirmContract.View view) {
        this.context = context;
        this.view = view;
    }

    /**
     * The server has no separate code check: the code is verified with the change request itself.
     */
    @Override
    public void verifyMobileCode(String oldMobile, String code) {
        if (null == view) return;
        // A whitespace-only code counts as empty, so "  " is rejected here without a network call.
        if (code == null || code.trim().isEmpty()) {
            view.showCodeError(context.getString(R.string.modify_mobile_enter_code));
            return;
        }
        // The oldMobile argument is forwarded as the mobile that modifyMobile sends to the server.
        modifyMobile(oldMobile, code);
    }

    @Override
    public void modifyMobile(String mobile, String vCode) {
        if (null == view) return;
        view.onModifyMobileStart();
        final User user = UserManager.getInstance().getUser();
        if (user == null) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("vcode", vCode);
        String jsonString = JsonUtils.toJson(params).toString();
        String url = ApiPaths.CHANGE_MOBILE;
        ApiClient.getInstance().postJson(url, jsonString, new StringHttpResultCallback() {

            @Override
            public void onSuccess(String response) {
                if (null == view) return;
                ResponseBean responseBean = AppUtils.parseResponse(response);
                // A status code of 0 means the change succeeded; any other value shows the
                // server's message.
                if (responseBean.getStatusCode() == 0) {
                    view.onModifyMobileSuccess("修改成功，请用修改的手机号重新登录");
                } else {
                    view.onModifyMobileFailed(responseBean.getMessage());
                }
                view.hideProgress();
            }

            @Override
            public void onError(Exception ex) {
                if (null == view) return;
                // Transport failures show a generic failure string instead of any server message.
                view.onModifyMobileFailed(context.getResources().getString(R.string.txt_modify_failure));
                view.hideProgress();
            }
        });
    }

}
