/*
 * Hands the picture selector its engines. Image loading goes to the one shared PictureImageEngine
 * and file compression to a new PictureCompressEngine per call. Every other factory method here
 * returns null, so no loader, video player, sandbox or URI transform engine, layout listener or
 * result listener is supplied from here.
 */
package com.meltevel.community.common.weiget.pictureselector;

import com.luck.picture.lib.basic.IBridgeLoaderFactory;
import com.luck.picture.lib.engine.CompressEngine;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.engine.ExtendLoaderEngine;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.engine.SandboxFileEngine;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectLayoutResourceListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

/** The engines the picture selector falls back on app-wide: Glide images, Luban compression. */
public class PictureEngine implements PictureSelectorEngine {

    @Override
    public ImageEngine createImageLoaderEngine() {
        // The same Glide-backed instance goes to every caller.
        return PictureImageEngine.getInstance();
    }

    @Override
    public CompressEngine createCompressEngine() {
        // Compression is supplied through createCompressFileEngine instead; this one returns null.
        return null;
    }

    @Override
    public CompressFileEngine createCompressFileEngine() {
        // A fresh instance per call; the engine has no fields, so nothing carries over between
        // compressions.
        return new PictureCompressEngine();
    }

    @Override
    public ExtendLoaderEngine createLoaderDataEngine() {
        return null;
    }

    @Override
    public VideoPlayerEngine createVideoPlayerEngine() {
        return null;
    }

    @Override
    public IBridgeLoaderFactory onCreateLoader() {
        return null;
    }

    @Override
    public SandboxFileEngine createSandboxFileEngine() {
        return null;
    }

    @Override
    public UriToFileTransformEngine createUriToFileTransformEngine() {
        return null;
    }

    @Override
    public OnInjectLayoutResourceListener createLayoutResourceListener() {
        return null;
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return null;
    }
}
