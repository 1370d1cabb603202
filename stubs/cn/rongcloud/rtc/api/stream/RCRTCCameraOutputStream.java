/*
 * Stand-in for cn.rongcloud.rtc.api.stream.RCRTCCameraOutputStream (RongCloud RTC, served by no registry): the
 * local camera stream: its config and whether the camera runs (no camera is opened).
 */
package cn.rongcloud.rtc.api.stream;

public class RCRTCCameraOutputStream {
    private RCRTCVideoStreamConfig videoConfig;
    private boolean cameraOn = true;

    public void setVideoConfig(RCRTCVideoStreamConfig videoConfig) {
        this.videoConfig = videoConfig;
    }

    public RCRTCVideoStreamConfig getVideoConfig() {
        return videoConfig;
    }

    public void stopCamera() {
        cameraOn = false;
    }

    public boolean isCameraOn() {
        return cameraOn;
    }
}
