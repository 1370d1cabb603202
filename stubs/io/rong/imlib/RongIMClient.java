/*
 * Stand-in for io.rong.imlib.RongIMClient (RongCloud IM client, served by no registry): the shared client
 * instance and the connection state it reports. No IM server is reached, so the state stays UNCONNECTED.
 */
package io.rong.imlib;

public class RongIMClient {

    private static final RongIMClient INSTANCE = new RongIMClient();

    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.UNCONNECTED;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, CONNECTING, UNCONNECTED, NETWORK_UNAVAILABLE, KICKED_OFFLINE_BY_OTHER_CLIENT, SIGN_OUT
        }

        void onChanged(ConnectionStatus status);
    }
}
