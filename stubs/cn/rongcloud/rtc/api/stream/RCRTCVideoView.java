/*
 * Stand-in for cn.rongcloud.rtc.api.stream.RCRTCVideoView (RongCloud RTC, served by no registry): the view a remote
 * video is rendered into; with no video decoder on the JVM it shows a plain dark surface.
 */
package cn.rongcloud.rtc.api.stream;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class RCRTCVideoView extends View {
    public RCRTCVideoView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }
}
