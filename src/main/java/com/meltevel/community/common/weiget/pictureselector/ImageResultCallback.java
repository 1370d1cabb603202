/*
 * Adds nothing to PhotoResultCallback; its one constructor hands the grid adapter and the result
 * listener straight to the parent constructor.
 */
package com.meltevel.community.common.weiget.pictureselector;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.meltevel.community.common.weiget.pictureselector.adapter.GridImageAdapter;

/** PhotoResultCallback under the name some screens use. */
public class ImageResultCallback extends PhotoResultCallback {

    public ImageResultCallback(GridImageAdapter adapter, OnResultCallbackListener<LocalMedia> resultCallback) {
        super(adapter, resultCallback);
    }
}
