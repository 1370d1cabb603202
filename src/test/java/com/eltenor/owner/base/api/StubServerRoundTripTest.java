package com.eltenor.owner.base.api;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.api.exception.ApiDataParseException;
import com.eltenor.owner.base.api.exception.TokenExpireException;
import com.eltenor.owner.base.api.helper.ApiDefaults;
import com.eltenor.owner.base.api.helper.ApiHelper;
import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.rxhttp.ApiRequest;
import com.eltenor.owner.rxhttp.HttpRequestFactory;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.StubServer;
import com.eltenor.stubserver.area.AppArea;
import com.eltenor.stubserver.area.UserArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.rxjava3.core.Observable;

import static org.junit.Assert.*;

/** Requests built by the app's request classes reach the server stand-in and come back parsed. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class StubServerRoundTripTest {

    @Before
    public void setUp() throws Exception {
        String url = StubServer.start().url();
        assertEquals(url, System.getProperty("owner.baseUrl"));
        if (!url.equals(ApiHelper.defaultDomain)) {
            // ApiHelper read owner.baseUrl when it was loaded; an earlier test in this sandbox may have loaded it
            // before the server ran.
            ApiHelper.defaultDomain = url;
            ApiHelper.eltenorV1Domain = url + "/" + ApiDefaults.DomainPaths.v1Path + "/";
            ApiHelper.eltenorV2Domain = url + "/" + ApiDefaults.DomainPaths.v2Path + "/";
        }
        HttpTokenCompat.get().init();
        HttpTokenCompat.get().removeToken();
    }

    @After
    public void tearDown() {
        StubServer.expireAfter = 7 * 24 * 3600;
    }

    private static Observable<HttpToken> login(String password) {
        return HttpRequestFactory.create("app/personal/loginv2")
                .add("mobile", UserArea.MOBILE).add("password", password).add("platform", 1)
                .asClass(HttpToken.class);
    }

    private static Throwable failure(Observable<?> request) {
        try {
            request.blockingFirst();
        } catch (RuntimeException e) {
            // blockingFirst wraps a checked failure (the parse exceptions are IOExceptions).
            return e.getCause() != null ? e.getCause() : e;
        }
        throw new AssertionError("the request succeeded");
    }

    @Test
    public void loginThenUserInfoAndTokenRefresh() {
        HttpToken token = login(UserArea.PASSWORD).blockingFirst();
        assertFalse(token.getToken().isEmpty());
        HttpTokenCompat.get().setToken(token);

        User user = ApiRequest.create("getUserInfo").asClass(User.class).blockingFirst();
        assertEquals(UserArea.MOBILE, user.getMobile());
        assertEquals(Long.valueOf(1001), user.getRuid());

        HttpToken refreshed = HttpRequestFactory.create("app/personal/updateToken").asClass(HttpToken.class).blockingFirst();
        assertNotEquals(token.getToken(), refreshed.getToken());
        // The replaced token is no longer accepted: the server says not logged in and the app marks it expired.
        assertTrue(failure(ApiRequest.create("getUserInfo").asClass(User.class)) instanceof TokenExpireException);
        assertTrue(HttpTokenCompat.get().checkTokenExpired());
    }

    @Test
    public void errorAnswersComeBackAsTheAppsErrors() {
        Throwable wrongPassword = failure(login("bad"));
        assertTrue(wrongPassword instanceof ApiDataParseException);
        assertEquals(0, JSONObject.parseObject(((ApiDataParseException) wrongPassword).getData()).getIntValue("isVcode"));
        assertEquals(97, ApiErrors.getCode(wrongPassword));

        Throwable missing = failure(HttpRequestFactory.create("app/personal/loginv2").add("mobile", UserArea.MOBILE).asClass(HttpToken.class));
        assertEquals(3, ApiErrors.getCode(missing));

        StubServer.expireAfter = 0;
        HttpTokenCompat.get().setToken(login(UserArea.PASSWORD).blockingFirst());
        Throwable timedOut = failure(ApiRequest.create("getUserInfo").asClass(User.class));
        assertTrue(timedOut instanceof TokenExpireException);
        assertEquals("96", ApiErrors.getErrorCode(timedOut));
    }

    @Test
    public void versionCheckIsASignedGet() {
        AppArea.latestVersion = "3.0.0";
        AppArea.minVersion = "2.0.0";
        try {
            checkVersions();
        } finally {
            AppArea.latestVersion = "1.0";
            AppArea.minVersion = "1.0";
        }
    }

    private void checkVersions() {
        JSONObject info = ApiRequest.get("verUpgrade").add("currentVer", "1.9").asClass(JSONObject.class).blockingFirst();
        assertEquals(1, info.getIntValue("upgradeMethod"));
        info = ApiRequest.get("verUpgrade").add("currentVer", "3.0.0").asClass(JSONObject.class).blockingFirst();
        assertEquals(3, info.getIntValue("upgradeMethod"));
    }
}
