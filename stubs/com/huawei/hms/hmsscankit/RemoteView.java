/*
 * Stand-in for com.huawei.hms.hmsscankit.RemoteView (Huawei ScanKit camera view, served by no registry): a plain view
 * with no camera. A scan is handed to it as text (scanText) or as an image (scanImage, decoded by ScanUtil.decode);
 * while resumed it reports the code to the result callback in the formats it was built for. The torch is a switch.
 */
package com.huawei.hms.hmsscankit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private static RemoteView current;

    private OnResultCallback resultCallback;
    private OnLightVisibleCallBack lightCallback;
    private boolean resumed;
    private boolean light;
    private final int format;

    RemoteView(Context context, int format) {
        super(context);
        this.format = format;
    }

    /** The view of the scan screen now open, or null. */
    public static RemoteView getCurrent() {
        return current;
    }

    public void setOnResultCallback(OnResultCallback callback) {
        resultCallback = callback;
    }

    public void setOnLightVisibleCallback(OnLightVisibleCallBack callback) {
        lightCallback = callback;
    }

    /** Hands a code's text to the view as if the camera had read it; false when it is not scanning. */
    public boolean scanText(String text) {
        if (!resumed || resultCallback == null) {
            return false;
        }
        resultCallback.onResult(text == null ? new HmsScan[0] : new HmsScan[]{new HmsScan(text, format)});
        return true;
    }

    /** Hands an image to the view; its code (ScanUtil.decode) goes to the callback. */
    public boolean scanImage(Bitmap bitmap) {
        if (!resumed || resultCallback == null) {
            return false;
        }
        HmsScan[] result = ScanUtil.decode(bitmap);
        resultCallback.onResult(result != null ? result : new HmsScan[0]);
        return true;
    }

    /** Tells the view whether the surroundings are dark, which shows or hides the torch button. */
    public void setDark(boolean dark) {
        if (lightCallback != null) {
            lightCallback.onVisibleChanged(dark || light);
        }
    }

    public boolean getLightStatus() {
        return light;
    }

    public void switchLight() {
        light = !light;
    }

    public void onCreate(Bundle savedInstanceState) {
        current = this;
    }

    public void onStart() {
    }

    public void onResume() {
        resumed = true;
        current = this;
    }

    public void onPause() {
        resumed = false;
    }

    public void onStop() {
    }

    public void onDestroy() {
        resumed = false;
        if (current == this) {
            current = null;
        }
    }

    public static class Builder {
        private Context context;
        private int format;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            return this;
        }

        public Builder setFormat(int format, int... formats) {
            this.format = format;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, format);
        }
    }
}
