package com.meltevel.community.common.weiget.pictureselector;

import android.content.Context;

import com.luck.picture.lib.style.PictureSelectorStyle;

/** The look of the picture selector screens (the selector's own default style). */
public class PictureUiStyle {

    private PictureUiStyle() {
    }

    public static PictureSelectorStyle build(Context context) {
        return new PictureSelectorStyle();
    }
}
