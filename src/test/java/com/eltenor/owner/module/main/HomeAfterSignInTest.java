/*
 * Signs in through LoginActivity against the StubServer with /App/ActivityMainHome as the
 * after-login target. It then follows the started intent into MainActivity and checks the
 * HomeFragment's current-house title. setUp points ApiHelper at the server, initializes the app
 * directly since no splash runs, rebinds ARouter's context and clears any token. Progress comes
 * from idle(), which per round moves the main looper 200 ms and sleeps 20 ms.
 */
package com.eltenor.owner.module.main;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.eltenor.owner.base.api.helper.ApiDefaults;
import com.eltenor.owner.base.api.helper.ApiHelper;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.databinding.MainHomeFragmentBinding;
import com.eltenor.owner.module.main.activity.MainActivity;
import com.eltenor.owner.module.main.fragment.HomeFragment;
import com.eltenor.owner.platform.user.databinding.UserActivityLoginBinding;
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in with /App/ActivityMainHome as the page to go to afterwards opens the home screen, whose home tab names
 * the house (property unit) the server has for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAfterSignInTest {

    @Before
    public void setUp() throws Exception {
        // The domains are rewritten only when the server URL differs, with the v1 and v2 paths
        // appended.
        String url = StubServer.start().url();
        if (!url.equals(ApiHelper.defaultDomain)) {
            ApiHelper.defaultDomain = url;
            ApiHelper.eltenorV1Domain = url + "/" + ApiDefaults.DomainPaths.v1Path + "/";
            ApiHelper.eltenorV2Domain = url + "/" + ApiDefaults.DomainPaths.v2Path + "/";
        }
        AppInitializer.init(RuntimeEnvironment.getApplication());
        // ARouter keeps the Application it was first initialised with; each test has its own.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext",
                RuntimeEnvironment.getApplication());
        // With no stored token, the login below is a fresh sign-in.
        HttpTokenCompat.get().removeToken();
    }

    private static void idle(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(20);
        }
    }

    @Test
    public void homeOpensAfterSignInAndShowsTheCurrentHouse() throws Exception {
        Intent toLogin = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)
                .putExtra("loginSuccessToPageRoute", "/App/ActivityMainHome");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
        UserActivityLoginBinding form = login.viewBinding;
        form.etAccount.setText(UserArea.MOBILE);
        form.etPassword.setText(UserArea.PASSWORD);
        form.ivAgreeCheck.performClick();
        form.tvLogin.performClick();
        // At most 50 rounds of idle(1), about 10 s of looper time, until the login screen
        // finishes.
        for (int i = 0; i < 50 && !login.isFinishing(); i++) {
            idle(1);
        }

        // MainActivity's intent is read from the application's shadow, where the test expects it
        // recorded.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Fifteen rounds, 3 s of looper time, let the home tab load its data.
        idle(15);

        HomeFragment home = null;
        // The HomeFragment is picked out of the attached fragments by type; if there are several,
        // the last one wins.
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) home = (HomeFragment) f;
        }
        assertTrue(home != null && home.isResumed());
        // viewBinding is read by reflection. The title must equal the punitName the server stores
        // for the signed-in mobile, and must be visible.
        MainHomeFragmentBinding views = ReflectionHelpers.getField(home, "viewBinding");
        assertEquals(UserArea.USERS.get(UserArea.MOBILE).getString("punitName"), views.tvCurrentPunitTitle.getText().toString());
        assertEquals(View.VISIBLE, views.tvCurrentPunitTitle.getVisibility());
    }
}
