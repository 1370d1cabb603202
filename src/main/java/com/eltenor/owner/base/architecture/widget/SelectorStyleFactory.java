/*
 * Builds the picture selector's PictureSelectorStyle by delegating to
 * PictureStyleProvider.createStyle with the given context. It keeps no state of its own.
 */
package com.eltenor.owner.base.architecture.widget;

import android.content.Context;

import com.luck.picture.lib.style.PictureSelectorStyle;

/**
 * 描述：图片选择器的界面样式（同 PictureStyleProvider.createStyle）
 */
public final class SelectorStyleFactory {
    private SelectorStyleFactory() {
    }

    public static PictureSelectorStyle create(Context context) {
        return PictureStyleProvider.createStyle(context);
    }
}
