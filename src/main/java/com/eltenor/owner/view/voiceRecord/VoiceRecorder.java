/*
 * Gives the press-to-talk view its own names for the common-library recorder. Each method forwards
 * directly to the base class with the same Handler, so file location, recording and cancelling
 * behave exactly as the base class defines them.
 */
package com.eltenor.owner.view.voiceRecord;

import android.os.Handler;

import java.io.File;

/**
 * 描述：短语音录音器（ShortVoiceRecorderView 用）：录音工作由公共库的 VoiceRecorder 完成，这里是按住说话控件调用的名字
 */
public class VoiceRecorder extends com.meltevel.community.common.weiget.audiorecord.VoiceRecorder {
    public VoiceRecorder(Handler handler) {
        super(handler);
    }

    public void setVoiceFileDir(String dir) {
        setFileDir(dir);
    }

    public void setVoiceFileName(String name) {
        setFileName(name);
    }

    public File getVoiceFile() {
        return getRecordFile();
    }

    /**
     * 放弃本次录音（删除文件）
     */
    public void discardRecording() {
        cancelRecording();
    }
}
