/*
 * Builds the text of a time-stamped pass QR code from the signed-in user's mobile number and user
 * id, and encrypts it with CryptoUtils. The result goes to the view for rendering. submitPassCode
 * first puts the view into its loading state, then delivers either the code or an error. onDestroy
 * drops the view so later calls do nothing.
 */
package com.eltenor.owner.passcode.presenter;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.module.passcode.contract.PassCodeContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.CryptoUtils;

public class PassCodePresenter implements PassCodeContract.Presenter {

    private PassCodeContract.View view;


    public PassCodePresenter(PassCodeContract.View view) {
        this.view = view;
    }


    @Override
    public void submitPassCode() {
        User user = UserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        if (view == null) {
            return;
        }
        view.finishPage();
        try {
            // Passing true makes fastjson keep insertion order, so fields serialise as m, t, d and
            // as content before type.
            JSONObject jsonObject = new JSONObject(true);
            JSONObject mainObject = new JSONObject(true);
            mainObject.put("m", user.getMobile());
            // The timestamp is whole seconds, so 12345 ms becomes "12".
            mainObject.put("t", "" + System.currentTimeMillis() / 1000);
            mainObject.put("d", user.getRuid());
            String mainJson = mainObject.toJSONString();
            String aes = CryptoUtils.encrypt(mainJson, "YOUR_PASSCODE_KEY");
            jsonObject.put("content", aes);
            jsonObject.put("type", 2);
            String qrCodeContent = jsonObject.toJSONString();
            if (view == null) {
                return;
            }
            view.showToast(qrCodeContent);
        } catch (Exception e) {
            if (view == null) {
                return;
            }
            view.showError(e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        this.view = null;
    }
}
