/*
 * Drives the push service through Robolectric: setUp builds one PushServiceImpl, initialises it
 * with the test application, turns the shadow notification manager's notifications off and resets
 * the MMKV shadow, so every test starts with notifications disabled. The permission tests learn
 * what requestNotificationPermission did by popping the shadow application's queue of started
 * activities. The channel test registers the provider twice and reads the token or error that the
 * PushManager singleton then holds for PushType.OPPO.
 */
package com.eltenor.owner.platform.push;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import com.eltenor.owner.platform.push.platform.oppo.OppoPushProvider;
import com.eltenor.owner.platform.push.service.main.PushServiceImpl;
import com.eltenor.owner.testing.ShadowMMKV;
import com.heytap.msp.push.HeytapPushManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import io.rong.push.PushManager;
import io.rong.push.PushType;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The push service (/Push/ServiceMain): asking for the notification permission, its 48-hour pause, and a vendor channel's token. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PushServiceTest {

    private Application app;
    private PushServiceImpl service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        service = new PushServiceImpl();
        service.init(app);
        // Notifications start disabled so that the permission path is taken by default; the test
        // that needs them on switches the same shadow back.
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        // The MMKV shadow is reset after init, so a pause stored by an earlier test does not carry
        // into this one.
        ShadowMMKV.reset();
    }

    @Test
    public void disabledNotificationsOpenTheSettingsThenPauseAfterRefusal() {
        assertFalse(service.isNotificationEnabled());
        assertTrue(service.shouldRequestPermission());

        assertTrue(service.requestNotificationPermission(false));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.getAction());
        assertEquals(app.getPackageName(), opened.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        // Records the refusal; from here on shouldRequestPermission answers false and
        // requestNotificationPermission returns false without starting anything.
        service.postponePermissionRequest();

        assertFalse(service.shouldRequestPermission());
        assertFalse(service.requestNotificationPermission(false));
        // getNextStartedActivity removes the intent it returns, so null here means no second
        // settings screen was started after the pause.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void enabledNotificationsAskNothing() {
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(true);

        assertTrue(service.requestNotificationPermission(false));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void oppoChannelReportsItsTokenOrError() {
        HeytapPushManager.setRegisterId("oppo-reg-1");
        new OppoPushProvider().register(app);
        assertEquals("oppo-reg-1", PushManager.getInstance().getToken(PushType.OPPO));

        // An empty register id counts as a failed registration: the provider reports error -1 for
        // this push type instead of a token.
        HeytapPushManager.setRegisterId("");
        new OppoPushProvider().register(app);
        assertEquals(Long.valueOf(-1), PushManager.getInstance().getError(PushType.OPPO));
    }
}
