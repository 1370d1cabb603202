/*
 * Exercises the RongCloud call path. `setUp` connects the call service's IM client as owner-1;
 * each test then feeds messages in through `RongIMClient.receive`. Tests check the replies in
 * `getSentMessages`, the `RTCCallManager` status and the call screen's views. `sentBefore` records
 * how many messages existed after setup, so `sent()` starts at the current test's first reply.
 * Time moves only when the main looper is idled: `idle()` runs posted work, and `idleFor` fires
 * delayed steps such as the call timer and the screen's delayed finish. `RTCCallManager` and
 * `CallStateManager` are singletons, so `setUp` clears both first.
 */
package com.eltenor.owner.platform.call.ry;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.module.car.CarTesting;
import com.eltenor.owner.platform.call.core.CallStateManager;
import com.eltenor.owner.platform.call.ry.activity.CallFromRTCActivity;
import com.eltenor.owner.platform.call.ry.service.CallRyService;
import com.eltenor.owner.testing.ShadowMMKV;
import com.meltevel.call.rtc2.CallCommon;
import com.meltevel.call.rtc2.RTCCallManager;
import com.meltevel.call.rtc2.message.CallAcceptOfVideoMessage;
import com.meltevel.call.rtc2.message.CallBusyMessage;
import com.meltevel.call.rtc2.message.CallHangupMessage;
import com.meltevel.call.rtc2.message.CallInviteConfirmMessage;
import com.meltevel.call.rtc2.message.CallInviteMessage;
import com.meltevel.call.rtc2.message.CallRejectMessage;

import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A door station calls the owner over RongCloud: the call service connects the IM client, the invite (handed to
 * the IM stand-in) opens the call screen while the app is in front; the screen answers, joins the room and shows
 * the station's video, then hangs up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowMMKV.class})
public class RongCloudCallTest {

    // The same application object the tests also reach through
    // `RuntimeEnvironment.getApplication()`.
    private final Context app = RuntimeEnvironment.getApplication();
    // Count of sent messages after `setUp`'s connect; `sent()` drops that many from the front.
    private int sentBefore;

    @Before
    public void setUp() throws Exception {
        CarTesting.signIn();
        // Left true, this flag makes every invite be answered busy, as in
        // `callWhileAnotherCallIsOnIsAnsweredBusy`.
        CallStateManager.getInstance().setInCall(false);
        // Drops any call status or room a previous test left in the shared manager.
        RTCCallManager.getInstance().release();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);

        CallRyService service = (CallRyService) ARouter.getInstance().build("/CallRy/ServiceMain").navigation();
        // The router keeps its provider across tests: hand it this test's application, as a new process would.
        service.init(RuntimeEnvironment.getApplication());
        service.initRongCloud(RuntimeEnvironment.getApplication());
        RongIMClient.getInstance().logout(); // an earlier screen may have signed in the user's own IM account
        // Makes `ry-token` valid for user owner-1. This is why invites address owner-1 and why the
        // local room user is owner-1.
        RongIMClient.acceptToken("ry-token", "owner-1");
        service.connectWithToken("ry-token");
        // The connection completes on the main looper; idling it lets the status read `CONNECTED`.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED,
                RongIMClient.getInstance().getCurrentConnectionStatus());
        sentBefore = RongIMClient.getInstance().getSentMessages().size();
    }

    private static Message invite(String from, String roomId) {
        // The invite's extra is double-encoded: a JSON object whose `data` field is itself a JSON
        // string, e.g. {"data":"{\"roomId\":\"room-1\",...}"}.
        JSONObject data = new JSONObject();
        data.put("roomId", roomId);
        data.put("punitId", "1");
        data.put("xiaoQuName", "幸福小区");
        data.put("cname", "东门");
        data.put("channelId", 3);
        data.put("is_call_control", 0);
        data.put("devicesn", "D0A1B2C3");
        JSONObject extra = new JSONObject();
        extra.put("data", data.toJSONString());
        CallInviteMessage content = CallInviteMessage.obtain("呼叫");
        content.setExtra(extra.toJSONString());
        Message message = Message.obtain("owner-1", Conversation.ConversationType.PRIVATE, content);
        // The sender id is what busy, reject and hang-up replies target and what incoming hang-ups
        // are matched against.
        message.setSenderUserId(from);
        return message;
    }

    private List<Message> sent() {
        List<Message> all = RongIMClient.getInstance().getSentMessages();
        // A view over the newer messages only; e.g. 3 before and 5 now gives indices 3 and 4, so
        // `sent().get(0)` is the first reply.
        return all.subList(sentBefore, all.size());
    }

    @Test
    public void incomingCallIsShownAnsweredAndHungUp() throws Exception {
        Robolectric.buildActivity(Activity.class).setup(); // a screen of the app is in front
        // Puts door-1 in room-1 so that joining the room finds the station's stream, which the
        // screen renders as an `RCRTCVideoView`.
        RCRTCEngine.getInstance().putRemoteUser("room-1", "door-1");
        RongIMClient.getInstance().receive(invite("door-1", "room-1"), 0, false);
        // The status turns `INCOMING` as soon as the invite is received, before any looper idle.
        assertEquals(CallCommon.Status.INCOMING, RTCCallManager.getInstance().getStatus());

        // The app is in front: the call screen opens at once, through the manifest's rong://<package>/callFromRTC link.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Resolving through the package manager checks that the manifest maps the intent to the
        // call screen.
        ResolveInfo target = app.getPackageManager().resolveActivity(open, 0);
        assertEquals(CallFromRTCActivity.class.getName(), target.activityInfo.name);

        CallFromRTCActivity activity = Robolectric.buildActivity(CallFromRTCActivity.class, open).setup().get();
        assertEquals("幸福小区", activity.viewBinding.incomingPunitName.getText().toString());
        assertEquals("去开门", activity.viewBinding.incomingOpen.getText().toString());
        assertTrue(CallStateManager.getInstance().isInCall());
        // The first reply to a ringing invite confirms it back to the caller.
        assertTrue(sent().get(0).getContent() instanceof CallInviteConfirmMessage);

        activity.viewBinding.incomingOptAcceptVideo.performClick();
        // Two seconds of looper time let the room join complete and the call timer tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(sent().get(1).getContent() instanceof CallAcceptOfVideoMessage);
        assertEquals(CallCommon.Status.CONNECTED, RTCCallManager.getInstance().getStatus());
        assertEquals(View.VISIBLE, activity.viewBinding.connectedContainer.getVisibility());
        assertEquals(View.GONE, activity.viewBinding.incomingContainer.getVisibility());
        assertTrue(activity.viewBinding.connectedRemoteVideo.getChildAt(0) instanceof RCRTCVideoView);
        assertEquals("owner-1", RTCCallManager.getInstance().getRoom().getLocalUser().getUserId());
        // Matches 1 to 3 seconds of elapsed call time, e.g. 00:02.
        assertTrue(activity.viewBinding.connectedState.getText().toString().matches("00:0[1-3]"));

        activity.viewBinding.connectedOptHangup.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Message hangup = sent().get(2);
        assertTrue(hangup.getContent() instanceof CallHangupMessage);
        // The hang-up goes to the invite's sender.
        assertEquals("door-1", hangup.getTargetId());
        assertEquals("通话已结束", activity.viewBinding.connectedState.getText().toString());
        assertEquals(CallCommon.Status.STANDBY, RTCCallManager.getInstance().getStatus());
        // The engine holds no room once the call ends.
        assertNull(RCRTCEngine.getInstance().getRoom());
        // The screen finishes only after a further delay, so a second of looper time is needed
        // before `isFinishing` holds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        // Ending the call also clears the process-wide in-call flag.
        assertFalse(CallStateManager.getInstance().isInCall());
    }

    private CallFromRTCActivity ringing(String from, String roomId) {
        // Opens a plain activity first, so the invite opens the call screen at once, as in the
        // first test.
        Robolectric.buildActivity(Activity.class).setup(); // a screen of the app is in front
        RongIMClient.getInstance().receive(invite(from, roomId), 0, false);
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(CallFromRTCActivity.class, open).setup().get();
    }

    @Test
    public void ringingCallIsRefused() throws Exception {
        CallFromRTCActivity activity = ringing("door-3", "room-3");

        activity.viewBinding.incomingOptReject.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly two replies: the confirm sent on ringing, then the reject to the caller.
        assertEquals(2, sent().size());
        assertTrue(sent().get(1).getContent() instanceof CallRejectMessage);
        assertEquals("door-3", sent().get(1).getTargetId());
        assertEquals(CallCommon.Status.STANDBY, RTCCallManager.getInstance().getStatus());
        assertNull(RCRTCEngine.getInstance().getRoom());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
        assertFalse(CallStateManager.getInstance().isInCall());
    }

    @Test
    public void refusingWhileTheRoomJoinIsPendingLeavesTheRoom() throws Exception {
        CallFromRTCActivity activity = ringing("door-6", "room-6");

        activity.viewBinding.incomingOptAcceptVideo.performClick();
        // The clock moves without idling the looper, so the join result has not been delivered
        // when reject is pressed.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1)); // a second later, the join not yet answered
        activity.viewBinding.incomingOptReject.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(CallCommon.Status.STANDBY, RTCCallManager.getInstance().getStatus());
        // Even with the join unanswered, rejecting leaves no room in the engine.
        assertNull(RCRTCEngine.getInstance().getRoom());
    }

    @Test
    public void onlyTheCallersOwnHangUpEndsTheRinging() throws Exception {
        CallFromRTCActivity activity = ringing("door-4", "room-4");

        Message other = Message.obtain("owner-1", Conversation.ConversationType.PRIVATE, CallHangupMessage.obtain("挂断"));
        // door-5 is not the caller of this invite.
        other.setSenderUserId("door-5");
        RongIMClient.getInstance().receive(other, 0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // A hang-up from another sender is ignored, so the call keeps ringing.
        assertEquals(CallCommon.Status.INCOMING, RTCCallManager.getInstance().getStatus());
        assertFalse(activity.isFinishing());

        Message own = Message.obtain("owner-1", Conversation.ConversationType.PRIVATE, CallHangupMessage.obtain("挂断"));
        own.setSenderUserId("door-4");
        RongIMClient.getInstance().receive(own, 0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The caller's own hang-up ends the ringing and shows the ended state on the incoming
        // view.
        assertEquals(CallCommon.Status.STANDBY, RTCCallManager.getInstance().getStatus());
        assertEquals("通话已结束", activity.viewBinding.incomingState.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theCallNotificationsChannelIsCreatedAtStart() {
        // A call that rings while the app is away is notified on this channel (CallNotifier): Android drops it without one.
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // `getNotificationChannel` returns null when the channel is absent, so a missing channel
        // fails here with `NullPointerException`.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, nm.getNotificationChannel("local_call_invite").getImportance());
    }

    @Test
    public void callWhileAnotherCallIsOnIsAnsweredBusy() throws Exception {
        CallStateManager.getInstance().setInCall(true);

        RongIMClient.getInstance().receive(invite("door-2", "room-2"), 0, false);
        // The busy reply is sent through posted work, so the looper is idled before checking.
        shadowOf(Looper.getMainLooper()).idle();

        // Only the busy reply is sent, with no invite confirm.
        assertEquals(1, sent().size());
        assertTrue(sent().get(0).getContent() instanceof CallBusyMessage);
        assertEquals("door-2", sent().get(0).getTargetId());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // A busy call neither notifies nor opens the call screen.
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
