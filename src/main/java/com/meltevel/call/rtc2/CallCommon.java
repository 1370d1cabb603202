/*
 * Groups three enums, Core, Status and MediaType, each wrapping an int code. Each offers a
 * valueOf(int) overload, beside the enum's built-in valueOf(String), that scans values() in
 * declaration order and returns null when no constant carries the code. RtcManager.disconnect2
 * reads a Status from RTCCallManager to choose between sending a hang-up and a reject.
 */
package com.meltevel.call.rtc2;

public class CallCommon {

    public enum Core {
        RTC_LIB(0);

        int type;

        Core(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        /**
         * An unknown code, for example 5, returns null here rather than throwing, so callers must
         * check the result before switching on it.
         */
        public static Core valueOf(int type){
            Core[] cores = Core.values();
            for(Core core : cores)
                if (core.type == type)
                    return core;
            return null;
        }
    }

    public enum Status {
        STANDBY(0),
        INCOMING(1),
        CONNECTED(2);



        int type;

        Status(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public static Status valueOf(int type){
            Status[] statuss = Status.values();
            for(Status status : statuss)
                if (status.type == type)
                    return status;
            return null;
        }
    }

    public enum MediaType {
        AUDIO(1),
        VIDEO(2);

        private int value;

        MediaType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        public static MediaType valueOf(int value) {
            MediaType[] mediaTypes = MediaType.values();
            for (MediaType mediaType : mediaTypes) {
                if (mediaType.value == value) {
                    return mediaType;
                }
            }
            return null;
        }
    }


}
