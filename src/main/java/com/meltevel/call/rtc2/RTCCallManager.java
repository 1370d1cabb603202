/*
 * Runs one-to-one voice and video calls for the callee side by combining the Rong IM client, which
 * carries the signalling messages, with the Rong RTC engine, which carries the media.
 * messageReceiveListener turns incoming invite, hang-up and time-out messages into a Status,
 * moving from STANDBY to INCOMING and starting a one-second ring timer. acceptCall moves to
 * CONNECTED, joins the room, subscribes to and publishes streams, and starts a one-second
 * call-length timer. Hang-up, reject, remote offline, timer expiry and errors all end in
 * resetCallState, which cancels both timers, leaves the room and returns to STANDBY. Each outgoing
 * reply uses the same message form (lastMessageType) as the last call message received, and init
 * must run first to register the IM listener.
 */
package com.meltevel.call.rtc2;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import cn.rongcloud.rtc.api.RCRTCConfig;
import cn.rongcloud.rtc.api.RCRTCEngine;
import cn.rongcloud.rtc.api.RCRTCLocalUser;
import cn.rongcloud.rtc.api.RCRTCRemoteUser;
import cn.rongcloud.rtc.api.RCRTCRoom;
import cn.rongcloud.rtc.api.callback.IRCRTCResultCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCResultDataCallback;
import cn.rongcloud.rtc.api.callback.IRCRTCRoomEventsListener;
import cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream;
import cn.rongcloud.rtc.api.stream.RCRTCInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream;
import cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig;
import cn.rongcloud.rtc.api.stream.RCRTCVideoView;
import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCParamsType;
import cn.rongcloud.rtc.base.RCRTCStreamType;
import cn.rongcloud.rtc.base.RTCErrorCode;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.meltevel.call.rtc2.CallCommon.MediaType;
import com.meltevel.call.rtc2.CallCommon.Status;
import com.meltevel.call.rtc2.bean.RTCCallInfo;
import com.meltevel.call.rtc2.callback.TenetRTCCallListener;
import com.meltevel.call.rtc2.callback.TenetRTCMessageListener;
import com.meltevel.call.rtc2.callback.TenetRTCReceiveCallListener;
import com.meltevel.call.rtc2.constant.MessageType;
import com.meltevel.call.rtc2.constant.ReceiveHandleMessageStatus;
import com.meltevel.call.rtc2.constant.SendHandleMessageStatus;
import com.meltevel.call.rtc2.factory.CallInviteHandleFactory;
import com.meltevel.call.rtc2.factory.MessageHandleFactory;
import com.meltevel.call.rtc2.factory.TenetRTCHandleFactory;
import com.meltevel.call.rtc2.util.MainThreadRunner;
import com.meltevel.call.rtc2.message.CallInviteMessage;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.MessageTag;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageConfig;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.message.TextMessage;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 视频通话管理类
 * 负责管理视频的通话流程
 * 呼入，通话中
 * 注意初始化
 */

public class RTCCallManager extends IRCRTCRoomEventsListener {

    private static final String logTag = "";

    /**
     * 是否禁用消息接收
     */
    private boolean receiveMessageDisable = false;

    /**
     * Single shared instance created lazily by getInstance; every caller works on this one set of
     * call state.
     */
    private static RTCCallManager instance;

    /**
     * 初始化标记
     */
    private boolean initialized = false;

    /**
     * 消息监听器，App端处理具体的某一条消息
     */
    private TenetRTCMessageListener messageListener;

    /**
     * 通话监听器
     */
    private TenetRTCCallListener callListener;

    /**
     * 来电监听器
     * 和通话流程无关的回调
     */
    private TenetRTCReceiveCallListener receiveCallListener;

    private FrameLayout videoContainer;

    /**
     * Sent time of the newest offline Call message; a later offline HangUp or TimeOut cancels the
     * pending call only if it was sent after this time.
     */
    private long pendingCallSentTime;

    /**
     * Call phase: STANDBY when idle, INCOMING while ringing, CONNECTED after acceptCall;
     * resetCallState always puts it back to STANDBY.
     */
    private Status status;
    /**
     * Current call data; null means there is no call, and most public methods return early in that
     * case.
     */
    private RTCCallInfo callInfo;
    /**
     * Room and local user are set only after joinRoom succeeds in acceptCall; the subscribe and
     * unsubscribe methods need both.
     */
    private RCRTCRoom room;
    private RCRTCLocalUser localUser;

    /**
     * Created by init or, failing that, on first use by getHandler; both timer tasks post to it.
     */
    private Handler handler;

    /**
     * 通话时长维护
     */
    private long callDurationSeconds;

    /**
     * One timer ticks at a time: each task reschedules itself and resetCallState removes it and
     * nulls the field.
     */
    private CallDurationTask durationTask;

    /**
     * 响铃时长维护
     */
    private long ringSeconds;

    /**
     * Ring timer started by startIncomingTimeout; acceptCall cancels it before joining the room.
     */
    private IncomingCallTimeoutTask timeoutTask;


    /**
     * Extra payload from the incoming call message, returned by getExtra; reset to an empty string
     * when the call ends.
     */
    private String extra;

    /**
     * 通话开始以后的音视频类型
     */
    private MediaType mediaType;

    /**
     * Context from acceptCall, used by subscribeRemoteStreams to create the remote video view.
     */
    private Context context;

    // 是否有待处理的离线呼叫
    private boolean hasPendingOfflineCall;
    // 最后一条消息的类型
    private MessageType lastMessageType;
    // false: 所有onRemoteUserPublishResource事件都会做自动订阅。
    // true：只订阅callId中
    private boolean onlySubscribeCallId;

    /**
     * IM receive callback: it hands each message to the App first, then maps it to a MessageType
     * and a factory, and then runs either the offline path (batching stored messages) or the
     * online path that drives the call state.
     */
    private OnReceiveMessageWrapperListener messageReceiveListener = new OnReceiveMessageWrapperListener() {

        @Override
        public void onReceivedMessage(final Message message, final ReceivedProfile profile) {
            // When disabled, even the App's messageListener gets nothing.
            if (isReceiveMessageDisabled()) {
                TenetLog.log(logTag, "ReceiveMessageDisable为true, 将不处理消息");
                return;
            }
            TenetLog.log(logTag, "onReceived unReadCount: " + profile.getLeft());
            TenetLog.log(logTag, "onReceived " + message.getObjectName() + " sentTime: " + message.getSentTime());

            // 优先分发给App端的消息处理器
            if (messageListener != null) {
                // profile.getLeft() is the count of messages still queued for delivery, so the App
                // can tell when a batch has finished.
                messageListener.shouldHandleMessage(message, profile.getLeft());
            }

            // Messages that are neither text nor the invite type give null here and leave call
            // state alone.
            MessageType messageType = getMessageType(message);
            if (messageType == null) {
                return;
            }

            MessageHandleFactory handleFactory = null;

            // The message form picks the parser: invite messages use CallInviteHandleFactory, text
            // messages use TenetRTCHandleFactory.
            if (messageType == MessageType.DLYMessage) {
                handleFactory = new CallInviteHandleFactory(message);
            } else if (messageType == MessageType.TextMessage) {
                handleFactory = new TenetRTCHandleFactory(message);
            }

            // A null receive status means the message is not call signalling, so nothing changes.
            if (handleFactory.getReceiveStatus() == null) {
                return;
            }

            long sentTime = message.getSentTime();

            TenetLog.log(logTag, (profile.isOffline() ? "" : ""));

            // Offline messages arrive as a batch; state is built up across the batch and acted on
            // only when the last one arrives.
            if (profile.isOffline()) {
                // 离线消息只在闲置状态下处理呼叫和挂断/超时
                if (status != Status.STANDBY) {
                    TenetLog.log(logTag, "当前通话状态不在闲置中，不处理该消息");
                    return;
                }
                // Only Call, HangUp and TimeOut are handled offline; any other receive status just
                // falls through.
                switch (handleFactory.getReceiveStatus()) {
                    case Call: {
                        // A stored invite older than the 35-second window in isSentTimeValid is
                        // dropped, so the callee does not start ringing for a call that has
                        // already expired.
                        if (!isSentTimeValid(sentTime)) {
                            return;
                        }
                        // 无论收到多少条通话，都按最后一条通话消息处理
                        hasPendingOfflineCall = true;
                        // Each newer Call overwrites the earlier one, so only the last invite in
                        // the batch can ring.
                        pendingCallSentTime = message.getSentTime();
                        callInfo = handleFactory.getCallInfo();
                        callInfo.setRemoteUserId(message.getSenderUserId());

                        extra = handleFactory.getExtra();
                        break;
                    }
                    case HangUp:
                    case TimeOut: {
                        // A hang-up from a different sender than the pending caller leaves the
                        // pending call as it is.
                        if (callInfo != null && !callInfo.getRemoteUserId().equals(message.getSenderUserId())) {
                            // 不是同一个呼叫者发送的挂断消息，忽略
                            break;
                        }
                        // Comparing sent times stops a hang-up from an earlier call in the batch
                        // from cancelling a later invite; for example, a hang-up at time 100 does
                        // not cancel an invite sent at time 200.
                        if (hasPendingOfflineCall && sentTime > pendingCallSentTime) {
                            hasPendingOfflineCall = false;
                            callInfo = null;
                            extra = "";
                        }
                        break;
                    }
                }

                // 一次性接收所有离线消息
                if (profile.getLeft() == 0 && hasPendingOfflineCall) {
                    // Reached only on the last message of the batch (getLeft() is 0) while a call
                    // is still pending, so the batch ends in at most one ringing call.
                    status = Status.INCOMING;
                    TenetLog.log(logTag, "是否已经设置接听回调事件：" + (receiveCallListener != null));

                    // Defends against a pending flag with no call data; the state is reset and
                    // UnknownError is reported.
                    if (callInfo == null) {
                        resetCallState();
                        notifyError(RTCErrorCode.UnknownError, "");
                        return;
                    }

                    // The receive listener's onCallCancel is the callback this class invokes for a
                    // new ringing call, both here and on the online path.
                    if (receiveCallListener != null) {
                        receiveCallListener.onCallCancel(callInfo, handleFactory.getExtra());
                    }
                    // The ring timer bounds how long the offline call rings before it is ended as
                    // a time-out.
                    startIncomingTimeout();
                }

                // Recording the form even on the offline path means later replies such as Answer
                // or Reject use the caller's message form.
                lastMessageType = messageType;
                return;
            }

            // Set before the listeners run, so that a Busy they send goes out in the caller's message form.
            lastMessageType = messageType;
            // Online messages act at once: Call starts ringing or gets a Busy reply, while HangUp
            // and TimeOut end the current call.
            switch (handleFactory.getReceiveStatus()) {
                case Call: {
                    TenetLog.log(logTag, "当前通话状态码：" + status);
                    // Recovers from a status left non-idle with no call data, so a new invite is
                    // not wrongly answered with Busy.
                    if (status != Status.STANDBY && callInfo == null) {
                        status = Status.STANDBY;
                    }

                    // While INCOMING or CONNECTED, a second caller gets a Busy reply; the App is
                    // told through onCallHandled, whose flag is true only if the current call is
                    // CONNECTED.
                    if (getStatus() != Status.STANDBY) {
                        // 不空闲
                        RTCCallInfo data = handleFactory.getCallInfo();
                        data.setRemoteUserId(message.getSenderUserId());
                        // Busy is sent to the new caller's id, not to callInfo's remote user, in
                        // the form of the message just received.
                        sendMessage(message.getSenderUserId(), messageType, SendHandleMessageStatus.Busy, null);
                        if (receiveCallListener != null) {
                            receiveCallListener.onCallHandled(data, handleFactory.getExtra(), (status == Status.CONNECTED));
                        }
                        return;
                    }

                    // The sender id is stored as the remote user because the call data from the
                    // factory does not carry it; later replies and room subscription rely on it.
                    callInfo = handleFactory.getCallInfo();
                    callInfo.setRemoteUserId(message.getSenderUserId());

                    extra = handleFactory.getExtra();

                    status = Status.INCOMING;
                    TenetLog.log(logTag, "CallInfo：" + callInfo.toString());

                    TenetLog.log(logTag, "是否已经设置接听回调事件：" + (receiveCallListener != null));
                    if (receiveCallListener != null) {
                        receiveCallListener.onCallCancel(callInfo, handleFactory.getExtra());
                    }
                    // Starts the ring timer; with no acceptCall the call ends about 34 seconds
                    // later as a time-out.
                    startIncomingTimeout();
                    break;
                }
                case HangUp:
                case TimeOut: {
                    // A hang-up from someone other than the current remote user is ignored; with
                    // no call at all (callInfo null) it is still processed.
                    if (callInfo != null && !callInfo.getRemoteUserId().equals(message.getSenderUserId())) {
                        // 不是同一个呼叫者发送的挂断消息，忽略
                        break;
                    }

                    // A copy is taken first because resetCallState sets callInfo to null; with no
                    // call the copy is null too.
                    RTCCallInfo data = copyByGson(callInfo, RTCCallInfo.class);

                    // Cancels the timers, leaves the room if it was joined, and returns to STANDBY
                    // before any listener is notified.
                    resetCallState();

                    // The finished callback's flag is true only for a TimeOut message, so a plain
                    // HangUp reports false.
                    notifyCallEnded(handleFactory.getReceiveStatus() == ReceiveHandleMessageStatus.TimeOut);

                    // The copied call data goes to onCallInvite after the call has ended; it may
                    // be null.
                    if (receiveCallListener != null) {
                        receiveCallListener.onCallInvite(data);
                    }
                    break;
                }
            }
        }
    };

    private RTCCallManager() {
    }

    /**
     * The task is reused if it already exists, and posting with zero delay makes its first tick
     * run at once, after which it reposts itself every second.
     */
    private void startIncomingTimeout() {
        if (timeoutTask == null) {
            timeoutTask = new IncomingCallTimeoutTask();
        }
        getHandler().postDelayed(timeoutTask, 0);
    }

    /**
     * Runs on the main thread because it builds views; for a video call it shows the remote user's
     * video in videoContainer and then subscribes to all of that user's streams.
     */
    private void subscribeRemoteStreams(final RCRTCRemoteUser remoteUser) {
        MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                // Views are attached before subscribeStreams so the video input stream already has
                // its target view when media arrives.
                List<RCRTCInputStream> streams = remoteUser.getStreams();
                for (RCRTCInputStream stream : streams) {
                    // A view is made only for a video call and only for the call's remote user;
                    // audio calls and other users' streams subscribe with no view.
                    if (mediaType == MediaType.VIDEO
                            && stream.getMediaType() == RCRTCMediaType.VIDEO
                            && remoteUser.getUserId().equals(callInfo.getRemoteUserId())) {

                        RCRTCVideoView cameraView = new RCRTCVideoView(context);
                        if (videoContainer != null) {
                            // The container keeps at most one view from here: any earlier first
                            // child is removed before the new view is added at full size.
                            if (videoContainer.getChildCount() > 0) {
                                videoContainer.removeViewAt(0);
                            }
                            videoContainer.addView(cameraView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }

                        // 将远端用户的视频流展示在 cameraView
                        RCRTCVideoInputStream videoInputStream = (RCRTCVideoInputStream) stream;
                        videoInputStream.setVideoView(cameraView);
                        // 使用普通流（大流）
                        videoInputStream.setStreamType(RCRTCStreamType.NORMAL);
                    }
                }

                // 订阅远端用户
                localUser.subscribeStreams(remoteUser.getStreams(), new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {
                        TenetLog.log(logTag, "订阅资源成功");
                    }

                    @Override
                    public void onFailed(RTCErrorCode rtcErrorCode) {
                        String errorString = (callInfo == null ? "" : callInfo.getRoomId()) + ", RemoteUserId：" + remoteUser.getUserId() + ", RTCErrorCode：" + rtcErrorCode;
                        TenetLog.log(logTag, errorString);
                        // A failed subscription ends the whole call and reports the engine's error
                        // code.
                        resetCallState();
                        notifyError(rtcErrorCode, errorString);
                    }
                });
            }
        });
    }

    /**
     * The notify methods all work the same way: they do nothing when no call listener is set, and
     * otherwise post the callback to the main thread so the App can update UI from it.
     */
    private void notifyConnected() {
        if (callListener == null) {
            return;
        }

        MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                callListener.onCallConnected();
            }
        });

    }

    /**
     * isTimeOut tells the App whether the call ended because a timer or a TimeOut message ran out.
     */
    private void notifyCallEnded(final boolean isTimeOut) {
        if (callListener == null) {
            return;
        }

        MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                callListener.onCallFinished(isTimeOut);
            }
        });
    }

    /**
     * Called once a second by CallDurationTask with the running total in seconds.
     */
    private void notifyDurationChanged(final long duration) {
        if (callListener == null) {
            return;
        }

        MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                callListener.onDurationChanged(duration);
            }
        });
    }

    /**
     * Carries the engine error code and a text for the App; many paths send UnknownError.
     */
    private void notifyError(final RTCErrorCode error, final String message) {
        if (callListener == null) {
            return;
        }

        MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                callListener.onCallError(error, message);
            }
        });
    }

    /**
     * Central teardown used by every ending path: it stops both timers, leaves the room only if
     * both a call and a room exist, and then clears the per-call fields.
     */
    private void resetCallState() {
        TenetLog.log(logTag, "");

        // Removing the pending callbacks stops a timer from ticking after the call has ended;
        // nulling the field lets the next call create a fresh task.
        if (durationTask != null) {
            getHandler().removeCallbacks(durationTask);
            durationTask = null;
        }

        if (timeoutTask != null) {
            getHandler().removeCallbacks(timeoutTask);
            timeoutTask = null;
        }

        // Without a joined room (for example while still ringing) there is nothing to leave, so
        // only the local state is cleared.
        if (callInfo != null && room != null) {
            //注销房间事件监听
            room.unregisterRoomListener();

            RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
                @Override
                public void onSuccess() {
                    TenetLog.log(logTag, "退出房间成功");
                }

                @Override
                public void onFailed(RTCErrorCode rtcErrorCode) {
                    String error = "" + rtcErrorCode;
                    TenetLog.log(logTag, error);
                    // When leaving fails, the state is reset again and the failure goes to the App
                    // as an error.
                    resetCallState();
                    notifyError(rtcErrorCode, error);
                }
            });
        }

        // These assignments run at once, without waiting for leaveRoom's result, so status is
        // STANDBY as soon as this method returns.
        status = Status.STANDBY;
        callInfo = null;
        extra = "";
        room = null;
        callDurationSeconds = 0;
        ringSeconds = 0;
        mediaType = null;
    }

    /**
     * Text content is checked first; otherwise the object name decides whether the message is
     * treated as an invite, and null means the receive callback ignores it.
     */
    private MessageType getMessageType(Message message) {
        if (message.getContent() instanceof TextMessage) {
            return MessageType.TextMessage;
        } else if (message.getObjectName().indexOf("") != -1) {
            return MessageType.DLYMessage;
        }

        return null;
    }

    /**
     * After a repeated-join error the engine is asked to leave the room so a later join can
     * succeed; the result is ignored and any exception is only printed.
     */
    private void leaveRepeatedRoom(RTCErrorCode error) {
        //如果错误码为重复进入房间错误，再重复调用一次离开房间
        if (error == RTCErrorCode.RongRTCCodeJoinRepeatedRoom) {
            try {
                RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onFailed(RTCErrorCode rtcErrorCode) {

                    }
                });
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shared ending for hangUp and reject: the signalling message is sent first, then the state is
     * reset and the App is told the call finished without a time-out.
     */
    private void endCallLocally() {
        resetCallState();

        notifyCallEnded(false);
    }


    /**
     * Deep copy by Gson round-trip; any failure prints the stack trace and returns null, so
     * callers must allow a null result.
     */
    private static <T> T copyByGson(final T data, final Type type) {

        try {
            Gson gson = new Gson();
            return gson.fromJson(gson.toJson(data), type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Double-checked lazy creation of the singleton, taking the class lock only while instance is
     * still null.
     */
    public static RTCCallManager getInstance() {
        if (instance == null) {
            synchronized (RTCCallManager.class) {
                if (instance == null) {
                    instance = new RTCCallManager();
                }
            }
        }

        return instance;
    }

    /**
     * A no-argument Handler binds to the looper of the thread that first calls this, so that
     * thread is where the timer tasks run.
     */
    private Handler getHandler() {
        if (handler == null) {
            handler = new Handler();
        }

        return handler;
    }

    /**
     * 是否为通话消息
     */
    public static boolean isCallMessage(String objectName, String content) {
        // Lets code outside the listener classify raw messages without building a Message; empty
        // input is never a call message.
        if (TextUtils.isEmpty(objectName) || TextUtils.isEmpty(content)) {
            return false;
        }

        // For text messages the body must be JSON with a "status" field equal to 0; a missing
        // field, other values or unparsable JSON give false.
        if (objectName.equals(TextMessage.class.getAnnotation(MessageTag.class).value())) {
            try {
                JSONObject json = JSON.parseObject(content);
                if (json == null || !json.containsKey("status")) {
                    return false;
                }
                return json.getIntValue("status") == 0;
            } catch (JSONException e) {
            }
            return false;
        } else if (objectName.equals(CallInviteMessage.class.getAnnotation(MessageTag.class).value())) {
            return true;
        }

        return false;
    }

    /**
     * Integer division truncates to whole seconds: a 34,999 ms age gives 34 and is valid, while
     * 35,000 ms gives 35 and is not; a sent time in the future gives a negative age and passes.
     */
    public static boolean isSentTimeValid(long sentTime) {
        return (System.currentTimeMillis() - sentTime) / 1000 < 35;
    }

    public void setReceiveCallListener(TenetRTCReceiveCallListener receiveCallListener) {
        this.receiveCallListener = receiveCallListener;
    }

    public void setReceiveMessageDisable(boolean receiveMessageDisable) {
        this.receiveMessageDisable = receiveMessageDisable;
    }

    public void setVideoContainer(FrameLayout videoContainer) {
        this.videoContainer = videoContainer;
    }

    /**
     * Resumes the remote video after unsubscribeRemoteVideo; it returns silently unless a room,
     * call data, local user, the remote user and a video stream all exist.
     */
    public void subscribeRemoteVideo() {
        if (room == null) {
            return;
        }

        if (callInfo == null) {
            return;
        }

        if (localUser == null) {
            return;
        }

        RCRTCRemoteUser remoteUser = room.getRemoteUser(callInfo.getRemoteUserId());
        if (remoteUser == null) {
            return;
        }

        RCRTCInputStream target = null;
        List<RCRTCInputStream> streams = remoteUser.getStreams();
        // Only the first video stream of the remote user is used; the user id check always holds
        // because the user was looked up by that id.
        for (RCRTCInputStream stream : streams) {
            if (stream.getMediaType() == RCRTCMediaType.VIDEO && remoteUser.getUserId().equals(callInfo.getRemoteUserId())) {
                target = stream;
                break;
            }
        }
        if (target == null) {
            return;
        }

        // Failure is only logged, unlike subscribeRemoteStreams, so a failed resubscribe does not
        // end the call.
        localUser.subscribeStream(target, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                TenetLog.log(logTag, "订阅资源成功");
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                TenetLog.log(logTag, "");
            }
        });
    }

    /**
     * Mirror of subscribeRemoteVideo: it stops receiving the remote video while the audio stays
     * subscribed, and it returns silently on the same missing pieces.
     */
    public void unsubscribeRemoteVideo() {
        if (room == null) {
            return;
        }

        if (callInfo == null) {
            return;
        }

        if (localUser == null) {
            return;
        }

        RCRTCRemoteUser remoteUser = room.getRemoteUser(callInfo.getRemoteUserId());
        if (remoteUser == null) {
            return;
        }

        RCRTCInputStream target = null;
        List<RCRTCInputStream> streams = remoteUser.getStreams();
        for (RCRTCInputStream stream : streams) {
            if (stream.getMediaType() == RCRTCMediaType.VIDEO && remoteUser.getUserId().equals(callInfo.getRemoteUserId())) {
                target = stream;
                break;
            }
        }
        if (target == null) {
            return;
        }

        // Failure is only logged; the call keeps going.
        localUser.unsubscribeStream(target, new IRCRTCResultCallback() {
            @Override
            public void onSuccess() {
                TenetLog.log(logTag, "取消订阅资源成功");
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                TenetLog.log(logTag, "");
            }
        });
    }

    public String getExtra() {
        return extra;
    }

    /**
     * Same as acceptCall with onlySubscribeCallId true, so streams published by users other than
     * the caller are not subscribed.
     */
    public void answerCall(Context context, MediaType mediaType) {
        acceptCall(context, mediaType, true);
    }

    public RTCCallInfo getCallInfo() {
        return callInfo;
    }

    /**
     * Answers the ringing call: it checks the state, sets up the engine, tells the caller, joins
     * the call's room, and on success wires media and starts the call timer.
     */
    public void acceptCall(Context context, MediaType mediaType, boolean onlySubscribeCallId) {
        // The ring timer is cancelled first so it cannot end the call while the room is being
        // joined.
        if (timeoutTask != null) {
            getHandler().removeCallbacks(timeoutTask);
            timeoutTask = null;
        }

        // Answering outside INCOMING or with no call data resets and reports UnknownError instead
        // of joining.
        if (status != Status.INCOMING || callInfo == null) {
            TenetLog.log(logTag, "点击接听不是呼叫状态或CallInfo为空，status: " + status + ", callInfo data: " + (callInfo == null ? "" : callInfo.toString()));
            resetCallState();
            notifyError(RTCErrorCode.UnknownError, "");
            return;
        }

        // Engine setup must come before joinRoom; the video config is applied to the default
        // camera stream if the engine provides one.
        getInstance().initRtcEngine(context);
        getInstance().setupVideoStreamConfig(context);
        getInstance().setupEngine(context);

        this.onlySubscribeCallId = onlySubscribeCallId;
        this.context = context;
        // Status becomes CONNECTED before the join finishes, so a new invite during the join gets
        // Busy.
        this.status = Status.CONNECTED;
        this.mediaType = mediaType;

        // The answer message's type follows the chosen media: AUDIO sends AnswerOfAudio, anything
        // else sends AnswerOfVideo.
        this.sendStatus(mediaType == MediaType.AUDIO ? SendHandleMessageStatus.AnswerOfAudio : SendHandleMessageStatus.AnswerOfVideo);

        RCRTCEngine.getInstance().joinRoom(callInfo.getRoomId(), new IRCRTCResultDataCallback<RCRTCRoom>() {
            @Override
            public void onSuccess(RCRTCRoom data) {

                // The call can end (hang-up, time-out) while the join is in flight; in that case
                // the new room is left and the App gets an error.
                if (callInfo == null) {
                    //通话已在加入房间期间结束（挂断或拒绝），离开刚加入的房间
                    RCRTCEngine.getInstance().leaveRoom(new IRCRTCResultCallback() {
                        @Override
                        public void onSuccess() {

                        }

                        @Override
                        public void onFailed(RTCErrorCode rtcErrorCode) {

                        }
                    });
                    resetCallState();
                    notifyError(RTCErrorCode.UnknownError, "加入房间成功，但获取不到对方通话的数据");
                    return;
                }

                // A success with no room object is treated as a failure and the call is reset.
                if (data == null) {
                    TenetLog.log(logTag, "加入房间成功，但获取不到房间数据");
                    resetCallState();
                    notifyError(RTCErrorCode.UnknownError, "加入房间成功，但获取不到房间数据");
                    return;
                }

                TenetLog.log(logTag, "加入房间成功，RoomId：" + (callInfo == null ? "" : callInfo.getRoomId()) + ", LocalUserId: " + data.getLocalUser().getUserId());

                // room and localUser are saved here; the subscribe methods and resetCallState
                // depend on them.
                room = data;
                localUser = data.getLocalUser();
                callInfo.setLocalUserId(localUser.getUserId());

                // The local camera is stopped and audio unmuted, so the local user starts out
                // sending audio and no camera video.
                RCRTCEngine.getInstance().getDefaultVideoStream().stopCamera();
                RCRTCEngine.getInstance().getDefaultAudioStream().mute(false);

                //注册房间事件监听器
                room.registerRoomListener(RTCCallManager.this);

                // If the caller already published in the room, subscribe now; otherwise
                // onRemoteUserPublishResource does it when they publish.
                RCRTCRemoteUser remoteUser = room.getRemoteUser(callInfo.getRemoteUserId());
                if (remoteUser != null) {

                    subscribeRemoteStreams(remoteUser);
                }
                //加入成功后需要将本地默认音视频流发布出去，
                localUser.publishDefaultStreams(new IRCRTCResultCallback() {
                    @Override
                    public void onSuccess() {
                        TenetLog.log(logTag, "发布资源成功");
                    }

                    @Override
                    public void onFailed(RTCErrorCode rtcErrorCode) {
                        String error = "发布资源失败，RoomId：" + (callInfo == null ? "" : callInfo.getRoomId()) + ", RTCErrorCode：" + rtcErrorCode;
                        TenetLog.log(logTag, error);

                        resetCallState();
                        notifyError(rtcErrorCode, error);
                    }
                });

                // Connected is reported right after the publish request is made, without waiting
                // for its result; a later publish failure ends the call with an error.
                notifyConnected();

                if (durationTask == null) {
                    durationTask = new CallDurationTask();
                }

                // The first tick runs at once and counts second 1, then one tick follows each
                // second.
                getHandler().postDelayed(durationTask, 0);
            }

            @Override
            public void onFailed(RTCErrorCode rtcErrorCode) {
                String msg = (callInfo == null ? "" : callInfo.getRoomId()) + ", RTCErrorCode：" + rtcErrorCode;
                TenetLog.log(logTag, msg);
                // For a repeated-join error the room is left again before the reset so a retry can
                // join.
                leaveRepeatedRoom(rtcErrorCode);
                resetCallState();
                notifyError(rtcErrorCode, msg);
            }
        });
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public RCRTCRoom getRoom() {
        return room;
    }

    public Status getStatus() {
        return status;
    }

    public void hangUp() {
        hangUpDelayed(0);
    }

    /**
     * Sends HangUp to the caller, at once or after delay milliseconds, and ends the local call at
     * once in both cases.
     */
    public void hangUpDelayed(long delay) {
        if (delay != 0) {
            // The remote id is read now because endCallLocally clears callInfo before the delayed
            // send runs; the message form is read only when it fires.
            final String remoteUserId = callInfo.getRemoteUserId();
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    sendMessage(remoteUserId, lastMessageType, SendHandleMessageStatus.HangUp, null);
                }
            }, delay);
        } else {
            // With no delay the message goes out through sendStatus, which needs callInfo, so it
            // must come before endCallLocally.
            sendStatus(SendHandleMessageStatus.HangUp);
        }

        endCallLocally();
    }

    /**
     * Idempotent: later calls return at once, so the IM receive listener is added only once.
     */
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;

        // Creates the handler on the calling thread and starts in STANDBY with no call.
        this.handler = new Handler();
        this.status = Status.STANDBY;
        this.callInfo = null;
        this.extra = "";

        RongIMClient.addOnReceiveMessageListener(messageReceiveListener);
    }

    /**
     * Builds an engine config with hardware encode and decode turned on and initialises the RTC
     * engine with it; acceptCall calls it before each join.
     */
    public void initRtcEngine(Context context) {
        // 创建 RCRTCConfig 配置
        RCRTCConfig.Builder configBuilder = RCRTCConfig.Builder.create();
        // <!-- 硬解 -->
        configBuilder.enableHardwareDecoder(true);
        //<!-- 硬编 -->
        configBuilder.enableHardwareEncoder(true);
        RCRTCConfig rctConfig = configBuilder.build();
        RCRTCEngine.getInstance().init(context, rctConfig);
    }

    /**
     * Sets the default camera stream to 480x640 at 15 fps with a rate range of 200 to 900, applied
     * only if the engine returns a default stream.
     */
    public void setupVideoStreamConfig(Context context) {
        // 构建视频流配置参数
        RCRTCVideoStreamConfig videoConfig = RCRTCVideoStreamConfig.Builder.create()
                // 设置分辨率
                .setVideoResolution(RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_480_640)
                // 设置帧率
                .setVideoFps(RCRTCParamsType.RCRTCVideoFps.Fps_15)
                //< 设置视频码率 >
                .setMinRate(200)
                //< 设置视频码率 >
                .setMaxRate(900)
                .build();

        // 设置默认视频流配置参数
        RCRTCCameraOutputStream videoStream = RCRTCEngine.getInstance().getDefaultVideoStream();
        if (videoStream != null) {
            videoStream.setVideoConfig(videoConfig);
        }
    }

    /**
     * Sends InviteConfirm to the current caller; with no call data nothing is sent.
     */
    public void sendInviteConfirm() {
        sendStatus(SendHandleMessageStatus.InviteConfirm);
    }


    public boolean isAudioCall() {
        return mediaType == MediaType.AUDIO;
    }

    public boolean isVideoCall() {
        return mediaType == MediaType.VIDEO;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Room event after joining: subscribes to a remote user's streams when they publish, ignoring
     * events when there is no call.
     */
    @Override
    public void onRemoteUserPublishResource(final RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
        // 监听远端用户发布资源事件
        if (callInfo == null) {
            return;
        }

        if (remoteUser == null) {
            return;
        }

        // With onlySubscribeCallId set, only the caller's streams are subscribed; otherwise any
        // user who publishes is subscribed.
        if (onlySubscribeCallId && !remoteUser.getUserId().equals(callInfo.getRemoteUserId())) {
            return;
        }

        subscribeRemoteStreams(remoteUser);

    }


    @Override
    public void onUserJoined(RCRTCRemoteUser remoteUser) {
        // 监听远端用户加入事件
    }

    /**
     * The user-left event does not end the call here; only onUserOffline does.
     */
    @Override
    public void onUserLeft(RCRTCRemoteUser remoteUser) {
        // 监听远端用户离开事件
        if (callInfo == null) {
            return;
        }

        if (remoteUser == null) {
            return;
        }

        if (remoteUser.getUserId().equals(callInfo.getRemoteUserId())) {

        }
    }

    @Override
    public void onUserOffline(RCRTCRemoteUser remoteUser) {
        // 监听远端用户掉线事件
        if (callInfo == null) {
            return;
        }

        // If the call's remote user drops offline, the call ends locally as a non-time-out finish;
        // other users going offline are ignored.
        if (remoteUser != null && remoteUser.getUserId().equals(callInfo.getRemoteUserId())) {
            resetCallState();
            notifyCallEnded(false);
        }
    }

    // 获取接收消息开关
    public boolean isReceiveMessageDisabled() {
        return receiveMessageDisable;
    }

    @Override
    public void onReceiveMessage(Message message) {
        // 监听房间消息事件
    }

    @Override
    public void onPublishLiveStreams(List<RCRTCInputStream> streams) {
        // 监听房间内直播发布资源的事件
    }

    @Override
    public void onUnpublishLiveStreams(List<RCRTCInputStream> streams) {
        // 监听取消房间内直播发布资源的事件
    }

    @Override
    public void onRemoteUserMuteAudio(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {
        // 监听房间内远端用户音频状态事件（取消静音、静音）
    }

    @Override
    public void onRemoteUserMuteVideo(RCRTCRemoteUser remoteUser, RCRTCInputStream stream, boolean mute) {
        // 监听房间内远端用户视频状态事件
    }

    @Override
    public void onRemoteUserUnpublishResource(RCRTCRemoteUser remoteUser, List<RCRTCInputStream> streams) {
        // 监听远端用户取消发布资源事件
    }

    @Override
    public void onLeaveRoom(int code) {

    }

    /**
     * Listeners are cleared before the reset, so any notifications that follow reach no one; the
     * receive-call listener is kept.
     */
    public void release() {
        this.callListener = null;
        this.messageListener = null;
        resetCallState();
    }

    /**
     * 拒绝接听
     */
    public void reject() {
        // Sends Reject to the caller and then ends the call locally, reporting a non-time-out
        // finish.
        sendStatus(SendHandleMessageStatus.Reject);

        endCallLocally();
    }

    /**
     * Shortcut for sendStatusWithData with no extra data.
     */
    public void sendStatus(SendHandleMessageStatus status) {
        sendStatusWithData(status, null);
    }

    /**
     * Sends a status to the current remote user in the form of the last call message received;
     * with no call data nothing is sent.
     */
    public void sendStatusWithData(SendHandleMessageStatus status, String data) {
        if (callInfo == null) {
            return;
        }

        sendMessage(callInfo.getRemoteUserId(), lastMessageType, status, data);
    }

    /**
     * Builds the signalling message for the given form and status and sends it as a private
     * message; a null or unknown form, or a factory that builds no content, sends nothing.
     */
    public void sendMessage(String remoteUserId, MessageType messageType, SendHandleMessageStatus status, String data) {
        MessageHandleFactory handleFactory = null;

        if (messageType == MessageType.DLYMessage) {
            handleFactory = new CallInviteHandleFactory();
        } else if (messageType == MessageType.TextMessage) {
            handleFactory = new TenetRTCHandleFactory();
        }

        if (handleFactory == null) {
            return;
        }

        // The factory maps the status and optional data to message content; a null result means
        // the status has no message in this form.
        MessageContent content = handleFactory.buildContent(status, data);
        if (content == null) {
            return;
        }

        Message message = Message.obtain(remoteUserId, Conversation.ConversationType.PRIVATE, content);
        // Notifications are not turned off for this message, so the receiver can be alerted to it.
        MessageConfig config = new MessageConfig.Builder()
                .setDisableNotification(false) // 是否静默发送
                .build();
        message.setMessageConfig(config);

        // 发送
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
                TenetLog.log(logTag, "消息已存储，待发送");
            }

            @Override
            public void onSuccess(Message message) {
                TenetLog.log(logTag, "发送消息成功");

            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                TenetLog.log(logTag, "发送消息失败, RTCErrorCode：" + errorCode);
            }
        });

    }

    /**
     * Sends to any given user id, but only while a call exists, using the last received message
     * form.
     */
    public void sendMessageToCaller(String remoteUserId, SendHandleMessageStatus status, String data) {
        if (callInfo == null) {
            return;
        }

        sendMessage(remoteUserId, lastMessageType, status, data);
    }

    public void setCallListener(TenetRTCCallListener callListener) {
        this.callListener = callListener;
    }

    public void setMessageListener(TenetRTCMessageListener messageListener) {
        this.messageListener = messageListener;
    }

    public void setupEngine(Context context) {

    }

    /**
     * Counts call length one tick per second and reports each new total; at 185 the call is ended
     * and reported as a time-out, so with the first tick at once a call lasts about 184 seconds.
     */
    private class CallDurationTask implements Runnable {

        @Override
        public void run() {
            callDurationSeconds++;

            notifyDurationChanged(callDurationSeconds);

            // Reaching the limit ends the call through resetCallState, which also removes this
            // task, so it is not posted again.
            if (callDurationSeconds >= 185) {
                resetCallState();
                notifyCallEnded(true);
            } else {
                getHandler().postDelayed(this, 1000);
            }
        }
    }

    /**
     * Counts ring time one tick per second; with the first tick at once, the 35th tick comes about
     * 34 seconds after ringing starts and ends the call as a time-out.
     */
    private class IncomingCallTimeoutTask implements Runnable {

        @Override
        public void run() {
            ringSeconds++;

            if (ringSeconds >= 35) {
                RTCCallInfo data = null;
                if (callInfo != null) {
                    // Call data is copied before the reset clears it, so onCallInvite can receive
                    // it; with no call it stays null.
                    data = copyByGson(callInfo, RTCCallInfo.class);
                }
                resetCallState();
                notifyCallEnded(true);
                if (receiveCallListener == null) {
                    return;
                }
                // The receive listener is called after the call has been reset and the time-out
                // finish has been posted.
                receiveCallListener.onCallInvite(data);
            } else {
                getHandler().postDelayed(this, 1000);
            }
        }
    }
}
