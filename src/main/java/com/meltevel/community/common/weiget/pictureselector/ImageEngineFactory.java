package com.meltevel.community.common.weiget.pictureselector;

/** The selector's image engine, under the name some screens use. */
public class ImageEngineFactory {

    private ImageEngineFactory() {
    }

    public static PictureImageEngine create() {
        return PictureImageEngine.getInstance();
    }
}
