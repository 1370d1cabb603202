/*
 * Mutable holder for headset state: whether a headset is inserted and whether it is wired or
 * Bluetooth A2DP.
 */
package com.eltenor.owner.platform.call.ry.util;

/**
 * 耳机插入状态及类型
 */
public class HeadsetInfo {
    private boolean inserted;
    private HeadsetType headsetType;

    public enum HeadsetType {
        WiredHeadset(0),        // 有线耳机
        BluetoothA2dp(1);       // 蓝牙耳机

        /**
         * Fixed integer code for the kind, 0 for wired and 1 for Bluetooth A2DP, read through
         * getValue.
         */
        int value;

        HeadsetType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }


    /**
     * The type may be changed later through setHeadsetType without recreating the object.
     */
    public HeadsetInfo(boolean inserted, HeadsetType headsetType) {
        this.inserted = inserted;
        this.headsetType = headsetType;
    }

    public HeadsetType getHeadsetType() {
        return headsetType;
    }

    public boolean isInserted() {
        return inserted;
    }

    public void setInserted(boolean inserted) {
        this.inserted = inserted;
    }

    public void setHeadsetType(HeadsetType headsetType) {
        this.headsetType = headsetType;
    }
}
