/*
 * Overrides nothing. It only builds a PictureResultCallback with the given photo adapter and
 * result listener, so picker results are handled identically.
 */
package com.eltenor.owner.base.architecture.widget;

import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/**
 * 描述：选图结果回调：把结果放进图片列表适配器（同 PictureResultCallback）
 */
public class PhotoResultListener extends PictureResultCallback {
    public PhotoResultListener(AppPicturePhotoAdapter adapter, OnResultCallbackListener resultCallbackListener) {
        super(adapter, resultCallbackListener);
    }
}
