/*
 * A single static forward to AppUtils.toFiles; conversion and null handling are decided in that
 * method.
 */
package com.eltenor.owner.base.architecture.util;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

/**
 * 描述：选中的图片转为上传用的文件（有压缩图时用压缩图）
 */
public final class MediaFileUtils {
    private MediaFileUtils() {
    }

    public static List<File> toFiles(List<LocalMedia> medias) {
        return AppUtils.toFiles(medias);
    }
}
