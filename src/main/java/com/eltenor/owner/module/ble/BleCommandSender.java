/*
 * Builds command frames for a Bluetooth LE controller and writes them to one GATT characteristic.
 * Every frame starts with head byte 0x7F, then a type byte, a command byte, a length byte, the
 * payload and a trailing XOR check byte. getInstance must be called before anything is written,
 * since it stores the gatt and characteristic that writeData needs in static fields shared by all
 * callers. Frames built by sendCommand, sendCommandWithSerial and sendStairsCommand are cut into
 * 20-byte packets. Only the first packet is written, and the rest are left in the returned
 * pendingPackets queue.
 */
package com.eltenor.owner.module.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

import com.eltenor.owner.utils.DebugLog;
import com.meltevel.community.common.util.SpHelper;

import java.io.UnsupportedEncodingException;
import java.util.LinkedList;
import java.util.Queue;

/**
 * 功能 蓝牙给硬件发命令类
 */
public class BleCommandSender {
    public static BleCommandSender instance;
    private static BluetoothGatt gatt;
    private static BluetoothGattCharacteristic characteristic;
    private final byte frameHead = 0x7F;
    private final byte frameType = 0x20;
    /**
     * Each send method builds a new frame here, so this only ever holds the most recent frame.
     */
    private byte[] buffer;
    /**
     * The send methods return this same object, so a caller holding it will see it cleared and
     * refilled by the next send.
     */
    private Queue<byte[]> pendingPackets =  new LinkedList<>(); // 需要发送的分包列表

    private byte[] cachedBytes;

    public BleCommandSender() {
    }

    /**
     * The singleton is created only once, but the gatt and characteristic are overwritten on every
     * call. The latest arguments therefore apply to every holder of the instance, including
     * earlier ones.
     */
    public static BleCommandSender getInstance(BluetoothGatt bluetoothGatt, BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        if (instance == null) {
            instance = new BleCommandSender();
        }
        gatt = bluetoothGatt;
        characteristic = bluetoothGattCharacteristic;
        return instance;
    }

    /**
     * Logs the bytes as uppercase hex, then passes that hex to hexToString. The returned text is
     * therefore the raw bytes decoded as UTF-8, not the hex. Null gives an empty string.
     */
    private String toHexText(byte[] value) {
        if (value == null) return "";
        StringBuilder stringBuilder = new StringBuilder(value.length);
        if(value.length > 0) {
            for (byte byteChar : value)
                stringBuilder.append(String.format("%02X", byteChar));
        }
        DebugLog.logError("-------stringBuilder=" + stringBuilder.toString());
        return hexToString(stringBuilder.toString());
    }

    /**
     * Parses two hex digits per byte and drops a trailing odd digit. A pair that fails to parse
     * leaves that byte as zero. If UTF-8 decoding throws, the hex input is returned unchanged.
     */
    public static String hexToString(String hexString) {
        // hexString的长度对2取整，作为bytes的长度
        int len = hexString.length() / 2;
        byte[] bytes = new byte[len];
        for (int i = 0; i < len; i++) {
            int pos = i * 2;
            try{
                int result = Integer.parseInt(hexString.substring(pos, pos +2),16);
                bytes[i] = (byte) (result & 0xff);
            }catch (Exception e){
                e.printStackTrace();
            }

        }

        String s = hexString;
        try {
            s = new String(bytes,"utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return s;
    }

    /****************************************以下是蓝牙给硬件发命令*******************/

    /**
     * 功能 蓝牙开闸
     */
    public void sendOpenGate(String numberPlate) {
        DebugLog.logError("开始开闸命令----------------------------------------------------------------");
        buffer = new byte[20];
        buffer[0] = frameHead;
        buffer[1] = 0x40;
        buffer[2] = 0x63;
        byte[] data = new byte[0];
        try {
            // If GB2312 is unsupported, data stays empty and the frame carries no plate bytes.
            data = numberPlate.getBytes("gb2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        buffer[3] = (byte) (data.length + 6);
        //从第3字节到倒数第二字节的异或值
        buffer[4] = 0x7F;
        buffer[5] = 0x30;
        buffer[6] = 0x00;
        buffer[7] = 0x21;
        buffer[8] = (byte) data.length;

        // 0x5C equals 0x7F ^ 0x40 ^ 0x63, so temp starts as the XOR of bytes 0 through 8. The loop
        // then folds in each plate byte.
        byte temp = (byte) (buffer[3] ^ 0x5c ^ buffer[4] ^ buffer[5] ^ buffer[6] ^ buffer[7] ^ buffer[8]);
        byte tempm = (byte) (buffer[4] ^ buffer[5] ^ buffer[6] ^ buffer[7]);
        tempm = (byte) (tempm ^ buffer[8]);
        for (int i = 0; i < data.length; i++) {
            buffer[i + 9] = data[i];
            temp = (byte) (temp ^ data[i]);
            // tempm is reassigned here, not accumulated. After the loop it holds the last plate
            // byte XOR the running temp. For an empty plate it keeps the XOR of bytes 4 to 8.
            tempm = (byte) (data[i] ^ temp);
        }
        buffer[data.length + 9] = tempm;
        buffer[data.length + 10] = (byte) (temp ^ tempm);
        DebugLog.logError("writeByte--开始向蓝牙写数据总------:" + toHexText(buffer));
        writeData(buffer);
    }

    /*
    * 分包处理
    * */
    public Queue<byte[]> splitIntoPackets(byte[] data) {
        Queue<byte[]> queue = new LinkedList<>();
        if(data != null ) {
            int index = 0;
            do {
                byte[] temp = new byte[data.length - index];
                System.arraycopy(data, index, temp, 0, data.length - index);
                byte[] result = null;
                if (temp.length <= 20) {
                    result = new byte[temp.length];
                    System.arraycopy(temp, 0, result, 0, temp.length);
                    index += temp.length;
                } else {
                    result = new byte[20];
                    System.arraycopy(data, index, result, 0, 20);
                    index += 20;
                }
                queue.offer(result);
            } while (index < data.length);
        }

        return queue;
    }

    /**
     * 蓝牙写数据
     */
    public void writeData(byte[] dataByte) {
        // Does nothing until getInstance has supplied a gatt and characteristic. The logged value
        // is writeCharacteristic's boolean, which only tells whether the write was started.
        if (dataByte == null || gatt == null || characteristic == null) return;
        characteristic.setValue(dataByte);
        DebugLog.logWarn("--->> 开始向蓝牙写数据---------------------------------------------" + gatt.writeCharacteristic(characteristic));
    }

    /**
     * 功能 发送开门指令并带指令
     */
    public Queue<byte[]> sendCommand(final String data, byte datatype) {
        DebugLog.logErrorTag("OpenDoor--","data=" + data + ",cmd=" + datatype);
        buffer = new byte[5 + data.getBytes().length];
        DebugLog.logError("写数据指令---------------------------------------------------------------" + datatype);

        buffer[0] = frameHead;
        buffer[1] = 0x20;
        buffer[2] = datatype;
        byte[] datas = data.getBytes();
        buffer[3] = (byte) (datas.length);
        //从第3字节到倒数第二字节的异或值
        byte tem = (byte) (0x5F ^ datatype ^ buffer[3]);//数据包校验
        for (int i = 0; i < datas.length; i++) {
            buffer[i + 4] = datas[i];
            tem = (byte) (tem ^ datas[i]);
        }
        buffer[datas.length + 4] = tem;
        // Clearing drops any packets still queued from an earlier command before the new frame's
        // packets are added.
        pendingPackets.clear();
        pendingPackets.addAll(splitIntoPackets(buffer));
        if(pendingPackets != null && !pendingPackets.isEmpty()) {
            // Only the first packet is written here; the rest stay in the returned queue.
            writeData(pendingPackets.poll());
        }
        return pendingPackets;
    }


    /**
     * 功能 发送开门指令并带指令及数据帧序号
     */
    public Queue<byte[]> sendCommandWithSerial(final String data, byte numbyte, byte datatype) {
        buffer = new byte[6 + data.getBytes().length];
        DebugLog.logError("写数据指令---------------------------------------------------------------" + datatype);

        buffer[0] = frameHead;
        buffer[1] = 0x20;
        buffer[2] = datatype;
        byte[] datas = data.getBytes();
        buffer[3] = (byte) (datas.length + 1);
        //从第3字节到倒数第二字节的异或值
        byte tem = (byte) (0x5F ^ datatype ^ buffer[3]);//数据包校验
        for (int i = 0; i < datas.length; i++) {
            buffer[i + 4] = datas[i];
            tem = (byte) (tem ^ datas[i]);
        }
        buffer[datas.length + 4] = numbyte;
        buffer[datas.length + 5] = (byte) (tem ^ numbyte);
        pendingPackets.clear();
        pendingPackets.addAll(splitIntoPackets(buffer));
        if(pendingPackets != null && !pendingPackets.isEmpty()) {
            writeData(pendingPackets.poll());
        }
        return pendingPackets;
    }


    /**
     * 功能 获取通道名称（或者进行蓝牙校验）
     */
    public void sendChannelCheck() {
        DebugLog.logError("获取通道名称（或者进行蓝牙校验）-------------------------------------------------");
        buffer = new byte[6];
        buffer[0] = frameHead;
        buffer[1] = (byte) 0x80;
        buffer[2] = 0x62;
        buffer[3] = 1;
        byte tem = (byte) (0x7F ^ 0x80 ^ 0x62 ^ buffer[3]);
        for (int i = 0; i < buffer[3]; i++) {
            buffer[i + 4] = 1;
            tem = (byte) (tem ^ 1);
        }
        buffer[buffer[3] + 4] = tem;
        writeData(buffer);
    }

    /**
     * Sends a fixed frame. 0x50 is 0x7F ^ 0x40 ^ 0x6F ^ 0x01 ^ 0x01, which matches the XOR check
     * rule of the other frames.
     */
    public void sendHandshake() {
        buffer = new byte[6];
        buffer[0] = 0x7F;
        buffer[1] = 0x40;
        buffer[2] = 0x6F;
        buffer[3] = 0x01;
        buffer[4] = 0x01;
        buffer[5] = 0x50;
        String message = "--->> write 数据：" + buffer;
        writeData(buffer);
    }

    /**
     * 功能 发送梯控指令，带sp中存储的数据帧序号和楼层
     */
    public Queue<byte[]> sendStairsCommand(final String data, byte datatype, byte floor) {
        int num = SpHelper.getInstance().getInt("NumByte", 0);
        DebugLog.logErrorTag("writeStairs--", "data=" + data + ",cmd=" + datatype + ",floor=" + floor + ",num=" + num);
        byte[] datas = data.getBytes();
        buffer = new byte[7 + data.getBytes().length];
        DebugLog.logError("写数据指令---------------------------------------------------------------" + datatype);

        buffer[0] = frameHead;
        buffer[1] = 0x20;
        buffer[2] = datatype;
        buffer[3] = (byte) (datas.length + 2);
        byte tem = (byte) (buffer[3] ^ 0x5F ^ datatype);//数据包校验
        for (int i = 0; i < datas.length; i++) {
            buffer[i + 4] = datas[i];
            tem = (byte) (tem ^ datas[i]);
        }
        buffer[datas.length + 4] = (byte) num;
        buffer[datas.length + 5] = floor;
        buffer[datas.length + 6] = (byte) (tem ^ num ^ floor);
        pendingPackets.clear();
        pendingPackets.addAll(splitIntoPackets(buffer));
        if(pendingPackets != null && !pendingPackets.isEmpty()) {
            writeData(pendingPackets.poll());
        }
        return pendingPackets;
    }
}
