/*
 * Gives the request domains and a process-wide singleton that signs and encodes requests. Param
 * classes call addSignHeaders with their payload. That puts protocol type, version, Unix-second
 * time, a random request id and the current token on the form. Then it adds a sign taken over
 * those values and the payload, and last the channel and appIden. encodeData runs non-empty
 * payloads through MsnKit. The Application stored at start-up is later read for cache-file access.
 */
package com.eltenor.owner.base.api.helper;

import android.app.Application;
import android.text.TextUtils;

import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.meltevel.security.MsnKit;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Headers;

import rxhttp.wrapper.annotation.DefaultDomain;
import rxhttp.wrapper.annotation.Domain;
import rxhttp.wrapper.param.FormParam;

/**
 * 各种Api协助类
 *
 */
public class ApiHelper {

    /**
     * Base URL for requests without a named domain; the two domains below are built from it. The
     * system property owner.baseUrl, when set before this class loads, replaces ApiDefaults.baseUrl
     * (the tests and the start host point the app at the server stand-in this way).
     */
    @DefaultDomain
    public static String defaultDomain = System.getProperty("owner.baseUrl", ApiDefaults.baseUrl);
    @Domain(className = "EltenorV1", name = "EltenorV1")
    public static String eltenorV1Domain = ApiHelper.defaultDomain + "/personal2/";
    @Domain(className = "EltenorV2", name = "EltenorV2")
    public static String eltenorV2Domain = ApiHelper.defaultDomain + "/apis/";

    /**
     * The field is volatile so the lock-free first check in getInstance never sees a half-built
     * instance.
     */
    private static volatile ApiHelper instance;
    private Application application;

    private ApiHelper() {

    }

    private final String randomRequestId() {
        // A 36-character UUID minus its four hyphens gives a 32-character hex id, new for each
        // signed request.
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    private final String buildSign(Headers headers, String data) {
        // Example input: "tp=1&ver=3.0&times=1700000000&reqid=<32 hex>&token=&data=<data>".
        StringBuffer builder = new StringBuffer()
                .append("tp=").append(headers.get("tp"))
                .append("&ver=").append(headers.get("ver"))
                .append("&times=").append(headers.get("times"))
                .append("&reqid=").append(headers.get("reqid"));
        // A missing header would otherwise append the text "null" to the sign string; it is
        // normalised to "" so the input ends "token=&data=...".
        String token = headers.get("token");
        if (TextUtils.isEmpty(token)) {
            token = "";
        }
        builder.append("&token=")
                .append(token)
                .append("&data=").append(data);
        return MsnKit.method01(builder.toString());
    }

    /**
     * Double-checked creation.
     */
    public static ApiHelper getInstance() {
        if (instance == null) {
            synchronized (ApiHelper.class) {
                if (instance == null) {
                    instance = new ApiHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Adds the headers that buildSign reads, then the sign itself, so sign must be added after addAllHeader.
     */
    public final void addSignHeaders(FormParam eltenorForm, String data) {
        final HttpToken httpToken = HttpTokenCompat.get().getHttpToken();
        Map<String, String> headers = new HashMap<>();
        headers.put("tp", ApiDefaults.protocolType);
        headers.put("ver", ApiDefaults.protocolVersion);
        // The value is in seconds, not milliseconds; for example, 1700000000123 ms becomes
        // "1700000000".
        headers.put("times", String.valueOf(System.currentTimeMillis() / 1000));
        headers.put("reqid", randomRequestId());

        // With no token or an empty one, the header is still sent, with an empty value, so the
        // sign input always holds the same six fields.
        if (httpToken != null && !TextUtils.isEmpty(httpToken.getToken())) {
            headers.put("token", httpToken.getToken());
        } else {
            headers.put("token", "");
        }
        eltenorForm.addAllHeader(headers);
        // The sign is computed from the headers read back off the form, so it must follow
        // addAllHeader; channel and appIden come after it and are not signed.
        eltenorForm.addHeader("sign", buildSign(eltenorForm.getHeaders(), data));
        eltenorForm.addHeader("channel", ApiDefaults.channel);
        eltenorForm.addHeader("appIden", ApiDefaults.appIden);
    }

    public Application getApplication() {
        return this.application;
    }

    public String encodeData(String data) {
        // Null and empty payloads are returned unchanged instead of being encoded.
        if (TextUtils.isEmpty(data)) return data;
        return MsnKit.method02(data);
    }

    public void setApplication(Application application) {
        this.application = application;
    }
}
