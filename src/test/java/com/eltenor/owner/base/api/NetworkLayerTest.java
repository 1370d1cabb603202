/*
 * Exercises the HTTP layer without a server. Requests built by HttpRequestFactory and ApiRequest
 * are inspected for URL, body and signed headers. ResponseParser is fed hand-made OkHttp responses
 * to check how the envelope is unwrapped and which exceptions ApiErrors maps. HttpTokenCompat's
 * persisted token is checked for refresh and expiry, with the MMKV store shadowed by ShadowMMKV.
 */
package com.eltenor.owner.base.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.base.api.convert.ResponseParser;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.api.exception.ApiDataParseException;
import com.eltenor.owner.base.api.exception.TokenExpireException;
import com.eltenor.owner.base.api.helper.ApiHelper;
import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.eltenor.owner.rxhttp.HttpRequestFactory;
import com.eltenor.owner.testing.ShadowMMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.entity.ParameterizedTypeImpl;
import rxhttp.wrapper.exception.ParseException;

import static org.junit.Assert.*;

/** Signing and request building, the envelope and its errors, and the token's expiry and refresh. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class NetworkLayerTest {

    @Before
    public void setUp() {
        // init reloads the singleton from the store before removeToken clears it, so every test
        // begins with no token.
        HttpTokenCompat.get().init();
        HttpTokenCompat.get().removeToken();
    }

    /**
     * Times are seconds since the epoch, and both offsets count from now, so a negative value
     * gives a token already past that point; token("old", -10, 200) needs refresh but is not yet
     * expired.
     */
    private static HttpToken token(String value, long refreshIn, long expireIn) {
        long now = System.currentTimeMillis() / 1000;
        HttpToken token = new HttpToken();
        token.setToken(value);
        token.setRefreshTime(now + refreshIn);
        token.setExpireTime(now + expireIn);
        return token;
    }

    /**
     * Lower-case hex of the UTF-8 SHA-256 digest, 64 characters, the form the sign header is
     * compared in.
     */
    private static String sha256(String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    @Test
    public void postFormIsEncodedAndSignedWithTheHeaders() throws Exception {
        HttpTokenCompat.get().setToken(token("tok1", 100, 200));
        // addIf with false leaves "notes" out entirely; the relative path is resolved against the
        // v2 domain and sent as POST.
        Request request = HttpRequestFactory.create("app/personal/loginv2")
                .add("mobile", "13800000000").add("platform", 1).addIf("notes", "x", false)
                .getParam().buildRequest();

        assertEquals(ApiHelper.eltenorV2Domain + "app/personal/loginv2", request.url().toString());
        assertEquals("POST", request.method());
        FormBody body = (FormBody) request.body();
        // All parameters travel as one form field, data, holding the Base64 of their JSON object.
        assertEquals(1, body.size());
        assertEquals("data", body.name(0));
        String data = body.value(0);
        JSONObject fields = JSON.parseObject(new String(Base64.getDecoder().decode(data), StandardCharsets.UTF_8));
        assertEquals("13800000000", fields.getString("mobile"));
        assertEquals(1, fields.getIntValue("platform"));
        assertFalse(fields.containsKey("notes"));

        // reqid is 32 lower-case hex digits, and the token header carries the stored token's
        // value.
        assertTrue(request.header("reqid").matches("[0-9a-f]{32}"));
        assertEquals("tok1", request.header("token"));
        assertNotNull(request.header("channel"));
        // The signature covers fixed tp and ver values, the request's own times and reqid, the
        // token and the Base64 data, joined in exactly this order; any change in order or value
        // changes the hash.
        String signed = "tp=1&ver=3.0&times=" + request.header("times") + "&reqid=" + request.header("reqid")
                + "&token=tok1&data=" + data;
        assertEquals(sha256(signed), request.header("sign"));
    }

    @Test
    public void getFormSignsThePlainJsonWithAnEmptyTokenAndSendsTheQuery() throws Exception {
        // ApiRequest.get resolves against the v1 domain and puts the parameters in the query
        // string, with no body.
        Request request = ApiRequest.get("verUpgrade").add("currentVer", "2.5").getParam().buildRequest();

        assertEquals("GET", request.method());
        assertNull(request.body());
        assertEquals(ApiHelper.eltenorV1Domain + "verUpgrade?currentVer=2.5", request.url().toString());
        // With no stored token the header is present but empty, and the signed string keeps an
        // empty token= entry.
        assertEquals("", request.header("token"));
        // For GET the data part of the signature is the plain JSON of the parameters, not Base64.
        String signed = "tp=1&ver=3.0&times=" + request.header("times") + "&reqid=" + request.header("reqid")
                + "&token=&data={\"currentVer\":\"2.5\"}";
        assertEquals(sha256(signed), request.header("sign"));
    }

    /**
     * Status is always 200 OK, so any failure must come from the envelope's ecode rather than from
     * HTTP.
     */
    private static Response answer(String json) {
        return new Response.Builder().request(new Request.Builder().url("http://127.0.0.1/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(ResponseBody.create(json, MediaType.get("application/json"))).build();
    }

    /**
     * Returns whatever onParse throws and fails the test if it returns normally.
     */
    private static Throwable failure(ResponseParser<?> parser, String json) {
        try {
            parser.onParse(answer(json));
        } catch (Throwable e) {
            return e;
        }
        throw new AssertionError("no failure for " + json);
    }

    @Test
    public void envelopeGivesItsDataOrAnErrorTheScreensCanShow() throws Exception {
        // data is itself a JSON string inside the envelope and is decoded a second time into
        // HttpToken.
        HttpToken token = new ResponseParser<HttpToken>(HttpToken.class)
                .onParse(answer("{\"ecode\":0,\"msg\":\"ok\",\"data\":\"{\\\"token\\\":\\\"t9\\\",\\\"expireTime\\\":5}\"}"));
        assertEquals("t9", token.getToken());
        assertEquals(5, token.getExpireTime());
        // An envelope without data parses to an empty list for a list type, not null.
        List<HttpToken> none = new ResponseParser<List<HttpToken>>(ParameterizedTypeImpl.get(List.class, HttpToken.class))
                .onParse(answer("{\"ecode\":0,\"msg\":\"ok\"}"));
        assertTrue(none.isEmpty());

        // A non-zero ecode that carries data gives ApiDataParseException holding the raw data
        // string, so a caller can still read fields such as isVcode; ApiErrors reports code 97 and
        // the msg.
        Throwable withData = failure(new ResponseParser<>(HttpToken.class), "{\"ecode\":97,\"msg\":\"密码错误\",\"data\":\"{\\\"isVcode\\\":1}\"}");
        assertTrue(withData instanceof ApiDataParseException);
        assertEquals("{\"isVcode\":1}", ((ApiDataParseException) withData).getData());
        assertEquals(97, ApiErrors.getCode(withData));
        assertEquals("密码错误", ApiErrors.getErrorMessage(withData));

        // Without data the failure is exactly rxhttp's ParseException, and ApiErrors returns its
        // code as the string "3".
        Throwable plain = failure(new ResponseParser<>(String.class), "{\"ecode\":3,\"msg\":\"缺少参数\"}");
        assertEquals(ParseException.class, plain.getClass());
        assertEquals("3", ApiErrors.getErrorCode(plain));

        // A network error has no server code: an empty string from getErrorCode, -1 from getCode,
        // and a title different from an envelope error's.
        assertEquals("", ApiErrors.getErrorCode(new SocketTimeoutException()));
        assertEquals(-1, ApiErrors.getCode(new SocketTimeoutException()));
        assertNotEquals(ApiErrors.getErrorTitle(plain), ApiErrors.getErrorTitle(new SocketTimeoutException()));
    }

    @Test
    public void notLoggedInAnswerExpiresTheStoredToken() {
        HttpTokenCompat.get().setToken(token("tok2", 100, 200));
        // ecode 99 raises TokenExpireException and marks the stored token expired, even though its
        // expire time is still 200 seconds ahead.
        Throwable expired = failure(new ResponseParser<>(String.class), "{\"ecode\":99,\"msg\":\"未登录\"}");
        assertTrue(expired instanceof TokenExpireException);
        assertTrue(HttpTokenCompat.get().checkTokenExpired());
        // The mark is kept in the store, so a restart still sees it.
        HttpTokenCompat.get().init();
        assertTrue(HttpTokenCompat.get().checkTokenExpired());
    }

    @Test
    public void tokenNeedsRefreshAfterItsRefreshTimeAndExpiresAfterItsExpireTime() {
        // Having no stored token at all counts as expired.
        assertTrue(HttpTokenCompat.get().checkTokenExpired());

        HttpTokenCompat.get().setToken(token("fresh", 100, 200));
        assertFalse(HttpTokenCompat.get().checkTokenExpired());
        assertFalse(HttpTokenCompat.get().checkNeedRefreshToken());

        // Past its refresh time but before expiry, the token needs a refresh, and init reloads it
        // from the store unchanged.
        HttpTokenCompat.get().setToken(token("old", -10, 200));
        HttpTokenCompat.get().init();
        assertEquals("old", HttpTokenCompat.get().getHttpToken().getToken());
        assertTrue(HttpTokenCompat.get().checkNeedRefreshToken());

        // Once past both times the token is expired, and a refresh is no longer offered.
        HttpTokenCompat.get().setToken(token("dead", -20, -10));
        assertTrue(HttpTokenCompat.get().checkTokenExpired());
        assertFalse(HttpTokenCompat.get().checkNeedRefreshToken());

        // removeToken clears the store, so a reload finds no token.
        HttpTokenCompat.get().removeToken();
        HttpTokenCompat.get().init();
        assertNull(HttpTokenCompat.get().getHttpToken());
    }
}
