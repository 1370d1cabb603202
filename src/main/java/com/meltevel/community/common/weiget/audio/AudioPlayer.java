/*
 * Plays audio through one MediaPlayer held in static fields, so starting any playback resets
 * whatever was playing before. Each play method creates the player on first use or resets it, sets
 * stream, completion callback and source, prepares synchronously and starts. The raw-resource and
 * proximity variants also register a proximity-sensor listener. Its readings pause playback, route
 * sound to the speaker or earpiece, and resume. release frees the player, drops the listener and
 * context, and restores normal mode with the microphone unmuted.
 */
package com.meltevel.community.common.weiget.audio;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * media管理类
 *
 */
public class AudioPlayer {

    private static final String TAG = "MediaManager";
    /**
     * Shared by every caller; null until the first play call and again after release.
     */
    private static MediaPlayer player;
    /**
     * 暂停状态
     */
    private static boolean paused;
    /**传感器管理器*/
    static SensorManager sensorManager;
    /**距离感应器*/
    static Sensor proximitySensor;
    /**上下文*/
    private static Context context;
    /**音频管理器*/
    static android.media.AudioManager audioManager;
    /**距离感应监听器*/
    private static SensorEventListener sensorListener;

    /**
     * Unregisters only when both manager and listener exist, but always nulls the listener so a
     * later registration starts fresh.
     */
    private static void unregisterProximitySensor() {
        if (sensorManager != null && sensorListener != null) {
            sensorManager.unregisterListener(sensorListener);
        }
        sensorListener = null;
    }

    /**
     * 切换声音播放样式
     * @param speakerOn 为true时，扬声器外放，为false时，听筒模式
     */
    private static void switchAudioMode(boolean speakerOn) {
        // The audio service is looked up once and cached. The stored context must be an Activity
        // because of the cast below; a failure there is caught and printed by the sensor listener
        // that calls this.
        if (audioManager == null) {
            audioManager = (android.media.AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        }
        ((Activity) context).setVolumeControlStream(android.media.AudioManager.STREAM_MUSIC);
        //切换前先暂停播放
        pausePlayback();
        // The speaker branch unmutes the microphone in normal mode. The earpiece branch turns the
        // speakerphone off and passes through MODE_NORMAL into MODE_IN_COMMUNICATION.
        if (speakerOn) {
            audioManager.setMicrophoneMute(false);//设置麦克风不静音
            audioManager.setSpeakerphoneOn(true);//设置扬声器为开
            audioManager.setMode(android.media.AudioManager.MODE_NORMAL);//设置为普通模式
            Log.e(TAG,"changeAdapterType: 当前为扩音模式");
        } else {
            audioManager.setSpeakerphoneOn(false);//设置扬声器为关
            audioManager.setMicrophoneMute(true);//设置麦克风静音
            audioManager.setMode(android.media.AudioManager.MODE_NORMAL);//先设置为普通模式
            audioManager.setMode(android.media.AudioManager.MODE_IN_COMMUNICATION);//接着设置为通话模式
            Log.e(TAG,"changeAdapterType: 当前为耳麦模式");
        }
        //切换后继续播放
        resumePlayback();
    }

    /**
     * 注册距离传感器
     * @param context 上下文对象
     */
    private static void registerProximitySensor(Context context){
        // The context is kept in a static field. Each call replaces the previously registered
        // listener with the sensor manager.
        unregisterProximitySensor();
        // The context stays referenced by this static field until release sets it to null.
        AudioPlayer.context = context;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        sensorListener = new SensorEventListener() {
            @Override
            public void onSensorChanged(SensorEvent event) {
                try {
                    // A reading at or beyond the sensor's maximum range means nothing is near, so
                    // sound goes to the speaker; a closer reading, e.g. 0 on a sensor with range
                    // 5, switches to the earpiece.
                    if (event.values[0] >= proximitySensor.getMaximumRange()) {
                        switchAudioMode(true);
                    } else {
                        switchAudioMode(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAccuracyChanged(Sensor sensor, int accuracy) {

            }
        };
        sensorManager.registerListener(sensorListener, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    /**
     * 暂停播放
     */
    public static void pausePlayback() {
        // Sets paused only when something was actually playing, which lets resumePlayback tell a
        // pause from a finished track.
        if (player != null && player.isPlaying()) {
            player.pause();
            paused = true;
        }
    }

    /**
     * 播放资源文件
     * @param resId 资源id
     * @param completeListener 播放完成回调
     */
    public static void playRawResource(int resId, MediaPlayer.OnCompletionListener completeListener, Context context) {
        if (player == null) {
            player = new MediaPlayer();
            // On error the player is reset; returning false makes MediaPlayer call the completion
            // listener next, so callers still get their completion callback.
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // 如果发生错误，重新初始化
                    player.reset();
                    return false;
                }
            });
        } else
            player.reset();
        // The descriptor is closed in the finally block once setDataSource has returned, which
        // MediaPlayer permits.
        AssetFileDescriptor assetFileDescriptor = context
                .getResources().openRawResourceFd(resId);
        try {
            // The stream type has to be set before prepare to take effect.
            player.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(completeListener);
            player.setDataSource(assetFileDescriptor.getFileDescriptor(),
                    assetFileDescriptor.getStartOffset(),
                    assetFileDescriptor.getLength());
            player.prepare();
            player.start();
            // The sensor is registered only after start succeeds; any earlier exception is printed
            // and no listener is added.
            registerProximitySensor(context);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                assetFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 播放指定filePath的文件
     * @param filePath 文件路径
     * @param onCompletionListener 播放完成回调
     */
    public static void playFile(String filePath,
                                          MediaPlayer.OnCompletionListener onCompletionListener) {
        // Unlike the other two play methods, this one registers no proximity listener, so output
        // stays on the current route.
        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    player.reset();
                    return false;
                }
            });
        } else
            player.reset();
        // setDataSource needs an idle player, which is why an existing player is reset first.
        try {
            player.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(onCompletionListener);
            player.setDataSource(filePath);
            player.prepare();
            player.start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        
        
    }
    /**
     * 播放指定filePath的文件,支持听筒模式
     * @param filePath 文件路径
     * @param onCompletionListener 播放完成回调
     * @param context 上下文
     */
    public static void playFileWithProximity(String filePath, MediaPlayer.OnCompletionListener onCompletionListener, Context context) {
        if (player == null) {
            player = new MediaPlayer();
            player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    player.reset();
                    return false;
                }
            });
        } else
            player.reset();
        try {
            player.setAudioStreamType(android.media.AudioManager.STREAM_MUSIC);
            player.setOnCompletionListener(onCompletionListener);
            player.setDataSource(filePath);
            player.prepare();
            player.start();
            // This context is the one switchAudioMode later casts to Activity when the sensor
            // fires.
            registerProximitySensor(context);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (SecurityException e) {
            e.printStackTrace();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    /** Whether a recording is playing now. */
    public static boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /** Stops the playback and frees the player (the same as release). */
    public static void stop() {
        release();
    }

    /**
     * 释放(清理之前的)
     */
    public static void release() {
        // Freeing the player ends playback. The audioManager reset undoes the earpiece mode from
        // switchAudioMode whenever the audio service has been looked up, even if no switch
        // happened since.
        if (player != null) {
            player.release();
            player = null;
        }
        unregisterProximitySensor();
        context = null;
        if (audioManager != null) {
            audioManager.setMicrophoneMute(false);
            audioManager.setMode(android.media.AudioManager.MODE_NORMAL);
        }
    }

    /**
     * 恢复音频播放
     */
    public static void resumePlayback() {
        // Restarts only a player paused by pausePlayback and clears the flag, so a second resume
        // does nothing.
        if (player != null && paused) {
            player.start();
            paused = false;
        }
    }
}
