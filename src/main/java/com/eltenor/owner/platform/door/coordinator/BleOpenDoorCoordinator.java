/*
 * Runs one door-open attempt over Bluetooth and the network at the same time, then turns the
 * replies into dialog states and controller results. A guard is chosen through the dialog, a
 * callback or a retry button, and openDoorWithGuard then shows the opening state, starts a
 * 10-second timeout, connects by BLE and may request a network open. Replies come back through the
 * TSViewDoor, BleOpenDoorCallback and NetOpenDoorCallback methods. Replies tagged with a sequence
 * number go through handleSeqResult and the shared OpenDoorResultTracker. The dialog, timer,
 * selectedGuard and allowResult are shared by all these callbacks, and release must be called to
 * unregister from both hubs.
 */
package com.eltenor.owner.platform.door.coordinator;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.eltenor.owner.platform.door.OpenDoorController;
import com.eltenor.owner.platform.door.OpenDoorDialog;
import com.eltenor.owner.platform.door.ble.BleScanHelper;
import com.eltenor.owner.platform.door.ble.doorble.DoorBleManager;
import com.eltenor.owner.platform.door.ble.doorble.DoorBluetooth;
import com.eltenor.owner.platform.door.ble.doorble.TSViewDoor;
import com.eltenor.owner.platform.door.bean.GuardMac;
import com.eltenor.owner.platform.door.bean.OpenDoorResult;
import com.eltenor.owner.platform.door.bean.OpenDoorStatus;
import com.eltenor.owner.platform.door.bean.OpenDoorUiState;
import com.eltenor.owner.platform.door.utils.OpenDoorCompat;
import com.meltevel.community.common.dialog.ToastHelper;
import com.meltevel.community.common.util.AppContext;
import com.meltevel.community.common.util.AppPrefs;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.community.common.util.ThreadUtils;

import java.util.List;

public class BleOpenDoorCoordinator implements TSViewDoor, BleOpenDoorCallback, NetOpenDoorCallback {
    /**
     * The host must forward its onActivityResult here, because only this request code is acted on.
     */
    private static final int REQUEST_CODE_ENABLE_BT = 105;

    /**
     * Exactly one of activity and fragment is set, depending on the constructor used, and the
     * getHost methods try activity first.
     */
    private Activity activity;
    private Fragment fragment;
    private final OpenDoorController controller;
    /**
     * Decides which sequence-tagged results count, and its no-auth listener is wired in
     * initCallbacks.
     */
    private final OpenDoorResultTracker resultTracker = new OpenDoorResultTracker();

    private OpenDoorDialog dialog;
    /**
     * Non-null only while an attempt is pending, and cancelling it also disconnects BLE.
     */
    private OpenDoorTimeout openTimer;
    /**
     * Package-visible so the retry listeners can reopen the same guard. Only selectGuard assigns
     * it, and the result UI reads its door name.
     */
    GuardMac selectedGuard;
    /**
     * Gates the SUCCESS, NO_PERMISSION and SCAN_TIMEOUT results. It is set by startBleScan and 4 s
     * after each gated result, and cleared once one of those results has been consumed.
     */
    private boolean allowResult;

    public BleOpenDoorCoordinator(Activity activity, OpenDoorController controller, String mobile) {
        this.activity = activity;
        this.controller = controller;
        initCallbacks(mobile);
    }

    public BleOpenDoorCoordinator(Fragment fragment, OpenDoorController controller, String mobile) {
        this.fragment = fragment;
        this.controller = controller;
        initCallbacks(mobile);
    }

    /**
     * Rebinds whenever the dialog instance changes, so a pick in a new or shared dialog still
     * reaches selectGuard.
     */
    private void bindGuardSelectListener(OpenDoorDialog dialog) {
        dialog.setGuardSelectedListener(new OpenDoorDialog.OnGuardSelectedListener() {
            @Override
            public void onGuardSelected(GuardMac guardMac) {
                selectGuard(guardMac);
            }
        });
    }

    /**
     * Returns null when neither host is set or the fragment is not attached.
     */
    private Activity getHostActivity() {
        if (activity != null) {
            return activity;
        }
        if (fragment != null) {
            return fragment.getActivity();
        }
        return null;
    }

    private Context getHostContext() {
        if (activity != null) {
            return activity;
        }
        if (fragment != null) {
            return fragment.getActivity();
        }
        return null;
    }

    /**
     * Maps a result type to a dialog state and, for some types, to a controller result. Types with
     * no case here, such as CLOSE_SCAN and PUSH_REPLY, fall to default and do nothing. Any
     * exception is caught and printed, so no callback throws out of here.
     */
    private void handleOpenResult(OpenDoorResultType resultType) {
        new StringBuilder().append("handleOpenResult=").append(resultType);
        try {
            switch (resultType) {
                case SUCCESS:
                    // Example: if allowResult is false, a SUCCESS only schedules re-enabling in 4
                    // s and shows nothing. If it is true, the result is shown once and the flag
                    // drops, so a second success inside the window is not shown.
                    allowResultAfterDelay();
                    if (allowResult) {
                        cancelOpenTimer();
                        allowResult = false;
                        vibrateDevice();
                        showUiState(OpenDoorUiState.bleSuccess(selectedGuard.getDcName()));
                    }
                    break;
                case NO_PERMISSION:
                    allowResultAfterDelay();
                    if (allowResult) {
                        cancelOpenTimer();
                        allowResult = false;
                        showUiState(OpenDoorUiState.bleNoPermission(selectedGuard.getDcName()));
                    }
                    break;
                // A scan timeout only consumes the gate and shows nothing.
                case SCAN_TIMEOUT:
                    allowResultAfterDelay();
                    if (allowResult) {
                        allowResult = false;
                    }
                    break;
                // These three cases ignore the gate and the timer, showing their state and
                // reporting Other to the controller.
                case NO_DEVICE:
                    showUiState(OpenDoorUiState.bleNoDevice(new ScanClickListener(BleOpenDoorCoordinator.this)));
                    controller.onOpenDoorResult(new OpenDoorResult("", OpenDoorStatus.Other));
                    break;
                case NO_PUNITE:
                    showUiState(OpenDoorUiState.bleNoPunite());
                    controller.onOpenDoorResult(new OpenDoorResult("", OpenDoorStatus.Other));
                    break;
                case NO_AVALID:
                    showUiState(OpenDoorUiState.bleNoAvalid());
                    controller.onOpenDoorResult(new OpenDoorResult("", OpenDoorStatus.Other));
                    break;
                case ERROR:
                    // Cancelling here also disconnects BLE before the retry state is shown.
                    cancelOpenTimer();
                    showUiState(OpenDoorUiState.bleError(selectedGuard.getDcName(), new RetryClickListener(BleOpenDoorCoordinator.this)));
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: with NumByte stored as 5, a late reply tagged 4 returns at once. Otherwise the
     * tracker records the result, and it reaches handleOpenResult only when recordOpenResult
     * returns true.
     */
    private void handleSeqResult(int seq, String source, int successFlag, OpenDoorResultType resultType) {
        // Only results for the current sequence number are handled
        if (AppPrefs.getInstance().getInt("NumByte", 0) != seq) {
            return;
        }
        boolean recorded = resultTracker.hasOpenResult(seq);
        new StringBuilder().append(" seq result exists = ").append(recorded).append(", reSeq = ").append(seq)
                .append(", way = ").append(source).append(", flag = ").append(successFlag);
        if (resultTracker.recordOpenResult(seq, source, successFlag)) {
            handleOpenResult(resultType);
        }
    }

    /**
     * The mobile number is stored in prefs, and this instance becomes the only callback of both
     * hubs, replacing any earlier coordinator.
     */
    private void initCallbacks(String mobile) {
        AppPrefs.getInstance().put("mobile", mobile);
        resultTracker.setListener(new OpenDoorResultTracker.NoAuthListener() {
            @Override
            public void onNoAuth() {
                handleOpenResult(OpenDoorResultType.NO_PERMISSION);
            }
        });
        BleOpenDoorCallbackHub.setCallback(this);
        NetOpenDoorCallbackHub.setCallback(this);
    }

    /**
     * When the network is up, BLE connects with a 7000 ms timeout unless already connected, and a
     * network open is also sent when selectedGuard has a yzx user id and dtype is not "5". Without
     * a network, only BLE is used. The network check reads selectedGuard, not the guard argument.
     */
    private void openDoorWithGuard(final GuardMac guard) {
        OpenDoorCompat.sendOpenDoor(guard, new OpenDoorCompat.OpenDoorTypeCallback() {
            @SuppressLint("MissingPermission")
            @Override
            public void onTypeResolved(String mac, String yzxUserId, boolean connected) {
                // Runs before the UI changes or any request is sent.
                OpenDoorResultTracker.nextSeq();
                showUiState(OpenDoorUiState.bleOpening(guard.getDcName()));
                // Only reports Other to the controller when the adapter is off, and the attempt
                // still goes on.
                checkBluetoothEnabled();
                DoorBleManager.getInstance(controller).setDoorType(guard.getDtype());
                // Replaces any earlier timer, so only the latest attempt can time out.
                startOpenTimer();
                if (NetworkUtils.isConnected()) {
                    Log.e("OpenDoor", "网络," + "开启网络," + "addr：" + mac
                            + ",序列号:" + AppPrefs.getInstance().getInt("NumByte", 0));
                    if (!connected) {
                        DoorBluetooth.getInstance().setConnectTimeout(7000).connectDevice(mac);
                    }
                    if (!TextUtils.isEmpty(selectedGuard.getYzxUserId()) && !selectedGuard.getDtype().equals("5")) {
                        controller.openDoorByNet(yzxUserId);
                        Log.e("OpenDoor", " 网络正在连接门禁 -------------------------> ");
                    }
                } else if (!connected) {
                    Log.e("OpenDoor", "蓝牙," + "开启连接蓝牙," + "addr：" + mac
                            + ",序列号:" + AppPrefs.getInstance().getInt("NumByte", 0));
                    DoorBluetooth.getInstance().setConnectTimeout(7000).connectDevice(mac);
                    Log.e("OpenDoor", " 蓝牙正在连接门禁 -------------------------> ");
                }
            }
        });
    }

    private void selectGuard(GuardMac guardMac) {
        selectedGuard = guardMac;
        openDoorWithGuard(guardMac);
    }

    /**
     * Does nothing when the host is gone or finishing, and all dialog work is posted to the UI
     * thread.
     */
    private void showUiState(final OpenDoorUiState state) {
        if (getHostActivity() != null && !getHostActivity().isFinishing()) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // NEW_CENTER always creates a fresh dialog shown over the top activity. Other
                    // modes reuse the current dialog, taking the shared instance when there is
                    // none or it has started.
                    if (state.getDisplayMode() == OpenDoorUiState.DisplayMode.NEW_CENTER) {
                        dialog = OpenDoorDialog.createInstance(getHostContext());
                        bindGuardSelectListener(dialog);
                    } else if ((dialog == null) || (dialog.isStarted())) {
                        dialog = OpenDoorDialog.getInstance();
                        bindGuardSelectListener(dialog);
                    }
                    if (state.getDisplayMode() == OpenDoorUiState.DisplayMode.UPDATE) {
                        dialog.updateState(state);
                    } else {
                        Context context = state.getDisplayMode() == OpenDoorUiState.DisplayMode.NEW_CENTER
                                ? AppContext.getTopActivity()
                                : getHostContext();
                        dialog.showOpenDoor(context, state);
                    }
                }
            });
        }
    }

    /**
     * Handler() binds to the calling thread's Looper, so this must be called on a thread that has
     * one.
     */
    private void allowResultAfterDelay() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                allowResult = true;
            }
        }, 4 * 1000);
    }

    private void startActivityForResultSafe(Intent intent, int requestCode) {
        if (activity != null) {
            activity.startActivityForResult(intent, requestCode);
        } else if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Unlike onScanRequested, this also opens the result gate. Door type "0" is set before
     * scanning.
     */
    private void startBleScan() {
        allowResult = true;
        showUiState(OpenDoorUiState.bleScanning());
        DoorBleManager.getInstance(controller).setDoorType("0");
        DoorBleManager.getInstance(controller).startScan(getHostActivity());
    }

    /**
     * 10 s in total. Ticks are ignored, and onFinish shows the timeout state.
     */
    private void startOpenTimer() {
        cancelOpenTimer();
        openTimer = new OpenDoorTimeout(10000, 1000);
        openTimer.start();
    }

    /**
     * Called after every final BLE or network result, and stops both scanners and the connection.
     */
    private void releaseBleResources() {
        BleScanHelper.stopScan(getHostContext());
        DoorBluetooth.getInstance().disconnect();
        DoorBleManager.getInstance(controller).stopScan();
    }

    /**
     * Disconnects only when a timer is pending.
     */
    private void cancelOpenTimer() {
        if (openTimer != null) {
            DoorBluetooth.getInstance().disconnect();
            openTimer.cancel();
            openTimer = null;
        }
    }

    @SuppressLint("MissingPermission")
    private void checkBluetoothEnabled() {
        // getHostContext is dereferenced without a null check.
        BluetoothManager bm = (BluetoothManager) getHostContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter ba = bm.getAdapter();
        if (ba != null && !ba.isEnabled()) {
            try {
                controller.onOpenDoorResult(new OpenDoorResult(AppPrefs.getInstance().getString("openDoorMac", ""), OpenDoorStatus.Other));
            } catch (Exception e) {
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void vibrateDevice() {
        Vibrator vib = (Vibrator) getHostActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vib.vibrate(500);
    }

    /**
     * On RESULT_OK it waits 500 ms for the adapter to come up and then scans. On refusal it shows
     * a toast and reports Other.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_ENABLE_BT) {
            if (resultCode == Activity.RESULT_OK) {
                ToastHelper.show("正在开启系统蓝牙,请稍候..");
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("OpenDoor", "sleep  蓝牙  -----------> ");
                        startBleScan();
                    }
                }, 500);
            } else {
                ToastHelper.show("请开启蓝牙");
                controller.onOpenDoorResult(new OpenDoorResult("", OpenDoorStatus.Other));
            }
        }
    }

    /**
     * Returns an empty string whenever an adapter exists, either after asking to enable it or
     * after starting a scan. A non-empty message means the device has no adapter, and the caller
     * shows it.
     */
    @SuppressLint("MissingPermission")
    public String requestBluetoothOpen() {
        BluetoothManager bm = (BluetoothManager) getHostContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter ba = bm.getAdapter();
        if (ba != null) {
            if (!ba.isEnabled()) {
                Intent enableBtnIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResultSafe(enableBtnIntent, REQUEST_CODE_ENABLE_BT);
            } else {
                startBleScan();
            }
            return "";
        }
        return "抱歉,手机蓝牙不可用,请关闭系统蓝牙,再重新打开!";
    }

    /**
     * Removes the commonGuard pref, stops the timer and tracker, and resets the dialog. The
     * network hub is cleared only if this instance is still its callback.
     */
    public void release() {
        if (AppPrefs.getInstance().contains("commonGuard")) {
            AppPrefs.getInstance().remove("commonGuard");
        }
        cancelOpenTimer();
        resultTracker.release();
        if (dialog != null) {
            dialog.reset();
            dialog = null;
        }
        BleOpenDoorCallbackHub.removeCallback(this);
        NetOpenDoorCallbackHub.clearCallback(this);
    }

    /**
     * Shows the guard list, and a pick goes through the bound listener to selectGuard.
     */
    @Override
    public void onGuardMacsFound(List<GuardMac> gateInfos) {
        Context context = getHostContext();
        if (context == null) {
            return;
        }
        if (null == dialog || (dialog.isStarted())) {
            dialog = OpenDoorDialog.getInstance();
            bindGuardSelectListener(dialog);
        }
        dialog.showGuardChoice(getHostContext(), gateInfos);
    }

    @Override
    public void onOpenDoorRequested(GuardMac guardMac, String mac, String yzxUserId) {
        selectGuard(guardMac);
    }

    @Override
    public void onGuardMacFound(GuardMac guardMac) {
        selectGuard(guardMac);
    }

    @Override
    public void onOpenDoorResult(OpenDoorResult result) {
        controller.onOpenDoorResult(result);
    }

    @Override
    public void onToastMessage(String message) {
        ToastHelper.show(message);
    }

    @Override
    public void onErrorMessage(String message) {
        ToastHelper.show(message);
    }

    @Override
    public void onLog(String log) {
    }

    @Override
    public void onWarning(String warning) {
    }

    @Override
    public void onScanStarted() {
        // A scan start is shown as NO_AVALID.
        handleOpenResult(OpenDoorResultType.NO_AVALID);
    }

    @Override
    public void onBleOpenResult(boolean success, int reSeq) {
        new StringBuilder().append(" onBleSeqResult success=").append(success).append(", reSeq=").append(reSeq);
        // A failed reply tagged 8 only releases resources, with no UI and no tracking.
        if (!success && reSeq == 8) {
            releaseBleResources();
            return;
        }
        OpenDoorResultType resultType = success ? OpenDoorResultType.SUCCESS : OpenDoorResultType.NO_PERMISSION;
        // The flag is 1 for success and 0 otherwise, and is handed to the tracker.
        handleSeqResult(reSeq, "BLE", success ? 1 : 0, resultType);
        releaseBleResources();
    }

    @Override
    public void onConnectResult(String mac, boolean success) {
        // Goes straight to the controller, bypassing the gate and the tracker.
        OpenDoorStatus status = success ? OpenDoorStatus.OpenDoorSuccess : OpenDoorStatus.Other;
        controller.onOpenDoorResult(new OpenDoorResult(mac, status));
    }

    @Override
    public void onConnecting() {
        // Connecting is shown as NO_DEVICE, and scanning stops at once.
        handleOpenResult(OpenDoorResultType.NO_DEVICE);
        BleScanHelper.stopScan(getHostContext());
    }

    @Override
    public void onSendStarted() {
        // Starting to send already counts as success, subject to the gate.
        handleOpenResult(OpenDoorResultType.SUCCESS);
        releaseBleResources();
    }

    @Override
    public void onIdle() {
    }

    @Override
    public void onPushReply() {
        // PUSH_REPLY has no case in handleOpenResult, so this has no effect.
        handleOpenResult(OpenDoorResultType.PUSH_REPLY);
    }

    @Override
    public void onNetDoorOpened(int reSeq) {
        new StringBuilder().append("onNetDoorOk reSeq=").append(reSeq);
        // Uses the same tracker and seq check as BLE replies, so both paths compete for the
        // current sequence.
        handleSeqResult(reSeq, "NET", 1, OpenDoorResultType.SUCCESS);
        releaseBleResources();
    }

    @Override
    public void onDisconnected() {
        // A disconnect is shown as NO_PUNITE.
        handleOpenResult(OpenDoorResultType.NO_PUNITE);
    }

    @Override
    public void onNetNoPermission(int reSeq) {
        new StringBuilder().append("onNetNoPermission reSeq=").append(reSeq);
        handleSeqResult(reSeq, "NET", 0, OpenDoorResultType.NO_PERMISSION);
        releaseBleResources();
    }

    @Override
    public void onScanRequested(GuardMac guardMac, String mac, String yzxUserId) {
        showUiState(OpenDoorUiState.bleScanning());
        DoorBleManager.getInstance(controller).setDoorType("0");
        DoorBleManager.getInstance(controller).startScan(getHostActivity());
    }

    @Override
    public void onFinished() {
        // Shows the retry state, which cancels the timer, and then releases BLE.
        handleOpenResult(OpenDoorResultType.ERROR);
        releaseBleResources();
    }

    /**
     * An inner class so that onFinish can read selectedGuard of the coordinator.
     */
    class OpenDoorTimeout extends CountDownTimer {
        public OpenDoorTimeout(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (selectedGuard != null) {
                showUiState(OpenDoorUiState.bleTimeout(selectedGuard.getDcName(), new TimeoutRetryClickListener(BleOpenDoorCoordinator.this)));
            }
            try {
                // Always reports Other with the stored openDoorMac, even when no guard is
                // selected.
                controller.onOpenDoorResult(new OpenDoorResult(AppPrefs.getInstance().getString("openDoorMac", ""), OpenDoorStatus.Other));
            } catch (Exception e) {
            }
        }

        @Override
        public void onTick(long l) {
        }
    }

    /**
     * CLOSE_SCAN is never passed to handleOpenResult in this class.
     */
    enum OpenDoorResultType {
        SUCCESS,
        NO_PERMISSION,
        SCAN_TIMEOUT,
        NO_DEVICE,
        CLOSE_SCAN,
        NO_PUNITE,
        NO_AVALID,
        ERROR,
        PUSH_REPLY,
    }
}
