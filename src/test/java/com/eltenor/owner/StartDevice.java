package com.eltenor.owner;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Handler;
import android.os.Looper;

import com.eltenor.stubdevice.BleController;

import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start host's devices (-Dstart.device=KIND,name,mac[,phone], several joined by '+'): a door, lift or barrier gate controller, or a
 * car-park navigation beacon (KIND BEACON, its 4th value the signal strength; it only advertises its name) (stubdevice
 * BleController, KIND DOOR, LIFT or GATE, letting in the phone given, else the sample resident's; a gate: the plate
 * given, else the resident's car 粤B12345) in Bluetooth range under Robolectric's
 * Bluetooth: it advertises its name in every scan, accepts a GATT connection with its UART service, hands each frame
 * the app writes to the controller and notifies the controller's answer back, as the device would.
 */
final class StartDevice {

    private StartDevice() {
    }

    static void place(String specs) {
        for (String spec : specs.split("\\+")) {
            if (!spec.isEmpty()) {
                placeOne(spec);
            }
        }
    }

    private static void placeOne(String spec) {
        String[] p = spec.split(",");
        BleController controller = new BleController(BleController.Kind.valueOf(p[0]), p[1], p[2])
                .allow(p.length > 3 ? p[3] : p[0].equals("GATE") ? "粤B12345" : "13800000000");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // the phone's Bluetooth (LE) is on, as it must be for the device to be found
        shadowOf(adapter).setEnabled(true);
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE, true);
        BluetoothDevice device = adapter.getRemoteDevice(controller.mac);
        shadowOf(device).setName(controller.name);
        // advertising data: flags, then the complete local name
        ByteArrayOutputStream ad = new ByteArrayOutputStream();
        byte[] name = controller.name.getBytes(StandardCharsets.US_ASCII);
        ad.write(new byte[]{2, 0x01, 0x06}, 0, 3);
        ad.write(name.length + 1);
        ad.write(0x09);
        ad.write(name, 0, name.length);
        byte[] record = ad.toByteArray();
        // a beacon's strength is given (BEACON,name,mac,rssi), else -60; a controller is heard at -50
        boolean beacon = controller.kind == BleController.Kind.BEACON;
        int rssi = beacon ? (p.length > 3 ? Integer.parseInt(p[3]) : -60) : -50;
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(record), rssi, System.nanoTime());
        boolean gate = controller.kind == BleController.Kind.GATE;
        if (!gate) {
            shadowOf(adapter.getBluetoothLeScanner()).addScanResult(result);
        }
        // a gate is heard a moment after a scan starts, as on a phone (its screen starts the scan before its list is set up)
        Set<android.bluetooth.le.ScanCallback> scans = new HashSet<>();
        Handler main = new Handler(Looper.getMainLooper());
        // the older scan (startLeScan) is served too: each new listener hears the device once
        Set<BluetoothAdapter.LeScanCallback> heard = new HashSet<>();
        main.post(new Runnable() {
            @Override
            public void run() {
                for (BluetoothAdapter.LeScanCallback callback : shadowOf(adapter).getLeScanCallbacks()) {
                    if (heard.add(callback)) {
                        callback.onLeScan(device, rssi, record);
                    }
                }
                if (gate) {
                    for (android.bluetooth.le.ScanCallback scan : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
                        if (scans.add(scan)) {
                            scan.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
                        }
                    }
                }
                main.postDelayed(this, 300);
            }
        });
        if (!beacon) {
            // a beacon only advertises
            shadowOf(device).setGattConnectionInterceptor(gatt -> connect(controller, gatt, main));
        }
    }

    /** Serves the controller's UART service on a new connection, then reports it connected. */
    private static void connect(BleController controller, BluetoothGatt gatt, Handler main) {
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        BluetoothGattService service = new BluetoothGattService(BleController.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic rx = characteristic(BleController.RX);
        BluetoothGattCharacteristic tx = characteristic(BleController.TX);
        service.addCharacteristic(rx);
        service.addCharacteristic(tx);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(rx);
        shadow.allowCharacteristicNotification(tx);
        BluetoothGattCallback app = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            boolean dropped;

            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                if (newState != BluetoothProfile.STATE_DISCONNECTED) {
                    app.onConnectionStateChange(g, status, newState);
                } else if (!dropped) {
                    // a link drops once, and the news comes later (Robolectric's gatt reports it inside disconnect())
                    dropped = true;
                    main.post(() -> app.onConnectionStateChange(g, status, newState));
                }
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                app.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic written, int status) {
                app.onCharacteristicWrite(g, written, status);
                byte[] answer = controller.onWrite(written.getValue());
                if (answer != null) {
                    System.out.println("device: answered " + new java.math.BigInteger(1, answer).toString(16));
                    // the answer comes on the other characteristic of the pair
                    BluetoothGattCharacteristic back = written.getUuid().equals(BleController.RX) ? tx : rx;
                    main.postDelayed(() -> {
                        back.setValue(answer);
                        app.onCharacteristicChanged(g, back);
                    }, 100);
                }
            }
        });
        main.postDelayed(() -> shadow.notifyConnection(controller.mac), 100);
    }

    private static BluetoothGattCharacteristic characteristic(java.util.UUID uuid) {
        BluetoothGattCharacteristic c = new BluetoothGattCharacteristic(uuid,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ);
        c.addDescriptor(new BluetoothGattDescriptor(BleController.CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        return c;
    }
}
