/*
 * Receives result callbacks from the OPPO push SDK for one Context. Only onRegister acts on the
 * result. Code 0 passes the register ID to the Rong PushManager as the token, and any other code
 * reports a "request_token" error. Separately, any non-empty register ID is reported through an
 * agoo NotifManager as "OPPO_TOKEN". The other callbacks only log.
 */
package com.eltenor.owner.platform.push.platform.oppo;

import android.content.Context;
import android.text.TextUtils;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.taobao.accs.utl.ALog;

import io.rong.push.PushManager;
import io.rong.push.PushType;
import io.rong.push.common.RLog;

import org.android.agoo.control.NotifManager;

class OppoPushCallback implements ICallBackResultService {
    private static final String TAG = "a";

    /**
     * Context given by the provider at registration time and used for both the PushManager and
     * NotifManager calls in onRegister.
     */
    private Context context;

    public OppoPushCallback(Context context) {
        this.context = context;
    }

    @Override
    public void onError(int errCode, String desc, String packageName, String miniProgramPkg) {
        ALog.i(TAG, "onError code:", errCode, "msg:", desc);
    }

    @Override
    public void onGetNotificationStatus(int responseCode, int status) {
        RLog.d(TAG, "OPPO Push onGetNotificationStatus - responseCode:" + responseCode + ",status:" + status);
        ALog.i(TAG, "onGetNotificationStatus");
    }

    @Override
    public void onGetPushStatus(int responseCode, int status) {
        RLog.d(TAG, "OPPO Push onGetPushStatus - responseCode:" + responseCode + ",status:" + status);
        ALog.i(TAG, "onGetPushStatus");
    }

    @Override
    public void onRegister(int responseCode, String registerID, String packageName, String miniProgramPkg) {
        // Response code 0 means success; any other value is treated as a registration failure.
        if (responseCode == 0) {// 注册成功时上报token
            PushManager.getInstance().onReceiveToken(context, PushType.OPPO, registerID);
        } else {// 注册失败时上报注册失败事件
            PushManager.getInstance().onErrorResponse(context, PushType.OPPO, "request_token", responseCode);
        }

        ALog.i(TAG, "onRegister regid:", registerID, "code:", responseCode);
        // This check ignores responseCode, so a failure code that still comes with a non-empty ID
        // sends both an error to PushManager and the ID to agoo; for example, code 1 with ID "x"
        // reaches onErrorResponse and then reportThirdPushToken("x", "OPPO_TOKEN").
        if (!TextUtils.isEmpty(registerID)) {
            NotifManager notifManager = new NotifManager();
            notifManager.init(context);
            notifManager.reportThirdPushToken(registerID, "OPPO_TOKEN");
        }
    }

    @Override
    public void onSetPushTime(int responseCode, String s) {
        RLog.d(TAG, "OPPO Push onSetPushTime - responseCode:" + responseCode + ",pushTime:" + s);
        ALog.i(TAG, "onSetPushTime");
    }

    @Override
    public void onUnRegister(int responseCode, String packageName, String miniProgramPkg) {
        RLog.d(TAG, "OPPO Push onUnRegister - responseCode:" + responseCode);
        ALog.e(TAG, "onUnRegister code:", responseCode);
    }
}
