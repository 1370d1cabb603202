/*
 * Splits the picked URIs into local files, which go through LubanUtils, and all others, which are
 * answered at once with a null result. Each compressed file is then reported against the URI it
 * came from. Both lists are filled in the same order, so an index in one names the same photo in
 * the other.
 */
package com.meltevel.community.common.weiget.pictureselector;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.meltevel.community.common.util.LubanUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses the picked photos with LubanUtils before they reach the screen; each source is
 * reported with its compressed path (or null, keeping the original, when it is not a file).
 */
public class PictureCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, final ArrayList<Uri> source, final OnKeyValueResultCallbackListener call) {
        final List<File> files = new ArrayList<>();
        final List<Uri> fileSources = new ArrayList<>();
        for (Uri uri : source) {
            // A URI with no scheme is read as a bare path; any other scheme but file gives no
            // path.
            String path = "file".equals(uri.getScheme()) || uri.getScheme() == null ? uri.getPath() : null;
            if (path != null && new File(path).isFile()) {
                files.add(new File(path));
                fileSources.add(uri);
            } else if (call != null) {
                call.onCallback(uri.toString(), null);
            }
        }
        // With no local file every source has already been answered, so Luban is not started.
        if (files.isEmpty()) {
            return;
        }
        LubanUtils.compress(context, files, new LubanUtils.LubanCompressSuccessCallback() {
            @Override
            public void onSuccess(List<File> compressed) {
                if (call == null) {
                    return;
                }
                // Results are paired by position: compressed.get(i) is taken as the result for
                // fileSources.get(i).
                for (int i = 0; i < fileSources.size(); i++) {
                    call.onCallback(fileSources.get(i).toString(), compressed.get(i).getAbsolutePath());
                }
            }
        });
    }
}
