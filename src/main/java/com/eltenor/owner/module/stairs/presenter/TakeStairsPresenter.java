/*
 * Drives the take-the-elevator screen. It loads stair and house data over HTTP and caches it, and
 * routes taps on units and floors through a fee reminder and a floor dialog. It then opens the
 * elevator with an HTTP request and, at the same time, a Bluetooth LE scan, connect, open command
 * and reply check. A tap on a unit ends in openLadderWithArrears, then openLadderByUnit, then the
 * view, which later calls unlockFloor. unlockFloor runs the scan and starts a 15 second countdown;
 * the first of a device reply, the countdown end or an error decides the result. Results go to
 * EventBus as EventOpenLadder and OpenLadderState objects and to timeout dialogs, whose retry
 * buttons reopen the floor using the floor, floor number and channel stored in the presenter or
 * captured by the timeout listener.
 */
package com.eltenor.owner.module.stairs.presenter;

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
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.aspectjx.annotation.OnClickExcept;
import com.eltenor.owner.aspectjx.aspect.ClickThrottleAspect;
import com.eltenor.owner.base.architecture.base.presenter.AbstractPresenter;
import com.eltenor.owner.base.architecture.base.view.BaseView;
import com.eltenor.owner.base.architecture.utils.MoneyFormatter;
import com.eltenor.owner.base.bean.em.stairs.OpenLadderType;
import com.eltenor.owner.base.bean.entity.ble.OpenLadderLog;
import com.eltenor.owner.base.bean.entity.stairs.EventOpenLadder;
import com.eltenor.owner.base.bean.entity.stairs.OpenLadderState;
import com.eltenor.owner.base.bean.entity.stairs.StairsResponseBean;
import com.eltenor.owner.base.bean.entity.stairs.StairsResponseFloorBean;
import com.eltenor.owner.base.bean.entity.stairs.StairsResponseUnitBean;
import com.eltenor.owner.base.db.entity.User;
import com.eltenor.owner.base.widget.keyboard.KingKeyboard;
import com.eltenor.owner.module.arrears.ArrearsDialog;
import com.eltenor.owner.module.stairs.adapter.OnStairsClickListener;
import com.eltenor.owner.module.stairs.adapter.StairsListAdapter;
import com.eltenor.owner.module.stairs.ble.StairsBleController;
import com.eltenor.owner.module.stairs.ble.StairsLeBluetooth;
import com.eltenor.owner.module.stairs.contract.TakeStairsContract;
import com.eltenor.owner.platform.user.UserManager;
import com.eltenor.owner.utils.ClipboardUtils;
import com.eltenor.owner.utils.DialogUtil;
import com.eltenor.owner.utils.HexUtils;
import com.eltenor.owner.utils.LogUtils2;
import com.eltenor.owner.utils.NetworkUtil;
import com.eltenor.owner.utils.ObjectCacheUtil;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback;
import com.kongzue.dialogx.interfaces.OnBindView;
import com.rxjava.rxlife.RxLife;
import com.meltevel.community.common.callback.Task;
import com.meltevel.community.common.dialog.ToastHelper;
import com.meltevel.community.common.util.StringUtils2;

import com.eltenor.owner.api.HouseApi;
import com.eltenor.owner.api.LadderLogApi;
import com.eltenor.owner.api.StairsApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;
import org.greenrobot.eventbus.EventBus;

import com.eltenor.owner.base.api.error.ApiErrors;

/**
 * Presenter for TakeStairsContract.View; every view access goes through isViewAttached, getView or
 * withView, so callbacks that arrive after the view detaches do nothing with the view.
 */
public class TakeStairsPresenter extends AbstractPresenter<TakeStairsContract.View> implements TakeStairsContract.Presenter {

    /**
     * Length of the open countdown started by unlockFloor; 15 gives a CountDownTimer of 15 * 1000
     * = 15000 ms.
     */
    public static final int OPEN_TIMEOUT_SECONDS = 15;

    /**
     * Passed as the three int arguments of OpenLadderState; the combinations used here are (1,1,0)
     * for a reply without permission, (1,1,1) for success, (1,1,4) for an unexpected reply or a
     * parse exception, and (1,2,5) for the countdown running out.
     */
    public static final int STATUS_1 = 1;
    public static final int STATUS_2 = 2;
    public static final int STATUS_3 = 3;
    public static final int STATUS_4 = 4;
    public static final int STATUS_5 = 5;


    /*扫描到的设备*/
    private List<BluetoothDevice> scanDevices;
    /*是否正在连接设备*/
    private boolean connecting;
    /*扫描到设备*/
    private Set<BluetoothDevice> scannedDevices;
    /**
     * Set by onDestroy; both scan callbacks in unlockFloor return at once when it is true, so late
     * scan results cannot start a connection after teardown.
     */
    private boolean destroyed;

    /**
     * Created only in setupRecycler, so setupRecycler must run before onUnitsLoaded, which uses it
     * directly.
     */
    private StairsListAdapter adapter;
    /*点击开锁的楼号*/
    StairsResponseFloorBean floor;
    /**
     * Floor number of the last attempt that reached connectBle; read back by RetryClickListener
     * when the user retries from the timeout dialog.
     */
    String floorNum;
    /**
     * Ladder channel string of that same attempt; unlockFloor parses it with Integer.parseInt
     * before connecting.
     */
    String ladderChannel;

    /**
     * Prefix added to the Bluetooth log lines.
     */
    private final String tag = "Presenter";

    /*倒计时*/
    CountDownTimer countDownTimer;
    /**
     * Replaced by a new ArrearsDialog each time a fee reminder is shown, from either a floor click
     * or openLadderWithArrears.
     */
    private ArrearsDialog arrearsDialog;
    /**
     * Owned by the floor dialog: StairsDialogBinder.onBind creates it, the dialog's onDismiss
     * releases it and sets it to null, and onDestroy and onResume act on it only when it is
     * non-null.
     */
    KingKeyboard keyboard;
    boolean opening = false;


    /**
     * Set through setStairsResponse; when it is non-null and isTipPayFee is true, every unit or
     * floor action first shows the payment reminder, and choosing cancel continues the original
     * action.
     */
    private StairsResponseBean stairsResponse;
    /*表示期待响应的码*/
    private byte expectedCode = (byte) 0xd3;
    /**
     * Handles the message sent by onDataReceived when the reply code does not match or parsing
     * fails. A Handler built with no arguments uses the Looper of the thread that creates the
     * presenter, so these dialog calls run there and not on the Bluetooth callback thread.
     */
    private Handler timeoutHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DialogUtil.getInstance().dismissLoadingDialog();
            // Resets the BLE link first, so the next attempt starts without the old connection.
            StairsLeBluetooth.getInstance().resetConnection();
            // Cancels and clears the countdown through init, so OpenTimeoutListener cannot show a
            // second timeout dialog after this one.
            init();
            showTimeoutDialog();
        }
    };


    /**
     * The view is handed to AbstractPresenter, which the other methods reach through getView and
     * withView.
     */
    public TakeStairsPresenter(TakeStairsContract.View view) {
        super(view);
    }


    /**
     * Shows a failed unit-auth request in the view as a tip built from the throwable's code and
     * message.
     */
    private void onOpenError(Throwable throwable) {
        withView(view -> {
            view.showTip(ApiErrors.getCode(throwable), ApiErrors.getMessage(throwable));
        });
    }

    /**
     * The returned value is not used; success only closes the loading state.
     */
    private void onAuthCodeReceived(String headCardTypeBo) {
        withView(view -> {
            view.dismissLoading();
        });
    }

    private void onSendingEnd() {
        withView(BaseView::onHideProgress);
    }

    /**
     * The disposable is not used; this only shows the sending progress text.
     */
    private void onSendingStart(Disposable disposable) {
        withView(view -> {
            view.onShowProgress("正在发送指令...");
        });
    }

    /**
     * Requests unit authorization for the current user's punitId and the given unitId. It returns
     * with no request when the view is detached or no user is logged in; progress shows at
     * subscription and hides at termination, and results are tied to the view's lifecycle.
     */
    @Override
    public void loadHouse(Long unitId) {
        User user = UserManager.getInstance().getUser();
        if (!isViewAttached() || user == null) {
            return;
        }
        BaseView view = getView();
        LifecycleOwner lifecycle = view.getLifecycleOwner();
        StairsApi.requestUnitAuth(lifecycle, user.getPunitId(), unitId)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(
                        disposable -> {
                            onSendingStart(disposable);
                        })
                .doFinally(
                        () -> {
                            onSendingEnd();
                        })
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(
                        authCode -> {
                            onAuthCodeReceived(authCode);
                        },
                        throwable -> {
                            onOpenError(throwable);
                        });
    }

    /**
     * Returns null when the view context is missing or is not an AppCompatActivity; the ARouter
     * navigation and ArrearsDialog calls below receive that value as is.
     */
    final AppCompatActivity getActivity() {
        Context context = getContext();
        if (context instanceof AppCompatActivity) {
            return (AppCompatActivity) context;
        }
        return null;
    }

    private void onRequestEnd() {
        withView(BaseView::onHideProgress);
    }

    private void onRequestStart(Disposable disposable) {
        withView(view -> {
            view.onShowProgress("请求中...");
        });
    }

    /**
     * Fetches the stair list for the user's punitId and mobile number. The null check must come
     * before the == 0 test, because comparing a null Long with 0 unboxes it and throws; a punitId
     * of null or 0 means no request is made.
     */
    @Override
    public void loadUnits(User user) {
        if (user.getPunitId() == null || user.getPunitId() == 0) {
            return;
        }
        if (!isViewAttached()) {
            return;
        }
        BaseView view = getView();
        // The context is read now so the success callback can cache the result with it.
        Context context = view.getViewContext();
        LifecycleOwner lifecycle = view.getLifecycleOwner();
        StairsApi.getStairs(lifecycle, user.getPunitId(), user.getMobile())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> onRequestStart(d))
                .doFinally(() -> onRequestEnd())
                .to(RxLife.toMain(view.getLifecycleOwner()))
                .subscribe(
                        stairsBean -> {
                            // On success the data is stamped, cached and shown; on failure the
                            // view gets a confirm message.
                            onRemoteStairsLoaded(user, context, stairsBean);
                        },
                        throwable -> {
                            onRefreshError(throwable);
                        });
    }

    /**
     * Replaces the adapter's data with the given units and redraws the whole list.
     */
    @Override
    public void onUnitsLoaded(List<StairsResponseUnitBean> units) {
        adapter.setData(units);
        adapter.notifyDataSetChanged();
    }


    /**
     * @param user 当前用户
     * @description 加载户号列表
     */
    @Override
    public void loadFloors(User user) {
        // Starts the house request and the stairs request for the same punitId together and sends
        // every item they emit to onStairsLoaded. Errors go to onLoadError and completion to
        // onLoadComplete. Unlike loadUnits there is no progress text; loading is shown through
        // showLoading.
        if (!isViewAttached()) {
            return;
        }
        BaseView view = getView();
        Context context = view.getViewContext();
        LifecycleOwner lifecycle = view.getLifecycleOwner();
        Observable.merge(
                HouseApi.getHouseList(lifecycle, user.getPunitId()),
                StairsApi.getStairs(lifecycle, user.getPunitId(), user.getMobile())
        )
                .doOnSubscribe(dis -> {
                    onVerifyStart(dis);
                })
                .to(RxLife.toMain(lifecycle))
                .subscribe(
                        stairsBean -> {
                            onStairsLoaded(user, context, stairsBean);
                        },
                        throwable -> {
                            onLoadError(throwable);
                        },
                        () -> onLoadComplete());
    }

    /**
     * The disposable is not used; this only shows the loading state.
     */
    private void onVerifyStart(Disposable disposable) {
        withView(view -> {
            view.showLoading();
        });
    }

    /**
     * Failures in loadFloors show the load-failed state with the throwable's code and message.
     */
    private void onLoadError(Throwable throwable) {
        withView(view -> {
            view.showLoadFailed(ApiErrors.getCode(throwable), ApiErrors.getMessage(throwable));
        });
    }

    /**
     * Stamps the response with the user's punitId and caches it under "STAIRS_BEAN" followed by
     * that id (punitId 42 gives key "STAIRS_BEAN42") before showing it. Cached data can then be
     * matched to the property unit it came from.
     */
    private void onRemoteStairsLoaded(User user, Context context, StairsResponseBean data) {
        data.setPunitId(user.getPunitId());
        ObjectCacheUtil.saveObject(context, "STAIRS_BEAN" + user.getPunitId(), data);
        withView(view -> {
            view.showStairs(data);
        });
    }

    /**
     * Refresh failures use a confirm prompt, while the first load in loadFloors uses the
     * failed-state screen.
     */
    private void onRefreshError(Throwable throwable) {
        withView(view -> {
            view.showConfirm(ApiErrors.getCode(throwable), ApiErrors.getMessage(throwable));
        });
    }

    /**
     * The two requests produce different types. A StairsResponseBean is cached and shown as
     * stairs; any other item is cast to List and shown as houses, so a new emission type here
     * would reach showHouses.
     */
    private void onStairsLoaded(User user, Context context, Object stairsBean) {
        // 两个请求的结果类型不同，分别处理
        if (stairsBean instanceof StairsResponseBean) {
            StairsResponseBean data = (StairsResponseBean) stairsBean;
            data.setPunitId(user.getPunitId());
            ObjectCacheUtil.saveObject(context, "STAIRS_BEAN" + user.getPunitId(), data);
            withView(view -> {
                view.showStairs(data);
            });
        } else {
            withView(view -> {
                view.showHouses((List) stairsBean);
            });
        }
    }

    /**
     * Runs after both requests have completed without error.
     */
    private void onLoadComplete() {
        withView(view -> view.showEmpty());
    }


    /**
     * Starts a fresh Bluetooth scan and collects the devices found, without duplicates, into
     * scanDevices; openLadderByUnit later reads that list to pick the floors near the user.
     */
    @Override
    public void reload() {

        // A new list for each reload, so devices from an earlier scan never mix into the match in
        // openLadderByUnit.
        scanDevices = new ArrayList<>();  //扫描之前，清空扫描的设备列表
        StairsBleController.getInstance().scanForDevices(new StairsLeBluetooth.ScanBack() {
            @Override
            public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
                // BluetoothDevice equality compares addresses, so a device reported many times
                // during one scan is stored and logged only once.
                if (!scanDevices.contains(device)) {
                    scanDevices.add(device);
                    LogUtils2.log(tag + "梯控名称 --------------------> " + device.getName() + "/n梯控地址：" + device.getAddress());
                }
            }
        });
    }


    /**
     * Shows the HTTP open failure in the view, using only the throwable's message.
     */
    private void onOpenFailure(Throwable throwable) {
        withView(view -> view.showOpenFailed(ApiErrors.getMessage(throwable)));
    }

    /**
     * 连接梯控
     *
     * @param macAddress  梯控的mac 地址
     * @param ladderChan 梯控通道
     */
    public void connectBle(String macAddress, int ladderChan) {
        macAddress = MoneyFormatter.formatMac(macAddress);
        StairsBleController.getInstance().connect(macAddress, 5 * 1000, new StairsBleController.OnBlueConnectListener() {
            // 连接梯控失败
            @Override
            public void onConnected() {
                LogUtils2.log(tag + " 蓝牙连接失败 ");
                boolean opening = TakeStairsPresenter.this.opening;
            }

            @Override
            public void onDisconnected() {
            }

            // 连接梯控成功
            @Override
            public void onWriteResult(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
                LogUtils2.log(tag + " 蓝牙连接成功,执行开门操作 ");
                StairsBleController.getInstance().sendOpenCommand(bluetoothGatt, bluetoothGattCharacteristic, ladderChan);
            }

            @Override
            public void onDataReceived(final BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, final BluetoothGattCharacteristic gattChar) {
                // 梯控返回的结果
                LogUtils2.log(tag + "onCharacteristicChanged ---->> 写入数据回调：" + HexUtils.bytesToHex(characteristic.getValue()));
                byte[] data = characteristic.getValue();
                try {
                    // Builds a log string of signed byte values joined by two spaces, so a byte
                    // 0xFF logs as "-1  ".
                    String s = "";
                    for (int i = 0; i < data.length; i++) {
                        s += (int) data[i] + "  ";
                    }
                    LogUtils2.log(tag + " --->> 原始数据: " + s);
                    // Both sides are Java bytes, so the comparison is between signed values and
                    // needs no masking.
                    if (expectedCode == data[2]) {
                        // data[4] 为 0 表示没有乘梯权限
                        if (ClipboardUtils.toInt(data[4]) == 0) {
                            // The connection is reset before the events are emitted, in both the
                            // no-permission and success branches, so whoever handles the events
                            // sees the link already released.
                            StairsLeBluetooth.getInstance().resetConnection();
                            // 连接梯控成功,但是未授权
                            EventBus.getDefault().post(new EventOpenLadder(OpenLadderType.LADDER_JURISDICTION, "BLE", ClipboardUtils.toInt(data[5])));
                            EventBus.getDefault().post(new OpenLadderState(STATUS_1, STATUS_1, 0, gatt.getDevice().getAddress()));
                            LogUtils2.log(tag + " --->> 乘梯没权限+++++++++++++++++++++++++++++++++++");
                        } else {
                            // 已经授权,连接梯控成功
                            LogUtils2.log(tag + " --->> 乘梯成功+++++++++++++++++++++++++++++++++++++");
                            StairsLeBluetooth.getInstance().resetConnection();
                            EventBus.getDefault().post(new EventOpenLadder(OpenLadderType.LADDER_OK, "BLE", ClipboardUtils.toInt(data[5])));
                            EventBus.getDefault().post(new OpenLadderState(STATUS_1, STATUS_1, STATUS_1, gatt.getDevice().getAddress()));
                        }
                    } else {
                        // Message 1 makes timeoutHandler close the loading dialog, reset the link,
                        // cancel the countdown and show the timeout dialog, all on the handler's
                        // thread.
                        TakeStairsPresenter.this.timeoutHandler.obtainMessage(1).sendToTarget();
                        EventBus.getDefault().post(new OpenLadderState(STATUS_1, STATUS_1, STATUS_4, gatt.getDevice().getAddress()));
                    }
                } catch (Exception e) {
                    // Any exception during parsing follows the same path as a wrong reply code:
                    // timeout handling plus an OpenLadderState with status 4.
                    LogUtils2.log(tag + " " + e.toString());
                    TakeStairsPresenter.this.timeoutHandler.obtainMessage(1).sendToTarget();
                    EventBus.getDefault().post(new OpenLadderState(STATUS_1, STATUS_1, STATUS_4, gatt.getDevice().getAddress()));
                } finally {
                    // The device address is logged whether parsing succeeded or threw.
                    LogUtils2.log(tag + " --->> MAC: " + gatt.getDevice().getAddress());
                }
            }
        });

    }

    /**
     * @param ladderChannel 连接梯控的通道
     */
    @Override
    public void unlockFloor(User user, final StairsResponseFloorBean floor, final String floorNum, final String ladderChannel, int isAuth) {
        if (floor == null || !isViewAttached()) {
            return;
        }

        BaseView view = getView();
        // The HTTP response is only logged; only its failure reaches the view, through
        // onOpenFailure.
        StairsApi.openLadder(view.getLifecycleOwner(), user.getMobile(), floor.getBleMac(), ladderChannel, isAuth)
                .to(RxLife.toMain(view.getLifecycleOwner())).subscribe(response -> {
            LogUtils2.log("PresenterhttpOpen--网络通信成功--Presenter---> openDoorLcFnum:" + response);
        }, error -> {
            onOpenFailure(error);
        });


        //扫描设备，找到后通过mac地址连接
        connecting = false;
        // A new set for each attempt, so a device seen in a previous attempt is checked again.
        scannedDevices = new HashSet<>();
        StairsBleController.getInstance().startScan(5 * 1000, new StairsBleController.OnScanDeviceCallback() {
            @Override
            public void onDeviceFound(BluetoothDevice device) {
                // The connecting flag makes sure only one connectBle call happens per attempt,
                // whether it comes from a match here or from onScanFinished.
                if (destroyed || connecting) {
                    return;
                }

                // Each device is examined only once per scan, however often the scanner reports
                // it.
                if (scannedDevices.contains(device)) {
                    return;
                }
                scannedDevices.add(device);

                String deviceName = device.getName();
                // The scanned address in compact form: "aa:bb:cc:dd:ee:ff" becomes "AABBCCDDEEFF".
                String deviceMacAddress = device.getAddress().toUpperCase().replaceAll(":", "");
                // For devices whose name contains the prefix, the text after the first '-' is
                // compared with floor.getBleMac; a name "X-112233" compares "112233", and on a
                // match the compact scanned address is stored. Other devices compare their raw
                // address or its compact form, and on a match store the configured bleMac. A
                // prefixed name with no '-' is not matched by name.
                if (!StringUtils2.isEmpty(deviceName) && deviceName.contains("DELY")) {
                    String[] split = deviceName.split("-");
                    if (split.length > 1 && split[1].equals(floor.getBleMac())) {
                        floor.setDeviceBleMac(deviceMacAddress);
                    }
                } else {
                    if (device.getAddress().equals(floor.getBleMac()) || deviceMacAddress.equalsIgnoreCase(floor.getBleMac())) {
                        floor.setDeviceBleMac(floor.getBleMac());
                    }
                }

                // 还没有匹配到梯控，继续扫描
                if (StringUtils2.isEmpty(floor.getDeviceBleMac())) {
                    return;
                }

                // Set before stopScan so that callbacks still arriving from this scan hit the
                // guard above and return.
                connecting = true;
                scannedDevices.clear();
                StairsBleController.getInstance().stopScan();
                // Stored on the presenter so RetryClickListener can reopen the same floor from the
                // timeout dialog.
                TakeStairsPresenter.this.floor = floor;
                TakeStairsPresenter.this.floorNum = floorNum;
                TakeStairsPresenter.this.ladderChannel = ladderChannel;

                // parseInt throws NumberFormatException when the channel string is not a decimal
                // integer, so the channel must be numeric.
                connectBle(floor.getDeviceBleMac(), Integer.parseInt(ladderChannel));

            }

            @Override
            public void onScanFinished() {
                if (destroyed || connecting) {
                    return;
                }
                if (!StringUtils2.isEmpty(floor.getDeviceBleMac())) {
                    return;
                }

                connecting = true;
                scannedDevices.clear();
                floor.setDeviceBleMac(floor.getBleMac());
                TakeStairsPresenter.this.floor = floor;
                TakeStairsPresenter.this.floorNum = floorNum;
                TakeStairsPresenter.this.ladderChannel = ladderChannel;

                connectBle(floor.getDeviceBleMac(), Integer.parseInt(ladderChannel));

            }

        });

        //开启15s 倒计时
        startCountDown(OPEN_TIMEOUT_SECONDS, new OpenTimeoutListener(this, floor, floorNum, ladderChannel));

    }

    @Override
    public void recordOpenLog(OpenLadderLog openLadderLog) {
        if (!isViewAttached()) {
            return;
        }
        BaseView view = getView();
        LadderLogApi.uploadLog(view.getLifecycleOwner(), openLadderLog)
                .to(RxLife.toMain(view.getLifecycleOwner())).subscribe(response -> {
            logUploadResponse(response);
        }, error -> {
            logUploadError(error);
        });
    }

    /**
     * Logs the raw upload response under the "uploadlog" tag.
     */
    private static void logUploadResponse(String response) {
        LogUtils2.info("uploadlog", "---> uploadlog response : " + response);
    }

    /**
     * Logs only the exception message; the stack trace is not kept.
     */
    private static void logUploadError(Throwable error) {
        LogUtils2.debug("uploadlog", "Exception:" + error.getMessage());
    }

    /**
     * init must run first: createCountDown reuses any timer still stored in countDownTimer, so
     * without clearing it a second call would restart the old timer with its old duration and old
     * listener.
     */
    public void startCountDown(long seconds, TimePrFinishListener listener) {
        init();
        countDownTimer = createCountDown(seconds, listener);
        countDownTimer.start();
    }

    /**
     * Returns the stored timer when one exists; otherwise it builds a timer of seconds * 1000 ms
     * with 1000 ms ticks, so 15 gives 15000 ms. Only onFinish does work, and only when the
     * listener is non-null.
     */
    private CountDownTimer createCountDown(long seconds, TimePrFinishListener listener) {
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (null != listener) {
                        listener.onTimeout();
                    }
                }
            };
        }
        return countDownTimer;
    }


    @Override
    public void setupRecycler(RecyclerView recyclerView) {
        Context context = getContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context,
                RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new StairsListAdapter(context, new OnStairsClickListener() {
            @Override
            public void onFloorClick(final StairsResponseUnitBean bean) {
                if (stairsResponse != null && stairsResponse.isTipPayFee()) {
                    ArrearsDialog.Builder builder = new ArrearsDialog.Builder();
                    builder.setTitle("缴费提醒");
                    builder.setMessage(stairsResponse.getRemindMsg());
                    builder.setConfirmText("去缴费");
                    builder.setOnConfirm(new Task() {
                        @Override
                        public void execute() {
                            ARouter.getInstance().build("/App/ActivityPropertyFeeBillHistoryUnPaid").navigation(getActivity());
                        }
                    });
                    builder.setOnCancel(new Task() {
                        @Override
                        public void execute() {
                            showFloorDialog(bean);
                        }
                    });
                    builder.setType(ArrearsDialog.ArrearsType.Normal);
                    arrearsDialog = new ArrearsDialog(getActivity());
                    arrearsDialog.show(builder);
                    return;
                }
                showFloorDialog(bean);
            }

            @Override
            public void onGridItemClick(String unitId, StairsResponseUnitBean unitBean) {
                if (isBluetoothEnabled() || NetworkUtil.isConnected(context)) {
                    openLadderWithArrears(unitBean, unitId);
                } else {
                    ToastHelper.show("请开启蓝牙或者网络");
                }
            }

            @Override
            public void onRefresh() {
                loadUnits(UserManager.getInstance().getUser());
            }
        });
        recyclerView.setAdapter(adapter);
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Looks up the system BluetoothManager from the view context and returns false when there is
     * no context.
     */
    final boolean isBluetoothEnabled() {
        Context context = getContext();
        if (context == null) {
            return false;
        }
        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = bluetoothManager.getAdapter();
        return adapter != null && adapter.isEnabled();
    }

    /**
     * Null when the view is detached, and some callers pass that null on.
     */
    final Context getContext() {
        TakeStairsContract.View view = getView();
        return view == null ? null : view.getViewContext();
    }

    /**
     * Same reminder gate as a floor tap: with a fee reminder, confirm goes to the unpaid-bill
     * screen and cancel continues to openLadderByUnit; without one it opens at once.
     */
    public void openLadderWithArrears(StairsResponseUnitBean unitBean, String unitId) {
        if (stairsResponse != null && stairsResponse.isTipPayFee()) {
            ArrearsDialog.Builder builder = new ArrearsDialog.Builder();
            builder.setTitle("缴费提醒");
            builder.setMessage(stairsResponse.getRemindMsg());
            builder.setConfirmText("去缴费");
            builder.setOnConfirm(new Task() {
                @Override
                public void execute() {
                    ARouter.getInstance().build("/App/ActivityPropertyFeeBillHistoryUnPaid").navigation(TakeStairsPresenter.this.getActivity());
                }
            });
            builder.setOnCancel(new Task() {
                @Override
                public void execute() {
                    openLadderByUnit(unitBean, unitId);
                }
            });
            builder.setType(ArrearsDialog.ArrearsType.Normal);

            arrearsDialog = new ArrearsDialog(getActivity());
            arrearsDialog.show(builder);
            return;
        }

        openLadderByUnit(unitBean, unitId);
    }


    /**
     * The timeout dialog used by timeoutHandler. Its help and retry listeners read the presenter's
     * stored floor fields, while OpenTimeoutListener's dialog uses values captured for one
     * attempt.
     */
    public void showTimeoutDialog() {
        DialogUtil.getInstance().showResultDialog(
                "",
                false,
                R.mipmap.stairs_open_loading,
                R.mipmap.stairs_failur,
                "乘梯超时",
                "主人,不要灰心,再试一次",
                false,
                "S后自动关闭", 10,
                false,
                new HelpClickListener(this),
                new RetryClickListener(this));
    }

    /**
     * Shows the floor-number entry dialog with a semi-transparent backdrop at full width. When it
     * closes, the keyboard made for it is released and the field set to null, so the next dialog
     * makes a fresh one.
     */
    private void showFloorDialog(StairsResponseUnitBean bean) {
        Context context = getContext();
        CustomDialog.build(new StairsDialogBinder(this, R.layout.dialog_stairs_take, context, bean))
                .setDialogLifecycleCallback(new DialogLifecycleCallback<CustomDialog>() {
                    @Override
                    public void onDismiss(CustomDialog dialog) {
                        super.onDismiss(dialog);
                        if (keyboard != null) {
                            keyboard.release();
                            keyboard = null;
                        }
                    }
                })
                .setWidth(WindowManager.LayoutParams.MATCH_PARENT)
                .setMaskColor(Color.parseColor("#4D000000"))
                .show();
    }

    /**
     * With one floor entry it shows that floor directly. Otherwise it maps each device from the
     * last reload scan to a MAC and collects the floor entries whose bleMac equals it. One match
     * is shown directly, several matches open a selection dialog, and none, or no scan yet, opens
     * the manual input dialog.
     */
    private void openLadderByUnit(StairsResponseUnitBean bean, String floornum) {
        List<StairsResponseFloorBean> floorBean = bean.getDlist();

        if (floorBean.size() == 1) {
            //只有在通道的时候
            withView(view -> showSingleFloor(bean, floornum, view));
        } else {
            if (scanDevices == null || !(scanDevices.size() > 0)) {
                DialogUtil.getInstance().showFloorInputDialog(getView(), getContext(), bean, floornum);
                return;
            }
            /*扫描到的设备*/
            List<StairsResponseFloorBean> scannedDevicesTemp = new ArrayList<>();
            for (int i = 0; i < scanDevices.size(); i++) {
                // Same naming rule as in unlockFloor: for names containing the prefix and dash,
                // the text after the first '-' is used; other devices use the address with colons
                // removed, so "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
                String mac = scanDevices.get(i).getAddress();
                if (!StringUtils2.isEmpty(scanDevices.get(i).getName()) && scanDevices.get(i).getName().contains("DELY-")) {
                    // 设备名中 "-" 之后的部分作为 mac
                    String[] split = scanDevices.get(i).getName().split("-");
                    mac = split[1];
                } else {
                    mac = mac.replace(":", "");
                }

                LogUtils2.debug("Presenter", "扫描到设备名称：" + scanDevices.get(i).getName() + " mac = " + mac);

                // The break adds at most one floor per scanned device; a floor matched by two
                // different devices is added twice and so counts as two matches.
                for (StairsResponseFloorBean floor : floorBean) {
                    if (floor.getBleMac().equals(mac)) {
                        scannedDevicesTemp.add(floor);
                        LogUtils2.log("Presenter 扫描设备属于该楼层的梯控 " + mac);
                        break;
                    }
                }
            }
            if (scannedDevicesTemp.size() == 1) {
                withView(view -> showScannedFloor(scannedDevicesTemp, bean, floornum, view));
            } else if (scannedDevicesTemp.size() > 1) {
                DialogUtil.getInstance().showFloorSelectDialog(getView(), getContext(), bean, scannedDevicesTemp, floornum);
            } else {
                DialogUtil.getInstance().showFloorInputDialog(getView(), getContext(), bean, floornum);  //本地没有扫描到设备的情况
            }
        }
    }

    /**
     * Uses the unit's only entry together with its channel name.
     */
    private static void showSingleFloor(StairsResponseUnitBean bean, String floornum, TakeStairsContract.View view) {
        //只有在通道的时候
        view.showFloorLock(bean.getDlist().get(0), bean.getDchName(), floornum);
    }

    /**
     * Called only when exactly one scanned device matched, so index 0 is that floor.
     */
    private static void showScannedFloor(List<StairsResponseFloorBean> scannedDevicesTemp, StairsResponseUnitBean bean, String floornum, TakeStairsContract.View view) {
        view.showFloorLock(scannedDevicesTemp.get(0), bean.getDchName(), floornum);
    }

    /**
     * 停止当前倒计时
     */
    @Override
    public void init() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 销毁相关资源
     */
    @Override
    public void onDestroy() {
        if (keyboard != null) {
            keyboard.release();
        }
        destroyed = true;
        init();
        StairsLeBluetooth.getInstance().stopScan();
        super.onDestroy();
    }

    /**
     * 恢复相关资源
     */
    @Override
    public void onResume() {
        if (keyboard != null) {
            keyboard.resume();
        }

    }

    /**
     * Source of the fee-reminder flag and message for the arrears checks.
     */
    @Override
    public void setStairsResponse(StairsResponseBean stairsResponse) {
        this.stairsResponse = stairsResponse;
    }


    /**
     * Binds the floor-number dialog: it creates the presenter's keyboard on the dialog's
     * keyboardParent, hooks up the close and confirm buttons, and focuses the input after a delay.
     */
    static final class StairsDialogBinder extends OnBindView<CustomDialog> {
        final TakeStairsPresenter presenter;
        final Context context;
        final StairsResponseUnitBean bean;

        StairsDialogBinder(TakeStairsPresenter presenter, int layoutId, Context context, StairsResponseUnitBean bean) {
            super(layoutId);
            this.presenter = presenter;
            this.context = context;
            this.bean = bean;
        }

        @Override
        public void onBind(final CustomDialog dialog, View dialogView) {
            final TextView floorButton = dialogView.findViewById(R.id.stairs_floor_bt);
            final EditText text = dialogView.findViewById(R.id.edit_text);

            presenter.keyboard = new KingKeyboard(
                    presenter.getActivity(),
                    (ViewGroup) dialogView.findViewById(R.id.keyboardParent));
            // The keyboard is registered to the input field so typing goes through it; the 771
            // argument is passed as is.
            presenter.keyboard.register(text, 771);
            dialogView.findViewById(R.id.close).setOnClickListener(new DialogCloseClickListener(this, dialog));
            floorButton.setOnClickListener(new FloorConfirmClickListener(this, text, dialog));

            // Focus is requested 500 ms after binding, giving the dialog time to appear before the
            // field takes focus.
            new Handler().postDelayed(new FocusEditTextRunnable(this, text), 500);
        }
    }

    /**
     * Gives the dialog's input field focus when run.
     */
    static final class FocusEditTextRunnable implements Runnable {
        final StairsDialogBinder binder;
        final EditText text;

        FocusEditTextRunnable(StairsDialogBinder binder, EditText text) {
            this.binder = binder;
            this.text = text;
        }

        @Override
        public void run() {
            text.requestFocus();
        }
    }

    /**
     * Confirm button of the floor dialog; each click passes through the ClickThrottleAspect check
     * in aroundConfirmClick before runConfirmClick.
     */
    static final class FloorConfirmClickListener implements View.OnClickListener {
        final StairsDialogBinder binder;
        final EditText text;
        final CustomDialog dialog;

        FloorConfirmClickListener(StairsDialogBinder binder, EditText text, CustomDialog dialog) {
            this.binder = binder;
            this.text = text;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, view);
            aroundConfirmClick(this, view, joinPoint, ClickThrottleAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        /**
         * Runs the click at once when the method carries OnClickExcept or no clicked view is
         * found. Otherwise it reads the time of the previous click from the view's -7 tag: with
         * none stored it records the time and runs; when isClickAllowed accepts the stored time it
         * updates the time and runs; in every other case the click is dropped.
         */
        private static final void aroundConfirmClick(FloorConfirmClickListener onclick, View view, JoinPoint joinPoint, ClickThrottleAspect aspectThrottle, ProceedingJoinPoint joinPoint1) {
            boolean proceeded = false;
            try {
                Signature signature1 = joinPoint1.getSignature();
                if (signature1 instanceof MethodSignature) {
                    Method method1 = ((MethodSignature) signature1).getMethod();
                    if (method1 != null && method1.isAnnotationPresent(OnClickExcept.class)) {
                        ClickThrottleAspect.traceClick();
                        proceeded = true;
                        runConfirmClick(onclick, view, joinPoint1);
                        return;
                    }
                }
                View threadView = aspectThrottle.findClickedView(joinPoint1.k());
                if (threadView == null) {
                    ClickThrottleAspect.traceClick();
                    proceeded = true;
                    runConfirmClick(onclick, view, joinPoint1);
                    return;
                }
                Long timeThread = (Long) threadView.getTag(-7);
                if (timeThread == null) {
                    ClickThrottleAspect.traceClick();
                    threadView.setTag(-7, System.currentTimeMillis());
                    proceeded = true;
                    runConfirmClick(onclick, view, joinPoint1);
                    return;
                }
                if (aspectThrottle.isClickAllowed(timeThread)) {
                    ClickThrottleAspect.traceClick();
                    threadView.setTag(-7, System.currentTimeMillis());
                    proceeded = true;
                    runConfirmClick(onclick, view, joinPoint1);
                    return;
                }
                // Throttled path: the click is not run and the message built below is not used.
                ClickThrottleAspect.traceClick();
                StringBuilder debugThrottleInfo = new StringBuilder();
                debugThrottleInfo.append("throttle the click event, view id = ").append(threadView.getId());
            } catch (Throwable e) {
                if (proceeded) {
                    throw e;
                }
                e.printStackTrace();
                ClickThrottleAspect.traceClick();
                e.getMessage();
                runConfirmClick(onclick, view, joinPoint1);
            }
        }

        /**
         * An empty input shows a prompt and leaves the dialog open. Otherwise the dialog is closed
         * before the connectivity check, so with neither Bluetooth nor network the user sees only
         * the toast. The typed floor number is passed to openLadderWithArrears where a unit id is
         * taken.
         */
        private static final void runConfirmClick(FloorConfirmClickListener onclick, View view, JoinPoint joinPoint2) {

            final String floorNum = onclick.text.getText().toString();
            if (TextUtils.isEmpty(floorNum)) {
                onclick.binder.presenter.withView(view1 -> showEnterFloorPrompt(view1));
                return;
            }

            onclick.dialog.dismiss();

            if (!onclick.binder.presenter.isBluetoothEnabled() && !NetworkUtil.isConnected(onclick.binder.context)) {
                ToastHelper.show("请开启蓝牙或者网络");
                return;
            }

            final StairsResponseUnitBean bean = onclick.binder.bean;
            onclick.binder.presenter.openLadderWithArrears(bean, floorNum);
        }

        /**
         * Static join-point description, filled once in the static block and passed to
         * Factory.makeJP on every click.
         */
        private static JoinPoint.StaticPart pointcut;

        static {
            initClickPointcut();
        }

        /**
         * Builds the description of this listener's onClick method, stored in pointcut, that the
         * throttle check receives.
         */
        private static void initClickPointcut() {
            Factory factory = new Factory("TakeStairsPresenter.java", FloorConfirmClickListener.class);
            pointcut = factory.V("method-execution",
                    factory.S("1", "onClick", "com.eltenor.owner.module.stairs.presenter.TakeStairsPresenter$5$2",
                            "android.view.View", "v", "", "void"), 332);
        }

    }

    /**
     * Shown when the confirm button is pressed with an empty floor field.
     */
    private static void showEnterFloorPrompt(TakeStairsContract.View view) {
        view.onShowToast("请输入楼层");
    }

    /**
     * Close button of the floor dialog, throttled in the same way as the confirm button.
     */
    static final class DialogCloseClickListener implements View.OnClickListener {
        final StairsDialogBinder binder;
        final CustomDialog dialog;

        DialogCloseClickListener(StairsDialogBinder binder, CustomDialog dialog) {
            this.binder = binder;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, view);
            aroundCloseClick(this, view, joinPoint, ClickThrottleAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        /**
         * Same throttle rules as aroundConfirmClick: run for OnClickExcept or no view, record and
         * run on the first click, run when the stored time passes isClickAllowed, otherwise drop,
         * and run anyway if the check throws.
         */
        private static final void aroundCloseClick(DialogCloseClickListener onclick, View view, JoinPoint joinPoint, ClickThrottleAspect aspectThrottle, ProceedingJoinPoint joinPoint1) {
            boolean proceeded = false;
            try {
                Signature signature1 = joinPoint1.getSignature();
                if (signature1 instanceof MethodSignature) {
                    Method method1 = ((MethodSignature) signature1).getMethod();
                    if (method1 != null && method1.isAnnotationPresent(OnClickExcept.class)) {
                        ClickThrottleAspect.traceClick();
                        proceeded = true;
                        runCloseClick(onclick, view, joinPoint1);
                        return;
                    }
                }
                View threadView = aspectThrottle.findClickedView(joinPoint1.k());
                if (threadView == null) {
                    ClickThrottleAspect.traceClick();
                    proceeded = true;
                    runCloseClick(onclick, view, joinPoint1);
                    return;
                }
                Long timeThread = (Long) threadView.getTag(-7);
                if (timeThread == null) {
                    ClickThrottleAspect.traceClick();
                    threadView.setTag(-7, System.currentTimeMillis());
                    proceeded = true;
                    runCloseClick(onclick, view, joinPoint1);
                    return;
                }
                if (aspectThrottle.isClickAllowed(timeThread)) {
                    ClickThrottleAspect.traceClick();
                    threadView.setTag(-7, System.currentTimeMillis());
                    proceeded = true;
                    runCloseClick(onclick, view, joinPoint1);
                    return;
                }
                ClickThrottleAspect.traceClick();
                StringBuilder debugThrottleInfo = new StringBuilder();
                debugThrottleInfo.append("throttle the click event, view id = ").append(threadView.getId());
            } catch (Throwable e) {
                if (proceeded) {
                    throw e;
                }
                e.printStackTrace();
                ClickThrottleAspect.traceClick();
                e.getMessage();
                runCloseClick(onclick, view, joinPoint1);
            }
        }

        /**
         * Relies on keyboard being non-null; onBind creates it and it is only cleared in
         * onDismiss, after this close.
         */
        private static final void runCloseClick(DialogCloseClickListener onclick, View view, JoinPoint joinPoint2) {
            onclick.binder.presenter.keyboard.hide();
            onclick.dialog.dismiss();
        }

        /**
         * Filled once by the static block and used for every close click.
         */
        private static JoinPoint.StaticPart pointcut;

        static {
            initClickPointcut();
        }

        private static void initClickPointcut() {
            Factory factory = new Factory("TakeStairsPresenter.java", DialogCloseClickListener.class);
            pointcut = factory.V("method-execution",
                    factory.S("1", "onClick", "com.eltenor.owner.module.stairs.presenter.TakeStairsPresenter$5$1",
                            "android.view.View", "v", "", "void"), 325);
        }
    }

    /**
     * Countdown listener for one unlockFloor attempt; it holds that attempt's floor, floor number
     * and channel, so its retry button reopens that attempt even if the presenter's fields change
     * later.
     */
    private static final class OpenTimeoutListener implements TimePrFinishListener {
        final TakeStairsPresenter presenter;
        final StairsResponseFloorBean floor;
        final String floorNum;
        final String ladderChannel;

        OpenTimeoutListener(TakeStairsPresenter presenter, StairsResponseFloorBean floor, String floorNum, String ladderChannel) {
            this.presenter = presenter;
            this.floor = floor;
            this.floorNum = floorNum;
            this.ladderChannel = ladderChannel;
        }

        @Override
        public void onTimeout() {
            DialogUtil.getInstance().dismissLoadingDialog();
            DialogUtil.getInstance().showResultDialog(
                    "",
                    false,
                    R.mipmap.stairs_open_loading,
                    R.mipmap.stairs_failur,
                    "乘梯超时",
                    "主人,不要灰心",
                    false,
                    "S后自动关闭", 10,
                    false,
                    new TimeoutHelpClickListener(this),
                    new TimeoutRetryClickListener(this));
            EventBus.getDefault().post(new OpenLadderState(STATUS_1, STATUS_2, STATUS_5, floor.getBleMac()));
        }

    }

    /**
     * Help button of the countdown timeout dialog, throttled like the other buttons.
     */
    private static final class TimeoutHelpClickListener implements View.OnClickListener {
        final OpenTimeoutListener timeoutListener;

        TimeoutHelpClickListener(OpenTimeoutListener timeoutListener) {
            this.timeoutListener = timeoutListener;
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, view);
            aroundHelpClick(this, view, joinPoint, ClickThrottleAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        /**
         * Same throttle rules as the floor dialog buttons, run by the shared ClickThrottleAspect
         * through the -7 view tag.
         */
        private static final void aroundHelpClick(TimeoutHelpClickListener onclick, View view, JoinPoint joinPoint, ClickThrottleAspect aspectThrottle, ProceedingJoinPoint joinPoint1) {
            boolean proceeded = false;
            try {
                Signature signature1 = joinPoint1.getSignature();
                if (signature1 instanceof MethodSignature) {
                    Method method1 = ((MethodSignature) signature1).getMethod();
                    if (method1 != null && method1.isAnnotationPresent(OnClickExcept.class)) {
                        ClickThrottleAspect.traceClick();
                        proceeded = true;
                        runHelpClick(onclick, view, joinPoint1);
                        return;
                    }
                }
                View threadView = aspectThrottle.findClickedView(joinPoint1.k());
                if (threadView == null) {
                    ClickThrottleAspect.traceClick();
                    proceeded = true;
                    runHelpClick(onclick, view, joinPoint1);
                    return;
                }
                Long timeThread = (Long) threadView.getTag(-7);
                if (timeThread == null) {
                    ClickThrottleAspect.traceClick();
                    threadView.setTag(-7, System.currentTimeMillis());
                    proceeded = true;
                    runHelpClick(onclick, view, joinPoint1);
                    return;
                }
                if (aspectThrottle.isClickAllowed(timeThread)) {
                    ClickThrottleAspect.traceClick();
                    threadView.setTag(-7, System.currentTimeMillis());
                    proceeded = true;
                    runHelpClick(onclick, view, joinPoint1);
                    return;
                }
                ClickThrottleAspect.traceClick();
                StringBuilder debugThrottleInfo = new StringBuilder();
                debugThrottleInfo.append("throttle the click event, view id = ").append(threadView.getId());
            } catch (Throwable e) {
                if (proceeded) {
                    throw e;
                }
                e.printStackTrace();
                ClickThrottleAspect.traceClick();
                e.getMessage();
                runHelpClick(onclick, view, joinPoint1);
            }
        }

        /**
         * Shows the help text only while the view is attached.
         */
        private static final void runHelpClick(TimeoutHelpClickListener onclick, View view, JoinPoint joinPoint2) {
            onclick.timeoutListener.presenter.withView(view1 -> onclick.showHelpToast(view1));
        }

        /**
         * Reads the help string from the presenter's view context.
         */
        private void showHelpToast(TakeStairsContract.View view) {
            view.onShowToast(timeoutListener.presenter.getContext().getResources().getString(R.string.take_stairs_help));
        }

        private static JoinPoint.StaticPart pointcut;

        static {
            initClickPointcut();
        }

        private static void initClickPointcut() {
            Factory factory = new Factory("TakeStairsPresenter.java", TimeoutHelpClickListener.class);
            pointcut = factory.V("method-execution",
                    factory.S("1", "onClick", "com.eltenor.owner.module.stairs.presenter.TakeStairsPresenter$2$1",
                            "android.view.View", "v", "", "void"), 237);
        }
    }

    /**
     * Retry button of the countdown timeout dialog; it reopens the floor captured by its
     * OpenTimeoutListener.
     */
    private static final class TimeoutRetryClickListener implements View.OnClickListener {
        final OpenTimeoutListener timeoutListener;

        TimeoutRetryClickListener(OpenTimeoutListener timeoutListener) {
            this.timeoutListener = timeoutListener;
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, view);
            aroundRetryClick(this, view, joinPoint, ClickThrottleAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        /**
         * Same throttle rules as the other buttons: exempt or viewless clicks run, the first click
         * records its time, later clicks run only when isClickAllowed accepts the stored time, and
         * errors in the check still run the click.
         */
        private static final void aroundRetryClick(TimeoutRetryClickListener onclick, View view, JoinPoint joinPoint, ClickThrottleAspect aspectThrottle, ProceedingJoinPoint joinPoint1) {
            boolean proceeded = false;
            try {
                Signature signature1 = joinPoint1.getSignature();
                if (signature1 instanceof MethodSignature) {
                    Method method1 = ((MethodSignature) signature1).getMethod();
                    if (method1 != null && method1.isAnnotationPresent(OnClickExcept.class)) {
                        ClickThrottleAspect.traceClick();
                        proceeded = true;
                        runRetryClick(onclick, view, joinPoint1);
                        return;
                    }
                }
                View threadView = aspectThrottle.findClickedView(joinPoint1.k());
                if (threadView == null) {
                    ClickThrottleAspect.traceClick();
                    proceeded = true;
                    runRetryClick(onclick, view, joinPoint1);
                    return;
                }
                Long timeThread = (Long) threadView.getTag(-7);
                if (timeThread == null) {
                    ClickThrottleAspect.traceClick();
                    threadView.setTag(-7, System.currentTimeMillis());
                    proceeded = true;
                    runRetryClick(onclick, view, joinPoint1);
                    return;
                }
                if (aspectThrottle.isClickAllowed(timeThread)) {
                    ClickThrottleAspect.traceClick();
                    threadView.setTag(-7, System.currentTimeMillis());
                    proceeded = true;
                    runRetryClick(onclick, view, joinPoint1);
                    return;
                }
                ClickThrottleAspect.traceClick();
                StringBuilder debugThrottleInfo = new StringBuilder();
                debugThrottleInfo.append("throttle the click event, view id = ").append(threadView.getId());
            } catch (Throwable e) {
                if (proceeded) {
                    throw e;
                }
                e.printStackTrace();
                ClickThrottleAspect.traceClick();
                e.getMessage();
                runRetryClick(onclick, view, joinPoint1);
            }
        }

        /**
         * Cancels the timer but leaves it in countDownTimer; the next startCountDown clears it
         * through init before building a new one.
         */
        private static final void runRetryClick(TimeoutRetryClickListener onclick, View view, JoinPoint joinPoint2) {
            //倒计时结束重新开门
            DialogUtil.getInstance().dismissDialog();
            if (null != onclick.timeoutListener.presenter.countDownTimer) {
                onclick.timeoutListener.presenter.countDownTimer.cancel();
            }
            onclick.timeoutListener.presenter.withView(view1 -> showRetryOpen(onclick.timeoutListener.floor, onclick.timeoutListener.floorNum, onclick.timeoutListener.ladderChannel, view1));
        }

        private static JoinPoint.StaticPart pointcut;

        static {
            initClickPointcut();
        }

        private static void initClickPointcut() {
            Factory factory = new Factory("TakeStairsPresenter.java", TimeoutRetryClickListener.class);
            pointcut = factory.V("method-execution",
                    factory.S("1", "onClick", "com.eltenor.owner.module.stairs.presenter.TakeStairsPresenter$2$2",
                            "android.view.View", "v", "", "void"), 242);
        }

        /**
         * Hands the captured floor, floor number and channel back to the view to start the floor
         * again.
         */
        private static void showRetryOpen(StairsResponseFloorBean floor, String floorNum, String ladderChannel, TakeStairsContract.View view1) {
            view1.showFloorDetail(floor, floorNum, ladderChannel);
        }

    }

    /**
     * Help button of the dialog shown by showTimeoutDialog.
     */
    private static final class HelpClickListener implements View.OnClickListener {
        final TakeStairsPresenter presenter;

        HelpClickListener(TakeStairsPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, view);
            aroundHelpClick(this, view, joinPoint, ClickThrottleAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        /**
         * Same throttle rules as the other buttons, sharing the -7 tag key for the last click
         * time.
         */
        private static final void aroundHelpClick(HelpClickListener onclick, View view, JoinPoint joinPoint, ClickThrottleAspect aspectThrottle, ProceedingJoinPoint joinPoint1) {
            boolean proceeded = false;
            try {
                Signature signature1 = joinPoint1.getSignature();
                if (signature1 instanceof MethodSignature) {
                    Method method1 = ((MethodSignature) signature1).getMethod();
                    if (method1 != null && method1.isAnnotationPresent(OnClickExcept.class)) {
                        ClickThrottleAspect.traceClick();
                        proceeded = true;
                        runHelpClick(onclick, view, joinPoint1);
                        return;
                    }
                }
                View threadView = aspectThrottle.findClickedView(joinPoint1.k());
                if (threadView == null) {
                    ClickThrottleAspect.traceClick();
                    proceeded = true;
                    runHelpClick(onclick, view, joinPoint1);
                    return;
                }
                Long timeThread = (Long) threadView.getTag(-7);
                if (timeThread == null) {
                    ClickThrottleAspect.traceClick();
                    threadView.setTag(-7, System.currentTimeMillis());
                    proceeded = true;
                    runHelpClick(onclick, view, joinPoint1);
                    return;
                }
                if (aspectThrottle.isClickAllowed(timeThread)) {
                    ClickThrottleAspect.traceClick();
                    threadView.setTag(-7, System.currentTimeMillis());
                    proceeded = true;
                    runHelpClick(onclick, view, joinPoint1);
                    return;
                }
                ClickThrottleAspect.traceClick();
                StringBuilder debugThrottleInfo = new StringBuilder();
                debugThrottleInfo.append("throttle the click event, view id = ").append(threadView.getId());
            } catch (Throwable e) {
                if (proceeded) {
                    throw e;
                }
                e.printStackTrace();
                ClickThrottleAspect.traceClick();
                e.getMessage();
                runHelpClick(onclick, view, joinPoint1);
            }
        }

        /**
         * Shows the help toast only while the view is attached.
         */
        private static final void runHelpClick(HelpClickListener onclick, View view, JoinPoint joinPoint2) {
            onclick.presenter.withView(view1 -> onclick.showHelpToast(view1));
        }

        private void showHelpToast(TakeStairsContract.View view) {
            view.onShowToast(presenter.getContext().getResources().getString(R.string.take_stairs_help));
        }

        private static JoinPoint.StaticPart pointcut;

        static {
            initClickPointcut();
        }

        private static void initClickPointcut() {
            Factory factory = new Factory("TakeStairsPresenter.java", HelpClickListener.class);
            pointcut = factory.V("method-execution",
                    factory.S("1", "onClick", "com.eltenor.owner.module.stairs.presenter.TakeStairsPresenter$11",
                            "android.view.View", "v", "", "void"), 573);
        }
    }

    /**
     * Retry button of the dialog shown by showTimeoutDialog; it reads the presenter's floor,
     * floorNum and ladderChannel, which are only set once an attempt reaches connectBle, and are
     * null before that.
     */
    private static final class RetryClickListener implements View.OnClickListener {
        final TakeStairsPresenter presenter;

        RetryClickListener(TakeStairsPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onClick(View view) {
            JoinPoint joinPoint = Factory.makeJP(pointcut, this, this, view);
            aroundRetryClick(this, view, joinPoint, ClickThrottleAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
        }

        /**
         * Same throttle rules as the other buttons; a click dropped by the throttle leaves the
         * timeout dialog open.
         */
        private static final void aroundRetryClick(RetryClickListener onclick, View view, JoinPoint joinPoint, ClickThrottleAspect aspectThrottle, ProceedingJoinPoint joinPoint1) {
            boolean proceeded = false;
            try {
                Signature signature1 = joinPoint1.getSignature();
                if (signature1 instanceof MethodSignature) {
                    Method method1 = ((MethodSignature) signature1).getMethod();
                    if (method1 != null && method1.isAnnotationPresent(OnClickExcept.class)) {
                        ClickThrottleAspect.traceClick();
                        proceeded = true;
                        runRetryClick(onclick, view, joinPoint1);
                        return;
                    }
                }
                View threadView = aspectThrottle.findClickedView(joinPoint1.k());
                if (threadView == null) {
                    ClickThrottleAspect.traceClick();
                    proceeded = true;
                    runRetryClick(onclick, view, joinPoint1);
                    return;
                }
                Long timeThread = (Long) threadView.getTag(-7);
                if (timeThread == null) {
                    ClickThrottleAspect.traceClick();
                    threadView.setTag(-7, System.currentTimeMillis());
                    proceeded = true;
                    runRetryClick(onclick, view, joinPoint1);
                    return;
                }
                if (aspectThrottle.isClickAllowed(timeThread)) {
                    ClickThrottleAspect.traceClick();
                    threadView.setTag(-7, System.currentTimeMillis());
                    proceeded = true;
                    runRetryClick(onclick, view, joinPoint1);
                    return;
                }
                ClickThrottleAspect.traceClick();
                StringBuilder debugThrottleInfo = new StringBuilder();
                debugThrottleInfo.append("throttle the click event, view id = ").append(threadView.getId());
            } catch (Throwable e) {
                if (proceeded) {
                    throw e;
                }
                e.printStackTrace();
                ClickThrottleAspect.traceClick();
                e.getMessage();
                runRetryClick(onclick, view, joinPoint1);
            }
        }

        /**
         * Closes the timeout dialog and then, if the view is attached, asks it to show the stored
         * floor again.
         */
        private static final void runRetryClick(RetryClickListener onclick, View view, JoinPoint joinPoint2) {
            DialogUtil.getInstance().dismissDialog();
            onclick.presenter.withView(view1 -> onclick.showRetryPrompt(view1));
        }

        private void showRetryPrompt(TakeStairsContract.View view) {
            view.showFloorDetail(presenter.floor, presenter.floorNum, presenter.ladderChannel);
        }

        private static JoinPoint.StaticPart pointcut;

        static {
            initClickPointcut();
        }

        private static void initClickPointcut() {
            Factory factory = new Factory("TakeStairsPresenter.java", RetryClickListener.class);
            pointcut = factory.V("method-execution",
                    factory.S("1", "onClick", "com.eltenor.owner.module.stairs.presenter.TakeStairsPresenter$12",
                            "android.view.View", "v", "", "void"), 578);
        }
    }

    /**
     * Callback the countdown calls from onFinish when the full time has passed without being
     * cancelled.
     */
    public interface TimePrFinishListener {
        void onTimeout();
    }
}
