/*
 * Runs one door-opening attempt for a host activity or fragment. It either scans over Bluetooth
 * for a door, or takes a chosen door and then connects over Bluetooth and/or hands the door to the
 * controller for a network request. Replies arrive as EventBus events and are turned into dialogs
 * and OpenDoorResult values for the controller. Each attempt gets a sequence number kept in
 * SpHelper under "NumByte", and replies carrying another number are dropped. Per-sequence records
 * in the key-value store decide whether a reply from the second channel should still show. A
 * 10-second timer shows a timeout dialog unless a shown success or error cancels it first.
 * onDestroy must be called to unregister from EventBus.
 */
package com.eltenor.owner.platform.door;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.platform.door.bean.GuardMac;
import com.eltenor.owner.platform.door.bean.OpenDoorMessage;
import com.eltenor.owner.platform.door.bean.OpenDoorResult;
import com.eltenor.owner.platform.door.bean.OpenDoorStatus;
import com.eltenor.owner.platform.door.bean.OpenResult;
import com.eltenor.owner.platform.door.ble.BleServiceHelper;
import com.eltenor.owner.platform.door.ble.doorble.BleDoorOpener;
import com.eltenor.owner.platform.door.ble.doorble.DoorBluetooth;
import com.eltenor.owner.platform.door.ble.doorble.TSViewDoor;
import com.eltenor.owner.platform.door.event.OpenDoorByBleEvent;
import com.eltenor.owner.platform.door.event.OpenDoorByNetEvent;
import com.eltenor.owner.platform.door.event.OpenDoorEvent;
import com.eltenor.owner.platform.door.event.OpenDoorType;
import com.eltenor.owner.platform.door.event.OpenDoorTypeByBle;
import com.eltenor.owner.platform.door.event.OpenDoorTypeByNet;
import com.eltenor.owner.platform.door.utils.OpenDoorCompat;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.util.ActivityUtils;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.community.common.util.SpHelper;
import com.meltevel.community.common.util.ThreadUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the TSViewDoor callbacks. onGuardFound opens a given door, onGuardSelected starts a
 * scan, and onLoadingDone, onStatusChanged and onError do nothing.
 */
public class OpenDoorAs implements TSViewDoor {
    /**
     * Receives every OpenDoorResult and the selectSn call, and is passed to each
     * BleDoorOpener.getInstance call.
     */
    private OpenDoorController mController;
    /**
     * Only one of mActivity and mFragment is set, depending on the constructor. getActivity,
     * getContext and launchIntent check mActivity first.
     */
    private Activity mActivity;
    private Fragment mFragment;

    private static final int REQUEST_ENABLE_BT = 105; // 打开系统蓝牙
    public static final String TAG = "OpenDoor";
    public static final String TAG_A1 = "OpenDoor A1";
    /**
     * Null whenever no timer is running: startTimeoutTimer replaces it and cancelTimeoutTimer
     * clears it.
     */
    private OpenDoorTimeout mTimeoutTimer;
    /**
     * Set by onGuardFound and onDoorChoice. While it is null, the sequence-checked event handlers
     * and upLoadOpenDoorLogEventBus ignore results, so only the instance that opened a door
     * reports them.
     */
    GuardMac mGuardMac;// 选中的门禁

    /**
     * Gate for showResult cases 1 to 3. The openDoor callback and startBleScan set it,
     * markDelayPassed sets it 4 seconds later, and showing a result clears it.
     */
    private boolean mDelayPassed;
    /** Set when this helper starts a scan: only it takes the door chosen from that scan (home keeps other helpers registered). */
    private boolean mScanStarted;
    public static boolean isDoorOpening;


    /**
     * 网络开门无权限时延迟显示结果
     **/
    private Handler mShowNoAuthResultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String handlerTAG = "mShowNoAuthResultHandler handleMessage what: " + msg.what;
            // Message 1 is posted by handleOpenResult with a 1000 ms delay after a network refusal
            // arrives first for a sequence. If a later network success for that sequence is chosen
            // to show, handleOpenResult removes the message before it fires. The handler runs on
            // the Looper of the thread that built this object.
            if (msg.what == 1) {
                showResult(2);
            }
        }
    };

    /**
     * Stores the phone under "mobile" and registers for events, so the instance receives door
     * events from now until onDestroy unregisters it.
     */
    public OpenDoorAs(Activity activity, OpenDoorController openDoorController, String phone) {
        mActivity = activity;
        mController = openDoorController;
        SpHelper.getInstance().putString("mobile", phone);
        EventBus.getDefault().register(this);

    }


    /**
     * Fragment variant: getActivity and getContext resolve through the fragment on each call, so
     * they return null while it is not attached.
     */
    public OpenDoorAs(Fragment fragment, OpenDoorController openDoorController, String phone) {
        mFragment = fragment;
        mController = openDoorController;
        SpHelper.getInstance().putString("mobile", phone);
        EventBus.getDefault().register(this);
    }


    /**
     * Reached only from a DOOR_CHOICE event received by the instance that started the scan.
     */
    private void onDoorChoice(GuardMac item) {

        mGuardMac = item;
        openDoor(item);
    }

    /**
     * Clearing the record before a sequence number is reused keeps a new attempt from inheriting
     * an older attempt's flags.
     */
    private static void removeOpenDoorResult(int reSeq) {
        String keyId = buildResKey(reSeq);
        String clearTag = "removeOpenDoorResult SEQ-Key: " + keyId;
        AppUtils.getKvStore().remove(keyId);
    }

    /**
     * Trace: stored 0 gives 1, stored 254 gives 255, and stored 255 gives 255 % 255 + 1 = 1. The
     * caller ignores the return value; replies are matched against the stored "NumByte" instead.
     */
    public static int nextSeq() {
        // 序列号在 1..255 之间循环
        int numByte = SpHelper.getInstance().getInt("NumByte", 0) % 255 + 1;
        removeOpenDoorResult(numByte);
        SpHelper.getInstance().putInt("NumByte", numByte);
        String numByteTag = " current Seq = " + numByte;
        return numByte;
    }

    /**
     * Hands the door to OpenDoorCompat. Its callback supplies a connect address, a dchId for the
     * network path and a flag that rules out Bluetooth.
     */
    private void openDoor(final GuardMac guardMacBean) {
        OpenDoorCompat.openDoor(guardMacBean, new OpenDoorCompat.OpenDoorTypeCallback() {
            @Override
            @SuppressLint("MissingPermission")
            public void onDoorOpen(String connectAddress, String dchId, boolean netOpenDoorOnly) {
                // The sequence advances before any request goes out, so replies to the previous
                // attempt no longer match "NumByte".
                nextSeq();
                // Lets the first result of this attempt show at once in showResult.
                mDelayPassed = true;
                // runOnUiThread runs the loading dialog at once on the UI thread, or posts it
                // there from any other thread.
                getActivity().runOnUiThread(
                        new Runnable() {
                            @Override
                            public void run() {
                                DoorDialogManager.getInstance().showOpenDoorLoading(getContext(), true,
                                        R.mipmap.m_stairs_open_loading, R.mipmap.m_stairs_success, guardMacBean.getDcName(),
                                        "开门中...", "正在努力开门",
                                        false, "", 0, false, null, null);
                            }
                        }
                );
                // If the adapter is off, this only reports a failed result; the attempt still goes
                // on.
                reportBluetoothDisabled();

                // Switches BleDoorOpener from the scan type "0" to this door's own dtype.
                BleDoorOpener.getInstance(mController).setDoorType(guardMacBean.getDtype());

                // Started before either request, so the 10 seconds cover both channels.
                startTimeoutTimer();
                // Online, Bluetooth still runs alongside the network request unless
                // netOpenDoorOnly is set. Offline, only Bluetooth is tried.
                if (NetworkUtils.isConnected()) {
                    /*当前使用网络开门*/
                    Log.e(TAG, "网络,开启网络,addr：" + connectAddress + ",序列号:" + SpHelper.getInstance().getInt("NumByte", 0));
                    if (!netOpenDoorOnly) {
                        // The 7000 ms connect timeout ends before the 10-second attempt timer.
                        DoorBluetooth.getInstance().setConnectTimeout(7000L).connectDevice(connectAddress);
                    }
                    // No network request is made when the door has an empty yzxUserId or dtype
                    // "5"; only the Bluetooth connect above may run.
                    if (TextUtils.isEmpty(mGuardMac.getYzxUserId()) || mGuardMac.getDtype().equals("5")) {
                    } else {
                        // Hands dchId to the controller's selectSn; the answer comes back as a
                        // pushed message through handleOpenDoorMessage.
                        mController.selectSn(dchId);
                        Log.e(TAG, " 网络正在连接门禁 -------------------------> ");
                    }
                } else {
                    // Offline with netOpenDoorOnly set, nothing is sent, and only the timeout
                    // timer ends the attempt.
                    if (!netOpenDoorOnly) {/*当前开启蓝牙*/
                        Log.e(TAG, "蓝牙,开启连接蓝牙,addr：" + connectAddress + ",序列号:" + SpHelper.getInstance().getInt("NumByte", 0));
                        DoorBluetooth.getInstance().setConnectTimeout(7000L).connectDevice(connectAddress);
                        Log.e(TAG, " 蓝牙正在连接门禁 -------------------------> ");
                    }
                }
            }
        });


    }

    /**
     * Key for a sequence's stored record, for example 7 gives "RESEQ-7".
     */
    private static String buildResKey(int reSeq) {
        StringBuilder builder = new StringBuilder();
        String res = builder.append("RESEQ").append("-").append(reSeq).toString();
        return res;
    }

    /**
     * Static: it posts events that reach every registered instance, each of which filters them
     * itself. Only the cmd "noticeDoorState" is handled; any other cmd is ignored.
     */
    public static void handleOpenDoorMessage(OpenDoorMessage message) {
        if (!message.getCmd().isEmpty()) {
            String ackCmd = message.getCmd();
            switch (ackCmd) {
                case "noticeDoorState":
                    // Posted before the data check, so even a message without data triggers it.
                    // Its handler calls showResult(9), which shows nothing.
                    EventBus.getDefault().post(new OpenDoorByNetEvent(OpenDoorTypeByNet.DOOR_PUSH_REPLY));
                    String doorMac = "";
                    try {
                        // If reading the mac fails, doorMac stays "".
                        doorMac = SpHelper.getInstance().getString("openDoorMac", "");
                    } catch (Exception e) {
                    }
                    int numByte = SpHelper.getInstance().getInt("NumByte", 0);
                    // Without data there is no sequence or state, so no result is posted.
                    if (message.getData() == null) {
                        break;
                    }
                    String ackLog = "message.getData().getSeq() == " + message.getData().getSeq() + " num == " +
                            numByte + " state == " + message.getData().getState();
                    // getData() was checked for null before the log string above was built.
                    if (message.getData() != null && message.getData().getState() == 1) {
                        /*网络开门成功*/
                        if (numByte == message.getData().getSeq()) {
                            // Only state 1 with a seq equal to the stored "NumByte" posts success.
                            // For example, "NumByte" 12 with seq 11 posts nothing.
                            EventBus.getDefault().post(new OpenDoorByNetEvent(OpenDoorTypeByNet.DOOR_OK, "NET", message.getData().getSeq()));
                            EventBus.getDefault().post(new OpenDoorResult(doorMac, OpenDoorStatus.OpenDoorSuccess));
                        }
                    } else {
                        /*网络开门权限不足*/
                        EventBus.getDefault().post(new OpenDoorByNetEvent(OpenDoorTypeByNet.NO_HPONE, "NET", message.getData().getSeq()));
                        // Any state other than 1 counts as a refusal whatever its seq.
                        // onOpenDoorByNetEvent filters the NO_HPONE event by sequence, but this
                        // result reaches upLoadOpenDoorLogEventBus in every instance whose
                        // mGuardMac is set.
                        EventBus.getDefault().post(new OpenDoorResult(doorMac, OpenDoorStatus.Other));
                        String httpError = "httpOpenmsg.text=-推送开门失败(没权限)----";
                        Log.e(TAG, httpError);
                    }
                    break;
            }
        }
    }


    /**
     * A record exists only once an earlier reply for this sequence, from either channel, has been
     * saved by handleOpenResult.
     */
    private boolean isExitResult(int reSeq) {
        boolean isExitRes = AppUtils.getKvStore().contains(buildResKey(reSeq));
        return isExitRes;
    }


    /**
     * Decides whether a reply shows, with flag 1 for success and 0 for refusal. The first reply
     * for a sequence is saved and judged alone. Later replies are judged against that saved
     * record. Trace: seq 9 and a Bluetooth refusal first finds no record, saves bleOpen "BLE" with
     * bleFlag 0 and returns true, so showResult(2) runs. A network refusal first instead returns
     * false and defers case 2 by one second.
     */
    private boolean handleOpenResult(int reSeq, String openWay, int flag, boolean isExit) {
        boolean isShow = false;
        // The record is read here but never rewritten, so every later reply is judged against the
        // first reply's flags.
        if (isExit) {
            String result = AppUtils.getKvStore().getString(buildResKey(reSeq), "");
            OpenResult openResult = JSON.parseObject(result, OpenResult.class);
            // Falls back to a fresh OpenResult when parsing yields nothing.
            if (openResult == null) {
                openResult = new OpenResult();
            }
            // A success already stored on either channel hides any further reply for this
            // sequence.
            if (openResult.getBleFlag() == 1 || openResult.getNetFlag() == 1) {
                isShow = false;
            } else if (flag != 1) {
                // These refusal checks run in order, and the last one that matches sets isShow.
                if (flag == 0) {
                    if (openResult.getBleFlag() == 0 && openWay.equals("BLE")) {// 蓝牙
                        isShow = false;
                    }
                    if (openResult.getBleFlag() == 0 && openWay.equals("NET")) {
                        isShow = true;
                    }
                    if (openResult.getNetFlag() == 0 && openWay.equals("NET")) { // 网络
                        isShow = false;
                    }
                    if (openResult.getNetFlag() == 0 && openWay.equals("BLE")) {
                        isShow = true;
                    }
                }
            } else { // 成功
                isShow = true;
            }

            // A network success that shows cancels the deferred refusal dialog, so the two don't
            // both appear.
            if (isShow && openWay.equals("NET") && flag == 1) {
                mShowNoAuthResultHandler.removeMessages(1);
            }

        } else {
            // The first reply for the sequence records its channel and flag under the RESEQ key.
            OpenResult openResult = new OpenResult();
            openResult.setSeq("" + reSeq);
            if (openWay.equals("NET")) {
                openResult.setNetOpen("NET");
                openResult.setNetFlag(flag);
            } else if (openWay.equals("BLE")) {
                openResult.setBleOpen("BLE");
                openResult.setBleFlag(flag);
            }
            Log.e(TAG, " save begin ");
            AppUtils.getKvStore().putString(buildResKey(reSeq), JSON.toJSONString(openResult));
            Log.e(TAG, " save end ");
            // First reply: a success shows at once, a Bluetooth refusal shows at once, and a
            // network refusal returns false and is shown by the handler after 1000 ms.
            if (flag == 1) {
                isShow = true;
            } else if (openWay.equals("NET") || openWay.equals("BLE")) {
                if (openWay.equals("NET")) { // 开门无权限的, 延迟1秒由 handler 显示
                    mShowNoAuthResultHandler.sendEmptyMessageDelayed(1, 1000);
                } else {
                    isShow = true;
                }

            } else {
                // An openWay other than "NET" or "BLE" is still saved, with only its seq, and is
                // not shown.
                isShow = false;
            }
        }
        return isShow;
    }

    /**
     * connectAddress and dchId are not used; OpenDoorCompat works out its own from the door. The
     * retry listeners call this with the current mGuardMac.
     */
    @Override
    public void onGuardFound(GuardMac item, String connectAddress, String dchId) {
        mGuardMac = item;
        openDoor(item);
    }

    /**
     * Sets mDelayPassed 4 seconds after the call, on the calling thread's Looper. showResult
     * checks the flag right after calling this, so a result shows only if an earlier call's delay
     * has already passed, or if startBleScan or openDoor set the flag.
     */
    private void markDelayPassed() {
        // new Handler() binds to the calling thread's Looper, and each call schedules its own flag
        // set.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDelayPassed = true;
            }
        }, 4000);
    }

    /**
     * Does nothing when the host activity is null or finishing. Otherwise it shows the dialog on
     * the UI thread, with cancelMac passed first and an empty third text.
     */
    private void showOpenDoorDialog(final String cancelMac, final boolean isOpening, final int loadingIconId, final int openResultIconId, final String title, final String content,
                                    final boolean showBottomMenu, final String tips, final int seconds,
                                    final boolean isSuccess,
                                    final View.OnClickListener onConfirmListener,
                                    final View.OnClickListener onCancelLIstener) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DoorDialogManager.getInstance().showLoadingState(cancelMac, isOpening, loadingIconId, openResultIconId, title, content, "", showBottomMenu, tips, seconds, isSuccess, onConfirmListener, onCancelLIstener);
                }
            });
        }
    }

    /**
     * Skips the host check and shows on ActivityUtils' top activity. startBleScan uses it, which
     * can run 500 ms after onActivityResult. Here cancelMac is the fourth parameter, passed after
     * openResultIconId.
     */
    private void showDialogWithoutCheck(final boolean isOpening, final int loadingIconId, final int openResultIconId, final String cancelMac, final String title, final String content,
                                        final boolean showBottomMenu, final String tips, final int seconds,
                                        final boolean isSuccess,
                                        final View.OnClickListener onConfirmListener,
                                        final View.OnClickListener onCancelLIstener) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DoorDialogManager.getInstance().showOpenDoorLoading(ActivityUtils.getTopActivity(), isOpening, loadingIconId, openResultIconId, cancelMac, title, content, showBottomMenu, tips, seconds, isSuccess, onConfirmListener, onCancelLIstener);
            }
        });
    }

    /**
     * Codes: 1 success, 2 no permission, 3 timeout, 5 gate-opened tip, 6 no device with a scan
     * retry, 10 and 11 no authorized door, 12 error with an open retry, and 9 nothing. Any
     * exception, such as mGuardMac being null in a case that reads its name, is printed and
     * swallowed.
     */
    private void showResult(int isOk) {
        String huntStr = "isOk=" + isOk;
        try {
            switch (isOk) {
                case 1:
                    /*开门成功*/
                    markDelayPassed();
                    // Trace: after openDoor sets the flag, the first success shows and clears it.
                    // A second success within 4 seconds finds it false and is hidden, until the
                    // first call's delayed set runs.
                    if (mDelayPassed) {
                        cancelTimeoutTimer();
                        // Resets the flag, so the next result needs a new delay, scan or attempt to pass.
                        mDelayPassed = false;
                        // A 500 ms vibration through vibrate2.
                        vibrate2();
                        // Success dialog with a bottom menu and a 5-second auto-close.
                        showOpenDoorDialog(mGuardMac.getDcName(), false, R.mipmap.m_stairs_ble_loading, R.mipmap.m_stairs_success, "开门成功", "主人,门开了,欢迎回家", true, "S后自动关闭", 5, true, null, null);
                    }
                    break;
                case 2:
                    /*无开门权限*/
                    markDelayPassed();
                    if (mDelayPassed) {
                        cancelTimeoutTimer();
                        mDelayPassed = false;
                        showOpenDoorDialog(mGuardMac.getDcName(), false, R.mipmap.m_stairs_ble_loading, R.mipmap.m_no_right, "暂无开门权限...", "主人，不要着急，请联系物业授权", false, "", 0, false, null, null);
                    }
                    break;
                case 3:
                    /*开门超时*/
                    markDelayPassed();
                    // Only resets the flag; the timeout dialog itself comes from
                    // OpenDoorTimeout.onFinish.
                    if (mDelayPassed) {
                        mDelayPassed = false;
                    }
                    break;
                case 5:
                    PopTipHelper.showPopTip("开闸成功");
                    break;
                case 6:
                    // The retry button calls onGuardSelected through ScanRetryListener, which
                    // starts a fresh scan.
                    showOpenDoorDialog("",
                            false, R.mipmap.m_stairs_ble_loading, R.mipmap.m_no_device, "未搜索到设备", "建议靠近门禁控制机再试试",
                            false, "", 0, false, null, new ScanRetryListener(this));
                    // The controller gets a failed result with an empty mac.
                    mController.handleResult(new OpenDoorResult("", OpenDoorStatus.Other));
                    break;
                case 10:
                    showOpenDoorDialog("",
                            false, R.mipmap.m_stairs_ble_loading, R.mipmap.m_no_right, "暂未配置授权限门禁...", "主人,不要着急，请联系物业授权",
                            false, "", 0, false, null, null);
                    mController.handleResult(new OpenDoorResult("", OpenDoorStatus.Other));

                    break;
                case 11:
                    showOpenDoorDialog("",
                            false, R.mipmap.m_stairs_ble_loading, R.mipmap.m_no_right, "暂未搜索到已授权门禁...", "主人,不要着急，请重试或联系物业授权",
                            false, "", 0, false, null, null);
                    mController.handleResult(new OpenDoorResult("", OpenDoorStatus.Other));
                    break;
                case 12:
                    /*开门异常提示*/
                    cancelTimeoutTimer();
                    showOpenDoorDialog(mGuardMac.getDcName(),
                            false, R.mipmap.m_stairs_ble_loading, R.mipmap.m_open_failure, "开门异常,请稍后重试...", "",
                            false, "", 0, false, null, new OpenRetryListener(this));
                    break;
                case 9:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onLoadingDone() {
    }

    @Override
    public void onStatusChanged(String msg) {
    }

    @Override
    public void onError(String msg) {
    }

    /**
     * Starts a scan like startBleScan, but through the host-checked dialog and without setting
     * mDelayPassed. Its arguments are not used, and ScanRetryListener passes null.
     */
    @Override
    public void onGuardSelected(GuardMac item, String connectAddress, String dchId) {
        showOpenDoorDialog("",
                true, R.mipmap.m_stairs_ble_loading, R.mipmap.m_stairs_success, "扫描中...", "正在努力搜索门禁设备",
                false, "", 0, false, null, null);
        // Marks this instance as the one that takes the door chosen from this scan.
        mScanStarted = true;
        // Type "0" is used while scanning; openDoor later sets the chosen door's dtype.
        BleDoorOpener.getInstance(mController).setDoorType("0");
        BleDoorOpener.getInstance(mController).startOpenDoor(getActivity());
    }

    /**
     * EventBus delivers this on the main thread. Bluetooth success and refusal follow the same
     * path as the network events below.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDoorByBleEvent(OpenDoorByBleEvent event) {
        String bleEventTag = "EventOpenDoorByBle onOpenDoorByBleEvent: " + event.toString();

        if (OpenDoorTypeByBle.DOOR_OK == event.getType()) { // 蓝牙开门成功

            String respEventTag = " Ble DOOR_OK " + event.toString();
            int numByte = SpHelper.getInstance().getInt("NumByte", 0);
            String reqEventTag = " Ble NUM_BYTE = " + numByte;
            String returnEventTag = " Ble ReSeq = " + event.getReSeq();
            int reqSeq = event.getReSeq();
            // Drops stale or foreign replies: for example, with "NumByte" 5 a ReSeq of 4 is
            // ignored, as is any reply while mGuardMac is null.
            if (numByte == reqSeq && mGuardMac != null) {
                boolean isExitOpenDoorResult = isExitResult(reqSeq);
                String existTag = " Ble isExitOpenDoorResult == " + isExitOpenDoorResult;
                boolean isShow = handleOpenResult(reqSeq, event.getOpenWay(), 1, isExitOpenDoorResult);
                if (isShow) {
                    showResult(1);
                }
            }
            // Cleanup runs even for dropped replies, so any DOOR_OK ends the Bluetooth service,
            // scan and write state.
            BleServiceHelper.stopBleService(getContext());
            DoorBluetooth.getInstance().resetScan();
            BleDoorOpener.getInstance(mController).resetWriteState();
        }
        if (OpenDoorTypeByBle.NO_HPONE == event.getType()) { // 蓝牙开门无权限

            String noHpTag = " Ble NO_HPONE " + event.toString();
            int numByte = SpHelper.getInstance().getInt("NumByte", 0);
            String reqTag = " Ble NUM_BYTE = " + numByte;
            String retTag = " Ble ReSeq = " + event.getReSeq();
            int reqSeq = event.getReSeq();
            // A Bluetooth refusal counts only for the current sequence.
            if (numByte == reqSeq && mGuardMac != null) {
                boolean isExitOpenDoorResult = isExitResult(reqSeq);
                String existTag = " Ble isExitOpenDoorResult == " + isExitOpenDoorResult;
                // Flag 0 marks a refusal.
                boolean isShow = handleOpenResult(reqSeq, event.getOpenWay(), 0, isExitOpenDoorResult);
                if (isShow) {
                    showResult(2);
                }
            }
            BleServiceHelper.stopBleService(getContext());
            DoorBluetooth.getInstance().resetScan();
            BleDoorOpener.getInstance(mController).resetWriteState();

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenDoorByNetEvent(OpenDoorByNetEvent event) {
        String netEventTag = "EventOpenDoorByNet onOpenDoorByNetEvent: " + event.toString();

        // Uses the same sequence gate as the Bluetooth handler.
        if (OpenDoorTypeByNet.DOOR_OK == event.getType()) { // 网络开门成功

            int numByte = SpHelper.getInstance().getInt("NumByte", 0);
            String respEventTag = "EventOpenDoorByNet DOOR_OK Cache-SEQ: " + numByte + ", Return-SEQ: " + event.getReSeq();
            int reqSeq = event.getReSeq();
            if (numByte == reqSeq && mGuardMac != null) {
                boolean isExit = isExitResult(reqSeq);
                String existsStr = "EventOpenDoorByNet DOOR_OK Return-SEQ Exists For SP: " + isExit;
                String isShowPrint = "EventOpenDoorByNet DOOR_OK isShow Params: [ reSeq: " + event.getReSeq() + ", openWay: " + event.getOpenWay() + ", flag: " + 1 + ", isExit: " + isExit + " ]";
                // event.getReSeq() equals reqSeq here, so the same key is checked and saved.
                boolean isShow = handleOpenResult(event.getReSeq(), event.getOpenWay(), 1, isExit);
                if (isShow) {
                    showResult(1);
                }
            }
            // Cleanup runs whether or not the reply matched the current sequence.
            BleServiceHelper.stopBleService(getContext());
            DoorBluetooth.getInstance().resetScan();
            BleDoorOpener.getInstance(mController).resetWriteState();
        }
        if (OpenDoorTypeByNet.NO_HPONE == event.getType()) { // 网络开门无权限

            int numByte = SpHelper.getInstance().getInt("NumByte", 0);
            String respEventTag = "EventOpenDoorByNet NO_HPONE Cache-SEQ: " + numByte + ", Return-SEQ: " + event.getReSeq();
            int reqSeq = event.getReSeq();
            // A stale refusal is ignored, even though handleOpenDoorMessage posts refusals without
            // checking the sequence.
            if (numByte == reqSeq && mGuardMac != null) {
                boolean isExit = isExitResult(reqSeq);
                String existsStr = "EventOpenDoorByNet NO_HPONE Return-SEQ Exists For SP: " + isExit;
                String isShowPrint = "EventOpenDoorByNet NO_HPONE isShow Params: [ reSeq: " + event.getReSeq() + ", openWay: " + event.getOpenWay() + ", flag: " + 0 + ", isExit: " + isExit + " ]";
                boolean isShow = handleOpenResult(event.getReSeq(), event.getOpenWay(), 0, isExit);
                String resultShow = "EventOpenDoorByNet NO_HPONE isShow Result: " + isShow;
                if (isShow) {
                    showResult(2);
                }
            }
            BleServiceHelper.stopBleService(getContext());
            DoorBluetooth.getInstance().resetScan();
            BleDoorOpener.getInstance(mController).resetWriteState();
        }

        if (OpenDoorTypeByNet.DOOR_PUSH_REPLY == event.getType()) { // 网络开门推送的消息
            // Case 9 shows nothing; the push itself carries no result.
            showResult(9);
        }
    }

    /**
     * Generic door events. Unlike the channel events, DOOR_OK here goes to showResult(1) without a
     * sequence check or handleOpenResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(OpenDoorEvent event) {


        /*蓝牙开门成功*/

        if (OpenDoorType.DOOR_OK == event.getType()) { // 开门成功
            String bleTip = " " + event.toString();
            showResult(1);
            BleServiceHelper.stopBleService(getContext());
            DoorBluetooth.getInstance().resetScan();
            BleDoorOpener.getInstance(mController).resetWriteState();
        }

        /*蓝牙开门超时*/
        if (OpenDoorType.OPEN_TIMEOUT == event.getType()) {
            // Case 3 only resets mDelayPassed; the timer remains the source of the timeout dialog.
            showResult(3);
            BleServiceHelper.stopBleService(getContext());
            DoorBluetooth.getInstance().resetScan();
            BleDoorOpener.getInstance(mController).resetWriteState();

        }
        if (OpenDoorType.NO_DEVICE == event.getType()) {
            // Stops the Bluetooth service without resetting the scan or write state.
            showResult(6);
            BleServiceHelper.stopBleService(getContext());
        }

        if (OpenDoorType.CLOSE_SCAN_PROGRESS == event.getType()) {
            showResult(7);
        }

        // mScanStarted restricts the choice to the instance that started the scan. It is cleared
        // first, so a second choice from the same scan is ignored.
        if (OpenDoorType.DOOR_CHOICE == event.getType() && mScanStarted) { // 选择了门
            mScanStarted = false;
            onDoorChoice((GuardMac) event.getResult());
        }

        if (OpenDoorType.DOOR_DATA == event.getType()) {

            // 开门结果
            OpenDoorStatus status = ((boolean) event.getResult2()) ? OpenDoorStatus.OpenDoorSuccess : OpenDoorStatus.Other;
            // mac 地址
            String mac = (String) event.getResult1();

            mController.handleResult(new OpenDoorResult(mac, status));

        }
        if (OpenDoorType.NO_PUNITE == event.getType()) {
            // No door is configured for this user: the controller gets a failed result with an
            // empty mac.
            showResult(10);

        }
        if (OpenDoorType.NO_AVALID == event.getType()) {
            // No authorized door was found nearby, with the same failed result.
            showResult(11);
        }
        if (OpenDoorType.OPEN_DOOR_ERROR_HINT == event.getType()) {// 开门异常提示
            // Error dialog with an open retry; the Bluetooth state is reset below as after a
            // reply.
            showResult(12);
            BleServiceHelper.stopBleService(getContext());
            DoorBluetooth.getInstance().resetScan();
            BleDoorOpener.getInstance(mController).resetWriteState();

        }

    }

    @Override
    public void showToast(String mesage) {
        PopTipHelper.showPopTip(mesage);
    }

    /**
     * The host must forward its onActivityResult here for the Bluetooth enable request to
     * continue.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_ENABLE_BT:
                if (resultCode == Activity.RESULT_OK) {
                    PopTipHelper.showPopTip("正在开启系统蓝牙,请稍候..");
                    // Waits 500 ms after the user enables Bluetooth before scanning.
                    new Handler().postDelayed(
                            new Runnable() {
                                @Override
                                public void run() {
                                    Log.e(TAG, "sleep  蓝牙  -----------> ");
                                    startBleScan();
                                }
                            }, 500

                    );
                } else {
                    PopTipHelper.showPopTip("请开启蓝牙");
                    // A refusal ends the attempt with a failed result and an empty mac.
                    mController.handleResult(new OpenDoorResult("", OpenDoorStatus.Other));
                }
                break;

            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upLoadOpenDoorLogEventBus(OpenDoorResult openDoorResult) {
        // the helper that opened the door logs it, once
        if (mGuardMac == null) return;
        // Receives every posted OpenDoorResult, including those posted by the static
        // handleOpenDoorMessage.
        mController.handleResult(openDoorResult);
    }

    /**
     * Returns a message only when there is no adapter, otherwise "". A disabled adapter starts the
     * system enable request, which resumes in onActivityResult; an enabled one scans at once.
     */
    @SuppressLint("MissingPermission")
    public String startBleOpen() {
        BluetoothManager bluetoothManager = (BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            return "抱歉,手机蓝牙不可用,请关闭系统蓝牙,再重新打开!";
        } else if (!bluetoothAdapter.isEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            launchIntent(enableBtIntent, REQUEST_ENABLE_BT);
        } else
            startBleScan();
        return "";
    }

    /**
     * With neither host set, nothing is launched and the attempt stops silently.
     */
    private void launchIntent(Intent intent, int requestCode) {
        if (mActivity != null) {
            mActivity.startActivityForResult(intent, requestCode);
        } else if (mFragment != null) {
            mFragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Sets mDelayPassed so the first result after this scan can show at once.
     */
    private void startBleScan() {
        mDelayPassed = true;

        showDialogWithoutCheck(true, R.mipmap.m_stairs_ble_loading, R.mipmap.m_stairs_success, "", "扫描中...", "正在努力搜索门禁设备", false, "", 0, false, null, null);
        mScanStarted = true;
        BleDoorOpener.getInstance(mController).setDoorType("0");
        BleDoorOpener.getInstance(mController).startOpenDoor(getActivity());

    }

    private void startTimeoutTimer() {

        cancelTimeoutTimer();
        // 10 * 1000 = 10000 ms with 1000 ms ticks; only onFinish acts.
        mTimeoutTimer = new OpenDoorTimeout(10 * 1000, 1000);
        mTimeoutTimer.start();

    }


    /**
     * Also resets the Bluetooth scan, but only when a timer was running.
     */
    private void cancelTimeoutTimer() {
        if (mTimeoutTimer != null) {
            DoorBluetooth.getInstance().resetScan();
            mTimeoutTimer.cancel();
            mTimeoutTimer = null;
        }
    }

    @SuppressLint("MissingPermission")
    private void reportBluetoothDisabled() {
        // Reports a failed result for the stored "openDoorMac" when the adapter is off, without
        // stopping the attempt.
        BluetoothAdapter ba = ((BluetoothManager) getContext().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        if (ba != null && !ba.isEnabled()) {
            try {
                mController.handleResult(new OpenDoorResult(SpHelper.getInstance().getString("openDoorMac", ""), OpenDoorStatus.Other));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Removes "commonGuard", stops the timer and any deferred refusal, and unregisters, so no
     * later event reaches this instance.
     */
    public void onDestroy() {
        if (SpHelper.getInstance().contains("commonGuard")) {
            SpHelper.getInstance().remove("commonGuard");
        }
        cancelTimeoutTimer();
        mShowNoAuthResultHandler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    private Activity getActivity() {
        if (mActivity != null) {
            return mActivity;
        } else if (mFragment != null) {
            return mFragment.getActivity();
        }
        return null;
    }

    /**
     * Same lookup as getActivity, returned as a Context.
     */
    private Context getContext() {
        if (mActivity != null) {
            return mActivity;
        } else if (mFragment != null) {
            return mFragment.getActivity();
        }
        return null;
    }


    /**
     * Inner timer for one attempt. getOuter lets TimeoutRetryListener reach this helper.
     */
    class OpenDoorTimeout extends CountDownTimer {

        public OpenDoorTimeout(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        OpenDoorAs getOuter() {
            return OpenDoorAs.this;
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            // The dialog needs a door name, so it shows only when mGuardMac is set; its retry
            // calls onGuardFound again through TimeoutRetryListener.
            if (mGuardMac != null) {
                /*再次寻找设备重试按键*/
                showOpenDoorDialog(mGuardMac.getDcName(), false, R.mipmap.m_stairs_ble_loading, R.mipmap.m_stairs_failur, "开门超时", "", false, "", 0, false, null, new TimeoutRetryListener(this));
            }
            try {
                // The controller always gets a failed result, for the stored "openDoorMac" or "".
                mController.handleResult(new OpenDoorResult(SpHelper.getInstance().getString("openDoorMac", ""), OpenDoorStatus.Other));
            } catch (Exception e) {
            }
        }

    }

    @SuppressLint("MissingPermission")
    private void vibrate2() {
        // Uses the host activity, so the host must still be attached when a success shows.
        Vibrator vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(500);
    }

}
