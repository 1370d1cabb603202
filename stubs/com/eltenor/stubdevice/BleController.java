/*
 * Stand-in for the door and lift controllers the app opens over Bluetooth LE (a device, not a library): what one
 * controller answers to the frames the app writes. The link is the Nordic UART service of
 * platform/door/ble/BleConstants: the phone writes to RX 6E400002 and the controller notifies on TX 6E400003.
 * A test under Robolectric's Bluetooth shadows puts a device with this controller's name and mac into a scan,
 * serves its GATT service and hands every written packet to onWrite; a non-null answer goes back as a TX
 * notification.
 *
 * Frames (DoorBleWriter.sendCommand, StairsWriter.writeStairs): 7F 20 cmd len payload... check, where len counts
 * the bytes between it and the check, and the check is the XOR of all bytes before it (the whole frame XORs to 0).
 * A door's payload is the phone number then the serial (the shake service's: the phone alone, answered with echo 0); a lift's is the phone number, the serial and the floor.
 * The answer (BleDoorOpener.onCharacteristicChanged3, TakeStairsPresenter): 7F 20 D3 03 status echo check, status
 * 1 opened or 0 no right, echo the serial (TakeStairsActivity matches a lift's answer to the attempt by it, as the
 * door's opener does). The barrier init frame 7F 40 6F 01 01 50
 * (door type 5) gets no answer: the app counts a written frame as opened.
 * A barrier gate (GATE, module/ble/brakeble BrakeBleWriter and BrakeBleListener) takes two frames: the name query
 * 7F 80 62 01 01 9D, answered with the gate's channel name as UTF-8 text (the listener reads the whole value as its
 * name), and the open-with-plate frame 7F 40 63 len 7F 30 00 21 n plate(n, GB2312) tail check, answered
 * 7F 40 E3 02 status 00 check, status 0 opened (the plate is let in) or 1 refused. Its allow() takes plates.
 */
package com.eltenor.stubdevice;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class BleController {

    public static final UUID SERVICE = UUID.fromString("6E400001-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID RX = UUID.fromString("6E400002-B5A3-F393-E0A9-E50E24DCCA9E");
    public static final UUID TX = UUID.fromString("6E400003-B5A3-F393-E0A9-E50E24DCCA9E");
    /** The client configuration descriptor the app writes to turn TX notifications on. */
    public static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    public static final byte OPEN = 0x53;
    public static final byte ANSWER = (byte) 0xD3;
    public static final byte GATE_NAME = 0x62;
    public static final byte GATE_OPEN = 0x63;

    /** BEACON: a car-park navigation beacon (module/querycar), which only advertises its name; it takes no frames. */
    public enum Kind { DOOR, LIFT, GATE, BEACON }

    public final Kind kind;
    public final String name;
    public final String mac;
    private final Set<String> phones = new HashSet<>();
    private final Set<Integer> floors = new HashSet<>();
    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();
    private final List<byte[]> frames = new ArrayList<>();
    private int opened;
    /** The channel name a gate answers to the name query. */
    public String channel = "东门入口";

    public BleController(Kind kind, String name, String mac) {
        this.kind = kind;
        this.name = name;
        this.mac = mac;
    }

    /** A phone number this controller lets in (a gate: a plate). */
    public BleController allow(String phone) {
        phones.add(phone);
        return this;
    }

    /** A floor a lift controller lets the allowed phones reach (a lift with no floors listed serves all). */
    public BleController allowFloor(int floor) {
        floors.add(floor);
        return this;
    }

    /** Whole frames received so far, in order. */
    public List<byte[]> frames() {
        return frames;
    }

    /** How many times it opened (door) or took a call (lift). */
    public int openCount() {
        return opened;
    }

    /**
     * One packet written to RX (frames longer than 20 bytes come in several). Returns the answer to notify once a
     * whole frame is in, or null: no answer yet, an init frame, or a frame that is not this device's (bad header
     * or check), which a real controller ignores.
     */
    public byte[] onWrite(byte[] packet) {
        pending.write(packet, 0, packet.length);
        byte[] data = pending.toByteArray();
        if (data.length < 4) return null;
        int total = (data[3] & 0xff) + 5;
        if (data.length < total) return null;
        pending.reset();
        byte[] frame = new byte[total];
        System.arraycopy(data, 0, frame, 0, total);
        frames.add(frame);
        byte x = 0;
        for (byte b : frame) x ^= b;
        if (x != 0 || frame[0] != 0x7F) return null;
        if (kind == Kind.GATE) return gate(frame);
        if (frame[1] == 0x40) return null; // init frame of a barrier (door type 5)
        if (frame[1] != 0x20 || frame[2] != OPEN) return null;
        int len = frame[3] & 0xff;
        // the shake service's door frame (module/ble MyBleService) carries the phone alone, with no serial
        int tail = kind == Kind.LIFT ? 2 : phones.contains(new String(frame, 4, len, StandardCharsets.US_ASCII)) ? 0 : 1;
        String phone = new String(frame, 4, len - tail, StandardCharsets.US_ASCII);
        byte serial = tail == 0 ? 0 : frame[4 + len - tail];
        int floor = kind == Kind.LIFT ? frame[4 + len - 1] : 0;
        boolean ok = phones.contains(phone) && (kind == Kind.DOOR || floors.isEmpty() || floors.contains(floor));
        if (ok) opened++;
        return answer(ok ? 1 : 0, serial);
    }

    private byte[] gate(byte[] frame) {
        if ((frame[1] & 0xff) == 0x80 && frame[2] == GATE_NAME) {
            return channel.getBytes(StandardCharsets.UTF_8);
        }
        if (frame[1] != 0x40 || frame[2] != GATE_OPEN || frame[4] != 0x7F || frame[7] != 0x21) return null;
        String plate = new String(frame, 9, frame[8] & 0xff, java.nio.charset.Charset.forName("GB2312"));
        boolean ok = phones.contains(plate);
        if (ok) opened++;
        byte[] a = {0x7F, 0x40, (byte) 0xE3, 0x02, (byte) (ok ? 0 : 1), 0, 0};
        for (int i = 0; i < 6; i++) a[6] ^= a[i];
        return a;
    }

    static byte[] answer(int status, byte echo) {
        byte[] a = {0x7F, 0x20, ANSWER, 0x03, (byte) status, echo, 0};
        byte x = 0;
        for (int i = 0; i < 6; i++) x ^= a[i];
        a[6] = x;
        return a;
    }
}
