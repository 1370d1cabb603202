/*
 * Wraps MediaRecorder to record mono 8 kHz AMR narrow-band voice into a file under a configurable
 * directory. startRecording builds a fresh recorder, names the file (a custom name or one derived
 * from the current time) and starts it. With a Handler present it also launches a thread that
 * posts volume levels every 100 ms. stopRecording or cancelRecording end it. The flag is volatile,
 * and stop, cancel and the polling thread touch the recorder under this object's lock, so the
 * thread never reads a released recorder.
 */
package com.meltevel.community.common.weiget.audiorecord;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.format.Time;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.Date;

/**
 * 录音工具类
 */
public class VoiceRecorder {

    private static final String EXTENSION = ".wav";
    private static final String TAG = "com.meltevel.community.common.weiget.audiorecord.b";

    private volatile boolean recording;
    private MediaRecorder recorder;
    private File savedFile;
    private long startTime;
    private Handler volumeHandler;// 接收音量等级的Handler
    private String fileDir = null;// 文件保存的文件夹 不包括文件名
    private String fileName = null;// 自定义文件名
    private boolean customFileName;

    public VoiceRecorder(Handler handler) {
        recording = false;
        volumeHandler = handler;
    }

    /**
     * 根据当前时间生成音频文件名
     * @param openKeyId 文件名前缀
     * @return 音频文件名
     */
    private String generateFileName(String openKeyId) {
        Time time = new Time();
        time.setToNow();
        // The timestamp prefix passed in comes first, then the first 15 characters of Time's
        // string form, then the extension.
        return openKeyId + time.toString().substring(0, 15) + EXTENSION;
    }



    /**
     * 取消录音并删除录音文件
     */
    public void cancelRecording() {
        // Only acts while a recorder exists. If stop throws, the recorder is still released,
        // the file deleted and recording cleared.
        if (recorder != null) {
            // Same lock as the volume thread, which checks the flag and recorder inside it before
            // reading the amplitude.
            synchronized (this) {
                recording = false;
                try {
                    recorder.stop();
                } catch (RuntimeException e) {
                    // ignore
                }
                recorder.release();
                recorder = null;
            }
            if (savedFile != null && savedFile.exists() && !savedFile.isDirectory()) {
                savedFile.delete();
            }
        }
    }

    /**
     * 获取录音文件
     * @return 录音文件
     */
    public File getRecordFile(){
        // Rebuilds the path from the current dir and name, which match savedFile after a
        // successful startRecording.
        return new File(fileDir, fileName);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Frees a recorder that was never stopped or cancelled when this object is collected.
        if (recorder != null) {
            recorder.release();
        }
    }

    /**
     * 判断是否正在录音
     * @return 是否正在录音
     */
    public boolean isRecording() {
        return recording;
    }

    public void setFileDir(String storageDir){this.fileDir = storageDir;}

    /**
     * 自定义录音文件命名
     */
    public void setFileName(String fileName){
        // The flag is never cleared, so later recordings reuse this name and overwrite the
        // previous file.
        this.customFileName = true;
        this.fileName = fileName+EXTENSION;
    }

    /**
     * 开始录音，成功返回录音文件路径，否则返回null
     * @return 开始录音，成功返回录音文件路径，否则返回null
     */
    public String startRecording() {
        savedFile = null;
        try {
            // A recorder left from an earlier start is released before a new one is built.
            if (recorder != null) {
                recorder.release();
                recorder = null;
            }
            recorder = new MediaRecorder();
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);// 设置录制的输入源
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);// 设置输出格式
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB); // 设置编码
            recorder.setAudioChannels(1);// 设置声道数 1：单声道，2，立体声
            recorder.setAudioSamplingRate(8000);// 设置采样率
            recorder.setAudioEncodingBitRate(64);
            // fileDir must be set first: new File(null) throws NullPointerException, which is not
            // caught here and leaves the new recorder for cancelRecording to free.
            File file = new File(fileDir);
            if(!file.exists()){
                file.mkdirs();
            }
            if(!customFileName)
                fileName = generateFileName(System.currentTimeMillis() + "");
            savedFile = new File(fileDir,fileName);
            recorder.setOutputFile(savedFile.getAbsolutePath());
            recorder.prepare();
            recording = true;
            recorder.start();
        } catch (IOException e) {
            Log.e(TAG, "prepare() failed");
            recording = false;
            recorder.release();
            recorder = null;
            return null;
        }

        if (volumeHandler != null) {
            // 音量异步线程，定时把音量等级发送给Handler
            new Thread(new Runnable() {

                @Override
                public void run() {
                    try {
                        while (recording) {
                            Message msg = new Message();
                            int level;
                            synchronized (VoiceRecorder.this) {
                                if (!recording || recorder == null) {
                                    break;
                                }
                                // Maps the peak amplitude since the last read into 0..13; e.g.
                                // 16384 gives 13*16384/32767 = 6.
                                level = (13 * recorder.getMaxAmplitude()) / 32767;
                            }
                            msg.what = level;
                            volumeHandler.sendMessage(msg);
                            SystemClock.sleep(100);
                        }
                    } catch (Exception e) {
                        Log.e("voice", e.toString());
                    }

                }
            }).start();
        }

        // Taken after the recorder has started; stopRecording subtracts it to get the length.
        startTime = (new Date()).getTime();
        String msg = "start voice recording to mSavedFile:" + savedFile.getAbsolutePath();
        // 有存储路径，则返回路径
        return savedFile != null ? savedFile.getAbsolutePath() : null;
    }

    public int stopRecording() {
        if (recorder != null) {

            synchronized (this) {
                recording = false;
                // stop throws a RuntimeException when no valid audio was captured; unlike in
                // cancelRecording it is not caught here and reaches the caller.
                recorder.stop();
                recorder.release();
                recorder = null;
            }

            // 1.检查文件是否存在
            if (savedFile == null || !savedFile.exists() || !savedFile.isFile()) {
                Log.e(TAG, "voice recording failure, file not exists");
                return 0;
            }

            // 2.检查文件长度
            if (savedFile.length() == 0) {
                Log.e(TAG, "voice recording failure, file empty");
                // 删除空文件
                savedFile.delete();
                return 0;
            } else {
                // Integer division truncates: 4,900 ms after start gives 4, so recordings under
                // one second return 0, the same as a failure.
                int seconds = (int) ((new Date()).getTime() - startTime) / 1000;
                String msg = "voice recording finished. seconds:" + seconds + " file length:"
                        + savedFile.length();
                return seconds;
            }

        }
        return 0;
    }
}
