/*
 * Drives the password-change screen through its real fields and commit button against the stub
 * server's user store, then checks both the screen's state and the stored password. setUp signs in
 * and saves a user before each test. tearDown writes the original password back into the shared
 * static store, so the test that changes it does not leak into later tests. Both tests go through
 * typeAndCommit, which builds the activity, fills the three fields, clicks commit and pumps the
 * main looper until the screen finishes or the wait runs out.
 */
package com.eltenor.owner.module.account.activity;

import android.os.Looper;

import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.UserArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Changing the password on /App/ActivityAccountModifyPassword with what is typed into its fields: the server keeps
 * the new password and the screen leaves; a wrong old password is refused by the server and keeps the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ModifyPasswordActivityTest {

    @Before
    public void setUp() throws Exception {
        AppTesting.signIn();
        AppTesting.saveUser(1L, 1001L);
    }

    @After
    public void tearDown() {
        // Without this reset, the success test's "654321" would stay in the static store, and
        // later tests would start from a changed password.
        UserArea.USERS.get(UserArea.MOBILE).put("password", UserArea.PASSWORD);
    }

    /**
     * Returns the screen whether or not it finished, so the caller can assert either outcome. The
     * refusal test relies on the loop running out.
     */
    private static ModifyPasswordActivity typeAndCommit(String old, String fresh, String again) throws InterruptedException {
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        screen.modify_old_psw.setText(old);
        screen.modify_new_psw.setText(fresh);
        screen.modify_new_psw_again.setText(again);
        screen.bt_modify_p.performClick();
        // Runs at most 30 rounds of 100 ms looper time plus a 20 ms real sleep, about 3 s of
        // looper time in all. The real sleep lets work on other threads deliver its answer, and
        // the loop stops early once the screen is finishing.
        for (int i = 0; i < 30 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        return screen;
    }

    @Test
    public void newPasswordIsKeptAndScreenLeaves() throws Exception {
        ModifyPasswordActivity screen = typeAndCommit(UserArea.PASSWORD, "654321", "654321");

        assertTrue(screen.isFinishing());
        // Reading the server's record proves the new password reached the server, not only that
        // the screen closed.
        assertEquals("654321", UserArea.USERS.get(UserArea.MOBILE).getString("password"));
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        ModifyPasswordActivity screen = typeAndCommit("000000", "654321", "654321");

        // Here the loop ran all 30 rounds without the screen finishing, so the screen stayed open
        // through about 3 s of looper time.
        assertFalse(screen.isFinishing());
        assertEquals(UserArea.PASSWORD, UserArea.USERS.get(UserArea.MOBILE).getString("password"));
    }
}
