/*
 * Handles scanned JSON that carries a patrol point's serial and type. canExecute parses the JSON,
 * validates both fields, and stores them. execute then opens the patrol point detail page with
 * those values and finishes the scanning activity. execute therefore depends on canExecute having
 * returned true first.
 */
package com.eltenor.owner.platform.scan.controller;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.base.bean.em.patrol.PatrolType;
import com.meltevel.community.common.util.StringUtils2;

/**
 * 巡更扫描器
 */
public class PatrolScanResultController extends QRCodeScanResultController {

    /**
     * Set only when canExecute succeeds. Before that, both fields are null.
     */
    private String patrolSn;
    private PatrolType patrolType;

    public PatrolScanResultController(AppCompatActivity context, String result, DialogHandler dialogHandler) {
        super(context, result, dialogHandler);
    }

    @Override
    public void execute() {
        // Progress is hidden before navigating, because the scanning activity finishes right
        // after.
        getDialogHandler().onHideProgress();
        ARouter.getInstance().build("/App/ActivityPatrolPointDetail")
                .withString("sn", patrolSn)
                .withString("patrolType", patrolType.getTypeValue())
                .navigation();
        getActivity().finish();
    }

    @Override
    public boolean canExecute() {
        if (StringUtils2.isEmpty(getResult())) {
            return false;
        }
        try {
            // Malformed JSON, or a payload that is not an object, throws and is caught below as
            // "cannot execute".
            JSONObject resultObject = JSON.parseObject(getResult());
            String sn = resultObject.getString("sn");
            String typeValue = resultObject.getString("type");
            if (StringUtils2.isEmpty(sn) || StringUtils2.isEmpty(typeValue)) {
                return false;
            }
            // A type value that matches no PatrolType yields null and rejects the code.
            PatrolType type = PatrolType.obtainOfTypeValue(typeValue);
            if (type == null) {
                return false;
            }
            this.patrolSn = sn;
            this.patrolType = type;
            return true;
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        }
    }
}
