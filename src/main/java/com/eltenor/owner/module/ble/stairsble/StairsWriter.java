/*
 * Builds a lift-control frame from a phone-number payload, a command, a stored counter byte and a
 * floor. It splits the frame into chunks of at most 20 bytes and writes the first chunk to a GATT
 * characteristic. bind sets the static gatt and characteristic on one shared, lazily created
 * instance, so it must run before writeStairs, and each bind changes the target for every caller.
 * sendQueue is also shared and is cleared on each writeStairs.
 */
package com.eltenor.owner.module.ble.stairsble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.eltenor.owner.utils.DebugLog;
import com.meltevel.community.common.util.SpHelper;

import java.util.LinkedList;
import java.util.Queue;

/**
 * 梯控 版写数据类
 */

public class StairsWriter {

	private String tag = "StairsBleWrite";

	private final byte startByte = 0x7f;

	private final byte headerByte = (byte) 0x20;

	/**
	 * Holds the last frame built, replaced on each writeStairs.
	 */
	private byte packet[];

	private Queue<byte[]> sendQueue = new LinkedList<>();

	public StairsWriter() {
	}

	public static StairsWriter instance;

	/**
	 * Target of writeBytes; only bind sets it.
	 */
	private static BluetoothGatt gatt;
	private static BluetoothGattCharacteristic characteristic;

	/**
	 * 绑定
	 *
	 * @param mGatt
	 * @return
	 */
	public static StairsWriter bind(BluetoothGatt mGatt, BluetoothGattCharacteristic mCharacteristic) {
		if (instance == null) {
			instance = new StairsWriter();
		}
		gatt = mGatt;
		characteristic = mCharacteristic;
		return instance;
	}

	/**
	 * 分包
	 *
	 * @param data 要分包的数据
	 * @return 通过 分包后，放到队列里
	 */
	public Queue<byte[]> splitPackets(byte[] data) {
		// Chunks are at most 20 bytes. For example, 45 bytes give chunks of 20, 20 and 5. A null
		// array gives an empty queue, while a zero-length array gives one empty chunk because the
		// do-while body always runs once.
		Queue<byte[]> packets = new LinkedList<>();
		if (data != null) {
			int curPos = 0;    // 当前位置
			byte[] remain = null;
			byte[] newData;
			do {
				int remainLen = data.length - curPos;
				remain = new byte[remainLen];
				System.arraycopy(data, curPos, remain, 0, data.length - curPos);
				if (remainLen <= 20) {
					newData = new byte[remainLen];
					System.arraycopy(remain, 0, newData, 0, remainLen);
					curPos += remainLen;
				} else {
					newData = new byte[20];
					System.arraycopy(data, curPos, newData, 0, 20);
					curPos += 20;
				}

				packets.offer(newData);
			} while (curPos < data.length);
		}


		return packets;
	}

	/**
	 * 写入数据
	 *
	 * @param dataByte
	 */
	public void writeBytes(byte[] dataByte) {
		// Does nothing when there is no gatt or no data, and skips the write when no
		// characteristic was bound.
		if (dataByte == null || gatt == null) {
			return;
		}
		if (characteristic != null) {
			characteristic.setValue(dataByte);

			// The boolean only says whether the write request was queued; the actual result
			// arrives in StairsBluetooth's onCharacteristicWrite.
			boolean wbBack = gatt.writeCharacteristic(characteristic);
			DebugLog.logError(tag + "  --->> 开始向蓝牙写数据-------------------------------------  " + wbBack);

		}
	}

	/**
	 * 要写的数据
	 *
	 * @param openTokenIC 手机号
	 * @param cmd         命令
	 * @param floor       电梯楼层
	 */
	public Queue<byte[]> writeStairs(String openTokenIC, byte cmd, byte floor) {

		// Counter byte stored under "NumByte", defaulting to 0; only its low 8 bits go into the
		// frame.
		int num = SpHelper.getInstance().getInt("NumByte", 0);
		DebugLog.logError(tag + "  writeStairs -- data=  " + openTokenIC + " cmd= " + cmd + " floor=  " + floor + "  num= " + num);

		byte[] bytes = openTokenIC.getBytes();
		// For n payload bytes the layout is start, header, cmd, length, the n payload bytes, then
		// num, floor and checksum, giving 7 + n bytes. An 11-byte phone number gives an 18-byte
		// frame.
		packet = new byte[7 + bytes.length];
		DebugLog.logError(tag + " 写数据指令------------------------------------------------------------- " + cmd);

		// 0x5f 异或结果
		byte cs = (byte) (0x5f ^ cmd);

		// cs starts as 0x5f ^ cmd. Since 0x5f equals startByte 0x7f XOR headerByte 0x20, the final
		// checksum is the XOR of every frame byte before it.
		packet[0] = startByte;
		packet[1] = headerByte;
		packet[2] = cmd;
		// The length byte counts the payload plus num and floor, so an 11-byte phone number gives
		// 13.
		packet[3] = (byte) (2 + bytes.length);

		cs ^= packet[3];

		for (int i = 0; i < bytes.length; i++) {
			packet[4 + i] = bytes[i];
			cs ^= bytes[i];
		}

		packet[packet.length - 3] = (byte) num;
		packet[packet.length - 2] = floor;
		// num is an int, but the compound XOR narrows the result back to a byte, so only its low 8
		// bits count, matching the byte stored at length - 3.
		cs ^= num;
		packet[packet.length - 1] = (byte) (cs ^ floor);

		// Clearing first drops any chunks left over from the previous frame.
		sendQueue.clear();
		sendQueue.addAll(splitPackets(packet));
		if (null != sendQueue && !sendQueue.isEmpty()) {
			// Only the first chunk is written now, and later chunks stay in the returned queue. A
			// payload longer than 13 bytes pushes the frame past 20 bytes and leaves chunks
			// queued.
			writeBytes(sendQueue.poll());
		}
		return sendQueue;

	}

}
