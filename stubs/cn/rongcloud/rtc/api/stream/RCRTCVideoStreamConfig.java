/*
 * Stand-in for cn.rongcloud.rtc.api.stream.RCRTCVideoStreamConfig (RongCloud RTC, served by no registry): the
 * camera stream's resolution, frame rate and bit rate range (kbps).
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCParamsType;

/**
 * Holds settings that cannot change once built; Builder copies its fields at build, and unset
 * values default to 480x640 resolution, 15 fps and rates of 0.
 */
public class RCRTCVideoStreamConfig {
    private final RCRTCParamsType.RCRTCVideoResolution resolution;
    private final RCRTCParamsType.RCRTCVideoFps fps;
    private final int minRate;
    private final int maxRate;

    private RCRTCVideoStreamConfig(Builder b) {
        this.resolution = b.resolution;
        this.fps = b.fps;
        this.minRate = b.minRate;
        this.maxRate = b.maxRate;
    }

    public RCRTCParamsType.RCRTCVideoResolution getVideoResolution() {
        return resolution;
    }

    public RCRTCParamsType.RCRTCVideoFps getVideoFps() {
        return fps;
    }

    public int getMinRate() {
        return minRate;
    }

    public int getMaxRate() {
        return maxRate;
    }

    public static class Builder {
        private RCRTCParamsType.RCRTCVideoResolution resolution = RCRTCParamsType.RCRTCVideoResolution.RESOLUTION_480_640;
        private RCRTCParamsType.RCRTCVideoFps fps = RCRTCParamsType.RCRTCVideoFps.Fps_15;
        private int minRate;
        private int maxRate;

        public static Builder create() {
            return new Builder();
        }

        public Builder setVideoResolution(RCRTCParamsType.RCRTCVideoResolution resolution) {
            this.resolution = resolution;
            return this;
        }

        public Builder setVideoFps(RCRTCParamsType.RCRTCVideoFps fps) {
            this.fps = fps;
            return this;
        }

        public Builder setMinRate(int minRate) {
            this.minRate = minRate;
            return this;
        }

        public Builder setMaxRate(int maxRate) {
            this.maxRate = maxRate;
            return this;
        }

        public RCRTCVideoStreamConfig build() {
            return new RCRTCVideoStreamConfig(this);
        }
    }
}
