/*
 * Runs the lift-control BLE flow by handing scanning and connecting to the StairsBluetooth
 * singleton and sending floor commands through StairsWriter. Each scan call first cancels the
 * previous scan timer, stops any running scan and resets the connection. It then starts a new scan
 * together with a CountDownTimer that stops that scan when it runs out. writeFloor needs the gatt
 * and characteristic of an established connection. Only one scan timer is tracked, so a new scan
 * always replaces the old one.
 */
package com.eltenor.owner.module.ble.stairsble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.CountDownTimer;

import com.eltenor.owner.base.architecture.util.GuardCache;
import com.meltevel.community.common.util.StringUtils2;

/**
 * @desc Usage: 打开门禁控制门
 */

public class OpenStairsByBle {

	public static final String TAG = "OpenStairs";

	public static OpenStairsByBle instance;
	/**
	 * Command byte that goes into packet[2] of every frame writeFloor sends and is also folded
	 * into the frame checksum.
	 */
	private final byte command = 0x53;

	/**
	 * Timer of the scan currently running, cancelled when a newer scan starts.
	 */
	private CountDownTimer scanTimer;

	/**
	 * Callbacks forwarded from StairsBluetooth's GATT callback. onDescriptorWritten receives the
	 * stored notifyCharacteristic once the client configuration descriptor write completes, and
	 * onCharacteristicChanged receives both the changed characteristic and notifyCharacteristic.
	 */
	public interface OnBlueConnectListener {
		void onDisconnected();

		void onConnectTimeout();

		void onCharacteristicChanged(final BluetoothGatt gatt,
									 final BluetoothGattCharacteristic characteristic,
									 final BluetoothGattCharacteristic notifyCharacteristic);

		void onDescriptorWritten(final BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic);
	}

	public interface OnScanDeviceCallback {
		public abstract void onDeviceFound(BluetoothDevice bluetoothDevice);

		public abstract void onScanFinished();
	}

	/**
	 * 单例模式
	 *
	 * @return
	 */
	public static OpenStairsByBle getInstance() {
		// The instance is created lazily on the first call. The second null check inside the lock
		// stops two racing threads from each creating one.
		if (instance == null) {
			synchronized (OpenStairsByBle.class) {
				if (instance == null) {
					instance = new OpenStairsByBle();
				}
			}
		}
		return instance;
	}

	/**
	 * Usage: 发送梯控楼层指令
	 *
	 * @param gatt
	 * @param gattCharacteristic
	 * @param floor
	 */
	public void writeFloor(BluetoothGatt gatt, BluetoothGattCharacteristic gattCharacteristic, int floor) {
		// The phone number read from GuardCache under "mobile" becomes the frame payload.
		String phone = String.valueOf(GuardCache.get("mobile", ""));
		StairsWriter stairsWriter = StairsWriter.bind(gatt, gattCharacteristic);

		// The int floor is cast to a byte, which keeps only its low 8 bits, so 300 becomes 44. The
		// queue of unsent chunks returned by writeStairs is ignored here.
		stairsWriter.writeStairs(phone, command, (byte) floor);
	}

	/**
	 * usage: 连接梯控 BLE 设备
	 *
	 * @param mac
	 * @param timeout
	 */
	public void connect(String mac, long timeout, final OnBlueConnectListener onmBlueConnectListener) {
		// setTimeout has to come before connect, because connect reads the stored timeout to
		// decide whether to start a connection timer.
		StairsBluetooth.getInstance()
				.setTimeout(timeout)
				.connect(mac, onmBlueConnectListener);
	}

	public void scanDevices(int timeout, final OnScanDeviceCallback callback) {
		if (scanTimer != null) scanTimer.cancel();
		StairsBluetooth.getInstance().stopScan();
		// resetConnection clears the device address and marks the link as closed by the user, so
		// the disconnect it causes does not trigger StairsBluetooth's auto-reconnect.
		StairsBluetooth.getInstance().resetConnection();
		StairsBluetooth.getInstance().startScan(new StairsBluetooth.ScanBack() {
			@Override
			public void onDeviceFound(BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord) {
				// Only devices with a non-empty name reach the caller. StairsBluetooth has already
				// narrowed the results to its name filter.
				if (bluetoothDevice != null) {
					if (!StringUtils2.isEmpty(bluetoothDevice.getName())) {
						String scanLog = "ScanDevice [" + bluetoothDevice.getName() + ", " + bluetoothDevice.getAddress() + "]";
						callback.onDeviceFound(bluetoothDevice);
					}
				}
			}
		});

		/* 扫设备的 timeout 定时器 */
		scanTimer = new CountDownTimer(timeout, 1000L) {
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				// Runs once timeout milliseconds have passed. It stops the scan and then reports
				// onScanFinished, even when no device was found.
				StairsBluetooth.getInstance().stopScan();

				callback.onScanFinished();
			}
		}.start();
	}

	public void scanByName(StairsBluetooth.ScanBack back) {
		if (scanTimer != null) scanTimer.cancel();
		StairsBluetooth.getInstance().stopScan();
		StairsBluetooth.getInstance().resetConnection();
		StairsBluetooth.getInstance().startScan(back);

		// Uses a fixed 8-second window. Unlike scanDevices, the caller gets no end-of-scan
		// callback.
		scanTimer = new CountDownTimer(8 * 1000, 1000L) {
			@Override
			public void onTick(long millisUntilFinished) {

			}

			@Override
			public void onFinish() {
				StairsBluetooth.getInstance().stopScan();
			}
		}.start();
	}

	public void stopScan() {
		StairsBluetooth.getInstance().stopScan();
	}

}
