/*
 * Runs the stairs screen: it loads the user's houses and stairs data, fills the unit list, and
 * turns a chosen unit and floor into an open attempt. confirmFloor may first show an arrears
 * dialog; openByUnit then hands the view one floor device or shows a dialog to choose from.
 * startOpen sends the open request, scans for the floor's Bluetooth device, connects, writes the
 * floor and reads the reply, while a 15-second timer ends the attempt with a timeout dialog.
 * floorBean, dchName, fnum, timer and keyboard are shared with the listener classes in this
 * package.
 */
package com.eltenor.owner.module.stairs;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.api.HouseApi;
import com.eltenor.owner.api.ApiPaths;
import com.eltenor.owner.api.LiftApi;
import com.eltenor.owner.base.api.error.ApiErrors;
import com.eltenor.owner.base.architecture.base.core.BasePresenter2;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.client.ApiClient;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.keyboard.KingKeyboard;
import com.eltenor.owner.bean.EventStairs.EventOpenLadder;
import com.eltenor.owner.bean.EventStairs.OpenLadderType;
import com.eltenor.owner.bean.OpenLadderState;
import com.eltenor.owner.bean.StairsResponseBean;
import com.eltenor.owner.bean.StairsResponseFloorBean;
import com.eltenor.owner.bean.StairsResponseUnitBean;
import com.eltenor.owner.module.arrears.ArrearsDialog;
import com.eltenor.owner.module.ble.stairsble.OpenStairsByBle;
import com.eltenor.owner.module.ble.stairsble.StairsBluetooth;
import com.eltenor.owner.module.stairs.holder.MyRecycleAdapter;
import com.eltenor.owner.module.stairs.holder.OnStairsClickListener;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.ByteUtil;
import com.eltenor.owner.utils.DebugLog;
import com.eltenor.owner.utils.DialogUtil;
import com.eltenor.owner.utils.HexUtil;
import com.eltenor.owner.utils.JsonUtils;
import com.eltenor.owner.utils.NetworkUtil;
import com.eltenor.owner.utils.PrefsUtils;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.callback.Task;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.util.StringUtils2;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

public class TakeStairsPresenter extends BasePresenter2 {

    /**
     * Compared with byte 2 of each Bluetooth reply in openByBle. Any other value takes the failure
     * path.
     */
    private byte expectedCode = (byte) 0xD3;
    /**
     * Bound to the looper of the thread that constructs the presenter. Any message sent to it,
     * whatever its what value, runs the failure path on that thread: stop the dialog countdown,
     * reset the Bluetooth connection, cancel the timer and show the timeout dialog.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DialogUtil.getInstance().stopCountDown();
            StairsBluetooth.getInstance().resetConnection();
            cancelTimer();
            showTimeoutDialog();
        }
    };

    public static final int STEP_SCAN = 1;
    public static final int STEP_CONNECT = 2;
    public static final int STEP_WRITE = 3;
    public static final int STEP_OPEN = 4;
    public static final int STEP_TIMEOUT = 5;

    /**
     * The field is set to null after cancelling so that createTimer builds a new timer. A
     * cancelled CountDownTimer never calls onFinish, so the pending timeout listener is dropped.
     */
    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface TimePrFinishListener {
        void onTimeUp();
    }

    private static final String LADDER_TAG = "elevator";

    private MyRecycleAdapter adapter;
    private StairsResponseBean stairsResponse;
    private final String tag = "Presenter";

    /**
     * Subscribes to both requests at once and merges their results, so onLoadResult runs once per
     * result, in either order, and tells them apart by type. onLoadFinish runs only after both
     * complete; an error from either ends the stream through onLoadError instead. RxLife ties the
     * subscription to the activity and delivers on the main thread.
     */
    public void loadStairs(final User user) {
        Observable.merge(HouseApi.getHouseList(null, user.getPunitId()),
                        LiftApi.getStairsDoorFnum(null, user.getPunitId(), user.getMobile()))
                .doOnSubscribe(this::onLoadStart)
                .to(RxLife.toMain(getActivity()))
                .subscribe(o -> onLoadResult(user, o), this::onLoadError, this::onLoadFinish);
    }

    /**
     * Reloads only the stairs data. A null or 0 punitId returns silently with no progress shown.
     * Progress is hidden in doFinally, so it closes on success, error or disposal.
     */
    public void refreshStairs(final User user) {
        if (user.getPunitId() == null || user.getPunitId() == 0) return;
        LiftApi.getStairsDoorFnum(null, user.getPunitId(), user.getMobile())
                .doOnSubscribe(this::onRequestStart)
                .doFinally(this::onRequestFinish)
                .to(RxLife.toMain(getActivity()))
                .subscribe(bean -> onStairsBeanLoaded(user, bean), this::onRequestError);
    }

    /**
     * Starts one open attempt. It posts the open request without waiting for the reply, scans 5
     * seconds for the floor's Bluetooth device and starts a 15-second timeout. stairsType goes to
     * the server as seq. fnum is also the floor written over Bluetooth, so it must parse as an int
     * or parseInt throws inside the scan callback.
     */
    public void startOpen(User user, StairsResponseFloorBean floorBean, String dchName, String fnum, int stairsType) {
        if (floorBean == null) return;

        Map<String, String> params = new HashMap<>();
        params.put("mobile", user.getMobile());
        params.put("bleMac", floorBean.getBleMac());
        params.put("fnum", fnum);
        params.put("seq", stairsType + "");

        String request = JsonUtils.toJson(params).toString();
        ApiClient.getInstance().postJson(ApiPaths.OPEN_DOOR_LC_FNUM, request, new StringHttpResultCallback() {
            @Override
            public void onSuccess(String response) {
                DebugLog.logError("PresenterhttpOpen--网络通信成功--Presenter---> RepairRecord onResponse:" + response);
                ResponseBean responseBean = AppUtils.parseResponse(response);
                // Status 0 only logs; any other status shows the server's message. A network error
                // is ignored. In every case the Bluetooth path goes on.
                if (responseBean.getStatusCode() == 0) {
                    DebugLog.logError("PresentergetStatusCode():" + responseBean.getStatusCode());
                } else {
                    ((TakeStairsView) view).showMessage(responseBean.getMessage());
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });

        // Reset for each attempt. connecting stops a second connection from starting, stopped is
        // set by stopOpening, and foundDevices skips repeated reports of the same device.
        connecting = false;
        stopped = false;
        foundDevices = new HashSet<>();

        OpenStairsByBle.getInstance().scanDevices(5000, new OpenStairsByBle.OnScanDeviceCallback() {
            @Override
            public void onDeviceFound(BluetoothDevice device) {
                if (stopped || connecting || foundDevices.contains(device)) return;
                foundDevices.add(device);

                String deviceName = device.getName();
                // Uppercased with the colons removed, so the six address pairs become one
                // 12-character string in the form compared with getBleMac().
                String mac = device.getAddress().toUpperCase().replaceAll(":", "");

                // Unnamed or non-"DELY" devices match on the address without colons; "DELY" devices
                // match on the part after the first dash of their name, which has to contain a dash.
                if (StringUtils2.isEmpty(deviceName) || !deviceName.contains("DELY")) {
                    if (mac.equals(floorBean.getBleMac())) {
                        floorBean.setDeviceBleMac(floorBean.getBleMac());
                    }
                } else if (deviceName.split("-").length > 1 && deviceName.split("-")[1].equals(floorBean.getBleMac())) {
                    // A name match connects with the device's own address, which may differ from
                    // bleMac. An address match keeps bleMac itself.
                    floorBean.setDeviceBleMac(mac);
                }

                if (StringUtils2.isEmpty(floorBean.getDeviceBleMac())) return;
                // Setting connecting first makes later scan results and onScanFinished return
                // early, so only one connection starts per attempt. The floor details are stored
                // for ConfirmClickListener.
                connecting = true;
                foundDevices.clear();
                OpenStairsByBle.getInstance().stopScan();
                TakeStairsPresenter.this.floorBean = floorBean;
                TakeStairsPresenter.this.dchName = dchName;
                TakeStairsPresenter.this.fnum = fnum;
                openByBle(floorBean.getDeviceBleMac(), Integer.parseInt(fnum));
            }

            @Override
            public void onScanFinished() {
                // When the 5-second scan ends without a match, connect directly to a MAC matched in
                // an earlier attempt, else to the server-given bleMac, rather than give up.
                if (stopped || connecting) return;
                connecting = true;
                foundDevices.clear();
                if (StringUtils2.isEmpty(floorBean.getDeviceBleMac())) floorBean.setDeviceBleMac(floorBean.getBleMac());
                TakeStairsPresenter.this.floorBean = floorBean;
                TakeStairsPresenter.this.dchName = dchName;
                TakeStairsPresenter.this.fnum = fnum;
                openByBle(floorBean.getDeviceBleMac(), Integer.parseInt(fnum));
            }
        });

        // Started right after the scan begins, so the 15 seconds cover the scan, the connection
        // and the reply. OpenTimeoutListener runs unless something cancels the timer first.
        startTimer(15L, new OpenTimeoutListener(this, floorBean, dchName, fnum));
    }

    /**
     * Calls the lift through the server for the current user's punitId and the given id. It
     * returns early when there is no view or no logged-in user. Progress shows from subscription
     * and hides in doFinally.
     */
    public void openStairs(Long id) {
        User currentUser = UserManager.getInstance().getUser();
        if (view == null || currentUser == null) return;
        LiftApi.callLiftUp(null, currentUser.getPunitId(), id)
                .doOnSubscribe(this::onOpenStart)
                .doFinally(this::onOpenFinish)
                .to(RxLife.toMain(getActivity()))
                .subscribe(this::onOpenSuccess, this::onOpenError);
    }

    /**
     * Builds a timer only when none exists; otherwise it returns the existing timer and ignores
     * both arguments. onTick does nothing. For example, 15 seconds gives 15000 ms until onFinish
     * calls the listener.
     */
    private CountDownTimer createTimer(long seconds, final TimePrFinishListener listener) {
        if (timer == null) {
            timer = new CountDownTimer(seconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    if (listener != null) listener.onTimeUp();
                }
            };
        }
        return timer;
    }

    /**
     * Set by FloorDialogBinder on each bind. The dialog's dismiss callback dismisses it and sets
     * it to null.
     */
    KingKeyboard keyboard;
    /**
     * Written by the scan callbacks in startOpen just before connecting, and read by
     * ConfirmClickListener.
     */
    StairsResponseFloorBean floorBean;
    String dchName, fnum;
    /**
     * Only one timer is held at a time. startTimer replaces it, and cancelTimer sets it to null.
     */
    CountDownTimer timer;
    /**
     * connecting blocks a second connection in one attempt, and stopped makes scan callbacks
     * return early after stopOpening.
     */
    private boolean connecting, stopped;
    private Set<BluetoothDevice> foundDevices;

    boolean opening = false;

    /**
     * Connects to the formatted MAC with a 5000 ms timeout. Once the descriptor write completes,
     * it writes stairsType, which is the parsed fnum from startOpen, as the floor, and the
     * device's notification decides the outcome. A connect timeout or a disconnect only logs,
     * which leaves the attempt to the 15-second timer.
     */
    public void openByBle(final String bleMacAddress, final int stairsType) {
        OpenStairsByBle.getInstance().connect(AppUtils.formatMacAddress(bleMacAddress), 5000, new OpenStairsByBle.OnBlueConnectListener() {
            @Override
            public void onConnectTimeout() {
            }

            @Override
            public void onDisconnected() {
                DebugLog.logError("Presenter 蓝牙连接失败 ");
                if (opening) {
                }
            }

            @Override
            public void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                DebugLog.logError("Presenter 蓝牙连接成功,执行开门操作 ");
                OpenStairsByBle.getInstance().writeFloor(gatt, characteristic, stairsType);
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, BluetoothGattCharacteristic writeCharacteristic) {

                String hexData = HexUtil.bytesToHex(characteristic.getValue());
                DebugLog.logError("PresenteronCharacteristicChanged ---->> 写入数据回调：" + hexData);

                // The reply must have at least 6 bytes: byte 2 is checked against expectedCode,
                // byte 4 is the status, and byte 5 is passed on in EventOpenLadder. A shorter
                // array throws, and the catch handles it like a wrong code.
                byte[] value = characteristic.getValue();

                try {
                    String result = "";
                    // Bytes are logged as signed decimals, so a byte equal to expectedCode appears
                    // as -45.
                    for (int i = 0; i < value.length; i++) {
                        result += value[i] + "  ";
                    }
                    DebugLog.logError("Presenter --->> 原始数据: " + result);

                    if (expectedCode == value[2]) {
                        int status = ByteUtil.unsignedValue(value[4]);
                        // Status 0 is posted as LADDER_JURISDICTION and any other status as
                        // LADDER_OK. Both branches reset the connection and differ in the third
                        // OpenLadderState value.
                        if (status == 0x00) {
                            StairsBluetooth.getInstance().resetConnection();
                            EventBus.getDefault().post(new EventOpenLadder(OpenLadderType.LADDER_JURISDICTION, "BLE", ByteUtil.unsignedValue(value[5])));
                            EventBus.getDefault().post(new OpenLadderState(1, 1, 0, gatt.getDevice().getAddress()));
                            DebugLog.logError("Presenter --->> 乘梯没权限+++++++++++++++++++++++++++++++++++");
                        } else {
                            DebugLog.logError("Presenter --->> 乘梯成功+++++++++++++++++++++++++++++++++++++");
                            StairsBluetooth.getInstance().resetConnection();
                            EventBus.getDefault().post(new EventOpenLadder(OpenLadderType.LADDER_OK, "BLE", ByteUtil.unsignedValue(value[5])));
                            EventBus.getDefault().post(new OpenLadderState(1, 1, 1, gatt.getDevice().getAddress()));
                        }
                    } else {
                        // The failure UI work goes through handler so it runs on the presenter's
                        // looper thread. It also cancels the timer, so OpenTimeoutListener does
                        // not fire as well.
                        handler.obtainMessage(1).sendToTarget();
                        EventBus.getDefault().post(new OpenLadderState(1, 1, 4, gatt.getDevice().getAddress()));
                    }
                } catch (Exception e) {
                    DebugLog.logError("Presenter " + e.toString());
                    handler.obtainMessage(1).sendToTarget();
                    EventBus.getDefault().post(new OpenLadderState(1, 1, 4, gatt.getDevice().getAddress()));
                } finally {
                    DebugLog.logError("Presenter --->> MAC: " + gatt.getDevice().getAddress());
                }
            }
        });
    }

    /**
     * With no Bluetooth adapter at all this reports false, so such devices need the network to
     * pass the "enable Bluetooth or network" check.
     */
    final boolean isBluetoothEnabled() {
        BluetoothManager manager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager.getAdapter();
        if (adapter == null) return false;

        return adapter.isEnabled();
    }

    private void onOpenSuccess(String data) throws Throwable {
        if (view == null) return;
        ((TakeStairsView) view).showEmptyState();
    }

    private void onOpenError(Throwable e) throws Throwable {
        if (view == null) return;
        ((TakeStairsView) view).showElevatorStatus(ApiErrors.getErrorMessage(e), ApiErrors.getErrorCode(e));
    }

    private void onOpenStart(Disposable disposable) throws Throwable {
        if (view != null) {
            ((TakeStairsView) view).onShowProgress("正在发送指令...");
        }
    }

    private void onOpenFinish() throws Throwable {
        if (view != null) {
            ((TakeStairsView) view).onHideProgress();
        }
    }

    private void onLoadStart(Disposable disposable) throws Throwable {
        if (view == null) return;
        ((TakeStairsView) view).showLoadingState();
    }

    /**
     * Stamps the punitId on the bean and caches it under "STAIRS_BEAN" plus that id; for example,
     * punitId 12 gives the key STAIRS_BEAN12. onStairsBeanLoaded writes the same key.
     */
    private void onLoadResult(User user, Object o) throws Throwable {
        if (view == null) return;

        if (o instanceof StairsResponseBean) {
            StairsResponseBean bean = (StairsResponseBean) o;
            bean.setPunitId(user.getPunitId());
            PrefsUtils.putObject(activity, "STAIRS_BEAN" + user.getPunitId(), bean);
            ((TakeStairsView) view).showStairsData(bean);
        } else {
            ((TakeStairsView) view).showHouseList((List) o);
        }
    }

    private void onLoadError(Throwable e) throws Throwable {
        if (view == null) return;
        ((TakeStairsView) view).showElevatorCalled(ApiErrors.getErrorMessage(e), ApiErrors.getErrorCode(e));
    }

    /**
     * Runs only when both merged requests complete, never after an error.
     */
    private void onLoadFinish() throws Throwable {
        ((TakeStairsView) view).showContentState();
    }

    private void onRequestStart(Disposable disposable) throws Throwable {
        if (view == null) return;
        ((TakeStairsView) view).onShowProgress("请求中...");
    }

    private void onRequestFinish() throws Throwable {
        ((TakeStairsView) view).onHideProgress();
    }

    private void onStairsBeanLoaded(User user, StairsResponseBean bean) throws Throwable {
        if (view == null) return;
        bean.setPunitId(user.getPunitId());
        PrefsUtils.putObject(activity, "STAIRS_BEAN" + user.getPunitId(), bean);
        ((TakeStairsView) view).showStairsData(bean);
    }

    private void onRequestError(Throwable e) throws Throwable {
        if (view == null) return;
        ((TakeStairsView) view).showCallResult(ApiErrors.getErrorMessage(e), ApiErrors.getErrorCode(e));
    }

    /**
     * initRecycler must have run first, since it creates adapter. This replaces the whole list and
     * redraws every row.
     */
    public void setUnits(List<StairsResponseUnitBean> units) {
        adapter.setData(units);
        adapter.notifyDataSetChanged();
    }

    /**
     * Creates the adapter whose callbacks route onRefresh to refreshStairs, a floor click to the
     * floor-entry dialog, and a grid floor pick straight to confirmFloor.
     */
    public void initRecycler(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter = new MyRecycleAdapter(activity, new OnStairsClickListener() {
            @Override
            public void onRefresh() {
                User user = UserManager.getInstance().getUser();
                refreshStairs(user);
            }

            @Override
            public void onFloorClick(StairsResponseUnitBean unit) {
                // When a fee reminder is due, the entry dialog opens only through the arrears
                // dialog's continue action. Its pay action goes to the unpaid bills route instead.
                if (stairsResponse != null && stairsResponse.isTipPayFee()) {
                    ArrearsDialog.ArrearsDialogBuilder builder = new ArrearsDialog.ArrearsDialogBuilder();
                    builder.setTitle("缴费提醒");
                    builder.setMessage(stairsResponse.getRemindMsg());
                    builder.setConfirmText("去缴费");
                    builder.setPayTask(new Task() {
                        @Override
                        public void execute() {
                            ARouter.getInstance().build("/App/ActivityPropertyFeeBillHistoryUnPaid")
                                    .navigation(getActivity());
                        }
                    });
                    builder.setContinueTask(new Task() {
                        @Override
                        public void execute() {
                            showKeyboardDialog(unit);
                        }
                    });
                    builder.setType(ArrearsDialog.ArrearsType.Normal);
                    arrearsDialog = new ArrearsDialog(getActivity());
                    arrearsDialog.show(builder);
                } else {
                    showKeyboardDialog(unit);
                }
            }

            @Override
            public void onGridFloorClick(String str, StairsResponseUnitBean unitBean) {
                // A grid pick skips the entry dialog, so the Bluetooth-or-network check that
                // FloorSubmitClickListener makes is repeated here. confirmFloor still checks
                // arrears itself.
                if (!isBluetoothEnabled() && !NetworkUtil.isNetworkAvailable(activity)) {
                    PopTipHelper.showPopTip("请开启蓝牙或者网络");
                    return;
                }

                confirmFloor(unitBean, str);
            }
        }));
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Holds the last arrears dialog shown. Each showing replaces it with a new instance.
     */
    private ArrearsDialog arrearsDialog;

    /**
     * Shows the floor-entry dialog at full width over a translucent mask. The dismiss callback
     * releases the keyboard however the dialog closes, so the next bind starts with a new one.
     */
    private void showKeyboardDialog(final StairsResponseUnitBean response) {
        final CustomDialog tipDialog = CustomDialog.build(new FloorDialogBinder(this, R.layout.dialog_stairs_take, response))
                .setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                    @Override
                    public void onDismiss(CustomDialog dialog) {
                        super.onDismiss(dialog);
                        if (keyboard != null) {
                            keyboard.dismiss();
                            keyboard = null;
                        }
                    }
                }).setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setMaskColor(Color.parseColor("#4D000000"));
        tipDialog.show();
    }

    /**
     * Ends the current attempt. The keyboard is dismissed but kept, so showKeyboard can bring it
     * back. Cancelling the timer means no timeout dialog appears. A connection that has already
     * begun is not touched here.
     */
    public void stopOpening() {
        if (keyboard != null) {
            keyboard.dismiss();
        }
        // Stops later scan callbacks from starting a connection for this attempt, and its timeout.
        stopped = true;
        cancelTimer();
        StairsBluetooth.getInstance().stopScan();
    }

    /**
     * Devices from the latest startScan, which openByUnit uses to narrow a unit with several
     * devices. It is null until startScan runs.
     */
    private List<BluetoothDevice> scannedDevices;

    /**
     * Starts a new list and adds each device once. This method sets no time limit and no stop, so
     * the list keeps filling while the user picks a floor.
     */
    public void startScan() {
        scannedDevices = new ArrayList<>();
        OpenStairsByBle.getInstance().scanByName(new StairsBluetooth.ScanBack() {
            @Override
            public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
                if (!scannedDevices.contains(device)) {
                    scannedDevices.add(device);
                    DebugLog.logError("Presenter梯控名称 --------------------> " + device.getName() + "/n梯控地址：" + device.getAddress());
                }
            }
        });
    }

    public void setStairsResponse(StairsResponseBean response) {
        this.stairsResponse = response;
    }

    /**
     * Used by the handler failure path. It differs from OpenTimeoutListener's dialog in its
     * subtitle and its help and confirm buttons, and it posts no event.
     */
    public void showTimeoutDialog() {
        DialogUtil.getInstance().updateLoadingTips("", false, R.mipmap.stairs_open_loading,
                R.mipmap.stairs_failur, "乘梯超时", "主人,不要灰心,再试一次",
                false, "S后自动关闭", 10, false, new HelpClickListener(this),
                new ConfirmClickListener(this));
    }

    public void showKeyboard() {
        if (keyboard != null) {
            keyboard.show();
        }
    }

    /**
     * Cancels and clears any running timer first, so createTimer always builds a new one from
     * these arguments and only one timeout is pending.
     */
    public void startTimer(long seconds, TimePrFinishListener listener) {
        cancelTimer();
        timer = createTimer(seconds, listener);
        timer.start();
    }

    /**
     * When a fee reminder is due, opening waits for the arrears dialog's continue action; the pay
     * action navigates away without opening. Otherwise it opens at once.
     */
    public void confirmFloor(StairsResponseUnitBean unitBean, String floor) {
        if (stairsResponse != null && stairsResponse.isTipPayFee()) {
            ArrearsDialog.ArrearsDialogBuilder builder = new ArrearsDialog.ArrearsDialogBuilder();
            builder.setTitle("缴费提醒");
            builder.setMessage(stairsResponse.getRemindMsg());
            builder.setConfirmText("去缴费");
            builder.setPayTask(new Task() {
                @Override
                public void execute() {
                    ARouter.getInstance().build("/App/ActivityPropertyFeeBillHistoryUnPaid")
                            .navigation(getActivity());
                }
            });
            builder.setContinueTask(new Task() {
                @Override
                public void execute() {
                    openByUnit(unitBean, floor);
                }
            });
            builder.setType(ArrearsDialog.ArrearsType.Normal);
            arrearsDialog = new ArrearsDialog(getActivity());
            arrearsDialog.show(builder);
        } else {
            openByUnit(unitBean, floor);
        }
    }

    /**
     * A unit with exactly one device goes straight to showFloorResult. With more than one device,
     * or an empty dlist, scanned devices are matched to dlist by MAC: one match goes to
     * showFloorResult, several go to a list dialog of only the matches, and none or no scan
     * results go to the full floor info dialog.
     */
    private void openByUnit(StairsResponseUnitBean unit, String fnum) {
        if (unit.getDlist().size() == 1) {
            ((TakeStairsView) view).showFloorResult(unit.getDlist().get(0), unit.getDchName(), fnum);
        } else {
            if (scannedDevices != null && scannedDevices.size() > 0) {
                List<StairsResponseFloorBean> floorBeans = new ArrayList<>();
                for (int index = 0; index < scannedDevices.size(); index++) {
                    BluetoothDevice device = scannedDevices.get(index);
                    String mac = device.getAddress();
                    // Names containing "DELY-" match on the text after the first dash. Other
                    // devices match on the address with the colons removed, which is not
                    // uppercased here, unlike in startOpen.
                    if (StringUtils2.isEmpty(device.getName()) || !device.getName().contains("DELY-")) {
                        mac = mac.replace(":", "");
                    } else {
                        String values[] = device.getName().split("-");
                        mac = values[1];
                    }

                    DebugLog.logErrorTag(tag, "扫描到设备名称：" + scannedDevices.get(index).getName() + " mac = " + mac);
                    for (StairsResponseFloorBean floorBean : unit.getDlist()) {
                        // Each scanned device adds at most one floor bean: the first one whose
                        // bleMac equals its key.
                        if (floorBean.getBleMac().equals(mac)) {
                            floorBeans.add(floorBean);
                            DebugLog.logError("Presenter 扫描设备属于该楼层的梯控 " + mac);
                            break;
                        }
                    }
                }

                if (floorBeans.size() == 1) {
                    ((TakeStairsView) view).showFloorResult(floorBeans.get(0), unit.getDchName(), fnum);
                } else if (floorBeans.size() > 1) {//只显示扫描到的设备
                    DialogUtil.getInstance().showFloorListDialog((TakeStairsView) view, activity, unit, floorBeans, fnum);
                } else {//未扫描到设备
                    DialogUtil.getInstance().showFloorInfo((TakeStairsView) view, activity, unit, fnum);
                }
            } else {
                DialogUtil.getInstance().showFloorInfo((TakeStairsView) view, activity, unit, fnum);
            }
        }
    }
}
