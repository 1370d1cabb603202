// Part of the stand-in for the app's server: door-station video calls (platform/call/rh/network/CallWebRtcApi).
// A door station rings (ring(), as the push would), and the app then checks the call (checkWebRtc), reads its
// WebRTC parameters by the meeting id "w" (getWebrtcInfo), reports accept/refuse/hangup/busy (callWebRtc) and can
// ask for the call that is ringing (getWebrtcCalling). In memory: the calls by their session id (callToken), each
// with its station serial, state and the operations the app reported. A call that is over or unknown answers
// CALL_ENDED / NO_CALL; a serial that is not the call's answers NO_CALL. callWebRtc finds the call by its
// session id or, as the app reports with its signalling session id, by the station's serial. Each user gets a
// RongCloud IM token (ryToken in the user's info) that the IM stand-in accepts, so the app's call service connects.
// The stations' signalling (SIGNALLING, a WebSocket server at owner.signalUrl) answers the call screen's sign-in.
package com.eltenor.stubserver.area;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.stubserver.ApiError;
import com.eltenor.stubserver.StubArea;
import com.eltenor.stubserver.StubRequest;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class CallArea implements StubArea {

    public static final int NO_CALL = 41;
    public static final int CALL_ENDED = 42;

    public static final String RINGING = "ringing";
    public static final String ACCEPTED = "accept";
    public static final String ENDED = "ended";

    /** A door-station call: its session id (callToken), the station's serial, meeting id and names. */
    public static final class Call {
        public final String callToken, sn, w, peerId, punitName, channelName;
        public final long callTime;
        public volatile String state = RINGING;
        /** The operateType values the app reported, in order. */
        public final List<String> operations = new CopyOnWriteArrayList<>();
        /** The signalling events the app sent for this call (__connectto, __call, __disconnected...), in order. */
        public final List<String> events = new CopyOnWriteArrayList<>();

        Call(String sn, String punitName, String channelName) {
            this.callToken = UUID.randomUUID().toString();
            this.w = UUID.randomUUID().toString();
            this.peerId = "station-" + sn;
            this.sn = sn;
            this.punitName = punitName;
            this.channelName = channelName;
            this.callTime = System.currentTimeMillis();
        }
    }

    public static final Map<String, Call> CALLS = new ConcurrentHashMap<>();

    public static void reset() {
        CALLS.clear();
    }

    /** A door station with serial sn rings the owner; returns the push's data (WebRTCCallingInfo). */
    public static JSONObject ring(String sn, String punitName, String channelName) {
        Call call = new Call(sn, punitName, channelName);
        CALLS.put(call.callToken, call);
        return callingInfo(call);
    }

    public static Call call(String callToken) {
        return CALLS.get(callToken);
    }

    private static JSONObject callingInfo(Call call) {
        JSONObject info = new JSONObject();
        info.put("deviceId", call.sn);
        info.put("callTime", call.callTime);
        info.put("punitName", call.punitName);
        info.put("channelName", call.channelName);
        info.put("w", call.w);
        info.put("callToken", call.callToken);
        return info;
    }

    /** The door stations' signalling server (ws://127.0.0.1:port/wswebclient/<callToken>): its address goes to owner.signalUrl. */
    public static final Signalling SIGNALLING = new Signalling();
    private static boolean signallingStarted;

    /**
     * Signalling as the door station answers it: the app's __connectto is answered with _create (the ICE servers) for
     * the station it names; each call's events are kept (Call.events, by the callToken in the socket's path).
     */
    public static final class Signalling extends org.java_websocket.server.WebSocketServer {
        Signalling() {
            super(new java.net.InetSocketAddress("127.0.0.1", 0));
            setReuseAddr(true);
        }

        @Override public void onOpen(org.java_websocket.WebSocket conn, org.java_websocket.handshake.ClientHandshake handshake) {
            conn.setAttachment(handshake.getResourceDescriptor().substring(handshake.getResourceDescriptor().lastIndexOf('/') + 1));
        }
        @Override public void onClose(org.java_websocket.WebSocket conn, int code, String reason, boolean remote) {
        }
        @Override public void onError(org.java_websocket.WebSocket conn, Exception ex) {
        }
        @Override public void onStart() {
        }

        @Override
        public void onMessage(org.java_websocket.WebSocket conn, String message) {
            JSONObject json = JSONObject.parseObject(message);
            Call call = CALLS.get(String.valueOf((Object) conn.getAttachment()));
            if (call == null) {
                return;
            }
            call.events.add(json.getString("eventName"));
            JSONObject in = json.getJSONObject("data");
            if ("__connectto".equals(json.getString("eventName")) && call.peerId.equals(in.getString("to"))) {
                JSONObject data = new JSONObject();
                data.put("sessionId", in.getString("sessionId"));
                data.put("from", call.peerId);
                data.put("to", in.getString("from"));
                data.put("iceServers", "{\"iceServers\":[{\"urls\":[\"stun:stun.example\"],\"username\":\"u\",\"credential\":\"c\"}]}");
                JSONObject reply = new JSONObject();
                reply.put("eventName", "_create");
                reply.put("data", data);
                conn.send(reply.toJSONString());
            }
        }
    }

    @Override
    public void register(Routes routes) {
        if (!signallingStarted) {
            signallingStarted = true;
            SIGNALLING.start();
            for (int i = 0; i < 100 && SIGNALLING.getPort() == 0; i++) {
                try {
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            System.setProperty("owner.signalUrl", "ws://127.0.0.1:" + SIGNALLING.getPort());
        }
        // Each user's RongCloud IM token, as the server hands it in the user's info (User.ryToken), known to the IM.
        for (JSONObject user : UserArea.USERS.values()) {
            user.putIfAbsent("ryToken", "ry-" + user.get("ruid"));
            io.rong.imlib.RongIMClient.acceptToken(user.getString("ryToken"), String.valueOf(user.get("ruid")));
        }
        routes.add("app/personal/checkWebRtc", r -> {
            live(r);
            return "ok";
        });
        routes.add("app/personal/getWebrtcInfo", this::info);
        routes.add("app/personal/callWebRtc", this::operate);
        routes.add("app/personal/getWebrtcCalling", r -> {
            for (Call call : CALLS.values()) {
                if (RINGING.equals(call.state)) return callingInfo(call);
            }
            throw new ApiError(NO_CALL, "暂无呼叫");
        });
    }

    /** The call named by sessionId and sn, while it is not over. */
    private static Call live(StubRequest r) throws ApiError {
        Call call = CALLS.get(r.require("sessionId"));
        if (call == null || !call.sn.equalsIgnoreCase(r.require("sn"))) {
            throw new ApiError(NO_CALL, "呼叫不存在");
        }
        if (ENDED.equals(call.state)) {
            throw new ApiError(CALL_ENDED, "通话已结束");
        }
        return call;
    }

    private Object info(StubRequest r) throws ApiError {
        String w = r.require("w");
        for (Call call : CALLS.values()) {
            if (!call.w.equals(w)) continue;
            if (ENDED.equals(call.state)) throw new ApiError(CALL_ENDED, "通话已结束");
            JSONObject info = new JSONObject();
            info.put("peerId", call.peerId);
            info.put("unitName", call.punitName);
            info.put("dcName", call.channelName);
            return info;
        }
        throw new ApiError(NO_CALL, "呼叫不存在");
    }

    private Object operate(StubRequest r) throws ApiError {
        // The app reports with its signalling session id, so a call is also found by its station's serial.
        Call call = CALLS.get(r.require("sessionId"));
        if (call == null) {
            String sn = r.require("sn");
            for (Call c : CALLS.values()) {
                if (c.sn.equalsIgnoreCase(sn) && !ENDED.equals(c.state)) call = c;
            }
        }
        if (call == null || !call.sn.equalsIgnoreCase(r.require("sn"))) throw new ApiError(NO_CALL, "呼叫不存在");
        if (ENDED.equals(call.state)) throw new ApiError(CALL_ENDED, "通话已结束");
        String type = r.require("operateType");
        switch (type) {
            case "accept":
                call.state = ACCEPTED;
                break;
            case "refuse":
            case "hangup":
            case "busy":
                call.state = ENDED;
                break;
            default:
                throw new ApiError(ApiError.MISSING_FIELD, "operateType");
        }
        call.operations.add(type);
        return "ok";
    }
}
