/*
 * Checks that HouseAuthAspect.checkHouseAuth runs a guarded click body only for a signed-in user
 * who has a house. Each test saves a user through the user service that ARouter resolves, clicks a
 * hand-woven listener whose closure bumps a counter, and drains the main looper. It then counts
 * the running DialogX message dialogs titled 房屋认证. setUp runs before each test and must initialize
 * the app before it builds the resumed activity that the dialog can appear over.
 */
package com.eltenor.owner.aspect;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.aop.aspect.HouseAuthAspect;
import com.eltenor.owner.aspectjx.annotation.NeedHouseAuth;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.platform.user.service.UserService;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.reflect.Factory;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The house-auth aspect as the woven listeners reach it: an @NeedHouseAuth onClick packs its body into
 * a closure and hands it to HouseAuthAspect; the body runs only for a user with a house, else the
 * top activity shows the house-auth dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class HouseAuthAspectTest {

    /** A listener woven the way the app's are. */
    static class GuardedListener implements View.OnClickListener {
        /**
         * Built once for the class and shared by every join point; it describes a public
         * onClick(View v) returning void on an anonymous class in SomeFragment.
         */
        private static final JoinPoint.StaticPart STATIC_PART;

        static {
            Factory factory = new Factory("SomeFragment.java", GuardedListener.class);
            STATIC_PART = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                    "com.eltenor.owner.SomeFragment$1", "android.view.View", "v", "", "void"), 10);
        }

        int clicks;

        @NeedHouseAuth
        @Override
        public void onClick(View v) {
            try {
                // The listener is passed as both this and target, and the clicked view is the
                // single argument.
                JoinPoint joinPoint = Factory.makeJP(STATIC_PART, this, this, v);
                // The closure state must keep the order listener, view, join point, because
                // Closure.run casts state[0] back to the listener; the body counts only if the
                // aspect calls run.
                HouseAuthAspect.aspectOf().checkHouseAuth(new Closure(new Object[]{this, v, joinPoint}).linkClosureAndJoinPoint(69648));
            } catch (Throwable e) {
                // The aspect call is declared to throw Throwable, so any failure is rethrown
                // unchecked and fails the test.
                throw new RuntimeException(e);
            }
        }
    }

    static class Closure extends AroundClosure {
        Closure(Object[] state) {
            super(state);
        }

        @Override
        public Object run(Object[] args) {
            ((GuardedListener) state[0]).clicks++;
            return null;
        }
    }

    private AppCompatActivity activity;

    @Before
    public void setUp() {
        AppInitializer.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /**
     * The isHasHouse value passed in (1 or 0) picks which path the aspect takes; the mobile and
     * ruid values make the saved user count as signed in.
     */
    private static void signIn(Integer isHasHouse) {
        User user = new User();
        user.setMobile("13800000000");
        user.setRuid(1L);
        user.setIsHasHouse(isHasHouse);
        ((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);
    }

    private static int authDialogs() {
        int n = 0;
        for (BaseDialog dialog : BaseDialog.getRunningDialogList()) {
            // getTitle gives a CharSequence, so contentEquals compares its text; dialogs with any
            // other title are not counted.
            if (dialog instanceof MessageDialog && "房屋认证".contentEquals(((MessageDialog) dialog).getTitle())) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void clickWithAnAuthenticatedHouseProceeds() {
        signIn(1);
        GuardedListener listener = new GuardedListener();

        listener.onClick(new View(activity));
        // Runs whatever the aspect posted to the main looper, such as showing the dialog, before
        // the asserts.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, listener.clicks);
        assertEquals(0, authDialogs());
    }

    @Test
    public void clickWithoutAHouseShowsTheAuthDialogInstead() {
        signIn(0);
        GuardedListener listener = new GuardedListener();

        listener.onClick(new View(activity));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, listener.clicks);
        // Checks only that at least one auth dialog is showing, not an exact count.
        assertTrue(authDialogs() > 0);
    }
}
