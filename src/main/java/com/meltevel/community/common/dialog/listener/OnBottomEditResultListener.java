/*
 * Receives the text confirmed in the bottom edit sheet.
 */
package com.meltevel.community.common.dialog.listener;

public interface OnBottomEditResultListener {
    void onResult(String content);
}
