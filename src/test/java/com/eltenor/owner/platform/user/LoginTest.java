/*
 * Signs in through the real LoginActivity against the local StubServer. setUp points the static
 * ApiHelper domains at the server, initialises the app and removes any stored HTTP token, so each
 * test begins signed out. typeAndLogin fills the form, ticks the agreement, taps login and pumps
 * the main looper until the screen finishes or the wait runs out. The tests then read the shared
 * token store and the user kept by the service that ARouter returns for its route.
 */
package com.eltenor.owner.platform.user;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.api.helper.ApiDefaults;
import com.eltenor.owner.base.api.helper.ApiHelper;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.platform.user.databinding.UserActivityLoginBinding;
import com.eltenor.owner.platform.user.service.UserService;
import com.eltenor.owner.platform.user.ui.activity.LoginActivity;
import com.eltenor.stubserver.StubServer;
import com.eltenor.stubserver.area.UserArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in on /User/ActivityLogin with what is typed into its fields: the server's token and the user are kept and
 * the screen leaves; a wrong password is refused and keeps the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Before
    public void setUp() throws Exception {
        String url = StubServer.start().url();
        // The domain fields are static, so they are rewritten only when the server's url differs
        // from the one already set; the v1 and v2 bases are that url, a slash, their path and a
        // trailing slash.
        if (!url.equals(ApiHelper.defaultDomain)) {
            ApiHelper.defaultDomain = url;
            ApiHelper.eltenorV1Domain = url + "/" + ApiDefaults.DomainPaths.v1Path + "/";
            ApiHelper.eltenorV2Domain = url + "/" + ApiDefaults.DomainPaths.v2Path + "/";
        }
        AppInitializer.init(RuntimeEnvironment.getApplication());
        // Starting without a token means a token found afterwards can only come from this sign-in.
        HttpTokenCompat.get().removeToken();
    }

    private static LoginActivity typeAndLogin(String mobile, String password) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        // The form is filled through the activity's view binding rather than by view id.
        UserActivityLoginBinding views = login.viewBinding;
        views.etAccount.setText(mobile);
        views.etPassword.setText(password);
        // The agreement is ticked before the login tap in both tests, so only the typed password
        // differs between them.
        views.ivAgreeCheck.performClick();
        views.tvLogin.performClick();
        // At most 50 rounds, each advancing the main looper by 200 ms of clock time and sleeping
        // 20 ms of real time for the request's thread; that caps the wait at 10 s of looper time,
        // after which the screen is returned in whatever state it is.
        for (int i = 0; i < 50 && !login.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
        return login;
    }

    @Test
    public void passwordLoginKeepsTokenAndUserAndLeaves() throws Exception {
        LoginActivity login = typeAndLogin(UserArea.MOBILE, UserArea.PASSWORD);

        assertTrue(login.isFinishing());
        assertNotNull(HttpTokenCompat.get().getHttpToken());
        assertFalse(HttpTokenCompat.get().checkTokenExpired());
        // The user is read from the service looked up by route path, so the check covers what the
        // app kept, not only the server's answer.
        UserService users = (UserService) ARouter.getInstance().build("/User/ServiceMain").navigation();
        assertEquals(UserArea.MOBILE, users.getUser().getMobile());
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity login = typeAndLogin(UserArea.MOBILE, "654321");

        assertFalse(login.isFinishing());
        assertNull(HttpTokenCompat.get().getHttpToken());
        // the refusal asks for a fresh captcha, as after any failed request
        assertNotNull(ReflectionHelpers.getField(login, "vCodeData"));
    }
}
