/*
 * Records microphone audio into one fixed-named file inside the directory given when the shared
 * instance is first created. Callers get the instance and call prepareAudio, which builds the
 * recorder and starts it. While the prepared flag is set they poll getVoiceLevel, then call
 * release to keep the file or cancel to delete it. The recorder, file path and prepared flag are
 * instance state shared by these calls, and the optional listener is told only after recording has
 * actually started.
 */
package com.meltevel.community.common.weiget.audio;

import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public class AudioManager {
    // 单例
    private static AudioManager mInstance;
    private MediaRecorder mediaRecorder;
    private String dirString;
    private String audioName;// 录音文件路径
    private boolean isPrepared;

    public interface AudioStageListener {
        void wellPrepared();
    }

    public AudioStageListener listener;

    public void setOnAudioStageListener(AudioStageListener listener) {
        this.listener = listener;
    }

    private AudioManager(String dir) {
        dirString = dir;
    }

    /**
     * The dir argument is used only by the call that creates the instance; later calls return the
     * same object and ignore their argument.
     */
    public static AudioManager getInstance(String dir) {
        if (mInstance == null) {
            synchronized (AudioManager.class) {
                if (mInstance == null) {
                    mInstance = new AudioManager(dir);
                }
            }
        }
        return mInstance;
    }

    /**
     * 准备并开始录音
     *
     */
    public void prepareAudio() {
        try {
            // Cleared first so getVoiceLevel reports the floor level 1 while the recorder is being
            // set up, and stays at 1 if setup throws.
            isPrepared = false;
            // 判断目录存不存在，否则创建目录
            File dir = new File(dirString);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // 生成录音文件名称
            String fileName = generateFileName();
            // The name is constant, so each new recording overwrites the previous file in the same
            // directory.
            File file = new File(dir, fileName);
            audioName = file.getAbsolutePath();
            // 初始化MediaRecorder
            mediaRecorder = new MediaRecorder();
            // 保存文件的路径
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            // 麦克风录音
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // The output format is set before the encoder, the order MediaRecorder requires before
            // prepare.
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.DEFAULT);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // 准备
            mediaRecorder.prepare();
            mediaRecorder.start();
            // 录音准备完成
            isPrepared = true;
            if (listener != null) {
                listener.wellPrepared();
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 录音文件名称
     */
    private String generateFileName() {
        return "jobSound.wav";

    }

    /**
     * 获取音量等级
     */
    public int getVoiceLevel(int maxLevel) {
        if (isPrepared) {
            try {
                // Scales the peak amplitude since the previous read into 0..maxLevel-1 and adds 1,
                // so the result runs from 1 to maxLevel; e.g. maxLevel 7 and amplitude 16384 give
                // 7*16384/32768 = 3, returned as 4.
                int m = (maxLevel * mediaRecorder.getMaxAmplitude()) / 32768;
                return m + 1;
            } catch (Exception e) {
                return 1;
            }

        }
        return 1;
    }

    /**
     * 取消录音并删除录音文件
     */
    public void cancel() {
        // Releasing first ends writing before the file is deleted; clearing audioName makes
        // getCurrentFilePath return null afterwards.
        release();
        if (audioName != null) {
            File file = new File(audioName);
            file.delete();
            audioName = null;
        }
    }

    public String getCurrentFilePath() {
        return audioName;
    }

    /**
     * 停止并释放录音
     */
    public void release() {
        if (mediaRecorder != null) {
            try {
                mediaRecorder.setOnErrorListener(null);
                mediaRecorder.setOnInfoListener(null);
                mediaRecorder.setPreviewDisplay(null);
                // stop throws if the recorder never started; the exceptions are caught so that
                // release still runs and the field is cleared.
                mediaRecorder.stop();
            } catch (final IllegalStateException e) {
                String error = Log.getStackTraceString(e) + "123";
            } catch (final RuntimeException e) {
                String error = Log.getStackTraceString(e) + "123";
            } catch (final Exception e) {
                String error = Log.getStackTraceString(e) + "123";
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }

    }
}
