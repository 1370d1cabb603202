package com.meltevel.community.common.weiget.pictureselector;

/** The selector's compress engine, under the name some screens use. */
public class CompressEngineFactory {

    private CompressEngineFactory() {
    }

    public static PictureCompressEngine create() {
        return new PictureCompressEngine();
    }
}
