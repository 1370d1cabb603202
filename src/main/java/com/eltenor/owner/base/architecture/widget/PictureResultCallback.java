/*
 * Receives the media picked in the picture selector, puts it into the photo adapter and forwards
 * the result, or a cancel, to an optional outer listener. The adapter is refreshed first, then the
 * outer listener is told.
 */
package com.eltenor.owner.base.architecture.widget;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.meltevel.community.common.weiget.pictureselector.PhotoResultCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Describe：图片回调处理
 */
public class PictureResultCallback implements OnResultCallbackListener<LocalMedia> {
    private static final String TAG = PhotoResultCallback.class.getSimpleName();
    /**
     * Held weakly so a pending selector callback does not keep the adapter alive; if the adapter
     * is collected, results are only forwarded.
     */
    private WeakReference<AppPicturePhotoAdapter> adapterRef;
    private OnResultCallbackListener resultCallback;

    public PictureResultCallback(AppPicturePhotoAdapter mAdapter, OnResultCallbackListener resultCallbackListener) {
        this.adapterRef = new WeakReference<>(mAdapter);
        this.resultCallback = resultCallbackListener;
    }

    @Override
    public void onCancel() {
        // 取消
        if(resultCallback != null){
            resultCallback.onCancel();
        }
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            String str1 = "是否压缩:" + media.isCompressed();
            String str2 = "压缩:" + media.getCompressPath();
            String str3 = "原图:" + media.getPath();
            String str4 = "绝对路径:" + media.getRealPath();
            String str5 = "是否裁剪:" + media.isCut();
            String str6 = "裁剪:" + media.getCutPath();
            boolean isOriginal = media.isOriginal();
            String str8 = "是否开启原图:" + isOriginal;
            String str9 = "原图路径:" + media.getOriginalPath();
            String str_size = "宽高: " + media.getWidth() + "x" + media.getHeight();
            String str7 = "Size: " + media.getSize();
        }

        if (adapterRef.get() != null) {
            // The adapter takes this very list, not a copy, so later deletes in the grid also
            // change the list the outer listener receives. notifyDataSetChanged is needed because
            // setData does not notify.
            adapterRef.get().setData(result);
            adapterRef.get().notifyDataSetChanged();
        }
        if(resultCallback != null){
            resultCallback.onResult(result);
        }
    }

}
