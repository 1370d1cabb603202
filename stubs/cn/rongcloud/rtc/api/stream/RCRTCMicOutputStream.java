/*
 * Stand-in for cn.rongcloud.rtc.api.stream.RCRTCMicOutputStream (RongCloud RTC, served by no registry): the local
 * microphone stream: muted (nothing sent) or the microphone turned off.
 */
package cn.rongcloud.rtc.api.stream;

public class RCRTCMicOutputStream {
    private boolean muted;
    private boolean microphoneDisabled;

    public void mute(boolean mute) {
        this.muted = mute;
    }

    public boolean isMute() {
        return muted;
    }

    public void setMicrophoneDisable(boolean disable) {
        this.microphoneDisabled = disable;
    }

    public boolean isMicrophoneDisable() {
        return microphoneDisabled;
    }
}
