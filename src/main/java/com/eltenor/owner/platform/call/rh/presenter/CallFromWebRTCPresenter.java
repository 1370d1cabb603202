/*
 * Runs the owner side of a WebRTC intercom call. It fetches call info over REST, registers with a
 * signalling server over a WebSocket, answers the remote offer through PeerConnectionClient, and
 * tears everything down on hang-up. The view must call sendOperate first; onCallInfoReceived then
 * sets sessionId, peerId, eglBase, signalingParameters and frameSink. checkCallState then opens
 * the socket and builds the peer client. After that, the server's _create reply starts the peer
 * connection, the __call/_offer/__answer/ICE exchange follows, and onConnected starts a 180-second
 * call timer. Socket callbacks hop to the UI thread before touching the peer client.
 */
package com.eltenor.owner.platform.call.rh.presenter;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.platform.call.rh.bean.WebRTCInfo;
import com.eltenor.owner.platform.call.rh.domain.contract.CallFromWebRTCContract;
import com.eltenor.owner.platform.call.rh.em.WebRTCOperateType;
import com.eltenor.owner.platform.call.rh.network.CallWebRtcApi;
import com.eltenor.owner.platform.call.rh.service.CallRhService;
import com.eltenor.owner.platform.call.rh.webrtc.AppRTCAudioManager;
import com.eltenor.owner.platform.call.rh.webrtc.PeerConnectionClient;
import com.eltenor.owner.platform.call.rh.webrtc.SignalingWebSocketClient;
import com.eltenor.owner.platform.door.remote.RemoteOpenDoor;
import com.eltenor.owner.platform.user.UserManager;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.util.ThreadUtils;

import io.reactivex.rxjava3.core.ObservableSource;

import java.net.URI;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.java_websocket.handshake.ServerHandshake;
import org.webrtc.EglBase;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SessionDescription;
import org.webrtc.StatsReport;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class CallFromWebRTCPresenter implements CallFromWebRTCContract.Presenter, PeerConnectionClient.PeerConnectionEvents {
    private static final String TAG = CallFromWebRTCPresenter.class.getSimpleName();
    private CallFromWebRTCContract.View view;
    private CallRhService callService;

    private WebRTCInfo webRtcInfo;

    private EglBase eglBase;

    private boolean muted;

    /**
     * Main-thread runnable that ticks once per second while connected; non-null means a timer is
     * posted, and releaseResources cancels it.
     */
    private CallTimer timerTask;
    /**
     * Set when __call or __offer is sent, so onConnected can log the delay from call request to
     * connection.
     */
    private long callStartTime;
    private long elapsedSeconds = 0;

    //WebSocketClient
    private SignalingWebSocketClient webSocketClient;
    /**
     * Our signalling id, taken from the call service token; inbound messages whose "to" differs
     * are dropped.
     */
    private String localId;
    private String peerId;
    /**
     * Random per call, created in onCallInfoReceived; inbound messages with another sessionId are
     * ignored.
     */
    private String sessionId;
    /**
     * Handed to both the view and the peer connection, so remote video can be detached by clearing
     * its target.
     */
    private VideoSinkProxy frameSink;
    /**
     * Raw JSON from the server's _create message; it is parsed by buildIceServers and echoed back
     * in __call and __offer.
     */
    private String iceServersJson;
    private String deviceId;

    private String wsUrl;
    private PeerConnectionClient peerConnectionClient;
    private AppRTCAudioManager audioManager;
    private boolean audioStarted;
    /**
     * Starts true, so initPeerConnection routes audio to the speakerphone; hangUpCall flips it.
     */
    private boolean speakerOn = true;

    private PeerConnectionClient.PeerConnectionParameters peerConnectionParameters;
    private PeerConnectionClient.SignalingParameters signalingParameters;

    private boolean connectionInitialized;

    public CallFromWebRTCPresenter(CallFromWebRTCContract.View view) {
        this.view = view;

        callService = (CallRhService) ARouter.getInstance().build("/CallRh/ServiceMain").navigation();
        // The socket URL embeds this id, so the server can route messages for this client.
        localId = callService.getCallToken();
        // owner.signalUrl, when set (the server stand-in's signalling), replaces the signalling server's address
        wsUrl = System.getProperty("owner.signalUrl", "ws://web-intercom.example") + "/wswebclient/" + localId;
    }

    /**
     * Switches audio output between speakerphone and earpiece and passes the same flag to
     * view.setMuted; it does nothing before initPeerConnection creates the audio manager or after
     * release.
     */
    private void setSpeakerphone(boolean on) {
        if (audioManager == null) {
            return;
        }
        if (on) {
            audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.SPEAKER_PHONE);
        } else {
            audioManager.selectAudioDevice(AppRTCAudioManager.AudioDevice.EARPIECE);
        }
        if (view != null) {
            view.setMuted(on);
        }
    }

    /**
     * 发送信令服务器注册消息, 注册到服务端
     */
    private void sendConnectMessage() {
        // Each send helper checks the socket first, since messages built while it is missing or
        // closed are simply dropped.
        if (null == webSocketClient || !webSocketClient.isOpen()) {
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Registration sent from onOpen; the server is expected to answer with _create
                // carrying the ICE servers.
                String eventName = "__connectto";
                JSONObject json = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                try {
                    json.put("eventName", eventName);

                    JSONObject data = new JSONObject();
                    data.put("sessionId", sessionId);
                    data.put("sessionType", "app");
                    data.put("messageId", messageId);
                    data.put("from", localId);
                    data.put("to", peerId);
                    json.put("data", data);
                    sendWebSocketMessage(json.toJSONString());
                } catch (Exception e) {
                    LogUtils.e(TAG, "WebSocket register json error, message: " + e.getMessage());
                }
            }
        });
    }

    /**
     * 发送断开链接消息
     */
    private void sendDisconnectedMessage() {
        if (null == webSocketClient || !webSocketClient.isOpen()) {
            return;
        }
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same envelope as __connectto with only the event name changed; sent from
                // releaseResources and onPeerDisconnected.
                String eventName = "__disconnected";
                JSONObject json = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                try {
                    json.put("eventName", eventName);

                    JSONObject data = new JSONObject();
                    data.put("sessionId", sessionId);
                    data.put("sessionType", "app");
                    data.put("messageId", messageId);
                    data.put("from", localId);
                    data.put("to", peerId);
                    json.put("data", data);
                    sendWebSocketMessage(json.toJSONString());
                } catch (Exception e) {
                    LogUtils.e(TAG, "WebSocket register json error, message: " + e.getMessage());
                }
            }
        });
    }

    /**
     * 发送拨打电话数据
     */
    private void sendCallMessage() {
        if (null == webSocketClient || !webSocketClient.isOpen()) {
            return;
        }
        // Stamped before posting, so the delay logged in onConnected covers the time from request
        // to connection.
        callStartTime = System.currentTimeMillis();
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String eventName = "__call";
                JSONObject json = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                try {
                    json.put("eventName", eventName);
                    JSONObject data = new JSONObject();
                    data.put("sessionId", sessionId);
                    data.put("sessionType", "app");
                    data.put("messageId", messageId);
                    data.put("from", localId);
                    data.put("to", peerId);
                    // Asks the peer to stream live main-stream video one way (recvonly here) with
                    // two-way audio and a data channel; the data channel carries the HANGUP
                    // message.
                    data.put("mode", "live");
                    data.put("source", "MainStream");
                    data.put("iceservers", iceServersJson);
                    data.put("user", "admin");
                    data.put("pwd", "<password>");
                    data.put("audio", "sendrecv");
                    data.put("video", "recvonly");
                    data.put("datachannel", "true");
                    json.put("data", data);
                    sendWebSocketMessage(json.toJSONString());
                } catch (Exception e) {
                    LogUtils.e(TAG, "WebSocket register json error, message: " + e.getMessage());
                }
            }
        });
    }

    /**
     * The candidate field arrives as a nested JSON string; only its "candidate" value is used,
     * with sdpMid fixed to "0" and line index 0. Malformed input yields null, which the caller
     * skips.
     */
    private IceCandidate parseIceCandidate(String candidateJson) {
        try {
            JSONObject json = JSON.parseObject(candidateJson);
            IceCandidate candidate = new IceCandidate("0", 0, json.getString("candidate"));
            return candidate;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 发送WebSocket文本消息
     *
     * @param text 文本消息
     */
    private void sendWebSocketMessage(String text) {
        if (null == webSocketClient || !webSocketClient.isOpen()) {
            return;
        }
        webSocketClient.send(text);
    }

    private void initPeerConnection(){

        // Codec settings built once per call and wrapped into the connection parameters below;
        // onLocalDescription reads videoMaxBitrate from the result.
        PeerConnectionClient.VideoCodecParameters videoCodecParameters =
                new PeerConnectionClient.VideoCodecParameters(true, -1,
                        30, "", false,
                        0);

        peerConnectionParameters =
                new PeerConnectionClient.PeerConnectionParameters(false, false,
                        1024, 768,
                        30, 1024*1024,
                        "H264 Baseline", true, false, 0,
                        "OPUS", false, false, false,
                        false, false, false, false,
                        false, false, videoCodecParameters);

        // Create peer connection client.
        peerConnectionClient = new PeerConnectionClient(view.getViewContext().getApplicationContext(), eglBase, peerConnectionParameters, this);

        PeerConnectionFactory.Options options = new PeerConnectionFactory.Options();
        // The factory must exist before startPeerConnection calls createPeerConnection on the
        // _create reply.
        peerConnectionClient.createPeerConnectionFactory(options);

        // Create AudioManager
        audioManager = AppRTCAudioManager.create(view.getViewContext());
        // Applies the current speakerOn value now that the audio manager exists; the earlier calls
        // in hangUpCall returned early.
        setSpeakerphone(speakerOn);

        audioManager.setAudioManagerEvents(new AppRTCAudioManager.AudioManagerEvents() {
            @Override
            public void onAudioDeviceChanged(AppRTCAudioManager.AudioDevice audioDevice, Set<AppRTCAudioManager.AudioDevice> set) {
            }
        });

        // Records that the audio manager was created, so releaseResources knows to close it.
        audioStarted = true;
    }

    /**
     * Opens the signalling socket, attaching handlers that filter and dispatch inbound events;
     * connectBlocking waits until the handshake finishes or fails, and an interruption is only
     * logged.
     */
    private void connectWebSocket() {
        webSocketClient = new SignalingWebSocketClient(URI.create(wsUrl)) {
            @Override
            public void onClose(int code, String reason, boolean remote) {
                super.onClose(code, reason, remote);
            }

            @Override
            public void onError(Exception ex) {
                super.onError(ex);
            }

            @Override
            public void onMessage(String message) {
                super.onMessage(message);

                LogUtils.i(TAG, "websocket client message received");

                JSONObject jsonObject = JSON.parseObject(message);
                if (jsonObject == null) {
                    return;
                }

                JSONObject data = jsonObject.getJSONObject("data");
                String toMeStr = data.getString("to");
                // Drops traffic meant for other clients or other calls; both checks must pass
                // before any event is acted on.
                if (!StringUtils2.equals(localId, toMeStr)) {
                    return;
                }

                String eventName = jsonObject.getString("eventName");
                String sessionId = data.getString("sessionId");
                if (!StringUtils2.equals(sessionId, CallFromWebRTCPresenter.this.sessionId)) {
                    return;
                }
                // _create supplies the ICE servers; the connection starts on the UI thread only if
                // initPeerConnection and onCallInfoReceived have both run and nothing has been
                // released.
                if (StringUtils2.equals(eventName, "_create")) {
                    iceServersJson = data.getString("iceServers");
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (peerConnectionClient == null || signalingParameters == null) {
                                return;
                            }
                            startPeerConnection();
                        }
                    });
                } else if (StringUtils2.equals(eventName, "_offer")) {
                    SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.fromCanonicalForm("offer"), data.getString("sdp"));
                    handleRemoteSdp(sessionDescription);
                } else if (StringUtils2.equals(eventName,"_answer")) {
                    SessionDescription sessionDescription = new SessionDescription(SessionDescription.Type.fromCanonicalForm("answer"), data.getString("sdp"));
                    handleRemoteSdp(sessionDescription);
                } else if (StringUtils2.equals(eventName, "_ice_candidate")) {
                    // Empty candidates are skipped, and so are unparsable ones (parseIceCandidate
                    // returns null).
                    String candidate = data.getString("candidate");
                    if (!StringUtils2.isEmpty(candidate)) {
                        IceCandidate iceCandidate = parseIceCandidate(candidate);
                        if (iceCandidate != null) {
                            addRemoteIceCandidate(iceCandidate);
                        }
                    }
                }
            }

            @Override
            public void onOpen(ServerHandshake handshakedata) {
                super.onOpen(handshakedata);
                // Registration goes out as soon as the socket opens, which is what prompts the
                // server's _create reply.
                sendConnectMessage();
            }
        };
        try {
            webSocketClient.connectBlocking();
        } catch (InterruptedException e) {
            e.printStackTrace();
            LogUtils.e(TAG, "JWebSocketClient connectBlocking error, message: " + e.getMessage());
        }
    }

    /**
     * Ends the call locally and returns the view to its incoming state; used both for our own
     * hang-up and for a HANGUP from the peer.
     */
    private void hangUpAndRelease() {
        releaseResources();
        view.showIncoming();
    }

    /**
     * Expects {"iceServers":[{"urls":…, "username":…, "credential":…}]}. A string urls gives one
     * server; an array gives one server per string entry, each with the same credentials, and
     * non-string entries are skipped. Example: urls ["stun:a","turn:b"] yields two IceServer
     * objects.
     */
    private List<PeerConnection.IceServer> buildIceServers() {
        List<PeerConnection.IceServer> resultIceServers = new ArrayList<>();
        JSONObject iceServersJO  = JSON.parseObject(iceServersJson);
        JSONArray iceServers = iceServersJO.getJSONArray("iceServers");
        for (int i = 0; i < iceServers.size(); i ++) {
            JSONObject iceServer = iceServers.getJSONObject(i);
            String credential = iceServer.getString("credential");
            String username = iceServer.getString("username");
            Object urls = iceServer.get("urls");
            if (urls instanceof String) {
                PeerConnection.IceServer iceServer1 = PeerConnection.IceServer.builder(iceServer.getString("urls"))
                        .setUsername(username)
                        .setPassword(credential)
                        .createIceServer();
                resultIceServers.add(iceServer1);
            } else if (urls instanceof JSONArray) {
                JSONArray urlsArray = (JSONArray) urls;
                if (!urlsArray.isEmpty()) {
                    for (int j = 0; j < urlsArray.size(); j ++) {
                        Object value = urlsArray.get(j);
                        if (value instanceof String) {
                            PeerConnection.IceServer iceServer1 = PeerConnection.IceServer.builder(value.toString())
                                    .setUsername(username)
                                    .setPassword(credential)
                                    .createIceServer();
                            resultIceServers.add(iceServer1);
                        }
                    }
                }
            }
        }
        return resultIceServers;
    }

    /**
     * Shows minutes and seconds under an hour, and adds hours from 3600 up. Example: 125 gives
     * "02:05" and 3725 gives "1:02:05".
     */
    private String formatDuration(long seconds) {
        if (seconds >= 3600) {
            return String.format("%d:%02d:%02d", seconds / 3600, (seconds % 3600) / 60, seconds % 60);
        } else {
            return String.format("%02d:%02d", (seconds % 3600) / 60, seconds % 60);
        }
    }

    private void startPeerConnection(){
        // Replaces the empty list from onCallInfoReceived with the servers from _create; it must
        // run before createPeerConnection.
        signalingParameters.iceServers = buildIceServers();

        peerConnectionClient.createPeerConnection(null, frameSink,null,
                signalingParameters);

        // onCallInfoReceived always builds the parameters with initiator false and no remote
        // description, so this presenter sends __call and waits for the peer's _offer.
        if (signalingParameters.initiator) {
            // Create offer. Offer SDP will be sent to answering client in
            // PeerConnectionEvents.onLocalDescription event.
            peerConnectionClient.createOffer();
        } else {
            if (signalingParameters.remoteDescription != null) {
                peerConnectionClient.setRemoteDescription(signalingParameters.remoteDescription);
                peerConnectionClient.createAnswer();
            } else {
                sendCallMessage();
            }
            if (signalingParameters.iceCandidates != null) {
                // Add remote ICE candidates.
                for (IceCandidate iceCandidate : signalingParameters.iceCandidates) {
                    peerConnectionClient.addRemoteIceCandidate(iceCandidate);
                }
            }
        }

        // Set once the connection is created.
        connectionInitialized = true;
    }

    /**
     * Applies an inbound offer or answer on the UI thread. As the non-initiator, it then creates
     * an answer, which onLocalDescription sends back as __answer. It is ignored when the peer
     * client has not been built or was already released.
     */
    private void handleRemoteSdp(final SessionDescription sdp) {
        LogUtils.i(TAG, "webrtc Received remote SDP, sdp: " + sdp.type.toString());
        final long delta = System.currentTimeMillis() - callStartTime;
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (peerConnectionClient == null) {
                    LogUtils.e(TAG, "Received remote SDP for non-initialized peer connection.");
                    return;
                }
                peerConnectionClient.setRemoteDescription(sdp);
                if (!signalingParameters.initiator) {
                    // Create answer. Answer SDP will be sent to offering client in
                    // PeerConnectionEvents.onLocalDescription event.
                    peerConnectionClient.createAnswer();
                }
            }
        });
    }

    /**
     * Fetches the call details by punitId, tied to the view's lifecycle.
     */
    private ObservableSource<WebRTCInfo> getCallObservable(String punitId, String callToken) throws Throwable {
        return CallWebRtcApi.getWebRtcInfo(view.getLifecycleOwner(), punitId);
    }

    private void onCallInfoReceived(WebRTCInfo webRTCInfo) throws Throwable {
        if (view == null) {
            return;
        }
        this.webRtcInfo = webRTCInfo;

        // A fresh session id per call; every outbound message carries it, and inbound messages
        // must match it.
        sessionId = UUID.randomUUID().toString();
        peerId = webRtcInfo.getPeerId();
        eglBase = EglBase.create();
        // Starts as non-initiator with empty server and candidate lists; startPeerConnection fills
        // in the servers later.
        signalingParameters = new PeerConnectionClient.SignalingParameters(new ArrayList<PeerConnection.IceServer>(),
                false,peerId, null, new ArrayList<IceCandidate>());

        frameSink = new VideoSinkProxy();
        view.showCallStatus("通话连接中");
        view.showVideo(eglBase, frameSink, webRtcInfo.getPunitName(), webRtcInfo.getChannelName());
    }

    /**
     * Shows the API error code and message from a failed check or info request.
     */
    private void onCallInfoError(Throwable error) throws Throwable {
        if (view == null) {
            return;
        }
        view.showCallInfo(ApiErrors.getErrorCode(error), ApiErrors.getErrorMessage(error));
    }

    /**
     * Success and failure handlers for the remote door-open request made in refuseCall.
     */
    private void onDoorOpened(String s) throws Throwable {
        if (view == null) {
            return;
        }
        view.showCalling();
    }

    private void onDoorOpenError(Throwable e) throws Throwable {
        if (view == null) {
            return;
        }
        view.showNickname(ApiErrors.getErrorCode(e), ApiErrors.getErrorMessage(e));
    }

    /**
     * The following peer events are accepted without action.
     */
    @Override
    public void onPeerConnectionError(String description) {
    }

    @Override
    public void onNv12Frame(ByteBuffer nv12, int width, int height) {
    }

    @Override
    public void onPeerConnectionClosed() {
    }

    @Override
    public void onPeerBinaryMessage(int mId, byte[] bytes) {
    }

    @Override
    public void onDataChannelStateChanged(int mId, String state) {
    }

    @Override
    public void onPeerConnectionStatsReady(StatsReport[] reports) {
    }

    /**
     * Hops to the UI thread before touching the peer client, since socket messages arrive on the
     * socket's own thread; candidates that arrive before setup or after release are logged and
     * dropped.
     */
    private void addRemoteIceCandidate(final IceCandidate candidate) {
        LogUtils.d(TAG, "peer event remote ice candidate...");
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
        public void run() {
            if (peerConnectionClient == null) {
                Log.e(TAG, "Received ICE candidate for a non-initialized peer connection.");
                return;
            }
            peerConnectionClient.addRemoteIceCandidate(candidate);
        }
    });
    }

    /**
     * Tears down in a fixed order. The timer is cancelled first, so a tick cannot start another
     * hang-up. __disconnected is sent while the socket still exists, and video is detached from
     * the view before the peer connection closes. Clearing signalingParameters makes a late
     * _create a no-op. Every step checks for null, so repeated calls are harmless.
     */
    private void releaseResources() {
        if (null != timerTask) {
            Handler mainHandler = ThreadUtils.getMainHandler();
            mainHandler.removeCallbacks(timerTask);
            timerTask = null;
        }
        sendDisconnectedMessage();
        if (null != frameSink) {
            frameSink.setTarget(null);
        }
        if (peerConnectionClient != null) {
            if (peerConnectionClient.isVideoSourceStarted()) {
                peerConnectionClient.stopVideoSource();
            }
            peerConnectionClient.close();
            peerConnectionClient = null;
        }
        if (audioManager != null) {
            if (audioStarted) {
                audioManager.close();
            }
            audioManager = null;
        }
        audioStarted = false;
        signalingParameters = null;
        if (webSocketClient != null) {
            // Calls close only on a socket that is not already closed or closing, then drops the
            // reference either way.
            if (!webSocketClient.isClosed() && !webSocketClient.isClosing()) {
                webSocketClient.close();
            }
            webSocketClient = null;
        }
    }

    /**
     * 上报操作数据信息
     * @param webRTCOperateType 操作枚举
     */
    private void reportOperate(WebRTCOperateType webRTCOperateType) {
        // Reports the operation against the current session and device; the result is ignored.
        CallWebRtcApi.callWebRtc(sessionId, deviceId, webRTCOperateType)
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(bindState -> {});
    }

    /**
     * Toggles speaker versus earpiece output.
     */
    @Override
    public void hangUpCall(){
        if (view == null) {
            return;
        }
        speakerOn = !speakerOn;
        setSpeakerphone(speakerOn);

    }

    /**
     * Requests a remote door open for deviceSn on behalf of the logged-in user's mobile number;
     * results go to onDoorOpened and onDoorOpenError.
     */
    @Override
    public void refuseCall(String deviceSn) {
        if (view == null) {
            return;
        }
        String mobile = UserManager.getInstance().getMobile();
        RemoteOpenDoor.openDoorRemote(view.getLifecycleOwner(), deviceSn, mobile).to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(result -> {
                    onDoorOpened(result);
                }, error -> {
                    onDoorOpenError(error);
                });
    }

    /**
     * Ends the call. HANGUP is reported to the server and sent over the data channel before
     * release, because hangUpAndRelease closes and nulls the peer client; the peer receiving it
     * tears down through its onPeerMessage.
     */
    @Override
    public void acceptCall() {
        view.showCallStatus("通话已结束");
        reportOperate(WebRTCOperateType.HANGUP);
        if (null != peerConnectionClient) {
            peerConnectionClient.sendMessage(WebRTCOperateType.HANGUP.getValue());
        }
        hangUpAndRelease();
    }

    @Override
    public void startCall(){
        if(view == null){
            return;
        }
        if (peerConnectionClient == null) {
            return;
        }
        // Flips the local microphone: audio is enabled when not muted, and the new muted flag is
        // passed to view.setSpeakerOn.
        muted = !muted;
        peerConnectionClient.setAudioEnabled(!muted);
        view.setSpeakerOn(muted);
    }

    @SuppressLint("CheckResult")
    @Override
    public void sendOperate(String punitId, String callToken, String deviceId) {
        if (view == null) {
            return;
        }
        this.deviceId = deviceId;
        view.showCallStatus("正在获取通话信息");
        view.showConnected();
        CallWebRtcApi.checkWebRtc(callToken, deviceId).flatMap(info -> {
            return getCallObservable(punitId, info);
        })
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(call -> {
                    onCallInfoReceived(call);
                }, error -> {
                    onCallInfoError(error);
                });
    }

    /**
     * Step two, after call info has arrived: it opens the signalling socket, then builds the peer
     * client and audio manager.
     */
    @Override
    public void checkCallState() {
        connectWebSocket();
        initPeerConnection();
    }

    @Override
    public void onPeerMessage(int msgId, String message) {
        // Only the HANGUP text from the data channel is acted on; any other message is ignored.
        if (StringUtils2.equals(message, WebRTCOperateType.HANGUP.getValue())) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    hangUpAndRelease();
                }
            });
        }
    }

    @Override
    public void onPeerDisconnected() {
        // Notifies the signalling server only; local resources stay up until a hang-up.
        sendDisconnectedMessage();
    }

    @Override
    public void onLocalDescription(final SessionDescription sdp) {
        LogUtils.d(TAG, "peer event local description...");
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String eventName;
                JSONObject json = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                JSONObject data = new JSONObject();
                data.put("sessionId", sessionId);
                data.put("sessionType", "app");
                data.put("messageId", messageId);
                data.put("from", localId);
                data.put("to", peerId);
                data.put("sdp", sdp.description);
                if (signalingParameters.initiator) {
                    callStartTime = System.currentTimeMillis();
                    eventName = "__offer";
                    data.put("user", "admin");
                    data.put("pwd", "<password>");
                    data.put("mode", "live");
                    data.put("source", "MainStream");
                    data.put("type", "offer");
                    data.put("iceservers", iceServersJson);
                } else {
                    eventName = "__answer";
                    data.put("user", "admin");
                    data.put("type", "answer");
                }
                json.put("eventName", eventName);
                json.put("data", data);
                sendWebSocketMessage(json.toJSONString());

                // Applies the bitrate cap after the local description exists, and only when the
                // configured cap is positive.
                if (peerConnectionParameters.videoMaxBitrate > 0) {
                    peerConnectionClient.setVideoMaxBitrate(peerConnectionParameters.videoMaxBitrate);
                }
            }
        });
    }

    @Override
    public void onIceCandidate(final IceCandidate candidate) {
        LogUtils.d(TAG, "peer event ice candidates...");
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String eventName = "__ice_candidate";
                JSONObject json = new JSONObject();
                String messageId = UUID.randomUUID().toString();
                json.put("eventName", eventName);
                JSONObject data = new JSONObject();
                data.put("sessionId", sessionId);
                data.put("sessionType", "app");
                data.put("messageId", messageId);
                data.put("from", localId);
                data.put("to", peerId);
                data.put("label", candidate.sdpMLineIndex);
                data.put("id", candidate.sdpMid);
                data.put("candidate", candidate.sdp);
                json.put("data", data);
                sendWebSocketMessage(json.toJSONString());
            }
        });
    }

    @Override
    public void onIceConnected() {
        LogUtils.d(TAG, "peer event ice connected...");
    }

    @Override
    public void onIceDisconnected() {
        LogUtils.d(TAG, "peer event ice disconnected...");
    }


    @Override
    public void onConnected() {
        LogUtils.d(TAG, "peer event connected...");
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The delay is measured from the last __call or __offer send.
                long delta = System.currentTimeMillis() - callStartTime;
                LogUtils.i(TAG, "Call connected, delay: " + delta);
                if (peerConnectionClient == null) {
                    return;
                }
                // Stats are polled every 1000 ms once connected.
                peerConnectionClient.enableStats(true, 1000);
                reportOperate(WebRTCOperateType.ACCEPT);
                // Ensures only one timer runs, even if onConnected fires more than once.
                if (timerTask == null) {
                    timerTask = new CallTimer();
                    Handler mainHandler = ThreadUtils.getMainHandler();
                    mainHandler.post(timerTask);
                }
            }
        });
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
        LogUtils.d(TAG, "peer event ice candidates removed...");
    }

    @Override
    public void onDestroy() {
        releaseResources();
        // Released after the view has released its renderer, which shares this EGL context.
        if (eglBase != null) {
            eglBase.release();
            eglBase = null;
        }
        view = null;
    }

    /**
     * The first post runs at once, so elapsed time shows 00:01 right after connecting; each later
     * tick is reposted 1000 ms apart.
     */
    private class CallTimer implements Runnable{
        CallTimer(){
        }

        @Override
        public void run() {
            elapsedSeconds ++;
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (view != null) {
                        view.showCallStatus(formatDuration(elapsedSeconds));
                    }
                }
            });
            // After 180 ticks (about three minutes), the call is ended through acceptCall, which
            // also cancels the timer; otherwise the next tick is scheduled.
            if (elapsedSeconds >= 180) {
                CallFromWebRTCPresenter.this.acceptCall();
            } else {
                Handler mainHandler = ThreadUtils.getMainHandler();
                mainHandler.postDelayed(this, 1000);
            }
        }
    }

    /**
     * Lets the peer connection keep one stable sink while the real renderer is attached or
     * detached. Frames can arrive on a different thread from setTarget, so both methods lock, and
     * frames are dropped while no target is set.
     */
    public static class VideoSinkProxy implements VideoSink {
        private VideoSink target;

        @Override
        synchronized public void onFrame(VideoFrame frame) {
            if(target == null){
                return;
            }
            target.onFrame(frame);
        }

        synchronized public void setTarget(VideoSink target) {
            this.target = target;
        }
    }
}
