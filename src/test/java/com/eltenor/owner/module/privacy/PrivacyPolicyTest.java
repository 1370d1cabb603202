/*
 * Checks the first-start consent path under Robolectric. The policy screen starts with no stored
 * agreement; its accept button stores agreedPrivacyPolicy, sets RESULT_OK and finishes. A splash
 * activity is then handed that result through a reflective onActivityResult call, and the test
 * checks that the app initializer has run and that login is started next.
 */
package com.eltenor.owner.module.privacy;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.module.init.activity.WelcomeActivity;
import com.eltenor.owner.module.privacy.activity.PrivacyPolicyActivity;
import com.eltenor.owner.platform.user.ui.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The privacy policy on first start: agreeing is remembered and answers RESULT_OK, which the splash takes as consent
 * (the app is initialized and, with no token, login opens).
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyTest {

    @Test
    public void agreeingIsRememberedAndTheSplashGoesOnToLogin() {
        // With the token removed, the splash has no session once it has consent and must go to
        // login.
        HttpTokenCompat.get().removeToken();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // The agreement flag must be absent before the tap, or the later check would prove
        // nothing.
        assertFalse(AppUtils.getKvStore().getBoolean("agreedPrivacyPolicy", false));

        policy.viewBinding.accept.performClick();

        assertTrue(AppUtils.getKvStore().getBoolean("agreedPrivacyPolicy", false));
        assertTrue(policy.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(policy).getResultCode());

        // The splash asked for the policy with request code 100 and gets that answer.
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class).setup();
        // Setting up the splash alone must not initialize the app while consent is still pending.
        assertFalse(AppInitializer.isInitialized());
        // onActivityResult is protected, so it is called by reflection on Activity with request
        // code 100, RESULT_OK and an empty intent.
        ReflectionHelpers.callInstanceMethod(Activity.class, splash.get(), "onActivityResult",
                ReflectionHelpers.ClassParameter.from(int.class, 100),
                ReflectionHelpers.ClassParameter.from(int.class, Activity.RESULT_OK),
                ReflectionHelpers.ClassParameter.from(Intent.class, new Intent()));
        // Lets work the splash queued on the main looper within 500 ms run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertTrue(AppInitializer.isInitialized());
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
