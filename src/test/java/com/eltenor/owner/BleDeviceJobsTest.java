package com.eltenor.owner;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.base.db.dao2.GuardRepository;
import com.eltenor.owner.bean.BleEventType;
import com.eltenor.owner.bean.EventBle;
import com.eltenor.owner.bean.ParkBean;
import com.eltenor.owner.module.ble.MyBleService;
import com.eltenor.owner.module.ble.ShakeService;
import com.eltenor.owner.module.door.activity.OpenDoorMainActivity;
import com.eltenor.owner.module.main.activity.MainActivity;
import com.eltenor.owner.module.querycar.BleMapView;
import com.eltenor.owner.module.querycar.BleNaviActivity;
import com.eltenor.owner.module.querycar.FindCarActivity;
import com.eltenor.owner.module.querycar.astarnew.MapManagement;
import com.eltenor.owner.module.querycar.astarnew.NodeBean;
import com.eltenor.owner.module.querycar.astarnew.SearchTask;
import com.eltenor.owner.module.stairs.TakeStairsActivity;
import com.eltenor.owner.platform.door.DoorDialogManager;
import com.eltenor.owner.platform.door.ble.doorble.BleDoorOpener;
import com.eltenor.owner.platform.door.ble.doorble.DoorBluetooth;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.utils.DialogUtil;
import com.eltenor.stubserver.area.DoorArea;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Bluetooth jobs with the start host's devices (StartDevice): shake to open (ShakeService feels the shake and
 * starts MyBleService, which finds the door controller, sends the phone and reads the door's answer), the car-park
 * navigation (a beacon in range places the phone; the route to the car is planned on the floor's walk map and drawn),
 * a floor tapped on the lift screen with the lift controller in range, and the door screen's Bluetooth open with the
 * door controller in range (matched against the doors that the home stores after the sign-in).
 */
@RunWith(RobolectricTestRunner.class)
public class BleDeviceJobsTest {

    private final List<EventBle> results = new ArrayList<>();

    @Subscribe
    public void onResult(EventBle event) {
        results.add(event);
    }

    @Before
    public void setUp() throws Exception {
        AppTesting.signIn();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aShakeOpensTheDoorInRange() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartDevice.place("DOOR,TbleAccess01,D0:A1:B2:C3:D4:E2");
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        Robolectric.buildService(ShakeService.class).create().startCommand(0, 1);

        for (int i = 0; i < 4; i++) {
            float swing = i % 2 == 0 ? 25f : -25f;
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(
                    sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), new float[]{swing, swing, 9.8f}).build());
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(80));
            Thread.sleep(80);
        }
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(MyBleService.class.getName(), started.getComponent().getClassName());
        assertEquals(MyBleService.phoneType, started.getStringExtra("type"));

        Robolectric.buildService(MyBleService.class, started).create().startCommand(0, 1);
        assertTrue(AppTesting.await(() -> !results.isEmpty()));
        assertEquals(BleEventType.DOOR_OK, results.get(0).getEvent());
    }

    @Test
    public void theShakesDoorServiceLeavesThePhonesBluetoothOnWhenItStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartDevice.place("DOOR,TbleAccess01,D0:A1:B2:C3:D4:E2");
        Intent start = new Intent(app, MyBleService.class).putExtra("type", MyBleService.phoneType);

        Robolectric.buildService(MyBleService.class, start).create().startCommand(0, 1).destroy();

        assertTrue(BluetoothAdapter.getDefaultAdapter().isEnabled());
    }

    @Test
    public void aBeaconInRangeGivesTheRouteToTheCar() throws Exception {
        StartDevice.place("BEACON,TBLE-04,A0:B1:C2:D3:E4:01");
        ParkBean park = new ParkBean();
        park.setPunitId(1L);
        Activity find = Robolectric.buildActivity(FindCarActivity.class, new Intent().putExtra("data", park)).setup().get();
        ((EditText) find.findViewById(R.id.plate_num)).setText("粤B12345");
        find.findViewById(R.id.find_car_but).performClick();
        RecyclerView lots = find.findViewById(R.id.find_car_rv);
        // the bay is listed, and the floor's walk map comes in the background
        String walkMap = com.eltenor.stubserver.StubServer.get().url() + "/files/park-1-B1.map";
        assertTrue(AppTesting.await(() -> lots.getChildCount() == 1 && MapManagement.getInstance().hasMapData(walkMap, find)));
        lots.getChildAt(0).performClick();
        Intent next = shadowOf(find).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }

        BleNaviActivity navi = Robolectric.buildActivity(BleNaviActivity.class, next).setup().get();
        BleMapView map = navi.findViewById(R.id.blemapview);
        assertTrue(AppTesting.await(() -> route(navi) != null && map.getMarkList().size() == 3));
        // the beacon (10, 20) stands in aisle cell (1, 0), bay 023 (60, 70) in cell (6, 5); the way (without the cell
        // it starts from) leaves the beacon's cell, ends at the bay and keeps to the aisles
        List<NodeBean> way = route(navi);
        assertTrue(way.stream().anyMatch(n -> Math.abs(n.x - 1) <= 1 && n.y <= 1));
        assertTrue(way.stream().anyMatch(n -> n.x == 6 && n.y == 5));
        assertTrue(way.stream().allMatch(n -> SearchTask.mapGrid[n.x][n.y] == 1));
        // the car's mark sits on bay 023 of the 80 x 100 floor picture
        assertEquals((60 - 4) / 80f, map.getMarkList().get(1).getMapX(), 0.001f);
        assertEquals(70 / 100f, map.getMarkList().get(1).getMapY(), 0.001f);
    }

    @Test
    public void aFloorTappedWithTheLiftInRangeIsOpenedByBluetooth() throws Exception {
        StartDevice.place("LIFT,DELY-C1D2E3F4A5B6,C1:D2:E3:F4:A5:B6");
        DialogUtil.getInstance().dialog = null;
        int logs = DoorArea.OPEN_LOGS.size();
        Activity screen = Robolectric.buildActivity(TakeStairsActivity.class).setup().get();
        // the floors show once the lift unit is loaded
        AppTesting.await(() -> screen.findViewById(R.id.gride_view) != null && ((GridView) screen.findViewById(R.id.gride_view)).getChildCount() > 0);
        GridView floors = screen.findViewById(R.id.gride_view);
        View floor = AppTesting.withText(floors, "18");
        while (floor.getParent() != floors) floor = (View) floor.getParent();
        floors.performItemClick(floor, floors.indexOfChild(floor), 0);
        AppTesting.await(() -> texts(DialogUtil.getInstance().dialog).contains("乘梯成功") && DoorArea.OPEN_LOGS.size() > logs);

        assertTrue(texts(DialogUtil.getInstance().dialog).toString(), texts(DialogUtil.getInstance().dialog).contains("乘梯成功"));
        // the lift's answer over Bluetooth is logged at the server under the lift's address
        assertEquals("C1:D2:E3:F4:A5:B6", DoorArea.OPEN_LOGS.get(logs).getString("bleMac"));
    }

    @Test
    public void theDoorInRangeIsOpenedByBluetoothFromTheDoorScreen() throws Exception {
        StartDevice.place("DOOR,TBLE-01-D4E1,D0:A1:B2:C3:D4:E1");
        // the door opener and its Bluetooth link are made once per process: made in an earlier test, they scan that test's Bluetooth
        ReflectionHelpers.setStaticField(BleDoorOpener.class, "instance", null);
        DoorBluetooth.instance = null;
        DoorDialogManager.getInstance().dialog = null;
        int logs = DoorArea.OPEN_LOGS.size();
        // the home that the sign-in opens stores the estate's doors, which the scan is matched against
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        GuardRepository doors = new GuardRepository(home);
        AppTesting.await(() -> !doors.findAll().isEmpty());
        Activity screen = Robolectric.buildActivity(OpenDoorMainActivity.class).setup().get();
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        screen.findViewById(R.id.ll_open_door_ble).performClick();
        AppTesting.await(() -> texts(DoorDialogManager.getInstance().dialog).contains("开门成功") && DoorArea.OPEN_LOGS.size() > logs);

        assertTrue(texts(DoorDialogManager.getInstance().dialog).toString(), texts(DoorDialogManager.getInstance().dialog).contains("开门成功"));
        assertEquals("D0A1B2C3D4E1", DoorArea.OPEN_LOGS.get(logs).getString("bleMac"));
    }

    private static List<String> texts(android.app.Dialog dialog) {
        return dialog == null ? new ArrayList<>() : AppTesting.texts(dialog.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static List<NodeBean> route(BleNaviActivity navi) {
        try {
            Field bestRoots = BleNaviActivity.class.getDeclaredField("bestRoots");
            bestRoots.setAccessible(true);
            return (List<NodeBean>) bestRoots.get(navi);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
