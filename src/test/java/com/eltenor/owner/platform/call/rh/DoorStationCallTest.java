/*
 * Drives an incoming door-station video call from push to hang-up under Robolectric. A push from
 * the stub call area goes to the call service, which routes an intent to the WebRTC call screen.
 * `open()` then points the screen's presenter at a local `Station` websocket server. `Station`
 * records each event name the app sends and answers `__connectto` with `_create`, so tests can
 * assert the order of signalling events. Each test starts signed in, with reset stub areas, a
 * cleared in-call flag and a freshly started `Station`; `tearDown` stops it.
 */
package com.eltenor.owner.platform.call.rh;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.module.car.CarTesting;
import com.eltenor.owner.platform.call.core.CallStateManager;
import com.eltenor.owner.platform.call.rh.activity.CallFromWebRTCActivity;
import com.eltenor.owner.platform.call.rh.bean.WebRTCCallingInfo;
import com.eltenor.owner.platform.call.rh.service.CallRhService;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.CallArea;
import com.eltenor.stubserver.area.DoorArea;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.SurfaceViewRenderer;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A door station calls the owner: the push reaches the call service, the call screen opens, signs in to the
 * signalling server (a local one here) and shows the station; the owner opens the door and hangs up.
 * EGL and the video renderer have no engine on the JVM: the shadows below stand in for them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class, DoorStationCallTest.ShadowEgl.class, DoorStationCallTest.ShadowRenderer.class},
        instrumentedPackages = "org.webrtc")
public class DoorStationCallTest {

    // The serial the ring is placed for; the open-door test expects it back as the `bleMac` of the
    // recorded open log.
    private static final String SN = "D0A1B2C3D4E1";
    // Created and started per test and stopped in `tearDown`, so no test sees another's recorded
    // events.
    private Station station;

    @Before
    public void setUp() throws Exception {
        CarTesting.signIn();
        // The stub areas hold static state; resetting them leaves exactly one call after `ring()`,
        // so `CALLS.values().iterator().next()` is this test's call.
        CallArea.reset();
        DoorArea.reset();
        // The in-call flag is a process-wide singleton; left true, `ring()` would route nothing,
        // as in `secondCallDuringACallIsNotShown`.
        CallStateManager.getInstance().setInCall(false);
        station = new Station();
        // `start()` binds on the server's own thread, so the port is not known when it returns.
        station.start();
        // `onStart` counts the latch down once bound; waiting here makes `getPort()` valid before
        // any screen connects, and fails setup after 5 seconds.
        assertTrue(station.started.await(5, TimeUnit.SECONDS));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() throws Exception {
        // Waits up to 1000 ms for the server's threads to close its sockets.
        station.stop(1000);
    }

    private CallRhService service() {
        return (CallRhService) ARouter.getInstance().build("/CallRh/ServiceMain").navigation();
    }

    private Intent ring() {
        // `ring` registers a call in the stub area and returns its push; the round trip through a
        // JSON string parses it into the bean the service receives.
        JSONObject push = CallArea.ring(SN, "幸福小区", "东门");
        service().onCallingInfo(JSON.parseObject(push.toJSONString(), WebRTCCallingInfo.class));
        // Null when the service routed nothing, which the busy test asserts.
        return CarTesting.nextRoutedActivity();
    }

    /** Starts the call screen and points its signalling at the local station. */
    private CallFromWebRTCActivity open(Intent intent) throws Exception {
        // Only `create()` runs before the URL is rewritten, so the presenter exists but the rest
        // of the lifecycle has not run yet.
        ActivityController<CallFromWebRTCActivity> controller = Robolectric.buildActivity(CallFromWebRTCActivity.class, intent);
        controller.create();
        // Private fields `presenter` and `wsUrl` are reached by reflection; renaming either makes
        // this throw `NoSuchFieldException`.
        Field presenterField = CallFromWebRTCActivity.class.getDeclaredField("presenter");
        presenterField.setAccessible(true);
        Object presenter = presenterField.get(controller.get());
        Field url = presenter.getClass().getDeclaredField("wsUrl");
        url.setAccessible(true);
        url.set(presenter, "ws://127.0.0.1:" + station.getPort() + "/wswebclient/" + service().getCallToken());
        controller.start().resume().visible();
        return controller.get();
    }

    private String text(CallFromWebRTCActivity activity, int id) {
        // Throws `ClassCastException` if the id is not a `TextView`, and `NullPointerException` if
        // the view is absent.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void incomingCallConnectsOpensTheDoorAndHangsUp() throws Exception {
        Intent intent = ring();
        assertEquals(CallFromWebRTCActivity.class.getName(), intent.getComponent().getClassName());
        // With `CALLS` reset in `setUp`, the only entry is the call just rung, so its token must
        // match the routed extra.
        CallArea.Call call = CallArea.CALLS.values().iterator().next();
        assertEquals(call.callToken, intent.getStringExtra("callToken"));

        CallFromWebRTCActivity activity = open(intent);
        // Signalling is asynchronous over the socket; `await` polls until `__call` has arrived.
        CarTesting.await(() -> station.events().contains("__call"));

        assertEquals("幸福小区", text(activity, R.id.tv_connected_punit_name));
        assertEquals("东门", text(activity, R.id.tv_connected_channel_name));
        // Exactly two events in this order: the sign-in `__connectto`, which `Station` answers
        // with `_create`, then `__call`.
        assertEquals(java.util.Arrays.asList("__connectto", "__call"), station.events());
        assertTrue(CallStateManager.getInstance().isInCall());

        activity.findViewById(R.id.tv_connected_open).performClick();
        CarTesting.await(() -> !DoorArea.OPEN_LOGS.isEmpty() && CarTesting.tips().contains("开门成功"));
        // The stub door area records the open command; the station serial comes back as its
        // `bleMac`.
        assertEquals(SN, DoorArea.OPEN_LOGS.get(0).getString("bleMac"));
        assertTrue(CarTesting.tips().contains("开门成功"));

        CarTesting.settle();
        activity.findViewById(R.id.ll_connected_opt_hangup).performClick();
        // Hang-up goes to the stub server, which marks the call `ENDED` and records a single
        // `hangup` operation.
        CarTesting.await(() -> CallArea.ENDED.equals(call.state));
        assertEquals(Collections.singletonList("hangup"), call.operations);
        assertTrue(activity.isFinishing());
        // Closing the screen's socket sends `__disconnected`, which `Station` records like any
        // other event.
        CarTesting.await(() -> station.events().contains("__disconnected"));
        assertTrue(station.events().contains("__disconnected"));
    }

    @Test
    public void callScreenSignsInToTheServersSignalling() throws Exception {
        Intent intent = ring();
        CallArea.Call call = CallArea.CALLS.values().iterator().next();

        // No URL rewrite here: the screen signs in to the stub server's own signalling, which
        // records events on the call object instead of on `Station`.
        Robolectric.buildActivity(CallFromWebRTCActivity.class, intent).setup();
        CarTesting.await(() -> call.events.contains("__call"));

        assertEquals(java.util.Arrays.asList("__connectto", "__call"), call.events);
    }

    @Test
    public void callThatIsOverShowsTheServersMessage() throws Exception {
        Intent intent = ring();
        // Ending the call in the stub area before the screen opens makes the screen show the
        // server's message.
        CallArea.CALLS.values().iterator().next().state = CallArea.ENDED;

        CallFromWebRTCActivity activity = open(intent);
        // Waits for the message view to be added to the layout.
        CarTesting.await(() -> activity.findViewById(R.id.tv_message) != null);

        assertEquals("通话已结束", text(activity, R.id.tv_message));
        // The screen never signs in to `Station` for a call that is over.
        assertTrue(station.events().isEmpty());
    }

    @Test
    public void secondCallDuringACallIsNotShown() throws Exception {
        CallStateManager.getInstance().setInCall(true);

        Intent intent = ring();

        // With a call already on, the service routes no screen.
        assertNull(intent);
        // The stub area still registered the call, since `ring()` created it before the service
        // handled the push.
        assertFalse(CallArea.CALLS.isEmpty());
    }

    /** The signalling server of the door station: records the app's events and answers the sign-in with _create. */
    static class Station extends WebSocketServer {
        /**
         * Counted down once by `onStart`; `setUp` waits on it.
         */
        final CountDownLatch started = new CountDownLatch(1);
        /**
         * `onMessage` runs on the server's thread while tests read from the test thread; a
         * copy-on-write list keeps those reads consistent.
         */
        final List<String> events = new CopyOnWriteArrayList<>();

        Station() {
            // Port 0 lets the system choose a free port, read back through `getPort()`.
            super(new InetSocketAddress("127.0.0.1", 0));
            // Lets a new server bind while an earlier test's socket is still closing.
            setReuseAddr(true);
        }

        List<String> events() {
            return events;
        }

        @Override
        public void onOpen(WebSocket conn, ClientHandshake handshake) {
        }

        @Override
        public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        }

        @Override
        public void onMessage(WebSocket conn, String message) {
            JSONObject json = JSON.parseObject(message);
            // Every message is recorded by its event name, answered or not.
            events.add(json.getString("eventName"));
            // The reply mirrors the request with `from` and `to` swapped. For example, sessionId
            // s1, from a, to b gives `_create` with sessionId s1, from b, to a.
            if ("__connectto".equals(json.getString("eventName"))) {
                JSONObject in = json.getJSONObject("data");
                JSONObject data = new JSONObject();
                data.put("sessionId", in.getString("sessionId"));
                data.put("from", in.getString("to"));
                data.put("to", in.getString("from"));
                // `iceServers` goes out as a JSON-encoded string inside `data`, not as a nested
                // object.
                data.put("iceServers", "{\"iceServers\":[{\"urls\":[\"stun:stun.example\"],\"username\":\"u\",\"credential\":\"c\"}]}");
                JSONObject reply = new JSONObject();
                reply.put("eventName", "_create");
                reply.put("data", data);
                conn.send(reply.toJSONString());
            }
        }

        /**
         * Errors are swallowed, so a failing socket shows up only as an `await` timing out.
         */
        @Override
        public void onError(WebSocket conn, Exception ex) {
        }

        @Override
        public void onStart() {
            started.countDown();
        }
    }

    /** EGL has no display on the JVM: the EGL base is made without one. */
    @Implements(className = "org.webrtc.EglBase14Impl", isInAndroidSdk = false)
    public static class ShadowEgl {
        /**
         * The empty constructor creates no EGL display or context.
         */
        @Implementation
        protected void __constructor__(android.opengl.EGLContext sharedContext, int[] configAttributes) {
        }

        /**
         * The null context reaches only `ShadowRenderer.init`, which ignores it.
         */
        @Implementation
        protected EglBase.Context getEglBaseContext() {
            return null;
        }
    }

    /** The video view draws nothing on the JVM. */
    @Implements(value = SurfaceViewRenderer.class, isInAndroidSdk = false)
    public static class ShadowRenderer extends org.robolectric.shadows.ShadowSurfaceView {
        /**
         * Empty implementations replace the real drawing calls, while the `ShadowSurfaceView` base
         * keeps ordinary surface-view behaviour.
         */
        @Implementation
        protected void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        }

        @Implementation
        protected void setScalingType(RendererCommon.ScalingType scalingType) {
        }

        @Implementation
        protected void release() {
        }
    }
}
