/*
 * Walks registration and password reset through their activities. setUp signs in through
 * AppTesting, drops the token and keeps a clone of the sample user's record; restoreUsers removes
 * the newly registered mobile and puts that clone back. confirmScreen types a mobile into the
 * first screen, commits and returns the intent that screen started, from which the test builds the
 * confirm screen; the SMS code is requested through UserApi and read back from AccountArea, and
 * login then signs in with the new password. The last test fails two logins through the API before
 * the screen's own attempt.
 */
package com.eltenor.owner.platform.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.architecture.em.SmsCodeType;
import com.eltenor.owner.platform.user.api.UserApi;
import com.eltenor.owner.platform.user.ui.activity.ForgetPasswordActivity;
import com.eltenor.owner.platform.user.ui.activity.ForgetPasswordConfirmActivity;
import com.eltenor.owner.platform.user.ui.activity.LoginActivity;
import com.eltenor.owner.platform.user.ui.activity.RegisterActivity;
import com.eltenor.owner.platform.user.ui.activity.RegisterConfirmActivity;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.stubserver.area.AccountArea;
import com.eltenor.stubserver.area.UserArea;

import org.junit.After;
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
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register and forgotten password on their two screens each, with the SMS code the server sent, then signing in with
 * the new password; after three wrong passwords the login asks for the picture code.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAndResetPasswordTest {

    /**
     * The mobile the register test adds; restoreUsers removes it after each test, so the next run
     * can register it again.
     */
    private static final String NEW_MOBILE = "13900000055";
    private JSONObject sample;

    @Before
    public void setUp() throws Exception {
        AppTesting.signIn();
        HttpTokenCompat.get().removeToken();
        // Cloned before the test runs, so restoreUsers can put the record back as it was even
        // after the reset test has given the sample user a new password.
        sample = (JSONObject) UserArea.USERS.get(UserArea.MOBILE).clone();
    }

    @After
    public void restoreUsers() {
        UserArea.USERS.remove(NEW_MOBILE);
        UserArea.USERS.put(UserArea.MOBILE, sample);
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A tap, then a second for the debouncing listeners to take the next one. */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling one second of looper time also runs whatever the click posted, before the next
        // step reads the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The screen that the mobile screen opens for this mobile (it finishes itself). */
    private static Intent confirmScreen(Activity first, String mobile) throws InterruptedException {
        type(first, R.id.et_mobile, mobile);
        tap(first, R.id.tv_commit);
        // AppTesting.await polls the condition; false means commit did not move on, for example
        // because the server refused the mobile.
        assertTrue("mobile screen stayed", AppTesting.await(first::isFinishing));
        // The first screen passes the mobile as the "mobile" extra; the intent is returned so the
        // confirm screen is built with exactly those extras.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(mobile, next.getStringExtra("mobile"));
        return next;
    }

    private static LoginActivity login(String mobile, String password) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_account, mobile);
        type(login, R.id.et_password, password);
        tap(login, R.id.iv_agree_check);
        tap(login, R.id.tv_login);
        // The await result is not asserted here; each caller checks isFinishing on the returned
        // screen, and one test expects it to stay open.
        AppTesting.await(login::isFinishing);
        return login;
    }

    @Test
    public void registeredAccountSignsInWithItsPassword() throws Exception {
        Intent next = confirmScreen(Robolectric.buildActivity(RegisterActivity.class).setup().get(), NEW_MOBILE);
        RegisterConfirmActivity confirm = Robolectric.buildActivity(RegisterConfirmActivity.class, next).setup().get();
        // Requests the register SMS code directly through UserApi and blocks for the answer, so
        // AccountArea holds a code for this mobile when the next line reads it.
        UserApi.sendVCode(confirm, NEW_MOBILE, SmsCodeType.Register.getType(), "id", "7k3d").blockingFirst();
        type(confirm, R.id.et_code, AccountArea.lastCode(AccountArea.TYPE_REGISTER, NEW_MOBILE));
        type(confirm, R.id.et_password, "abc123");
        type(confirm, R.id.et_confirm_password, "abc123");
        // The register confirm screen has an agreement box to tick; the reset confirm screen below
        // is committed without one.
        tap(confirm, R.id.iv_agree_check);
        tap(confirm, R.id.tv_commit);
        assertTrue("confirm screen stayed", AppTesting.await(confirm::isFinishing));

        assertTrue(login(NEW_MOBILE, "abc123").isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithTheCode() throws Exception {
        Intent next = confirmScreen(Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get(), UserArea.MOBILE);
        // The forgotten-password screen must start its own confirm screen, which is checked by the
        // component's class name.
        assertEquals(ForgetPasswordConfirmActivity.class.getName(), next.getComponent().getClassName());
        ForgetPasswordConfirmActivity confirm = Robolectric.buildActivity(ForgetPasswordConfirmActivity.class, next).setup().get();
        UserApi.sendVCode(confirm, UserArea.MOBILE, SmsCodeType.ForgetPassword.getType(), "id", "7k3d").blockingFirst();
        type(confirm, R.id.et_code, AccountArea.lastCode(AccountArea.TYPE_FORGET_PASSWORD, UserArea.MOBILE));
        type(confirm, R.id.et_password, "654321");
        type(confirm, R.id.et_confirm_password, "654321");
        tap(confirm, R.id.tv_commit);
        assertTrue("confirm screen stayed", AppTesting.await(confirm::isFinishing));

        assertTrue(login(UserArea.MOBILE, "654321").isFinishing());
    }

    @Test
    public void thirdWrongPasswordAsksForThePictureCode() throws Exception {
        // Two wrong passwords go straight through the API, each expected to throw; the screen's
        // attempt below is then the third in a row.
        for (int i = 0; i < 2; i++) {
            try {
                // A null context and empty extra fields suffice here, since only the refusal is
                // awaited.
                UserApi.loginWithPassword(null, UserArea.MOBILE, "111111", "", "", "").blockingFirst();
                fail("a wrong password signed in");
            } catch (RuntimeException refused) {
                // 密码错误
            }
        }
        LoginActivity login = login(UserArea.MOBILE, "111111");
        View code = login.findViewById(R.id.ll_code_container);
        // The picture code counts as asked only once its container is visible and vCodeData has
        // been filled.
        assertTrue("no picture code asked", AppTesting.await(() -> code.getVisibility() == View.VISIBLE
                && ReflectionHelpers.getField(login, "vCodeData") != null));

        // The same screen is reused: the right password and the picture code are typed, and the
        // login must now finish it.
        type(login, R.id.et_password, UserArea.PASSWORD);
        type(login, R.id.et_code, "7k3d");
        tap(login, R.id.tv_login);
        assertTrue("screen stayed", AppTesting.await(login::isFinishing));
    }
}
