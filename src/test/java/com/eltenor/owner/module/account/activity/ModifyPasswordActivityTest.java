package com.eltenor.owner.module.account.activity;

import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.base.api.helper.ApiDefaults;
import com.eltenor.owner.base.api.helper.ApiHelper;
import com.eltenor.owner.base.api.token.HttpToken;
import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.platform.user.service.UserService;
import com.eltenor.owner.rxhttp.HttpRequestFactory;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.StubServer;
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
        String url = StubServer.start().url();
        if (!url.equals(ApiHelper.defaultDomain)) {
            ApiHelper.defaultDomain = url;
            ApiHelper.eltenorV1Domain = url + "/" + ApiDefaults.DomainPaths.v1Path + "/";
            ApiHelper.eltenorV2Domain = url + "/" + ApiDefaults.DomainPaths.v2Path + "/";
        }
        AppInitializer.init(RuntimeEnvironment.getApplication());
        HttpTokenCompat.get().init();
        HttpToken token = HttpRequestFactory.create("app/personal/loginv2")
                .add("mobile", UserArea.MOBILE).add("password", UserArea.PASSWORD).add("platform", 1)
                .asClass(HttpToken.class).blockingFirst();
        HttpTokenCompat.get().setToken(token);
        User user = new User();
        user.setMobile(UserArea.MOBILE);
        user.setPunitId(1L);
        user.setRuid(1001L);
        ((UserService) ARouter.getInstance().build("/User/ServiceMain").navigation()).saveUser(user);
    }

    @After
    public void tearDown() {
        UserArea.USERS.get(UserArea.MOBILE).put("password", UserArea.PASSWORD);
    }

    private static ModifyPasswordActivity typeAndCommit(String old, String fresh, String again) throws InterruptedException {
        ModifyPasswordActivity screen = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
        screen.modify_old_psw.setText(old);
        screen.modify_new_psw.setText(fresh);
        screen.modify_new_psw_again.setText(again);
        screen.bt_modify_p.performClick();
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
        assertEquals("654321", UserArea.USERS.get(UserArea.MOBILE).getString("password"));
    }

    @Test
    public void wrongOldPasswordIsRefused() throws Exception {
        ModifyPasswordActivity screen = typeAndCommit("000000", "654321", "654321");

        assertFalse(screen.isFinishing());
        assertEquals(UserArea.PASSWORD, UserArea.USERS.get(UserArea.MOBILE).getString("password"));
    }
}
