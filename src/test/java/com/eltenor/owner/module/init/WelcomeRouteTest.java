/*
 * Runs WelcomeActivity from the manifest's launch intent with the privacy policy already marked
 * agreed, and checks where it goes for three stored tokens: none, expired, and due for refresh.
 * setUp points ApiHelper's domains at the StubServer, stores the agreement and removes any token.
 * Each test then sets its token and calls startAndWait, which pumps the main looper until the
 * splash finishes. Token times are seconds since the epoch, built around NOW.
 */
package com.eltenor.owner.module.init;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.eltenor.owner.base.api.helper.ApiDefaults;
import com.eltenor.owner.base.api.helper.ApiHelper;
import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.module.init.activity.WelcomeActivity;
import com.eltenor.owner.platform.user.ui.activity.LoginActivity;
import com.eltenor.stubserver.StubServer;
import com.eltenor.stubserver.area.UserArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Where the splash goes once the privacy policy is agreed: the app is initialized, then the stored token decides
 * (none or expired: login, with home as the page after it; due for a refresh: renewed at the server first).
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeRouteTest {

    /**
     * In seconds, like the refresh and expire times. Fixed once per class load, so every test
     * shares it.
     */
    private static final long NOW = System.currentTimeMillis() / 1000;

    @Before
    public void setUp() throws Exception {
        String url = StubServer.start().url();
        // The domains are rewritten only when the server URL differs. v1 becomes url + "/" +
        // v1Path + "/", and v2 likewise.
        if (!url.equals(ApiHelper.defaultDomain)) {
            ApiHelper.defaultDomain = url;
            ApiHelper.eltenorV1Domain = url + "/" + ApiDefaults.DomainPaths.v1Path + "/";
            ApiHelper.eltenorV2Domain = url + "/" + ApiDefaults.DomainPaths.v2Path + "/";
        }
        // With the agreement stored, the splash skips the policy prompt that WelcomeStartTest
        // covers.
        AppUtils.getKvStore().putBoolean("agreedPrivacyPolicy", true);
        HttpTokenCompat.get().removeToken();
    }

    private static HttpToken token(String value, long refreshTime, long expireTime) {
        HttpToken token = new HttpToken();
        token.setToken(value);
        token.setRefreshTime(refreshTime);
        token.setExpireTime(expireTime);
        return token;
    }

    /** Starts the launcher and runs the main looper until the splash has finished (at most 10 s). */
    private static WelcomeActivity startAndWait() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
        // Up to 100 rounds. Each round moves the looper clock 200 ms and sleeps 20 ms so work on
        // other threads can progress.
        for (int i = 0; i < 100 && !welcome.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        return welcome;
    }

    @Test
    public void agreedWithoutTokenInitializesAndOpensLogin() throws Exception {
        WelcomeActivity welcome = startAndWait();

        assertTrue(AppInitializer.isInitialized());
        assertTrue(welcome.isFinishing());
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The page to open after login travels as the loginSuccessToPageRoute extra.
        assertEquals("/App/ActivityMainHome", next.getStringExtra("loginSuccessToPageRoute"));
    }

    @Test
    public void expiredTokenOpensLogin() throws Exception {
        // Refreshed two hours ago and expired a minute ago, so past expiry: login is expected.
        HttpTokenCompat.get().setToken(token("old", NOW - 7200, NOW - 60));

        WelcomeActivity welcome = startAndWait();

        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void tokenDueForRefreshIsRenewedAtTheServerBeforeHome() throws Exception {
        // A real session from the server, so the refresh request can succeed.
        StubServer.Session session = StubServer.get().newSession(UserArea.MOBILE);
        // Refresh time a minute past, expiry an hour ahead. The token is due for refresh but not
        // expired, so it must be renewed before home.
        HttpTokenCompat.get().setToken(token(session.token, NOW - 60, NOW + 3600));

        WelcomeActivity welcome = startAndWait();

        assertTrue(welcome.isFinishing());
        HttpToken renewed = HttpTokenCompat.get().getHttpToken();
        // A renewed token differs from the session's and carries a refresh time later than NOW.
        assertNotEquals(session.token, renewed.getToken());
        assertTrue(renewed.getRefreshTime() > NOW);
    }
}
