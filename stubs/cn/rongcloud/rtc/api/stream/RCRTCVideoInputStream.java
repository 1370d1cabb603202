/*
 * Stand-in for cn.rongcloud.rtc.api.stream.RCRTCVideoInputStream (RongCloud RTC, served by no registry): a remote
 * video stream, the view it is shown in and the stream size chosen (no frames are decoded).
 */
package cn.rongcloud.rtc.api.stream;

import cn.rongcloud.rtc.base.RCRTCMediaType;
import cn.rongcloud.rtc.base.RCRTCStreamType;

public class RCRTCVideoInputStream extends RCRTCInputStream {
    private RCRTCVideoView videoView;
    private RCRTCStreamType streamType = RCRTCStreamType.NORMAL;

    public RCRTCVideoInputStream(String userId) {
        super(userId, RCRTCMediaType.VIDEO);
    }

    public void setVideoView(RCRTCVideoView videoView) {
        this.videoView = videoView;
    }

    public RCRTCVideoView getVideoView() {
        return videoView;
    }

    public void setStreamType(RCRTCStreamType streamType) {
        this.streamType = streamType;
    }

    public RCRTCStreamType getStreamType() {
        return streamType;
    }
}
