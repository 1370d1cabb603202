/*
 * Builds framed commands for a door's BLE characteristic and writes them, splitting frames longer
 * than 20 bytes into a queue of packets. sendCommand assembles a frame, splits it and writes the
 * first packet through the static gatt and characteristic set by getInstance. It returns the queue
 * holding the remaining packets for the caller to send. sendInitFrame writes one fixed six-byte
 * frame directly.
 */
package com.eltenor.owner.platform.door.ble.doorble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import java.util.LinkedList;
import java.util.Queue;

public class DoorBleWriter {
    public static DoorBleWriter instance;
    private String logTag = "DoorBleWrite";
    private static BluetoothGatt gatt;
    private static BluetoothGattCharacteristic characteristic;
    private byte[] buffer;
    private final byte startByte = 0x7F;
    private final byte secondByte = 0x20;

    /**
     * The singleton is created once, but every call replaces the shared gatt and characteristic,
     * so later writes go to whichever connection was passed last.
     */
    public static DoorBleWriter getInstance(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (DoorBleWriter.instance == null) {
            DoorBleWriter.instance = new DoorBleWriter();
        }
        DoorBleWriter.gatt = gatt;
        DoorBleWriter.characteristic = characteristic;
        return DoorBleWriter.instance;
    }

    /**
     * Cuts src into 20-byte packets in order, the last one holding the remainder: 45 bytes give
     * 20, 20 and 5. A null src gives an empty queue, while an empty array gives one empty packet
     * because the do-while body runs once.
     */
    public Queue<byte[]> splitIntoPackets(byte[] src) {
        Queue<byte[]> sendData = new LinkedList<byte[]>();
        byte[] tempData;
        int start = 0;
        if (src != null) {
            do {
                tempData = new byte[src.length - start];
                System.arraycopy(src, start, tempData, 0, src.length - start);
                byte[] subData;
                if (tempData.length <= 20) {
                    subData = new byte[tempData.length];
                    System.arraycopy(tempData, 0, subData, 0, tempData.length);
                    start += tempData.length;
                } else {
                    subData = new byte[20];
                    System.arraycopy(src, start, subData, 0, 20);
                    start += 20;
                }
                sendData.offer(subData);
            } while (start < src.length);
        }
        return sendData;
    }


    // 分包发送指令后缓存 其余包
    private Queue<byte[]> pendingPackets = new LinkedList<byte[]>();

    /**
     * Does nothing unless the data, gatt and characteristic are all set, and the result of the
     * write is not checked.
     */
    public void writePacket(byte[] dataByte) {
        if (dataByte == null || DoorBleWriter.gatt == null || DoorBleWriter.characteristic == null) {
            return;
        }
        DoorBleWriter.characteristic.setValue(dataByte);
        DoorBleWriter.gatt.writeCharacteristic(DoorBleWriter.characteristic);
    }

    /**
     * Frame layout is start byte, second byte, command, length, payload, serial number, checksum,
     * with the checksum being the XOR of every preceding byte. For a two-byte payload the frame is
     * 8 bytes and the length byte is 3, counting the payload plus the serial number.
     */
    public Queue<byte[]> sendCommand(String payload, byte serialNumber, byte command) {

        buffer = new byte[6 + payload.getBytes().length];
        buffer[0] = this.startByte;
        buffer[1] = this.secondByte;
        buffer[2] = command;
        byte[] dataBytes = payload.getBytes();
        buffer[3] = (byte) (dataBytes.length + 1);
        byte checksum = (byte) (startByte ^ secondByte ^ command);
        checksum ^= buffer[3];
        for (int i = 0; i < dataBytes.length; i++) {
            buffer[4 + i] = dataBytes[i];
            checksum ^= dataBytes[i];
        }
        buffer[4 + dataBytes.length] = serialNumber;
        checksum ^= serialNumber;
        buffer[5 + dataBytes.length] = checksum;

        // Clearing drops packets left over from an earlier command before the new ones are queued.
        pendingPackets.clear();
        pendingPackets.addAll(splitIntoPackets(buffer));
        if (pendingPackets == null || pendingPackets.size() == 0) {
            return pendingPackets;
        }
        writePacket(pendingPackets.poll());
        return pendingPackets;
    }

    public void sendInitFrame() {
        // Head 2 Bytes
        buffer = new byte[6];
        buffer[0] = 0x7F;
        buffer[1] = 0x40;
        // Command Tag 1 Byte
        buffer[2] = 111;
        // Data Length 1 Byte
        buffer[3] = 0x01;
        // Data 1 Byte
        buffer[4] = 0x01;
        // Checksum 1 Byte: XOR of all preceding bytes
        buffer[5] = 0x50;
        // Tracing the checksum: 0x7F ^ 0x40 = 0x3F, XOR with 0x6F gives 0x50, and the two 0x01
        // bytes cancel out, leaving 0x50.
        writePacket(buffer);
    }
}
