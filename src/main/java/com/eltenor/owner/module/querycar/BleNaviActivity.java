/*
 * Guides the user to a parked car on indoor floor maps, using Bluetooth beacon sightings to place
 * the user and the presenter to load maps and plan routes. initData reads the parking space,
 * floors, passable points and known beacons from intent extras, builds one radio button per floor,
 * starts a name-filtered scan and starts three timers. onDeviceFound queues sightings of known
 * beacons in devices; every sync tick a copy goes to the presenter, and each onDeviceUpdate runs
 * planRoute on a worker thread under the activity lock. planRoute updates the user mark and the
 * target, and may request a floor map; onMapLoaded then asks for a route, which comes back through
 * drawRoutes. The handler, the timers and these callbacks share the mark, target, floor-id and
 * bitmap fields.
 */
package com.eltenor.owner.module.querycar;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.architecture.util.StringUtils2;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.bean.DeviceListBeanNew;
import com.eltenor.owner.bean.PlateLot;
import com.eltenor.owner.bean.PlatePassable;
import com.eltenor.owner.bean.PlatePlace;
import com.eltenor.owner.module.ble.PropertyBluetooth;
import com.eltenor.owner.module.querycar.astarnew.NodeBean;
import com.eltenor.owner.utils.DebugLog;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/App/ActivityFindCarBleNavi")
public class BleNaviActivity extends BaseActivity implements PropertyBluetooth.ScanBack, SensorEventListener, BleNaviContact.View {
    /**
     * Type 2 timer: after 1.5 s it posts message 5, which redraws the rotating location icon and
     * starts this timer again, so it repeats until onDestroy clears the field.
     */
    private StateTimer rotateTimer = new StateTimer(1500L, 1000L, 2);
    /**
     * Type 1 timer: after 3 s it posts message 1, which dismisses the progress indicator even if
     * no location has been processed yet.
     */
    private StateTimer locateTimer = new StateTimer(3000L, 1000L, 1);
    /**
     * Type 3 timer: every 2 s it posts message 6, which hands the batch of collected sightings to
     * the presenter and restarts this timer.
     */
    private StateTimer syncTimer = new StateTimer(2000L, 100L, 3);
    private String logTag = "BleNaviActivity";
    /**
     * Both names are passed as scan name filters in initData.
     */
    private String[] deviceNames = {"TBLE-04", "TBLE-02"};
    private DeviceListBeanNew host = new DeviceListBeanNew();
    private PlateLot plateLot = new PlateLot();
    private ArrayList<PlatePlace> places = new ArrayList();
    private ArrayList<PlatePassable> passables = new ArrayList();
    private PlatePlace platePlace = new PlatePlace();
    /**
     * Route from the latest drawRoutes call, used by planRoute to snap positions onto the path. It
     * is null before the first route and after a manual relocate.
     */
    private List<NodeBean> bestRoots;
    /**
     * User position in map-bitmap pixels; planRoute divides it by the bitmap size to get the
     * mark's fractional position.
     */
    private int markX;
    private int markY;
    /**
     * Route target in pixels: the parking space when the device is on the parking floor, otherwise
     * the first passable point of the device's floor.
     */
    private int lotX;
    private int lotY;
    private Bitmap mapBitmap;
    /**
     * Map rotation from PlatePlace.getNd(), subtracted from the compass heading in
     * onSensorChanged.
     */
    private int mapAngle = 0;
    private long devicePlaceId;
    private long lotPlaceId;
    /**
     * Floor picked in the radio group; 0 means follow the device's floor.
     */
    private long selectedPlaceId = 0;
    private String mac;
    private float offsetDegrees = 0;
    /**
     * Floor of the last processed update; reset to 0 on relocate. onMapLoaded reloads the device
     * floor when it differs from devicePlaceId.
     */
    private long lastPlaceId = 0;
    private int placeCount;
    private boolean rerouting = false;
    private DeviceListBeanNew lastDB;
    /**
     * Message codes: 1 hides progress, 3 shows it, 4 loads the device floor map, 5 draws the
     * rotating location icon, 6 flushes the scan batch.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    onHideProgress();
                    break;
                case 3:
                    onShowProgress("");
                    break;
                case 4:
                    // Progress is shown first because the map arrives later through onMapLoaded,
                    // which hides it again.
                    handler.obtainMessage(3).sendToTarget();
                    navigator.loadFloorMap(devicePlaceId, places);
                    break;
                case 5:
                    // The location icon is drawn only while the shown floor is the device floor or
                    // the view follows the device. This keeps it off another floor's map.
                    if (devicePlaceId == selectedPlaceId || selectedPlaceId == 0) {
                        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ble_location);
                        mBlemapview.startedRotate(bitmap,
                                markX, markY, mapBitmap, offsetDegrees);
                    }
                    if (rotateTimer != null) {
                        rotateTimer.start();
                    }
                    break;
                case 6:
                    // The batch is copied before clearing so the presenter keeps its own list
                    // while devices collects the next batch.
                    List<DeviceListBeanNew> list = new ArrayList();
                    list.addAll(devices);
                    navigator.handleScanResult(list);
                    devices.clear();
                    if (syncTimer != null) {
                        syncTimer.start();
                    }
                    break;
            }
        }
    };
    /**
     * True when the device is on a different floor than the parking space. drawRoutes then places
     * a type 2 marker at the presenter's offset instead of the type 1 lot marker.
     */
    private boolean isNewPlace = false;
    private List<PlatePassable> passableList = new ArrayList<>();
    private boolean hasLocated = false;
    /**
     * Count of consecutive updates that fell off the planned route; a value above 4 makes
     * planRoute re-plan from the raw position.
     */
    private int mDeviation;
    private ArrayList<DeviceListBeanNew> cars;

    private final int typeHide = 1;
    private final int typeRotate = 2;
    private final int typeSync = 3;

    /**
     * Beacon sightings collected since the last sync flush; created in initView.
     */
    private List<DeviceListBeanNew> devices;
    private String hintText = "";
    private boolean isHandle = true; //当前分析是否结束
    private SensorManager mSensorManager;
    @BindView(R.id.buttom_tv)
    TextView buttomTv;
    @BindView(R.id.empty_view)
    ImageView mEmptyView;
    @BindView(R.id.blemapview)
    BleMapView mBlemapview;
    @BindView(R.id.add)
    TextView mAdd;
    @BindView(R.id.des)
    TextView mDes;
    @BindView(R.id.ble_navi_rg)
    RadioGroup radioGroup;
    @BindView(R.id.editText)
    EditText editText;
    private BleNaviPresenter navigator;
    private TitleBarBuilder titleBar;

    @SuppressLint("ResourceAsColor")
    private void addPlaceRadios() {
        LayoutInflater my = LayoutInflater.from(this);
        if (places != null) {
            placeCount = places.size();
        }
        for (int i = 0; i < placeCount; ++i) {
            RadioButton rb = (RadioButton) my.inflate(R.layout.radio_button, radioGroup, false);
            rb.setBackgroundResource(R.drawable.text_selete_tab);
            rb.setText(places.get(i).getName());
            radioGroup.addView(rb);
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Finds the checked button by scanning the children, then uses its index to look
                // up the floor id.
                for (int i = 0; i < group.getChildCount(); ++i) {
                    RadioButton rb = (RadioButton) group.getChildAt(i);
                    if (rb.isChecked()) {
                        // Marks are cleared and progress is shown before loading the picked floor.
                        // onMapLoaded then either plans a route or marks only the parking space,
                        // depending on the floor.
                        mBlemapview.clearMark();
                        handler.obtainMessage(3).sendToTarget();
                        selectedPlaceId = places.get(i).getPlaceId();
                        navigator.loadFloorMap(selectedPlaceId, places);
                        break;
                    }
                }

            }
        });
        checkSelectedPlace();
    }

    /**
     * Handles one located beacon. Within the deviation limit, the position is snapped to the
     * nearest node of the current route; if no node is near, the update is dropped and counted.
     * Example: starting at 0, five misses in a row raise mDeviation to 5, and the sixth update
     * takes the re-plan branch. Otherwise the method picks the target, requests a map if none is
     * loaded, moves the mark and hides the progress indicator.
     */
    private void planRoute(DeviceListBeanNew deviceListBeanNew) {
        if (mDeviation <= 4) {
            DebugLog.logErrorTag(logTag, "不自动规划---..." + ",mac=" + deviceListBeanNew.getMac());
            if (bestRoots != null) {
                DeviceListBeanNew dlbn = navigator.findNearestDevice(bestRoots, deviceListBeanNew);
                if (dlbn == null) {
                    mDeviation++;
                    isHandle = true;
                    DebugLog.logErrorTag(logTag, "--不再路上...." + "deviation=" + mDeviation + ",mac=" + deviceListBeanNew.getMac());
                    return;
                }
                // Back on the route: the counter resets, and the snapped offset and path
                // coordinates are copied onto this update.
                mDeviation = 0;
                deviceListBeanNew.setOffsetX(dlbn.getOffsetX());
                deviceListBeanNew.setOffsetY(dlbn.getOffsetY());
                deviceListBeanNew.setPathX(dlbn.getPathX());
                deviceListBeanNew.setPathY(dlbn.getPathY());
                DebugLog.logErrorTag(logTag, "--再路上...." + "deviation=" + mDeviation + ",mac=" + deviceListBeanNew.getMac());
            } else {
                // No route exists yet, so the raw beacon position is used and the counter stays at
                // zero.
                mDeviation = 0;
                DebugLog.logErrorTag(logTag, "--没有规划出路线...." + deviceListBeanNew.getMac());
            }
        } else {
            // Re-plan branch: the mark jumps to the raw beacon position, the view returns to
            // following the device, and message 4 reloads the device floor map. That load leads
            // through onMapLoaded to a new route.
            DebugLog.logErrorTag(logTag, "--自动重新规划---" + "deviation=" + mDeviation + ",mac=" + deviceListBeanNew.getMac());
            markX = new Double(deviceListBeanNew.getX()).intValue();
            markY = new Double(deviceListBeanNew.getY()).intValue();
            rerouting = true;
            checkSelectedPlace();
            selectedPlaceId = 0;
            lastPlaceId = 0;
            handler.obtainMessage(4).sendToTarget();
            locateTimer.start();
            mDeviation = 0;
            return;
        }

        mac = deviceListBeanNew.getMac();
        // Example: the lot is on floor 5 and the beacon on floor 3, so the target becomes the
        // first passable point listed for floor 3 rather than the parking space.
        if (lotPlaceId != deviceListBeanNew.getPlaceId()) {
            isNewPlace = true;
            passableList = PlatePassable.getPlatePassable(deviceListBeanNew.getPlaceId(), passables);
            // If the floor has no passable points, lotX and lotY keep their previous values.
            if (passableList != null && passableList.size() > 0) {
                lotX = new Double(passableList.get(0).getX()).intValue();
                lotY = new Double(passableList.get(0).getY()).intValue();
            }
        } else {
            isNewPlace = false;
            lotX = plateLot.getX();
            lotY = plateLot.getY();
        }
        // The first update before any map is loaded requests the device floor map.
        if (mapBitmap == null) {
            handler.obtainMessage(4).sendToTarget();
        }
        if (devicePlaceId != deviceListBeanNew.getPlaceId()) {
            devicePlaceId = deviceListBeanNew.getPlaceId();
        }
        if (markX != deviceListBeanNew.getX() || markY != deviceListBeanNew.getY()) {
            // A nonzero snapped offset wins over the raw coordinate, and intValue truncates.
            // Example: x 120.7 with offsetX 0 gives markX 120; offsetX 118.0 gives 118.
            if (deviceListBeanNew.getOffsetX() == 0) {
                markX = new Double(deviceListBeanNew.getX()).intValue();
            } else {
                markX = new Double(deviceListBeanNew.getOffsetX()).intValue();
            }
            if (deviceListBeanNew.getOffsetY() == 0) {
                markY = new Double(deviceListBeanNew.getY()).intValue();
            } else {
                markY = new Double(deviceListBeanNew.getOffsetY()).intValue();
            }
            // Only the first mark is moved, as a fraction of the bitmap size. Example: markX 300
            // on a 1200-pixel-wide map gives 0.25.
            if (mBlemapview.getMarkList().size() > 0) {
                mBlemapview.getMarkList().get(0).setMapX((float) markX / (float) mapBitmap.getWidth());
                mBlemapview.getMarkList().get(0).setMapY((float) markY / (float) mapBitmap.getHeight());
            }
        }
        handler.obtainMessage(1).sendToTarget();
        isHandle = true;
        checkSelectedPlace();
        lastPlaceId = deviceListBeanNew.getPlaceId();
        lastDB = deviceListBeanNew;
    }

    /**
     * Checks the radio button whose floor id equals selectedPlaceId; it never unchecks any button.
     */
    private void checkSelectedPlace() {
        for (int i = 0; i < places.size(); i++) {
            if (selectedPlaceId == places.get(i).getPlaceId()) {
                ((RadioButton) radioGroup.getChildAt(i)).setChecked(true);
            }
        }
    }


    /**
     * Each update gets its own thread, and locking on the activity makes planRoute calls run one
     * at a time, though not necessarily in arrival order. Any exception resets isHandle and hides
     * progress so the indicator does not stay up.
     */
    private void planRouteAsync(DeviceListBeanNew b) {
        new Thread() {
            @Override
            public void run() {
                super.run();
                try {
                    synchronized (BleNaviActivity.this) {
                        planRoute(b);
                    }
                } catch (Exception e) {
                    isHandle = true;
                    DebugLog.logErrorTag(logTag, "Exception---------------------------------------------------" +
                            e.toString());
                    handler.obtainMessage(1).sendToTarget();
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onDeviceUpdate(DeviceListBeanNew b) {
        planRouteAsync(b);
    }

    @Override
    public void addMark(MarkObject mark) {
        mBlemapview.addMark(mark);
        mBlemapview.setBitmap(mapBitmap);
    }

    @Override
    public void showEmptyState() {
        mEmptyView.setVisibility(View.VISIBLE);
        mBlemapview.setVisibility(View.GONE);
        handler.obtainMessage(1).sendToTarget();
    }

    /**
     * Stores the route for later snapping, then rebuilds the markers: type 0 and type 3 at the
     * user position, type 1 at the target or type 2 at the presenter's offset on another floor.
     * The route is drawn after the markers.
     */
    @Override
    public void drawRoutes(List<NodeBean> bestRoots, int offsetX, int offsetY) {
        this.bestRoots = bestRoots;
        if (mBlemapview != null) {
            mBlemapview.clearMark();
        }
        navigator.addMarker(0, markX, markY, mapBitmap);
        if (isNewPlace) {
            navigator.addMarker(2, offsetX, offsetY, mapBitmap);
        } else {
            navigator.addMarker(1, lotX, lotY, mapBitmap);
        }
        navigator.addMarker(3, markX, markY, mapBitmap);
        navigator.drawRoute(mapBitmap, bestRoots);
    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onMapRefreshed(Bitmap bitmap) {
        // A refreshed bitmap ends a relocate and hides progress.
        rerouting = false;
        mBlemapview.setBitmap(bitmap);
        handler.obtainMessage(1).sendToTarget();
    }

    @Override
    public void onMapLoaded(Bitmap bitmap, PlatePlace place) {
        mapBitmap = bitmap;
        platePlace = place;
        mapAngle = place.getNd();
        DebugLog.logErrorTag(logTag, "偏转角度  mNd=" + mapAngle);
        mBlemapview.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mBlemapview.clearMark();
        mBlemapview.setBitmap(bitmap);
        if (devicePlaceId == selectedPlaceId || selectedPlaceId == 0) {
            navigator.planRoute(platePlace.getMap(),
                    markX, markY, lotX, lotY, isNewPlace,
                    passableList, cars, devicePlaceId);
        } else if (lotPlaceId == selectedPlaceId) {
            //所选楼层为停车楼层，只标记车位
            navigator.addMarker(1, plateLot.getX(), plateLot.getY(), bitmap);
        }
        if (lastPlaceId != 0 && lastPlaceId != devicePlaceId) {
            navigator.loadFloorMap(devicePlaceId, places);
        }
        handler.obtainMessage(1).sendToTarget();
    }

    @Override
    protected void initData() {
        try {
            plateLot = (PlateLot) getIntent().getSerializableExtra("PlateLot");
            places = (ArrayList<PlatePlace>) getIntent().getSerializableExtra("PlatePlace");
            passables = (ArrayList<PlatePassable>) getIntent().getSerializableExtra("PlatePassable");
            cars = (ArrayList<DeviceListBeanNew>) getIntent().getSerializableExtra("DeviceListBeanNew");
            if (StringUtils2.isEmpty(plateLot.area)) {
                //隐藏区域字段
                hintText = "1.泊车位置：" + plateLot.placeName + "层" + plateLot.name + "号  " + plateLot.getPlate();
            } else {
                hintText = "1.泊车位置：" + plateLot.placeName + "层" + plateLot.area + "区" + plateLot.name + "号  " + plateLot.getPlate();
            }
            buttomTv.setText(hintText + getResources().getString(R.string.map1));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The floor buttons need places, so they are built only after the extras are read.
        addPlaceRadios();
        markX = 0;
        markY = 0;
        lotX = plateLot.getX();
        lotY = plateLot.getY();
        lotPlaceId = plateLot.getPlaceId();
        mEmptyView.setVisibility(View.VISIBLE);

        // Sets the RSSI threshold to 99, then scans for both beacon names with this activity
        // receiving the callbacks. The timers start only after the scan is started.
        PropertyBluetooth
                .getInstance()
                .setRssiThreshold(99);
        PropertyBluetooth
                .getInstance()
                .setScanTimeout(-1L)
                .startScanWithNameFilters(deviceNames[0], deviceNames[1],
                        null, BleNaviActivity.this);
        rotateTimer.start();
        locateTimer.start();
        syncTimer.start();
    }

    @Override
    protected void initView() {
        navigator = new BleNaviPresenter(this, this);
        onShowProgress("定位中...");
        devices = new ArrayList<>();
        titleBar = new TitleBarBuilder(this);
        titleBar
                .setLeftIcon(R.mipmap.back).setCenterText(R.string.ble_navi)
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setRightText("重新定位").setOnRightClickListener(new TitleBarBuilder.OnRightClickListener() {
            @Override
            public void onClick(View v) {
                rerouting = true;
                if (bestRoots != null) {
                    bestRoots.clear();
                    bestRoots = null;
                }
                checkSelectedPlace();
                selectedPlaceId = 0;
                lastPlaceId = 0;
                navigator.loadFloorMap(devicePlaceId, places);
                handler.obtainMessage(3).sendToTarget();

                // Cancelling first makes the rotation countdown restart from the full 1.5 s.
                rotateTimer.cancel();
                rotateTimer.start();
                locateTimer.start();
            }
        })
                .setClickListeners();
    }


    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_ble_navi);
    }

    @Override
    public void onDeviceFound(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (devices.contains(device)) {
            return;
        }
        isHandle = false;
        String mac = device.getAddress().toLowerCase();
        if (mac.contains(":")) {
            mac = mac.replace(":", "");
        }
        ArrayList<DeviceListBeanNew> dlbs = cars;
        // Without a beacon list from the intent, sightings are ignored.
        if (dlbs == null) return;
        for (DeviceListBeanNew dlbn : dlbs) {
            if (mac.equals(dlbn.getMac())) {
                DebugLog.logWarnTag(logTag, "---> 蓝牙地址------------------------" + device.getAddress() + "/isHandle=" + isHandle);
                DeviceListBeanNew dlb = new DeviceListBeanNew();
                dlb.setMac(mac);
                dlb.setRssi(rssi);
                dlb.setPlaceId(dlbn.getPlaceId());
                dlb.setX(dlbn.getX());
                dlb.setY(dlbn.getY());
                devices.add(dlb);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers after the base activity's onCreate.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the scan ends further onDeviceFound callbacks.
        PropertyBluetooth.getInstance().stopScan();
        if (mBlemapview != null) {
            mBlemapview.destroyCavas();
        }
        if (navigator != null) {
            navigator.recycleBitmaps();
        }
        // Each timer is cancelled so it fires no further message. After that the field is set to
        // null so the handler stops restarting the timer.
        if (rotateTimer != null) {
            rotateTimer.cancel();
            rotateTimer = null;
        }
        if (locateTimer != null) {
            locateTimer.cancel();
            locateTimer = null;
        }
        if (syncTimer != null) {
            syncTimer.cancel();
            syncTimer = null;
        }
        // Drops any queued messages so none runs against the destroyed views.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onScanTimeout() {

    }

    @Override
    public void onScanFinished() {

    }

    @Override
    public void onConnectTimeout() {
    }

    @Override
    public void onDescriptorWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public void onCharacteristicNotified(BluetoothGatt gatt, BluetoothGattCharacteristic cha, BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public void onCharacteristicWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {

    }

    @Override
    protected void onPause() {
        // mSensorManager is assigned in onResume, which always runs before onPause.
        mSensorManager.unregisterListener(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //注册方向传感器监听
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // TYPE_ORIENTATION reports the heading in values[0], sampled at game rate.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION), SensorManager.SENSOR_DELAY_GAME);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            // Heading relative to the map: a 90° compass heading on a map with angle 30 gives 60,
            // and 10 gives -20.
            offsetDegrees = event.values[0] - mapAngle;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @OnClick({R.id.left_bt, R.id.text, R.id.des})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.text:
                // Integer.valueOf throws NumberFormatException if the trimmed text is not an
                // integer.
                if (!editText.getText().toString().trim().isEmpty()) {
                    PropertyBluetooth
                            .getInstance()
                            .setRssiThreshold(Integer.valueOf(editText.getText().toString().trim()));
                }
                break;
            case R.id.add:
                if (mBlemapview != null) {
                    mBlemapview.zoomIn();
                }
                break;
            case R.id.des:
                if (mBlemapview != null) {
                    mBlemapview.zoomOut();
                }
                break;

        }

    }

    /**
     * CountDownTimer that does nothing per tick and posts one handler message on finish, chosen by
     * type. The two-argument constructor leaves the type at 0, which posts nothing.
     */
    private class StateTimer extends CountDownTimer {
        private int timerType;

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         * @param type              计时结束后的处理  1.隐藏进度  2.旋转定位图标  3.处理扫描结果
         */
        public StateTimer(long millisInFuture, long countDownInterval, int type) {
            super(millisInFuture, countDownInterval);
            timerType = type;
        }

        public StateTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (timerType == 1) {
                handler.obtainMessage(1).sendToTarget();
            } else if (timerType == 2) {
                handler.obtainMessage(5).sendToTarget();
            } else if (timerType == 3) {
                handler.obtainMessage(6).sendToTarget();
            }
        }
    }
}
