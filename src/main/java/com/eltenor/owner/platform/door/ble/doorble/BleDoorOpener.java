/*
 * Runs one Bluetooth door-opening attempt: startOpenDoor resets the per-attempt lists, reads the
 * controller's guard list and a stored "commonGuard" JSON list, then starts a name-filtered scan
 * with this object as the callback. Each newly seen named device is collected, and the first one
 * starts ScanTimeoutTimer, whose finish stops the scan and wakes the handler. The handler matches
 * scanned addresses (or serials in "DELY" names) against the cached guards, or fetches the
 * platform list when none are cached, merges the matches into the stored common list, and then
 * either posts one chosen guard or shows a choice list. When the GATT descriptor write is
 * reported, sendOpenCommand writes the open frame, and the notification callback turns the reply
 * into EventBus results and disconnects. CacheTimeoutTimer deletes the stored common list 25
 * seconds after each start.
 */
package com.eltenor.owner.platform.door.ble.doorble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.RequiresApi;

import com.eltenor.owner.platform.door.GuardChoiceManager;
import com.eltenor.owner.platform.door.OpenDoorController;
import com.eltenor.owner.platform.door.R;
import com.eltenor.owner.platform.door.ble.ChoiceGuardDialog;
import com.eltenor.owner.platform.door.bean.GuardMac;
import com.eltenor.owner.platform.door.bean.OpenDoorResult;
import com.eltenor.owner.platform.door.bean.OpenDoorStatus;
import com.eltenor.owner.platform.door.event.OpenDoorByBleEvent;
import com.eltenor.owner.platform.door.event.OpenDoorEvent;
import com.eltenor.owner.platform.door.event.OpenDoorType;
import com.eltenor.owner.platform.door.event.OpenDoorTypeByBle;
import com.eltenor.owner.platform.door.utils.BleUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.meltevel.community.common.dialog.PopTipHelper;
import com.meltevel.community.common.util.NetworkUtils;
import com.meltevel.community.common.util.SpHelper;
import com.meltevel.community.common.util.StringUtils2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One static instance holds all attempt state: lists, flags, timers and the last gatt and
 * characteristic. The scan callbacks, the handler, requestGuardList's callback and the timers all
 * read and change this shared state, so it lives as long as the process.
 */
public class BleDoorOpener implements DoorBluetooth.ScanBack {

    private final byte cmdHeader = (byte) 0x53;
    // 开门回复帧中第三个字节的期望值
    private byte respCode = (byte) 0xD3;
    private byte flagByte = (byte) 0x80;

    /**
     * Only the value "5" changes behaviour: it makes sendOpenCommand send the init frame, and it
     * makes onCharacteristicWritten report success at write time. Any other value, including this
     * default "0", sends the sequence-numbered command and takes its result from the notification
     * reply.
     */
    private String doorType = "0";
    private Context context;
    private Handler handler;

    /**
     * Devices seen in the current scan, kept without duplicates by BluetoothDevice equality and
     * cleared by every startOpenDoor.
     */
    private List<BluetoothDevice> scannedDevices;
    /**
     * Guards matched to scanned devices in the latest match pass. The handler and requestGuardList
     * each rebuild it from empty.
     */
    private List<GuardMac> availableGuards;
    /**
     * startOpenDoor drops it and initScanState rebuilds it with the new context, so during an
     * attempt it is non-null and the null checks on the list branches pass.
     */
    private ChoiceGuardDialog.Builder chooseDialog;
    /**
     * Controller guard list read at each start. When it is empty, the handler skips local matching
     * and asks the platform instead.
     */
    private List<GuardMac> cachedGuards;
    /**
     * Keyed by sn. A later guard with the same sn replaces the earlier one.
     */
    private Map<String, GuardMac> guardBySn;
    private List<BluetoothDevice> matchedDevices;
    /**
     * In-memory copy of the list stored under "commonGuard". It stays null until a load finds
     * stored data or a match pass creates it. Merges grow it and removeDuplicateGuards shrinks it
     * in place.
     */
    private List<GuardMac> commonGuards;

    /**
     * CacheTimeoutTimer length, so the stored common list is removed 25 s after each
     * startOpenDoor.
     */
    private long cacheTimeoutMillis = 25 * 1000;
    /**
     * Match window measured from the first device found, not from scan start; initScanState raises
     * it to 3 s below API 21. The underlying scan gets its own 5 s limit in startOpenDoor.
     */
    private int scanTimeoutMillis = 2 * 1000;
    /**
     * Passed to startScanWithNames in this order. The last name also drives the serial-based
     * matching in the handler.
     */
    private static final String[] scanNames = {"TbleAccess01", "TBLE-01", "TBLE-03", "DELY"};
    private boolean firstScan = true;
    /**
     * Recomputed from the loaded common list at every start and handed to the scan call.
     */
    public boolean haveCommonCache = false;
    /**
     * Ensures scanTimer is started only once per attempt, on the first new named device.
     */
    private boolean awaitingFirstDevice = true;
    private ScanTimeoutTimer scanTimer;
    private CacheTimeoutTimer cacheTimer;
    private WriteRetryTimer retryTimer;
    private OpenDoorController controller;

    private int retryCount = 0;
    /**
     * Set by the notification callback and read on each WriteRetryTimer tick to stop resending.
     */
    private boolean writeAcked = false;
    private BluetoothGattCharacteristic writeCharacteristic;
    private BluetoothGatt gatt;

    private static BleDoorOpener instance;

    /**
     * Only the controller from the first getInstance call is ever stored.
     */
    private BleDoorOpener(OpenDoorController controller) {
        // Any message runs the full match pass, because msg.what is never checked;
        // ScanTimeoutTimer sends what=1. The no-argument Handler binds to the Looper of the thread
        // that builds the instance, so the first getInstance call must come from a thread that has
        // one.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Cleared so that each pass reflects only the devices from this scan.
                availableGuards.clear();
                // Local matching runs when the controller supplied guards; otherwise the else
                // branch falls back to the network.
                if (cachedGuards.size() > 0) {
                        //tbleMac 表示扫描到的设备 seriaid表示地平线 cachedMac 表示本地缓存平台缓存个数
                        for (int tbleMac = 0; tbleMac < scannedDevices.size(); tbleMac++) {
                            // For each scanned device, its address without colons is tried against
                            // every cached sn, e.g. "AA:BB:CC:DD:EE:FF" becomes "AABBCCDDEEFF".
                            // Only the first cached guard that matches is used for that device.
                            String deviceName = scannedDevices.get(tbleMac).getName();
                            for (GuardMac cachedMac : cachedGuards) {
                                String sn = scannedDevices.get(tbleMac).getAddress().replace(":", "");
                                // Direct address match: the cached guard object itself is added,
                                // carrying the scanned name.
                                if(cachedMac.getSn().equals(sn)){
                                    cachedMac.setDeviceName(deviceName);
                                    availableGuards.add(cachedMac);
                                    break;
                                }else if (!TextUtils.isEmpty(deviceName) && deviceName.contains("DELY")){
                                    // The serial is the text after the first "-" in the name, e.g.
                                    // "DELY-1234" yields "1234"; it is compared with the cached
                                    // guard's sn.
                                    String seriaid = deviceName.split("-")[1];
                                    if (seriaid.equals(cachedMac.getSn())){
                                        boolean isExist = false;
                                        // An entry already added in this pass with hobotType 1 and
                                        // the same deviceId is updated in place with the new
                                        // address and name, instead of being added a second time.
                                        if (availableGuards != null && availableGuards.size() > 0){
                                            for (int p =0 ;p < availableGuards.size(); p++){
                                                if (availableGuards.get(p).getHobotType() == 1 && availableGuards.get(p).getDeviceId().equals(seriaid)){
                                                    isExist = true;
                                                    availableGuards.get(p).setSn(sn);
                                                    availableGuards.get(p).setDeviceName(deviceName);
                                                    String sn_macAddress = " 地平线 ,匹配的公共缓存中已经发现 更新其蓝牙地址" + sn;
                                                    break;
                                                }
                                            }
                                            // Whether updated or added, the loop over cached
                                            // guards ends for this device.
                                            if (isExist)break;
                                            // A copy is added instead of the cached object. The
                                            // cached sn moves to deviceId, the scanned address
                                            // becomes sn, and hobotType is set to 1, so later
                                            // merges can recognise the device by deviceId even if
                                            // its address changes.
                                            GuardMac localHandMac = new GuardMac();
                                            localHandMac.setDtype(cachedMac.getDtype());
                                            localHandMac.setBuName(cachedMac.getBuName());
                                            localHandMac.setDcn(cachedMac.getDcn());
                                            localHandMac.setDname(cachedMac.getDname());
                                            localHandMac.setDcName(cachedMac.getDcName());
                                            localHandMac.setDeviceId(cachedMac.getSn());
                                            localHandMac.setHobotType(1);
                                            localHandMac.setYzxUserId(cachedMac.getYzxUserId());
                                            localHandMac.setId(cachedMac.getId());
                                            localHandMac.setSn(scannedDevices.get(tbleMac).getAddress().replace(":", ""));
                                            localHandMac.setDeviceName(deviceName);
                                            localHandMac.setMun(cachedMac.getMun());
                                            availableGuards.add(localHandMac);
                                            String sn_macAddress = " 地平线 扫描设备在本地平台已经注册,匹配的公共缓存中还没发现 添加" + sn;
                                            break;
                                        }else{
                                            // Same copy as above for the case where nothing has
                                            // been added yet in this pass.
                                            GuardMac localHandMac = new GuardMac();
                                            localHandMac.setDtype(cachedMac.getDtype());
                                            localHandMac.setBuName(cachedMac.getBuName());
                                            localHandMac.setDcn(cachedMac.getDcn());
                                            localHandMac.setDname(cachedMac.getDname());
                                            localHandMac.setDcName(cachedMac.getDcName());
                                            localHandMac.setDeviceId(cachedMac.getSn());
                                            localHandMac.setHobotType(1);
                                            localHandMac.setYzxUserId(cachedMac.getYzxUserId());
                                            localHandMac.setId(cachedMac.getId());
                                            localHandMac.setSn(scannedDevices.get(tbleMac).getAddress().replace(":", ""));
                                            localHandMac.setMun(cachedMac.getMun());
                                            localHandMac.setDeviceName(deviceName);
                                            availableGuards.add(localHandMac);
                                            String sn_macAddress = " 地平线 扫描设备在本地平台已经注册首次 添加匹到配的公共缓存中" + sn;
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    //本次扫描到数据和本地缓存进行对比 如果发现是cachedMac 不存在公共缓存中，则添加再本地公共缓存中进行维护 更新公共缓存数据
                    if (commonGuards == null && availableGuards.size() > 0){
                        // First pass with no common list: the list is seeded from this pass's
                        // matches and stored.
                        commonGuards = new ArrayList<>();
                        String commonBefore = " 当前扫描到的设备与平台对比公共部分大小 mCommonGuardList -------------------" + availableGuards.size();
                        commonGuards.addAll(availableGuards);
                            saveCommonGuards(commonGuards);
                    }else if (commonGuards != null && availableGuards.size() > 0){
                        String commonBefore = " 曾经 创建过公共缓存-------------------size = " + commonGuards.size();
                        commonBefore = " 当前扫描与平台对比公共部分 mCommonGuardList -------------------" + availableGuards.size();
                        //公共部分 与本地缓存做匹配，如果不存在添加至本地缓存中
                        for (int i = 0; i < availableGuards.size(); i++) {
                            String mac1 = availableGuards.get(i).getSn();
                            String deviceName = availableGuards.get(i).getDeviceName();
                            int hobotType = availableGuards.get(i).getHobotType();
                            String commonSize = " 匹配的公共缓存 mac =  " + mac1 +" 匹配的公共缓存 deviceId = "+ availableGuards.get(i).getDeviceId() + " 匹配的公共缓存 hobotType = " + hobotType;
                            boolean isExist = false;
                            for (GuardMac cacheMac : commonGuards) {
                                String cacheMac1 = " 公共缓存 mac =  " + cacheMac.getSn() + " 公共缓存 deviceId = " + cacheMac.getDeviceId() + " 公共缓存 hobotType = " + cacheMac.getDeviceId();
                                if (cacheMac.getSn().equals(mac1)){
                                    isExist = true;
                                    cacheMac.setDeviceName(deviceName);
                                    commonBefore = " 在本地公共缓存中发现不添加 mCacheCommonGuardList mac = " + mac1;
                                    break;
                                }else if (hobotType == 1 && !TextUtils.isEmpty(cacheMac.getDeviceId())){
                                    if (cacheMac.getDeviceId().equals(availableGuards.get(i).getDeviceId())){
                                        cacheMac.setDeviceName(deviceName);
                                        isExist = true;
                                        cacheMac.setSn(mac1);
                                        commonBefore = " 在本地公共缓存中发现不添加 mCacheCommonGuardList mac = " + mac1 +"但是更新蓝牙地址";
                                        break;
                                    }
                                }
                            }
                            if (!isExist) {
                                commonBefore = " 未在公共缓存中发现,添加到本地公共缓存中 mCacheCommonGuardList  mac = " + mac1;
                                commonGuards.add(availableGuards.get(i));
                            }
                        }
                        saveCommonGuards(commonGuards);
                    }
                    //如果只有一台设备有平台缓存直接开门
                    if (availableGuards.size() == 1) {
                        String sign = " 本次扫描到可用门禁大小 size = " + availableGuards.size();
                        // With one match but several remembered guards, the common list is
                        // deduplicated and shown. If deduplication leaves a single entry, the
                        // matched guard availableGuards.get(0) is chosen rather than that
                        // remaining entry.
                        if (commonGuards != null && commonGuards.size() > 1) {
                            if (null != chooseDialog) {
                                // DOOR_LIST is posted before deduplication, so it goes out even
                                // when a single guard is then chosen directly.
                                EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_LIST));
                                removeDuplicateGuards(commonGuards);
                                if (commonGuards.size() == 1){
                                    notifyGuardChosen(availableGuards.get(0));
                                }else {
                                    GuardChoiceManager.getInstance().showGuardList(context, commonGuards);
                                }
                            }
                        } else {
                            //不存在公共缓存和不满足公共缓存做条件判断
                            notifyGuardChosen(availableGuards.get(0));
                            String cmd = " 扫描设备与本地平台缓存对比 size = 1,并且本地无公共缓存或者公共缓存数据为1，直接连接开门" + " mac = " + availableGuards.get(0).getSn();
                        }
                    } else if (availableGuards.size() > 1) {
                        // commonGuards is non-null here, because the merge step above either
                        // created or extended it when there were matches.
                        String sign = " 当前扫描到可用门禁大小 size = " + availableGuards.size();
                        if (null != chooseDialog) {
                            EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_LIST));
                            removeDuplicateGuards(commonGuards);
                            if (commonGuards.size() == 1){
                                notifyGuardChosen(availableGuards.get(0));
                            }else {
                                GuardChoiceManager.getInstance().showGuardList(context, commonGuards);
                            }
                        }
                    } else {
                        // Devices were scanned, but none matched a cached guard by address or
                        // serial.
                        EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.NO_AVALID));
                    }
                } else {
                    // No cached guards, so the platform is queried when the network is up;
                    // otherwise NO_PUNITE is posted.
                    matchedDevices.clear();
                    if (NetworkUtils.isConnected()) {
                        requestGuardList();
                    } else {
                        EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.NO_PUNITE));
                    }
                }
            }
        };
        // Both timers leave onTick empty, so the interval values only set the tick rate; each
        // timer acts only in onFinish.
        cacheTimer = new CacheTimeoutTimer(cacheTimeoutMillis, 2000L);
        scanTimer = new ScanTimeoutTimer(scanTimeoutMillis, 200L);
        this.controller = controller;
        scannedDevices = new ArrayList<>();
        availableGuards = new ArrayList<>();
        matchedDevices = new ArrayList<>();

    }

    /**
     * The controller argument is used only when the instance is first created; later calls return
     * the existing instance and ignore it.
     */
    public static BleDoorOpener getInstance(OpenDoorController controller) {
        if (instance == null) {
            synchronized (BleDoorOpener.class) {
                if (instance == null) {
                    instance = new BleDoorOpener(controller);
                }
            }
        }
        return instance;
    }

    /**
     * Runs on each start, after chooseDialog was set to null, so the dialog builder always gets
     * the current context.
     */
    private void initScanState() {
        if (null == chooseDialog) {
            chooseDialog = new ChoiceGuardDialog.Builder(context);
            chooseDialog.setTitle(R.string.choice_guard);
        }
        // The longer window is stored in the field, and the old timer is cancelled before being
        // replaced, so a countdown still running cannot fire the handler.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //API低于21时延长蓝牙扫描时间3000毫秒
            scanTimeoutMillis = 3000;
            scanTimer.cancel();
            scanTimer = new ScanTimeoutTimer(scanTimeoutMillis, 200L);
        }
    }

    /**
     * Returns true when the list is non-null and has at least one entry; an empty list counts as
     * none.
     */
    private boolean hasCommonCache(){
        if (commonGuards != null && commonGuards.size() > 0){
            String sign = " 展示出曾经缓存中的设备 mCacheCommonGuardList = " + commonGuards.size();
            return true;
        }
        return false;
    }

    /**
     * Removes, in place, an entry with an empty sn when another entry has a non-empty sn and the
     * same non-empty dcn, dname and buName. For [A{sn "X"}, B{sn ""}] with equal fields, i=0 and
     * k=1 removes B and leaves [A]. Because of the break, each entry with an sn removes at most
     * one such entry per call. An entry is never removed against itself, since its sn cannot be
     * both empty and non-empty.
     */
    private void removeDuplicateGuards(List<GuardMac> commonList){

        if (commonList != null && commonList.size() > 0){
            for (int i = 0; i < commonList.size(); i++) {
                GuardMac curGuard = commonList.get(i);
                String macAddress = curGuard.getSn();
                String dcn1 = curGuard.getDcn();
                String dname1 = curGuard.getDname();
                String buName1 = curGuard.getBuName();

                for (int k = 0; k < commonList.size() ; k++) {
                    GuardMac nextGuard = commonList.get(k);
                    String macAddress1 = nextGuard.getSn();
                    String dcn2 = nextGuard.getDcn();
                    String dname2 = nextGuard.getDname();
                    String buName2 = nextGuard.getBuName();
                    if (!TextUtils.isEmpty(dcn1) && !TextUtils.isEmpty(dcn2) && dcn1.equals(dcn2)){
                        if (!TextUtils.isEmpty(dname1) && !TextUtils.isEmpty(dname2) && dname1.equals(dname2)){
                            if (!TextUtils.isEmpty(buName1) && !TextUtils.isEmpty(buName2) && buName1.equals(buName2)){
                                if (!TextUtils.isEmpty(macAddress) && TextUtils.isEmpty(macAddress1)){
                                    if (!macAddress.equals(macAddress1))
                                    {
                                        //删除macaddress 并且dname 和dcn1 2 个数一致的数据清除 蓝牙地平线数据
                                        commonList.remove(k);
                                        // When the removed entry lies before i, i is moved back so
                                        // it still points at the same guard after the shift.
                                        if (k < i) i--;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The chosen sn is stored under "openDoorMac" before DOOR_CHOICE is posted, so anything
     * reacting to the event can already read it.
     */
    private void notifyGuardChosen(final GuardMac mac) {
        SpHelper.getInstance().put("openDoorMac", mac.getSn());
        EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_CHOICE, mac));
    }

    /**
     * Asks the controller for the platform list; the matching below runs only when at least one
     * device was scanned, while every returned entry is always added to the controller's guard
     * list.
     */
    private void requestGuardList() {
        // The success parameter is cast straight to List<GuardMac>.
        controller.openDoor(new OpenDoorController.Action() {
            @Override
            public void onSuccess(Object param) {
                List<GuardMac> macMapGuards = (List<GuardMac>) param;

                //无法去门禁平台显示门禁
                if (macMapGuards == null || macMapGuards.size() == 0) {
                    // An empty or null platform list ends the attempt with NO_PUNITE, and nothing
                    // is added to the controller.
                    EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.NO_PUNITE));
                    return;
                }
                if (availableGuards == null) {
                    availableGuards = new ArrayList<>();
                }
                availableGuards.clear();
                //需要将平台返回数据 与 近场发现的蓝牙设备MAC地址进行对比，然后维护
                if (scannedDevices.size() > 0){
                    // Here matching uses the address alone; the serial-in-name fallback from the
                    // handler is not applied.
                    for (int scan = 0; scan < scannedDevices.size(); scan++) {
                        for (GuardMac tbleMac : macMapGuards) {
                            String sn = scannedDevices.get(scan).getAddress().replace(":", "");
                            if (tbleMac.getSn().equals(sn)) {
                                availableGuards.add(tbleMac);
                                break;
                            }
                        }
                    }
                    // The seeding and merging follow the handler, but only by sn, without the
                    // deviceId check.
                    if (commonGuards == null && availableGuards.size() > 0){
                        commonGuards = new ArrayList<>();
                        commonGuards.addAll(availableGuards);
                        saveCommonGuards(commonGuards);
                    }else if (commonGuards != null && availableGuards.size() > 0){
                        for (int i = 0; i < availableGuards.size(); i++) {
                            String mac1 = availableGuards.get(i).getSn();
                            boolean isExist = false;
                            for (GuardMac cacheMac : commonGuards) {
                                if (cacheMac.getSn().equals(mac1)){
                                    isExist = true;
                                    String commonBefore = " 在本地公共缓存中发现 mCacheCommonGuardList mac = " + mac1;
                                    break;
                                }
                            }
                            if (!isExist){
                                String commonBefore = " 在本地公开缓存中没有发现，添加到本地公共缓存中 mCacheCommonGuardList mac = "+mac1;
                                commonGuards.add(availableGuards.get(i));
                            }
                        }
                        saveCommonGuards(commonGuards);
                    }
                    String macsize = " --->> sucGuard 本地没有缓存，扫描到多个设备，有网络，去请求门禁设备名称 ----> 过滤后的设备名称大小 size = " + availableGuards.size();
                    if (availableGuards.size() > 0) {
                        // Several matches always post DOOR_LIST. A single match with several
                        // remembered guards shows the list without posting DOOR_LIST, unlike the
                        // handler.
                        if (availableGuards.size() > 1) {
                            EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_LIST));
                            removeDuplicateGuards(commonGuards);
                            if (commonGuards.size() == 1){
                                notifyGuardChosen(availableGuards.get(0));
                            }else {
                                GuardChoiceManager.getInstance().showGuardList(context, commonGuards);
                            }
                        } else{
                            if (commonGuards != null && commonGuards.size() > 1){
                                removeDuplicateGuards(commonGuards);
                                if (commonGuards.size() == 1){
                                    notifyGuardChosen(availableGuards.get(0));
                                }else {
                                    GuardChoiceManager.getInstance().showGuardList(context, commonGuards);
                                }
                            }else {
                                notifyGuardChosen(availableGuards.get(0));
                            }
                        }
                    } else {
                        EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.NO_AVALID));
                    }
                }
                for (GuardMac mac : macMapGuards) {
                    controller.addGuardMac(mac);
                }
            }

            @Override
            public void onFailure(Object param) {
                // Only a pop tip is shown. No OpenDoorEvent is posted for this failure.
                PopTipHelper.showPopTip("请求门禁网络出错,请重试 ..！");
            }
        });
    }

    /**
     * Any in-memory list is emptied first, then replaced by the stored one. If the key is missing,
     * or holds the default "dld" used by the read, the emptied list (or null) stays.
     */
    private void loadCommonGuards() {

        if (commonGuards != null && commonGuards.size() > 0) {
            commonGuards.clear();
        }
        if (SpHelper.getInstance().contains("commonGuard")) {
            String commonData = SpHelper.getInstance().getString("commonGuard", "dld");
            if (!commonData.equals("dld")) {
                Type recordsType = new TypeToken<List<GuardMac>>() {
                }.getType();
                List<GuardMac> mDCommonGuardData = new Gson().fromJson(commonData, recordsType);
                commonGuards = mDCommonGuardData;
            }
        }
    }

    /**
     * The whole list is serialized to JSON and overwrites the stored value each time.
     */
    private void saveCommonGuards(List<GuardMac> tbleList){
        String commonBefore = " 要写入到公共缓存大小 mCacheCommonGuardList size = " + tbleList.size();
        Gson gson = new Gson();
        String saveCommonGuardData = gson.toJson(tbleList);
        SpHelper.getInstance().put("commonGuard", saveCommonGuardData);
    }

    /**
     * Deletes only the stored copy; commonGuards in memory is left as it is until the next
     * loadCommonGuards.
     */
    private void clearCommonGuardCache(){
        if (SpHelper.getInstance().contains("commonGuard")) {
            SpHelper.getInstance().remove("commonGuard");
        }
    }

    public void setDoorType(String type){
        doorType = type;
    }

    /**
     * The order matters here: lists and flags are reset before scanning, cachedGuards is read
     * before the scan can trigger the handler, and loadCommonGuards runs before hasCommonCache
     * reads the list.
     */
    public void startOpenDoor(Context context) {
        this.context = context;

        // 先清除上次的缓存
        availableGuards.clear();
        scannedDevices.clear();
        matchedDevices.clear();
        firstScan = true;
        awaitingFirstDevice = true;
        if (null != chooseDialog)
            chooseDialog = null;

        // 初始化扫描状态
        initScanState();
        cachedGuards = controller.getGuardMacs();
        guardBySn = new HashMap<>();
        for (GuardMac g : cachedGuards) {
            guardBySn.put(g.getSn(), g);
        }

        loadCommonGuards();

        haveCommonCache = hasCommonCache();
        String cache = " haveComCache = " + haveCommonCache;
        // The 5 s scan limit can be cut short by scanTimer, which stops the scan 2 s after the
        // first device. The cache timer starts right after this call.
        DoorBluetooth.getInstance().setScanTimeout(5000L).startScanWithNames(scanNames[0], scanNames[1],  scanNames[2], scanNames[3], haveCommonCache, this);
        //缓存清空定时器
        cacheTimer.start();
    }

    /**
     * The reply is checked at byte 2 against respCode. When they match, byte 4 chooses the outcome
     * (zero posts NO_HPONE, any other value posts DOOR_OK), and byte 5 goes with the event as an
     * unsigned value: a reply with byte 4 = 0x00 and byte 5 = 0xFE posts NO_HPONE with 254. A
     * reply shorter than six bytes throws inside the try and is reported as an error hint.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onCharacteristicChanged3(final BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, BluetoothGattCharacteristic writeCharacteristic) {

        // Set first, so the retry timer's next tick stops resending once any notification arrives,
        // whatever the reply says.
        writeAcked = true;
        String writeStatus = " --->> 向蓝牙模块收到开门数据 --------> " + writeAcked;
        String blueToothAdd = gatt.getDevice().getAddress();
        String blueToothAdd1 = "蓝牙,写入数据后通知回复," + "addr：" +blueToothAdd + ",序列号:" + SpHelper.getInstance().getInt("NumByte", 0) + ",命令：" + BleUtils.toHexString(characteristic.getValue());

        byte[] value = characteristic.getValue();
        String recMsg = " --->> 数据长度: " + value.length;
        try {
            String notifyBack = "";
            for (int i = 0; i < value.length; i++) {
                String bytes = " --->>  receive[i] = " + i +" " + value[i];
                notifyBack = notifyBack + value[i] + "  ";
            }
            String notifyBack1 = " --->> 原始数据: " +notifyBack;

            String reStr = " --->> 数据长度: " + toUnsigned(value[3]);

            if (respCode == value[2]) {
                if (toUnsigned(value[4]) == 0) {
                    EventBus.getDefault().post(new OpenDoorByBleEvent(OpenDoorTypeByBle.NO_HPONE, "BLE", toUnsigned(value[5])));
                    EventBus.getDefault().post(new OpenDoorResult(gatt.getDevice().getAddress(), OpenDoorStatus.Other));
                } else {
                    String msg = "BLE req = " + toUnsigned(value[5]);
                    EventBus.getDefault().post(new OpenDoorByBleEvent(OpenDoorTypeByBle.DOOR_OK, "BLE", toUnsigned(value[5])));
                    EventBus.getDefault().post(new OpenDoorResult(gatt.getDevice().getAddress(), OpenDoorStatus.OpenDoorSuccess));
                }
            } else {
                EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.OPEN_DOOR_ERROR_HINT));
                EventBus.getDefault().post(new OpenDoorResult(gatt.getDevice().getAddress(), OpenDoorStatus.Other));
            }
        } catch (Exception ex) {
            Log.e("OpenDoor", ex.toString());
            EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.OPEN_DOOR_ERROR_HINT));
            EventBus.getDefault().post(new OpenDoorResult(gatt.getDevice().getAddress(),OpenDoorStatus.Other));
        }
        String mac_receive = " --->> MAC: " + gatt.getDevice().getAddress();
        // Outside the try, so the connection is closed after success, refusal and parse errors
        // alike.
        DoorBluetooth.getInstance().disconnect();
    }
    /**
     * Masks off sign extension: (byte) 0xFE is -2 as a byte and 254 after the mask.
     */
    private static int toUnsigned(byte b) {
        return b & 0xff;
    }
    /**
     * Falls back to the remembered common list without scan results. A single entry is chosen
     * directly, several are deduplicated and offered, and none disconnects and posts NO_DEVICE.
     */
    @Override
    public void onScanError() {
        if (firstScan) firstScan = false;

        //判断本地缓存是否存在
        if (commonGuards != null && commonGuards.size() > 0) {
            if (commonGuards.size() > 1) {
                if (null != chooseDialog) {
                    EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_LIST));
                    removeDuplicateGuards(commonGuards);
                    if (commonGuards.size() == 1){
                        notifyGuardChosen(commonGuards.get(0));
                    }else {
                        GuardChoiceManager.getInstance().showGuardList(context, commonGuards);
                    }
                }
            } else {
                notifyGuardChosen(commonGuards.get(0));
            }
        } else {
            DoorBluetooth.getInstance().disconnect();
            EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.NO_DEVICE));
        }
    }


    /**
     * The scan-level timeout does nothing here. If no named device is ever found, scanTimer never
     * starts and no match pass runs.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public void onTimeout() {

    }

    /**
     * Devices without a name are skipped. The first new device starts the match window, so later
     * devices count only if found within it.
     */
    @Override
    public void onDeviceFound(final BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (device == null || StringUtils2.isEmpty(device.getName()))
            return;
        if (!scannedDevices.contains(device)) {
            String name = "ScanDeviceList add [" + device.getName() + ", " + device.getAddress() + "]";
            scannedDevices.add(device);
            if (awaitingFirstDevice) {
                awaitingFirstDevice = false;
                //设置延时
                scanTimer.start();
            }
        }
    }

    /**
     * Only GATT_SUCCESS writes are handled. With doorType "5" the write itself counts as opened
     * and posts DOOR_OK and DOOR_DATA with the address; other types wait for the notification
     * reply.
     */
    @Override
    public void onCharacteristicWritten(BluetoothGatt gatt, BluetoothGattCharacteristic writeCharacteristic, int status) {
        if(status == BluetoothGatt.GATT_SUCCESS){
            String states = "onCharacteristicWrite--->> 写数据回调：" + BleUtils.toHexString(writeCharacteristic.getValue()) + ", Result: " + BleUtils.bytesToString(writeCharacteristic.getValue());
            if (null != doorType && doorType.equals("5")) {
                EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_OK));
                EventBus.getDefault().post(new OpenDoorEvent(OpenDoorType.DOOR_DATA, gatt.getDevice().getAddress(),true));
                String blueToothAdd = "蓝牙,手机道闸控制器指令发送成功--（开门成功）,addr：" + gatt.getDevice().getAddress() + ",命令：" + BleUtils.toHexString(writeCharacteristic.getValue());
            } else {
                String blueToothAdd = "蓝牙,写入数据后回调,addr：" + gatt.getDevice().getAddress() + ",序列号:" + SpHelper.getInstance().getInt("NumByte", 0) + ",命令：" + BleUtils.toHexString(writeCharacteristic.getValue());
            }
        }
    }

    /**
     * The open frame is sent once the descriptor write is reported, so the reply can come back as
     * a notification. The gatt and characteristic are stored for resends only when a retry timer
     * exists.
     */
    @Override
    public void onDescriptorWritten(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic) {
        sendOpenCommand(gatt, characteristic);
        String b_status = " --->> 首次 向蓝牙模块写数据 --------------" + writeAcked;

        if (retryTimer != null) {
            writeCharacteristic = characteristic;
            this.gatt = gatt;
            retryTimer.start();
        }

        String blueToothAdd = "蓝牙连接成功发送命令 addr：" + gatt.getDevice().getAddress() + ",序列号:" + SpHelper.getInstance().getInt("NumByte", 0);
    }

    /**
     * Ends the match window for one attempt.
     */
    class ScanTimeoutTimer extends CountDownTimer {

        public ScanTimeoutTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // 中断扫描
            DoorBluetooth.getInstance().stopScanQuietly();
            // The scan is stopped before the handler is woken, so no device is added while the
            // match pass reads the list.
            handler.obtainMessage(1).sendToTarget();
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }
    }

    /**
     * On finish it deletes the stored common list.
     */
    class CacheTimeoutTimer extends CountDownTimer{

        public CacheTimeoutTimer(long millisInFuture, long countDownInterval){
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            clearCommonGuardCache();
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }
    }

    //写数据超过指定时间后停止定时器
    class WriteRetryTimer extends CountDownTimer{

        public WriteRetryTimer(long millisInFuture, long countDownInterval){
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The timer running out resets the same state as an ack or resetWriteState.
            retryCount = 0;
            writeAcked = false;
            if (retryTimer != null) retryTimer.cancel();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (writeAcked) {
                writeAcked = false;
                retryCount = 0;
                retryTimer.cancel();
                String resetMsg = " --->> 还原 --------> " + writeAcked + "重发次数 ------> " + retryCount;
            } else if (gatt != null && writeCharacteristic != null) {
                retryCount++;
                if (retryCount > 1 && retryCount <= 3) {
                    sendOpenCommand(gatt, writeCharacteristic);
                    String em = " --->> ble data 重发----------------------" + retryCount;
                } else {
                    String noResend = " --->> data 第一次 onTick 不重发----------------------" + retryCount;
                }

            }
        }
    }


    /**
     * Public reset of the resend state, for callers that end an attempt outside the timer.
     */
    public void resetWriteState() {
        retryCount = 0;
        writeAcked = false;
        if (retryTimer != null) {
            retryTimer.cancel();
        }
    }

    /**
     * Sending command
     */
    private void sendOpenCommand(final BluetoothGatt gatt,
                                 final BluetoothGattCharacteristic characteristic) {
        // The phone number is read from the stored "mobile" string, which defaults to empty, and
        // is used only by the sequence-numbered command.
        String number = String.valueOf(SpHelper.getInstance().getString("mobile", ""));
        if (null != doorType && doorType.equals("5")) {
            DoorBleWriter.getInstance(gatt, characteristic).sendInitFrame();
            String sendGateMsg = " --->> 向蓝牙模块发送开闸数据 -----------------status "+ retryCount;
        } else {
            // Set Second byte for Bluetooth
            int seq = SpHelper.getInstance().getInt("NumByte", 0);
            // The stored "NumByte" sequence is cast to a byte, keeping its low eight bits (300
            // becomes 44). This class reads it but never changes it.
            String seqMsg = " tec ---> ac network iiiiii " + seq;
            DoorBleWriter.getInstance(gatt, characteristic).sendCommand(
                    number, (byte) seq, (byte) 0x53);
            String sendDoorMsg = " --->> 向蓝牙模块发送开门数据 ----status "+retryCount;
        }

    }

}
