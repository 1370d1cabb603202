/*
 * Builds the byte frames sent to a barrier gate and writes them to the characteristic most
 * recently passed to attach. attach keeps the GATT connection and the characteristic in static
 * fields and returns one shared instance, so every send goes through whichever pair was attached
 * last. Each frame starts with 0x7F and ends with XOR check bytes. sendNameQuery and
 * writeOpenCommand are the commands BrakeBleListener sends once the descriptor write completes.
 */
package com.eltenor.owner.module.ble.brakeble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.eltenor.owner.utils.DebugLog;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.Queue;

public class BrakeBleWriter {
    private String tag = "BrakeBleWrite";
    private Queue<byte[]> packetQueue = new LinkedList<>();
    private static BluetoothGatt gatt;
    private static BluetoothGattCharacteristic characteristic;
    public static BrakeBleWriter instance;

    /**
     * Replaces the stored connection and characteristic on every call; if either is null,
     * writeBytes sends nothing until another attach supplies both.
     */
    public static BrakeBleWriter attach(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (instance == null) {
            instance = new BrakeBleWriter();
        }
        BrakeBleWriter.gatt = gatt;
        BrakeBleWriter.characteristic = characteristic;
        return instance;
    }

    /**
     * Returns an empty string for null. Otherwise it logs the bytes as hex text and decodes them
     * as UTF-8 through hexToString.
     */
    private String decodeHex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder(bytes.length);
        if (bytes.length > 0) {
            for (byte byteChar : bytes)
                stringBuilder.append(String.format("%02X", byteChar));
        }
        DebugLog.logErrorTag(tag, "  -------stringBuilder=  " + stringBuilder.toString());
        return hexToString(stringBuilder.toString());
    }

    public static String hexToString(String str) {
        int l = str.length() / 2;
        byte bt[] = new byte[l];
        for (int i = 0; i < l; i++) {
            try {
                String s1 = str.substring(i * 2, i * 2 + 2);
                bt[i] = (byte) (Integer.parseInt(s1, 16) & 0xff);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            str = new String(bt, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }

    private byte[] buffer;
    private final byte frameStart = (byte) 0x7F;
    private final byte frameType = 0x20;

    /**
     * @return 分包
     */
    public Queue<byte[]> splitIntoPackets(byte[] bytes) {
        // Cuts the array into 20-byte chunks in order, with the last chunk holding what is left:
        // 45 bytes give 20, 20 and 5. Null gives an empty queue, while an empty array still gives
        // one empty packet because the loop body runs once.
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
     * The boolean from writeCharacteristic is only logged, and nothing is sent if the data,
     * connection or characteristic is null.
     */
    public void writeBytes(byte[] str) {
        if (str != null && gatt != null && characteristic != null) {
            characteristic.setValue(str);
            boolean b = gatt.writeCharacteristic(characteristic);
            DebugLog.logWarnTag(tag, "  --->> 开始向蓝牙写数据---------------------------------------  " + b);
        }
    }

    public void sendNameQuery() {
        DebugLog.logErrorTag(tag, "获取通道名称（或者进行蓝牙校验）-------------------------------");
        byte seq = (byte) 0x01;
        byte receiveId = (byte) 0x62;
        byte dataCheck = (byte) 0x9c;
        // With seq 1 the frame is six bytes: start, 0x80, receiver, length 1, one 0x01 data byte,
        // and a check byte that is the constant 0x9c XORed with the data, giving 0x9d.
        byte[] wd = new byte[seq + 5];
        buffer = wd;
        wd[0] = frameStart;
        wd[1] = (byte) 0x80;
        wd[2] = receiveId;
        wd[3] = seq;
        for (int i = 0; i < seq; i++) {
            wd[4 + i] = 0x01;
            dataCheck ^= wd[4 + i];
        }
        wd[seq + 4] = dataCheck;
        writeBytes(wd);
    }

    public void sendTestCommand() {
        byte seq = 0x01;
        byte receiveId = 0x6f;
        byte DataCheck = (byte) 0x50;
        // The check byte here is a fixed value and is not computed from the data.
        byte[] wd = new byte[seq + 5];
        buffer = wd;
        wd[0] = 0x7f;
        wd[1] = 0x40;
        wd[2] = receiveId;
        wd[3] = seq;
        int j = 0x01;
        wd[4 + 0] = (byte) j;
        wd[seq + 4] = DataCheck; // 数据校验；XOR
        String ls = "  --->> write 数据： " + buffer;
        writeBytes(buffer);
    }

    public void writeOpenCommand(String plate) {
        DebugLog.logErrorTag(tag, "开始开闸命令--------------------------");
        byte seq = 0x14;
        byte receiveId = 0x63;
        byte[] bytes = new byte[]{};
        try {
            // If GB2312 is unsupported, bytes stays empty and the frame carries no plate bytes.
            bytes = plate.getBytes("gb2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The buffer holds 11 bytes of framing plus the plate bytes in GB2312.
        buffer = new byte[bytes.length + 11];
        buffer[0] = frameStart;
        buffer[1] = 0x40;
        buffer[2] = receiveId;
        // For a four-byte plate the frame is 15 bytes, byte 3 is 10 and byte 8 is 4.
        buffer[3] = (byte) (bytes.length + 6);
        buffer[4] = 0x7F;
        buffer[5] = 0x30;
        buffer[6] = 0x00;
        buffer[7] = 0x21;
        buffer[8] = (byte) bytes.length;
        // 校验字节
        byte DataCheck = (byte) (0x5C ^ buffer[3] ^ buffer[4] ^ buffer[5] ^ buffer[6] ^ buffer[7]);
        DataCheck ^= buffer[8];
        byte tailCheck = (byte) (buffer[8] ^ (buffer[4] ^ buffer[5] ^ buffer[6] ^ buffer[7]));
        // tailCheck is overwritten on each pass, so afterward it is the last plate byte XORed with
        // DataCheck. With no plate bytes it keeps the XOR of bytes 4 to 8. The frame ends with
        // tailCheck, then DataCheck XORed with tailCheck.
        for (int i = 0; i < bytes.length; i++) {
            buffer[9 + i] = bytes[i];
            DataCheck ^= bytes[i];
            tailCheck = (byte) (bytes[i] ^ DataCheck);
        }
        buffer[bytes.length + 9] = tailCheck; // 数据校验；XOR
        buffer[bytes.length + 10] = (byte) (DataCheck ^ tailCheck);

        String line = "  writeByte--开始向蓝牙写数据总------:  " + decodeHex(buffer);
        DebugLog.logErrorTag(tag, line);
        writeBytes(buffer);
    }
}
