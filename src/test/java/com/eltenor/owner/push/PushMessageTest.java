/*
 * Checks push handling in two places. A delivered custom message goes through the Umeng handler
 * that PushAppLike.onInit installs, and the hasNewHouse command updates the user and posts an
 * EventHome. A notification tapped into MainActivity opens its web page. The test registers itself
 * on the default EventBus only around the delivery, and collects what onHome receives.
 */
package com.eltenor.owner.push;

import android.app.Application;
import android.content.Intent;

import com.eltenor.owner.bean.EventHome;
import com.eltenor.owner.module.main.activity.MainActivity;
import com.eltenor.owner.platform.push.PushAppLike;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.platform.web.ex.WebViewExActivity;
import com.eltenor.owner.push.bean.PushMessage;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Push messages: a delivered message reaches the app's handler (PushAppLike's Umeng message handler), and a tapped notification is handed to home, which opens its page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PushMessageTest {

    private Application app;
    /**
     * Filled by onHome only while this test is registered on the bus.
     */
    private final List<EventHome> homeEvents = new ArrayList<>();

    @Subscribe
    public void onHome(EventHome event) {
        homeEvents.add(event);
    }

    @Before
    public void setUp() throws Exception {
        // Each test gets its own Application, so it is read again here and used to make the
        // handler and the intents.
        app = RuntimeEnvironment.getApplication();
        AppTesting.signIn();
    }

    private static UMessage message(String displayType, String text, String custom) throws Exception {
        JSONObject body = new JSONObject().put("title", "通知").put("text", text);
        if (custom != null) body.put("custom", custom);
        // The message JSON has msg_id, display_type and a body of title and text. The custom field
        // is left out when custom is null.
        return new UMessage(new JSONObject().put("msg_id", "m1").put("display_type", displayType).put("body", body));
    }

    @Test
    public void deliveredNewHouseMessageUpdatesTheUserAndTellsHome() throws Exception {
        new PushAppLike().onInit(app);
        // The handler is the one onInit set on this Application's PushAgent.
        UmengMessageHandler handler = (UmengMessageHandler) PushAgent.getInstance(app).getMessageHandler();
        // The unit is set to 0 before delivery, so the later 7 can only come from the message.
        UserManager.getInstance().getUser().setPunitId(0L);
        EventBus.getDefault().register(this);
        try {
            handler.dealWithCustomMessage(app, message("custom",
                    "{\"cmd\":\"hasNewHouse\",\"data\":{\"punitId\":7,\"unitName\":\"新苑\",\"addr\":\"一号路\"}}", null));
        } finally {
            // Unregistering in finally keeps a failing delivery from leaving this test on the
            // shared default bus.
            EventBus.getDefault().unregister(this);
        }

        assertEquals(Long.valueOf(7), UserManager.getInstance().getUser().getPunitId());
        assertEquals(1, homeEvents.size());
        assertEquals(EventHome.EventHomeType.ADD_HOME, homeEvents.get(0).getEvent());
        assertEquals(0, homeEvents.get(0).getHaveHouse()); // the first house
    }

    @Test
    public void unknownCustomCommandIsDropped() throws Exception {
        new PushAppLike().onInit(app);
        EventBus.getDefault().register(this);
        try {
            ((UmengMessageHandler) PushAgent.getInstance(app).getMessageHandler())
                    .dealWithCustomMessage(app, message("custom", "{\"cmd\":\"noSuchCmd\"}", null));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // An unknown cmd posts nothing and throws nothing.
        assertTrue(homeEvents.isEmpty());
    }

    @Test
    public void tappedWebNotificationOpensItsPageFromHome() {
        PushMessage tapped = new PushMessage("通知", "点击查看",
                "{\"cmd\":\"WebPage\",\"data\":{\"webUrl\":\"https://h5.owner-portal.example/p/1\"}}");
        // Home receives the tapped message as the "pushMessage" extra.
        Intent intent = new Intent(app, MainActivity.class).putExtra("pushMessage", tapped);
        Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Runs the work home posted to the main looper, which includes starting the page.
        ShadowLooper.idleMainLooper();

        Intent opened = null;
        // Home may start more than one screen, so the whole queue is drained and the last web
        // screen found is kept.
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (next.getComponent() != null && WebViewExActivity.class.getName().equals(next.getComponent().getClassName())) {
                opened = next;
            }
        }
        assertNotNull("the web page was not opened", opened);
        assertEquals("https://h5.owner-portal.example/p/1", opened.getStringExtra("url"));
    }
}
