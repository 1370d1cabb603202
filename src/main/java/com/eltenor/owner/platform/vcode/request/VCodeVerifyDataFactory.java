/*
 * Builds a fresh captcha request: a new UUID id plus the image URL that carries it.
 */
package com.eltenor.owner.platform.vcode.request;

import com.eltenor.owner.base.api.helper.ApiHelper;
import com.eltenor.owner.base.architecture.util.codec.UuidHelper;
import com.eltenor.owner.platform.vcode.bean.VCodeVerifyData;

public class VCodeVerifyDataFactory {
    public static VCodeVerifyData createVerifyData() {
        String codeId = UuidHelper.generate();
        //构造验证码图片地址: login/appvcode/create?vcodeid=...&time=...
        StringBuffer urlBuffer = new StringBuffer(ApiHelper.eltenorV2Domain);
        // No '/' is inserted after the domain, so the domain string must supply it; with id abc at
        // time 1000 the tail is login/appvcode/create?vcodeid=abc&time=1000.
        urlBuffer.append("login/appvcode/create").append("?")
                .append("vcodeid=").append(codeId)
                .append("&")
                .append("time=").append(System.currentTimeMillis());


        VCodeVerifyData data = new VCodeVerifyData();
        data.setCodeId(codeId);
        data.setPicUrl(urlBuffer.toString());
        return data;
    }
}
