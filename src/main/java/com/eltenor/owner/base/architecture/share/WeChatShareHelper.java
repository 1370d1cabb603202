/*
 * Sends text, image and web-page shares to WeChat through its open SDK. A single shared helper
 * holds one IWXAPI, which every getInstance call rebuilds and re-registers under the fixed app id,
 * so callers must go through getInstance before any share method. Each public share method wraps
 * its content in an SDK media object and hands it to sendMessage, which turns an optional bitmap
 * into a square JPEG thumbnail, builds the request and returns the SDK's send result. The bitmaps
 * passed in are recycled by these methods, so callers must not draw them afterwards.
 */
package com.eltenor.owner.base.architecture.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * desc :微信分享sdk
 */
public class WeChatShareHelper {

    private static final String appId = "YOUR_WECHAT_APP_ID";
    private static final String appSecret = "YOUR_WECHAT_APP_SECRET";


    private static WeChatShareHelper instance;
    private IWXAPI api;
    private Context context;


    /**
     * Crops the top-left square whose side is the shorter edge, redraws it as RGB_565 and encodes
     * it as JPEG at quality 100; a 300x200 bitmap yields the 200x200 region starting at (0,0). The
     * source is recycled only when needRecycle is set, while the intermediate copy is recycled
     * once encoded.
     */
    private byte[] toJpegBytes(final Bitmap bmp, final boolean needRecycle) {
        // 取短边, 从左上角裁成正方形
        int width = bmp.getWidth() > bmp.getHeight()
                ? bmp.getHeight() : bmp.getWidth();
        int height = bmp.getHeight() > bmp.getWidth()
                ? bmp.getWidth() : bmp.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(bmp, new Rect(0, 0, width, height), new Rect(0, 0, width, height), null);
        if (needRecycle) {
            bmp.recycle();
        }

        ByteArrayOutputStream os = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
        bitmap.recycle();

        byte[] bytes = os.toByteArray();
        try {
            os.close();
        } catch (Exception e) {

        }
        return bytes;
    }

    /**
     * Not synchronized. Every call unregisters the previous IWXAPI and registers a new one with
     * the given context's application context, so the last caller's context wins for all holders.
     */
    public static WeChatShareHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WeChatShareHelper();
        }
        if (instance.api != null) {
            instance.api.unregisterApp();
        }
        // Keeps the application context so the long-lived singleton holds no reference to the
        // caller's activity or view context.
        instance.context = context.getApplicationContext();
        instance.registerApp2();
        return instance;
    }

    private void registerApp2() {

        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);

    }

    private boolean shareMediaWithThumb(final WXMediaMessage.IMediaObject mediaObject, final Bitmap thumb, final int scene) {
        return sendMessage(mediaObject, null, thumb, null, scene);
    }

    private boolean shareMediaWithDescription(final WXMediaMessage.IMediaObject mediaObject, final String description, final int scene) {
        return sendMessage(mediaObject, null, null, description, scene);
    }

    /**
     * Title and description keep the message defaults when null, and a non-null thumb is cropped,
     * encoded and then recycled by toJpegBytes. The transaction id is the current time in
     * milliseconds, and the returned flag is whatever IWXAPI.sendReq reports.
     */
    private boolean sendMessage(final WXMediaMessage.IMediaObject mediaObject, final String title,
                                final Bitmap thumb, final String description, final int scene) {
        WXMediaMessage message = new WXMediaMessage(mediaObject);
        if (title != null) {
            message.title = title;
        }
        if (description != null) {
            message.description = description;
        }
        if (thumb != null) {
            message.thumbData = toJpegBytes(thumb, true);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = scene;
        return api.sendReq(req);
    }


    /**
     * Both the image object and a 300x300 thumbnail are built from bmp before it is recycled. The
     * scaling ignores aspect ratio, so a non-square image is stretched, and sendMessage later
     * recycles the thumbnail.
     */
    public boolean shareImage(Bitmap bmp, int scene) {
        WXImageObject mediaObject = new WXImageObject(bmp);
        Bitmap thumb = Bitmap.createScaledBitmap(bmp, 300, 300, true);
        bmp.recycle();
        return shareMediaWithThumb(mediaObject, thumb, scene);
    }


    public boolean shareText(String text, int scene) {
        WXTextObject mediaObject = new WXTextObject();
        mediaObject.text = text;
        return shareMediaWithDescription(mediaObject, text, scene);
    }

    public boolean shareWebpage(String url, String title, Bitmap thumb,
                                String description, int scene) {
        WXWebpageObject mediaObject = new WXWebpageObject();
        mediaObject.webpageUrl = url;
        // The thumb is scaled to 150x150 before the original is recycled, and the scaled copy is
        // in turn recycled after encoding in sendMessage.
        Bitmap scaledThumb = Bitmap.createScaledBitmap(thumb, 150, 150, true);
        thumb.recycle();
        return sendMessage(mediaObject, title, scaledThumb, description, scene);
    }
}
