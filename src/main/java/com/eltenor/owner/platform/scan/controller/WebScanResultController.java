/*
 * Treats a decoded QR string as a web address. canExecute accepts it only when it is non-empty and
 * UrlUtils recognises it as a URL. execute hides progress, opens the string in WebViewEx, and
 * finishes the scanning activity.
 */
package com.eltenor.owner.platform.scan.controller;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.owner.platform.web.ex.WebViewEx;
import com.meltevel.community.common.util.UrlUtils;
import com.meltevel.community.common.util.StringUtils2;

/**
 * 浏览器执行器
 */
public class WebScanResultController extends QRCodeScanResultController {

    public WebScanResultController(AppCompatActivity context, String result, DialogHandler dialogHandler) {
        super(context, result, dialogHandler);
    }

    @Override
    public void execute() {
        getDialogHandler().onHideProgress();
        WebViewEx.navigation(getResult());
        getActivity().finish();
    }

    @Override
    public boolean canExecute() {
        // An empty result is rejected before the URL check is attempted.
        if (StringUtils2.isEmpty(getResult())) {
            return false;
        }
        boolean canExecute = UrlUtils.isUrl(getResult());
        return canExecute;
    }
}
