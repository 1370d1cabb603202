/*
 * Stand-in for cn.rongcloud.rtc.api.RCRTCConfig (RongCloud RTC, served by no registry): the engine's codec
 * settings.
 */
package cn.rongcloud.rtc.api;

public class RCRTCConfig {
    private final boolean hardwareDecoder;
    private final boolean hardwareEncoder;

    private RCRTCConfig(boolean hardwareDecoder, boolean hardwareEncoder) {
        this.hardwareDecoder = hardwareDecoder;
        this.hardwareEncoder = hardwareEncoder;
    }

    public boolean isHardwareDecoderEnabled() {
        return hardwareDecoder;
    }

    public boolean isHardwareEncoderEnabled() {
        return hardwareEncoder;
    }

    public static class Builder {
        private boolean hardwareDecoder;
        private boolean hardwareEncoder;

        public static Builder create() {
            return new Builder();
        }

        public Builder enableHardwareDecoder(boolean enable) {
            this.hardwareDecoder = enable;
            return this;
        }

        public Builder enableHardwareEncoder(boolean enable) {
            this.hardwareEncoder = enable;
            return this;
        }

        public RCRTCConfig build() {
            return new RCRTCConfig(hardwareDecoder, hardwareEncoder);
        }
    }
}
