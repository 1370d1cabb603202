package com.meltevel.community.common.weiget.pictureselector;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImageAdapter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Puts the photos the selector returns into a GridImageAdapter (the selector returns the whole
 * selection, so it replaces the grid's list) and then tells the screen's own listener, if any.
 */
public class PhotoResultCallback implements OnResultCallbackListener<LocalMedia> {
    private final WeakReference<GridImageAdapter> adapterRef;
    private final OnResultCallbackListener<LocalMedia> resultCallback;

    public PhotoResultCallback(GridImageAdapter adapter, OnResultCallbackListener<LocalMedia> resultCallback) {
        this.adapterRef = new WeakReference<>(adapter);
        this.resultCallback = resultCallback;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> result) {
        GridImageAdapter adapter = adapterRef.get();
        if (adapter != null) {
            adapter.setList(result);
        }
        if (resultCallback != null) {
            resultCallback.onResult(adapter != null ? adapter.getData() : result);
        }
    }

    @Override
    public void onCancel() {
        if (resultCallback != null) {
            resultCallback.onCancel();
        }
    }
}
