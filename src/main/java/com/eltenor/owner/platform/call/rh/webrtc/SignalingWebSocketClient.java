/*
 * Logs the life of a WebSocket signalling connection: its opening, each text message, its closing
 * with code and reason, and its errors. Each callback here only writes a log line, and a subclass
 * overrides them to act on the events.
 */
package com.eltenor.owner.platform.call.rh.webrtc;

import com.meltevel.community.common.util.LogUtils;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

/**
 * 信令WebSocket客户端: the door-station signalling channel. It logs the socket's life; the call
 * presenter subclasses it to read and answer the signalling events.
 */
public class SignalingWebSocketClient extends WebSocketClient {
    private static final String TAG = "SignalingWebSocket";

    /**
     * Building the client does not open the socket; connect() must be called afterwards.
     */
    public SignalingWebSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        LogUtils.i(TAG, "signalling socket open: " + getURI());
    }

    @Override
    public void onMessage(String message) {
        LogUtils.d(TAG, "signalling message: " + message);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // remote is true when the other side started the close.
        LogUtils.i(TAG, "signalling socket closed, code: " + code + ", reason: " + reason + ", remote: " + remote);
    }

    @Override
    public void onError(Exception ex) {
        // A null exception still gives a log line, with null in place of the message.
        LogUtils.e(TAG, "signalling socket error: " + (ex == null ? null : ex.getMessage()));
    }
}
