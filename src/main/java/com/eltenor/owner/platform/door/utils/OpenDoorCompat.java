/*
 * Turns a door record into the two identifiers passed to OpenDoorTypeCallback. The first is its
 * serial reformatted as a colon-separated MAC; the second is either the raw serial or a segment of
 * the device name. Each call that gets past the null check invokes the callback exactly once,
 * always with isRetry false.
 */
package com.eltenor.owner.platform.door.utils;

import com.eltenor.owner.platform.door.bean.GuardMac;
import com.meltevel.community.common.util.LogUtils;
import com.meltevel.community.common.util.StringUtils2;

public class OpenDoorCompat {
    private static String TAG = "com.eltenor.owner.platform.door.utils.OpenDoorCompat";

    public static void openDoor(GuardMac mDoor, OpenDoorTypeCallback callback) {
        // A null door returns without calling the callback at all.
        if (mDoor == null) return;
        String sn = formatMac(mDoor.getSn());
        String name = mDoor.getDeviceName();
        LogUtils.log("发送开门 [Mac: " + sn + ", DeviceName: " + name + ", Type: " +mDoor.getDtype() + "]");
        if(StringUtils2.isEmpty(name)){
            callback.onDoorOpen(sn, mDoor.getSn(), false);
            return;
        }
        String[] split = name.split("-");
        if(split!=null && split.length >= 2){
            // "DELY-" devices are addressed by the second segment of their name
            if(name.indexOf("DELY-") != -1){
                callback.onDoorOpen(sn, name.split("-")[1], false);
                return;
            }

            callback.onDoorOpen(sn, mDoor.getSn(), false);
            return;
        }
        callback.onDoorOpen(sn, mDoor.getSn(), false);
    }

    /**
     *  将MAC地址格式化为带有:的MAC
     * @param mac MAC地址，不带:
     */
    private static String formatMac(String mac) {
        // Colons go in at indexes 2, 5, 8, 11 and 14 of the growing string, so AABBCCDDEEFF
        // becomes AA:BB:CC:DD:EE:FF. Input under 10 characters throws
        // StringIndexOutOfBoundsException.
        StringBuilder stringBuilder = new StringBuilder(mac);
        stringBuilder.insert(2, ":");
        stringBuilder.insert(5, ":");
        stringBuilder.insert(8, ":");
        stringBuilder.insert(11, ":");
        stringBuilder.insert(14, ":");
        return stringBuilder.toString();
    }

    public interface OpenDoorTypeCallback{
        void onDoorOpen(String deviceMac, String deviceSn, boolean isRetry);
    }
}
