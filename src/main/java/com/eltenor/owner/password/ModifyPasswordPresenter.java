/*
 * Submits a password change for the signed-in user and reports the outcome to the view. It sends
 * the old and new passwords as a JSON string map to the update-password path. An error callback
 * becomes a localized failure text, and a response becomes either success or the server's message.
 */
package com.eltenor.owner.password;

import android.app.Activity;
import android.content.Context;

import com.eltenor.owner.R;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.bean.RegistBean;
import com.eltenor.owner.module.account.contract.ModifyPasswordContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.GsonUtils;
import com.eltenor.owner.utils.JsonUtils;

import java.util.HashMap;

public class ModifyPasswordPresenter implements ModifyPasswordContract.Presenter {

    /**
     * This field holds the Activity passed in and is used only to read the failure string
     * resource.
     */
    private Context context;
    private ModifyPasswordContract.View view;

    public ModifyPasswordPresenter(Activity context, ModifyPasswordContract.View view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void submitPasswordChange(final String oldPsw, String newPsw) {
        // With no signed-in user the call returns without contacting the server or telling the
        // view.
        if (UserManager.getInstance().getUser() == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("oldPass", oldPsw);
        map.put("newPass", newPsw);
        String data = JsonUtils.mapToJson(map).toString();
        ApiClient.getInstance().postJson(ApiPaths.UPDATE_PASSWORD, data, new StringHttpResultCallback() {
            @Override
            public void onError(Exception e) {
                // An error callback shows a fixed localized message rather than any detail from
                // the exception.
                view.onModifyError(context.getResources().getString(R.string.txt_modify_failure));
            }

            @Override
            public void onSuccess(String response) {
                RegistBean registBean = GsonUtils.fromJson2(response, RegistBean.class);
                // Success is decided by ecode, which must equal "0". Any other
                // code shows the server's msg.
                if ("0".equals(registBean.ecode)) {
                    view.onModifySuccess();
                } else {
                    view.onModifyError(registBean.msg);
                }
            }
        });
    }


}
