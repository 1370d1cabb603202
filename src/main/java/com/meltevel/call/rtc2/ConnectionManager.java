/*
 * Lazily created singleton that relays RongIMClient connection-status changes to a single
 * TenetConnectChangeListener. RtcManager.init calls registerListener to attach it to the client.
 * The app installs its own listener with setConnectChangeListener, and isConnected asks the client
 * for its current status directly instead of tracking callbacks.
 */
package com.meltevel.call.rtc2;

import com.meltevel.call.rtc2.callback.TenetConnectChangeListener;

import io.rong.imlib.RongIMClient;

public class ConnectionManager  implements RongIMClient.ConnectionStatusListener {


    private TenetConnectChangeListener connectChangeListener;

    private static ConnectionManager instance;

    public static ConnectionManager getInstance() {
        if (instance == null)
            synchronized (ConnectionManager.class) {
                // Checked again inside the lock so that threads racing past the first check create
                // only one instance.
                if (instance == null)
                    instance = new ConnectionManager();
            }
        return instance;
    }

    private ConnectionManager() {

    }

    public void registerListener(){
        RongIMClient.setConnectionStatusListener(this);
    }

    /**
     * 判断融云是否已连接
     */
    public boolean isConnected() {
        RongIMClient.ConnectionStatusListener.ConnectionStatus status = RongIMClient.getInstance().getCurrentConnectionStatus();
        // A null status counts as not connected.
        if (status == null)
            return false;
        return  status == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }

    public void setConnectChangeListener(TenetConnectChangeListener connectChangeListener) {
        this.connectChangeListener = connectChangeListener;
    }

    /**
     * 融云连接状态变化回调
     * @param connectionStatus the connection status
     */
    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        // Changes that arrive before a listener is set are dropped, not queued.
        if (connectChangeListener == null) {
            return;
        }
        switch (connectionStatus) {
            case CONNECTED:
                connectChangeListener.onConnected();
                break;
            case UNCONNECTED:
                connectChangeListener.onDisconnected();
                break;
            case KICKED_OFFLINE_BY_OTHER_CLIENT:
                connectChangeListener.onKickedOffline();
                break;
            // All other statuses are ignored.
            default:
                break;
        }
    }
}
