/*
 * Builds framed commands for a door device and writes them over the GATT connection and
 * characteristic last given to attach, which are held in static fields behind one shared instance.
 * buildCommand frames the text with a trailing serial number and XOR checksum and splits the frame
 * into 20-byte packets. It writes the first packet and returns the queue holding the rest, leaving
 * their sending to the caller.
 */
package com.eltenor.owner.module.ble.door;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.eltenor.owner.utils.DebugLog;

import java.util.LinkedList;
import java.util.Queue;

public class DoorBleWriter {
    private String tag = "DoorBleWrite";
    private Queue<byte[]> packetQueue = new LinkedList<>();
    private static BluetoothGatt gatt;
    private static BluetoothGattCharacteristic characteristic;
    public static DoorBleWriter instance;

    public static DoorBleWriter attach(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (instance == null) {
            instance = new DoorBleWriter();
        }
        DoorBleWriter.gatt = gatt;
        DoorBleWriter.characteristic = characteristic;
        return instance;
    }

    /**
     * @return 分包
     */
    public Queue<byte[]> splitIntoPackets(byte[] bytes) {
        // Chunks the same way as the gate writer: 20-byte pieces in order, one empty packet for an
        // empty array, and none for null.
        Queue<byte[]> packets = new LinkedList<>();
        if (bytes != null) {
            int pos = 0;
            byte[] remnantBytes = null;
            byte[] extractedBytes;
            do {
                remnantBytes = new byte[bytes.length - pos];
                System.arraycopy(bytes, pos, remnantBytes, 0,
                        bytes.length - pos);
                if (remnantBytes.length <= 20) {
                    extractedBytes = new byte[remnantBytes.length];
                    System.arraycopy(remnantBytes, 0, extractedBytes, 0, remnantBytes.length);
                    pos = pos + remnantBytes.length;
                } else {
                    extractedBytes = new byte[20];
                    System.arraycopy(bytes, pos, extractedBytes, 0,
                            20);
                    pos = pos + 20;
                }
                packets.offer(extractedBytes);
            } while (pos < bytes.length);
        }
        return packets;
    }


    /**
     * The boolean from writeCharacteristic is only logged.
     */
    public void writeBytes(byte[] str) {
        if (str == null || gatt == null || characteristic == null)
            return;
        characteristic.setValue(str);
        boolean b = gatt.writeCharacteristic(characteristic);
        DebugLog.logError(tag + "  --->> 开始向蓝牙写数据"+"------------------  " + b);
    }

    private byte[] buffer;
    private final byte frameStart = (byte) 0x7F;
    private final byte frameType = 0x20;

    public Queue<byte[]> buildCommand(String text, byte serialNum, byte receiveId) {
        // text.getBytes uses the platform default charset. The frame is those n bytes plus six:
        // start, type, receiver, n+1, the text, serialNum and checksum.
        buffer = new byte[text.getBytes().length + 6];
        DebugLog.logError(tag + "写数据指令---------------------------------------------------------------" + receiveId);
        buffer[0] = frameStart;
        buffer[1] = frameType;
        buffer[2] = receiveId;
        byte[] bytes = text.getBytes();
        buffer[3] = (byte) (bytes.length + 1);
        // The checksum is the XOR of every byte before it. For text "AB", receiver 0x10 and serial
        // 0x01 the frame is 7F 20 10 03 41 42 01 4E.
        byte checkSum = (byte) ((byte) (buffer[0] ^ buffer[1] ^ buffer[2]) ^ buffer[3]);
        for (int i = 0; i < bytes.length; i++) {
            buffer[i + 4] = bytes[i];
            checkSum ^= bytes[i];
        }
        buffer[bytes.length + 4] = serialNum;
        buffer[bytes.length + 5] = (byte) (checkSum ^ serialNum);
        // Clearing drops packets left from an earlier command. Only the first packet is written
        // here, so an eight-byte frame leaves the returned queue empty.
        packetQueue.clear();
        packetQueue.addAll(splitIntoPackets(buffer));
        if (packetQueue != null && !packetQueue.isEmpty())
            writeBytes(packetQueue.poll());
        return packetQueue;
    }

    public void sendTestCommand() {
        byte seq = (byte) 0x01;
        byte receiveId = (byte) 0x6f;
        byte DataCheck = (byte) 0x50;
        // Sends the same six fixed bytes as the gate writer's sendTestCommand, with a constant
        // check value.
        byte[] wd = new byte[seq + 5];
        buffer = wd;
        wd[0] = frameStart;
        wd[1] = (byte) 0x40;
        wd[2] = receiveId;
        wd[3] = seq;
        int j = 0x01;
        wd[4 + 0] = (byte) j;
        wd[seq + 4] = DataCheck; // 数据校验；XOR
        DebugLog.logErrorTag(tag+"tec", "--->> write 数据：" + buffer);
        writeBytes(buffer);
    }
}
