/*
 * Owns the single BLE GATT link to a lift-control device. It filters scan results by device name,
 * connects, discovers the service, enables notifications and forwards GATT events to an
 * OpenStairsByBle.OnBlueConnectListener. After connect starts an optional ConnectTimer and opens
 * the GATT, the callback chain runs STATE_CONNECTED, then service discovery, then
 * enableNotification, then the descriptor write, and ends in onDescriptorWritten. The flags
 * connected and closedByUser, deviceAddress and bluetoothGatt are shared by the public calls, the
 * timer and the GATT callback. disconnect and resetConnection set closedByUser, so a disconnect
 * they cause is not followed by a reconnect, while any other disconnect reconnects.
 */
package com.eltenor.owner.module.ble.stairsble;

import android.annotation.TargetApi;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.CountDownTimer;

import com.meltevel.community.common.util.StringHelper;
import com.eltenor.owner.module.ble.BleUuids;
import com.eltenor.owner.utils.DebugLog;
import com.meltevel.community.common.util.Utils;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

/**
 * 梯控 版 BLE 蓝牙
 */

public class StairsBluetooth {

	private String tag = "StairsBluetooth";
	/**
	 * UUIDs are paired as written here: notifyCharUuid comes from the WRITE constant and
	 * writeCharUuid from the NOTIFY constant. The rest of the class depends on these pairings, and
	 * notifications are enabled on writeCharacteristic.
	 */
	private static final UUID serviceUuid = UUID.fromString(BleUuids.SERVICE_UUID_STRING_ALT);
	private static final UUID notifyCharUuid = UUID.fromString(BleUuids.WRITE_CHARACTERISTIC_UUID);
	private static final UUID writeCharUuid = UUID.fromString(BleUuids.NOTIFY_CHARACTERISTIC_UUID);
	/**
	 * Timer type handed to ConnectTimer; onFinish acts only for type 1.
	 */
	private final int defaultType = 1; // 1 连接定时器
	/**
	 * In milliseconds. The default -1, like any value of zero or less, means connect starts no
	 * timeout timer.
	 */
	private long connectTimeout = -1L;
	/**
	 * Set to true only on STATE_CONNECTED and reset to false only by connect. ConnectTimer reads
	 * it to decide between a timeout and a success.
	 */
	private boolean connected = false; // 连接状态
	/**
	 * While true, a STATE_DISCONNECTED callback does not reconnect. disconnect sets it (and so
	 * does resetConnection, which calls disconnect), and connect clears it.
	 */
	private boolean closedByUser = false; // 是否手动断开连接
	/**
	 * Address that onConnectionStateChange reconnects to; resetConnection clears it.
	 */
	private String deviceAddress = "";//设备mac地址
	OpenStairsByBle.OnBlueConnectListener connectListener;//底层连接状态监听
	/**
	 * Receives the filtered scan results and is replaced on every startScan.
	 */
	private ScanBack scanBack;

	private BluetoothGatt bluetoothGatt;
	private BluetoothGattService gattService;//蓝牙GattService对象
	private BluetoothGattCharacteristic notifyCharacteristic;
	private BluetoothGattCharacteristic writeCharacteristic;
	private BluetoothAdapter bluetoothAdapter;//蓝牙适配器对象
	/**
	 * Created once and reused, so stopLeScan can pass the same object the scan was started with.
	 */
	private LeScanCallback leScanCallback;//蓝牙扫描回调监听

	private ConnectTimer connectTimer; // 连接设备 timeout定时器
	//扫描
	private BluetoothLeScanner bleScanner;

	public static StairsBluetooth instance;


	/**
	 * 单例模式
	 *
	 * @return
	 */
	public static StairsBluetooth getInstance() {
		// The instance is created lazily on the first call, and the check inside the lock stops
		// two racing threads from each creating one.
		if (instance == null) {
			synchronized (StairsBluetooth.class) {
				if (instance == null) {
					instance = new StairsBluetooth();
				}
			}
		}
		return instance;
	}

	public StairsBluetooth() {
		DebugLog.logError(tag + " --->> StairsBluetooth  构造方法 ----------------->  ");
		// Creating the singleton also turns Bluetooth on when it is off.
		initAdapter();
	}

	/**
	 * init ble bluetooth adapter
	 */
	private void initAdapter() {
		BluetoothManager bluetoothManager = (BluetoothManager) Utils.getApp().getSystemService(Context.BLUETOOTH_SERVICE);
		bluetoothAdapter = bluetoothManager.getAdapter();
		boolean isOpen = bluetoothAdapter.isEnabled();
		// enable() only requests the switch and returns before the adapter is on, so a scan
		// started right away can still fail.
		if (!isOpen) {
			DebugLog.logError(tag + " 蓝牙 isOpen--打开蓝牙 ");
			bluetoothAdapter.enable();
		} else {
			DebugLog.logError(tag + " 蓝牙已经开启 ");
		}
	}

	/**
	 * 使能特征通知
	 *
	 * @param gatt
	 */
	private void enableNotification(BluetoothGatt gatt) {
		// writeCharacteristic must already have been set by onServicesDiscovered before this runs.
		if (gatt == null)
			return;
		boolean result = gatt.setCharacteristicNotification(writeCharacteristic, true);

		if (result) {
			String setCharacteristicNotification = " --->> setCharacteristicNotification: " + result;

			List<BluetoothGattDescriptor> descriptorList = writeCharacteristic.getDescriptors();
			if (null != descriptorList && descriptorList.size() > 0) {

				String descriptorListTag = " --->> descriptorList: " + descriptorList.size();
				for (BluetoothGattDescriptor localBluetoothGattDescriptor : descriptorList) {
					String descriptorList_log = " --->> descriptor: " + localBluetoothGattDescriptor.getUuid();
					if (!BleUuids.CLIENT_CONFIG_UUID.equals(localBluetoothGattDescriptor.getUuid())) {
						continue;
					}
					// ENABLE_NOTIFICATION_VALUE turns notifications on at the device.
					// setCharacteristicNotification on its own only enables delivery on the phone
					// side.
					localBluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
					// Android GATT allows only one outstanding operation, so only the client
					// configuration descriptor is written here.
					gatt.writeDescriptor(localBluetoothGattDescriptor);
				}
			}
		}
	}

	/**
	 * 开启扫描
	 *
	 * @param back
	 */
	public void startScan(ScanBack back) {

		// Replaces any earlier receiver, so results from the running LeScanCallback go to the
		// latest one.
		this.scanBack = back;


		ScanSettings scanSettings = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
		// Fetched on every call because the adapter returns a scanner only while Bluetooth is on.
		// A null scanner makes the startScan call below throw, and the catch only logs it.
		bleScanner = bluetoothAdapter.getBluetoothLeScanner();
		// A null filter list scans for all devices; name filtering happens later in
		// LeScanCallback.
		List<ScanFilter> filters = null;

		if (leScanCallback == null) {
			leScanCallback = new LeScanCallback();
		}
		try {
			bleScanner.startScan(filters, scanSettings, leScanCallback);
		} catch (Exception e) {
			DebugLog.logError(tag + " ---开启扫描异常--  " + e);
		}
		DebugLog.logError(tag + " 开启扫描 -------------------------------> ");
	}


	@TargetApi(21)
	private void stopLeScan() {
		// Does nothing before the first startScan, while both fields are still null.
		if (bleScanner != null && leScanCallback != null) {
			bleScanner.stopScan(leScanCallback);
		}

	}

	/**
	 * 蓝牙扫描 回调到 ui
	 */
	public interface ScanBack {
		public abstract void onDeviceFound(final BluetoothDevice bluetoothDevice, int rssi, byte[] scanRecord);
	}

	/**
	 * 设置连接超时时间
	 *
	 * @param timeout
	 * @return
	 */
	public StairsBluetooth setTimeout(long timeout) {
		// The value is read by the next connect call. Returning this allows chaining such as
		// setTimeout(t).connect(mac, listener).
		this.connectTimeout = timeout;
		return this;
	}

	@TargetApi(21)
	class LeScanCallback extends ScanCallback {

		@Override
		public void onScanFailed(int errorCode) {
			super.onScanFailed(errorCode);
			DebugLog.logError(tag + " ----开启蓝牙扫描后异常--errorCode=" + errorCode);
		}

		@Override
		public void onScanResult(int callbackType, ScanResult result) {
			super.onScanResult(callbackType, result);

			DebugLog.logError(tag + " ----ladder 蓝牙设备名称--result=" + result.toString()
					+ ",蓝牙: [ name: " + result.getDevice().getName() + ", address: " + result.getDevice().getAddress());

			// Results are dropped when they have no name or when no receiver has been set by
			// startScan. A name must contain one of the two fragments below to be forwarded.
			if (scanBack != null && result.getDevice().getName() != null) {
				// 梯控设备名称为 TBLE-03
				if (result.getDevice().getName().contains("TBLE-03") ||
						result.getDevice().getName().contains("DELY-")) {
					DebugLog.logError(tag + " -通过---蓝牙设备名称--result=" + result.toString());
					// getScanRecord() can return null for some results; an empty record is passed then.
					byte[] recordBytes = result.getScanRecord() != null ? result.getScanRecord().getBytes() : new byte[0];
					scanBack.onDeviceFound(result.getDevice(), result.getRssi(), recordBytes);
				}
			}

		}
	}

	public void cancelConnectTimer() {
		// Nulling the field makes a second call do nothing.
		if (connectTimer != null) {
			connectTimer.cancel();
			connectTimer = null;
		}

	}

	public void stopScan() {
		try {
			stopLeScan();
		} catch (IllegalStateException mIllegalStateException) {
			// The stopScan call in stopLeScan can throw IllegalStateException while Bluetooth is
			// off. Here that exception is only logged.
			DebugLog.logError(tag + " stopScan：" + mIllegalStateException.getMessage());
		}
	}

	/**
	 * 连接定时器
	 */
	class ConnectTimer extends CountDownTimer {

		private int type;//1 连接超时定时器

		/**
		 * @param millisInFuture    总时间，millis
		 * @param countDownInterval 间隔
		 * @param type
		 */
		public ConnectTimer(long millisInFuture, long countDownInterval, int type) {
			super(millisInFuture, countDownInterval);
			this.type = type;
		}

		@Override
		public void onTick(long millisUntilFinished) {

		}

		@Override
		public void onFinish() {
			DebugLog.logError(tag + "  --->> 连接定时器触发 onFinish ---------->  ");
			// Only the connect-timeout type acts; a timer of any other type finishes without
			// effect.
			if (type == 1) {
				// If STATE_CONNECTED has not arrived in time, the listener gets onConnectTimeout
				// before resetConnection closes the GATT. resetConnection also sets closedByUser,
				// so this close does not lead to a reconnect.
				if (!connected) {
					cancelConnectTimer();
					if (connectListener != null) {
						connectListener.onConnectTimeout();
					}
					resetConnection();
				} else {
					cancelConnectTimer();
					DebugLog.logError(tag + "--->> stopConnetTimer ---------------------->");
				}
				DebugLog.logError(tag + " --->> 连接超时 -------------------> ");
			}


		}
	}

	/**
	 * 断开连接
	 */
	public synchronized void disconnect() {
		// Set before closing, so any STATE_DISCONNECTED callback, which checks the flag under the
		// same lock, skips the auto-reconnect.
		closedByUser = true;
		if (bluetoothGatt != null) {
			bluetoothGatt.disconnect();
			bluetoothGatt.close();
			bluetoothGatt = null;
		}
	}

	/**
	 * 重置连接
	 */
	public synchronized void resetConnection() {
		// The cache refresh has to run before disconnect, because disconnect sets bluetoothGatt to
		// null and the refresh would then have no object to act on.
		deviceAddress = "";
		if (bluetoothGatt!= null) {
			refreshCache(bluetoothGatt);
		}
		cancelConnectTimer();
		disconnect();
	}

	/**
	 * 连接梯控蓝牙
	 *
	 * @param address
	 * @return
	 */
	public StairsBluetooth connect(String address, OpenStairsByBle.OnBlueConnectListener onmBlueConnectListener) {
		connectListener = onmBlueConnectListener;
		DebugLog.logError(tag + " --->> 正在连接梯控门禁设备 ---------------- " + " " + address);
		// Sets up a fresh attempt: not connected yet, auto-reconnect allowed, and the new address
		// stored as the reconnect target.
		connected = false;
		closedByUser = false;
		deviceAddress = address;
		// Any earlier link is closed before the new one replaces it.
		if (bluetoothGatt != null) {
			bluetoothGatt.disconnect();
			bluetoothGatt.close();
			bluetoothGatt = null;
		}

		// The timer starts before the address checks. An empty or unknown address therefore still
		// ends in onConnectTimeout once the timer runs out.
		if (connectTimeout > 0) {
			if (connectTimer != null) {
				connectTimer.cancel();
			}

			// Ticks every second but acts only in onFinish, after connectTimeout milliseconds.
			connectTimer = new ConnectTimer(connectTimeout, 1000, defaultType);
			connectTimer.start();
		}

		if (StringHelper.isEmpty(address) || address == null) {
			DebugLog.logError(tag + "  " + "--->> BluetoothAdapter not initialized or unspecified address. ");
			return this;
		}

		if (bluetoothAdapter == null) {
			initAdapter();
		}

		BluetoothDevice bluetoothDevice;
		try {
			// getRemoteDevice throws on a malformed address, and that case is handled like a
			// missing device.
			bluetoothDevice = bluetoothAdapter.getRemoteDevice(address);
		} catch (Exception e) {
			bluetoothDevice = null;
		}
		if (bluetoothDevice == null) {
			DebugLog.logError(tag + "  " + "--->> Device not found.  Unable to connect. ");
			return this;
		}
		// autoConnect set to false requests a direct connection attempt; progress then arrives in
		// gattCallback.
		bluetoothGatt = bluetoothDevice.connectGatt(Utils.getApp(), false, gattCallback);
		DebugLog.logError(tag + "  " + "--->> Trying to create a new connection. ");
		return this;
	}

	/*************************************************************

	 设置连接回调监听

	 ************************************************************/

	private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {

		/**************************************************
		 *		Tips:
		 *		onConnectionStateChange():
		 *		装置连接状态发生改变
		 *
		 *		STATE_CONNECTED : 2;  STATE_DISCONNECTED : 0;   STATE_CONNECTING : 1;  STATE_DISCONNECTING : 3;
		 *		status : 0 成功
		 *
		 **************************************************/
		@Override
		public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
			super.onConnectionStateChange(gatt, status, newState);

			String onConnectionStateChange_log
					= "onConnectionStateChange" + " [ Address: " + gatt.getDevice().getAddress() + ", State (0 断开 1 正在连接 2 连接成功): " + newState + " ]";

			if (newState == BluetoothProfile.STATE_CONNECTED) {
				// Set before discovery, so a ConnectTimer that finishes after this point treats
				// the attempt as a success even if later steps fail.
				connected = true;

				try {
					// Blocks the GATT callback thread for 200 ms before requesting service
					// discovery; the result arrives in onServicesDiscovered.
					Thread.sleep(200);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
				gatt.discoverServices();

			} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {

				if (connectListener != null) {
					connectListener.onDisconnected();
				}

				// Closes both the gatt passed to the callback and the stored field, which can be
				// the same object.
				gatt.disconnect();
				gatt.close();

				if (bluetoothGatt != null) {
					bluetoothGatt.disconnect();
					bluetoothGatt.close();
				}


				// 非手动断开时自动重连
				synchronized (StairsBluetooth.this) {
					// Holding the instance lock keeps this check from interleaving with disconnect
					// or resetConnection, which set closedByUser under the same lock. The new GATT
					// connects to deviceAddress and uses this same callback.
					if (!closedByUser) {
						BluetoothDevice bluetoothDevice;
						bluetoothDevice = bluetoothAdapter.getRemoteDevice(deviceAddress);
						bluetoothGatt = bluetoothDevice.connectGatt(Utils.getApp(), false, gattCallback);
					}
				}
			}


		}

		/**************************************************
		 *		Tips:
		 *		onServicesDiscovered()
		 *
		 *		0 成功
		 *
		 **************************************************/
		@Override
		public void onServicesDiscovered(BluetoothGatt gatt, int status) {
			super.onServicesDiscovered(gatt, status);//status : 0 成功

			String onServicesDiscovered_log = "onServicesDiscovered" + " [ Address: " + gatt.getDevice().getAddress()
					+ ", State (0 成功): " + status + " ]";

			// On a failed discovery nothing further happens: no notification is enabled and the
			// listener gets no callback.
			if (status == BluetoothGatt.GATT_SUCCESS) {
				// gattService and both characteristics are shared fields that enableNotification
				// and the forwarding callbacks read later.
				gattService = gatt.getService(serviceUuid);
				String serviceLog = " --->> onServicesDiscovered mBluetoothGattService --------" + gattService + "mBluetoothGatt ---" + gatt + " status ----> " + status;

				if (gattService == null) {
					int size = gatt.getServices().size();
					String SizeLog = " --->> onServicesDiscovered size ------ > " + size;

					for (int i = 0; i < size; i++) {
						String GattServerLog =  " --->> onServicesDiscovered 开门服务UUID ------ > " + gatt.getServices().get(i).getUuid();
					}
				}

				// Without the expected service the chain stops here, so onDescriptorWritten never
				// fires for this connection.
				if (gattService != null) {

					notifyCharacteristic = gattService.getCharacteristic(notifyCharUuid);

					writeCharacteristic = gattService.getCharacteristic(writeCharUuid);

					enableNotification(gatt);

					String openNotification = " --->> 发现服务成功，准备打开通知 --------------->  ";
					DebugLog.logError(tag + openNotification);
				}
			}

		}

		/**************************************************
		 *		Tips:
		 *		onDescriptorWrite()
		 *
		 *		特征通知数据写入完成回调
		 *
		 **************************************************/
		@Override
		public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

			// The status is not checked, so the listener receives notifyCharacteristic even when
			// the descriptor write failed.
			super.onDescriptorWrite(gatt, descriptor, status);

			// Fires once when the client configuration descriptor write completes.
			if (connectListener != null)
				connectListener.onDescriptorWritten(gatt,notifyCharacteristic);

		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
			// The listener receives both the characteristic that changed and the stored
			// notifyCharacteristic.
			super.onCharacteristicChanged(gatt, characteristic);

			DebugLog.logError(tag + " --->> onCharacteristicChanged---------------------------------------");
			if(null != connectListener)
				connectListener.onCharacteristicChanged(gatt, characteristic, notifyCharacteristic);

		}

		/**************************************************
		 *		onCharacteristicWrite()
		 *
		 *		数据写入回调
		 *
		 **************************************************/
		@Override
		public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
			super.onCharacteristicWrite(gatt, characteristic, status);
			// Only logs the result of a write that StairsWriter issued; no further chunk is sent
			// from here.
			if (status == BluetoothGatt.GATT_SUCCESS) {
				DebugLog.logError(tag + " --->> 数据写入成功 --------------->  ");
			} else {
				DebugLog.logError(tag + " --->> 数据写入失败 --------------->  ");
			}
		}
	};

	/**
	 * 清空安卓手机系统蓝牙设备缓存(强制清除蓝牙缓存)
	 *
	 * @param gatt 蓝牙GATT对象
	 * @return true表示手机蓝牙设备缓存信息清除成功
	 */
	public boolean refreshCache(BluetoothGatt gatt) {
		try {
			// refresh is a hidden BluetoothGatt method reached through reflection. If it is
			// absent, getMethod throws and the method returns false.
			Method method = BluetoothGatt.class.getMethod("refresh");
			if(method!=null){
				// A null gatt makes invoke throw, which is caught and reported as false.
				boolean success = (Boolean)method.invoke(gatt);
				DebugLog.logError(tag + " --->> refreshDeviceCache, is success:  " + success);
				return success;
			}
		} catch(Exception e) {
			DebugLog.logError(tag + " --->> exception occur while refreshing device: " + e.getMessage());
			e.printStackTrace();
		}
		return false;
	}
}
