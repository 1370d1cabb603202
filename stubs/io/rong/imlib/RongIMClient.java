/*
 * Stand-in for io.rong.imlib.RongIMClient (RongCloud IM client, served by no registry). No IM server is reached:
 * connect() succeeds for a token a test or the start accepted with acceptToken(token, userId) and fails with
 * RC_CONN_TOKEN_INCORRECT for any other; sendMessage() keeps each sent message (getSentMessages()) and reports it
 * sent; an incoming message reaches the registered receive listeners when a test hands it to receive(...).
 * Callbacks come on the main thread, as the SDK's do.
 */
package io.rong.imlib;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    private static final Map<String, String> ACCEPTED_TOKENS = new HashMap<>();
    private static final List<OnReceiveMessageWrapperListener> RECEIVE_LISTENERS = new ArrayList<>();
    private static final List<Class<? extends MessageContent>> MESSAGE_TYPES = new ArrayList<>();
    private static ConnectionStatusListener connectionStatusListener;
    private static String appKey;

    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;
    private String currentUserId;
    private final List<Message> sentMessages = new ArrayList<>();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public static void init(Application application, String key, boolean enablePush) {
        appKey = key;
    }

    public static void registerMessageType(List<Class<? extends MessageContent>> types) {
        for (Class<? extends MessageContent> type : types) {
            if (type.getAnnotation(MessageTag.class) == null) {
                throw new IllegalArgumentException(type.getName() + " has no MessageTag");
            }
            if (!MESSAGE_TYPES.contains(type)) {
                MESSAGE_TYPES.add(type);
            }
        }
    }

    public static void setConnectionStatusListener(ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    public static boolean addOnReceiveMessageListener(OnReceiveMessageWrapperListener listener) {
        if (listener == null || RECEIVE_LISTENERS.contains(listener)) {
            return false;
        }
        return RECEIVE_LISTENERS.add(listener);
    }

    /** Lets connect() succeed for this token, as the user userId (what the IM server would answer). */
    public static void acceptToken(String token, String userId) {
        ACCEPTED_TOKENS.put(token, userId);
    }

    public static RongIMClient connect(final String token, int timeLimit, final ConnectCallback callback) {
        if (appKey == null) {
            throw new IllegalStateException("RongIMClient.init was not called");
        }
        final RongIMClient client = INSTANCE;
        client.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTING);
        post(new Runnable() {
            @Override
            public void run() {
                String userId = token == null ? null : ACCEPTED_TOKENS.get(token);
                if (userId == null) {
                    client.setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
                    if (callback != null) {
                        callback.onError(ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
                    }
                    return;
                }
                client.currentUserId = userId;
                client.setStatus(ConnectionStatusListener.ConnectionStatus.CONNECTED);
                if (callback != null) {
                    callback.onDatabaseOpened(DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
                    callback.onSuccess(userId);
                }
            }
        });
        return client;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /** Disconnects and keeps receiving push. */
    public void disconnect() {
        setStatus(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    /** Disconnects, stops push and forgets the user. */
    public void logout() {
        currentUserId = null;
        setStatus(ConnectionStatusListener.ConnectionStatus.SIGN_OUT);
    }

    public void sendMessage(final Message message, String pushContent, String pushData,
                            final IRongCallback.ISendMessageCallback callback) {
        if (callback != null) {
            callback.onAttached(message);
        }
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            if (callback != null) {
                callback.onError(message, ErrorCode.RC_NET_UNAVAILABLE);
            }
            return;
        }
        message.setSenderUserId(currentUserId);
        message.setSentTime(System.currentTimeMillis());
        sentMessages.add(message);
        if (callback != null) {
            callback.onSuccess(message);
        }
    }

    /** The messages sent so far, oldest first. */
    public List<Message> getSentMessages() {
        return sentMessages;
    }

    /**
     * Hands an incoming message to the receive listeners, as the IM server would: left is the number of messages
     * still to come in this batch, offline whether it was stored while the client was away.
     */
    public void receive(Message message, int left, boolean offline) {
        if (message.getSentTime() == 0) {
            message.setSentTime(System.currentTimeMillis());
        }
        ReceivedProfile profile = new ReceivedProfile(left, offline);
        for (OnReceiveMessageWrapperListener listener : new ArrayList<>(RECEIVE_LISTENERS)) {
            listener.onReceivedMessage(message, profile);
        }
    }

    /** Sets the connection state as the server would (e.g. KICKED_OFFLINE_BY_OTHER_CLIENT) and reports it. */
    public void setStatus(ConnectionStatusListener.ConnectionStatus newStatus) {
        status = newStatus;
        if (connectionStatusListener != null) {
            connectionStatusListener.onChanged(newStatus);
        }
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, UNCONNECTED, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT, SIGN_OUT
        }

        void onChanged(ConnectionStatus status);
    }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public abstract void onError(ConnectionErrorCode errorCode);

        public abstract void onDatabaseOpened(DatabaseOpenStatus databaseOpenStatus);
    }

    public enum ConnectionErrorCode {
        RC_CONN_TOKEN_INCORRECT(31004),
        RC_CONN_TOKEN_EXPIRE(31020),
        RC_CONNECT_TIMEOUT(34006);

        private final int value;

        ConnectionErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public enum DatabaseOpenStatus {
        DATABASE_OPEN_SUCCESS, DATABASE_OPEN_ERROR
    }

    public enum ErrorCode {
        RC_NET_UNAVAILABLE(30002);

        private final int value;

        ErrorCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
