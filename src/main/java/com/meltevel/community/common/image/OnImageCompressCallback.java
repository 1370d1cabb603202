/*
 * Callback for image jobs: success with the result files, or an error message.
 */
package com.meltevel.community.common.image;

import java.io.File;
import java.util.List;

public interface OnImageCompressCallback {
    void onSuccess(List<File> result);
    void onError(String msg);
}
