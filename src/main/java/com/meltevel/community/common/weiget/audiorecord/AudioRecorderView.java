/*
 * A press-to-talk overlay that records voice through a VoiceRecorder while a finger is held on a
 * button. onPressToSpeakBtnTouch receives that button's touch events. A press starts recording and
 * shows the overlay, and moving above the button's top switches the hint and image to the cancel
 * state. Lifting the finger either discards the recording or stops it and reports the file path
 * and length. A screen wake lock is held from start until stop, discard or a failed start, and
 * setAudioFileDir must be called before the first press.
 */
package com.meltevel.community.common.weiget.audiorecord;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.os.PowerManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meltevel.community.R;
import com.meltevel.community.common.util.StringUtils2;

/**
 * 语音录制抽离为控件
 */
public class AudioRecorderView extends RelativeLayout {
    private static final int DEFAULT_MAX_TIME = 60;

    private ImageView moveUpImage;// 上滑显示的图片
    private ImageView recordingImage;// 录音动画图片
    private TextView hintText;

    private VoiceRecorder voiceRecorder;
    private PowerManager.WakeLock wakeLock;

    private int maxTime;// 录制最长时间
    private String releaseToCancelText;// 松开取消的提示文本
    private String moveUpToCancelText;// 上滑取消的提示文本


    public AudioRecorderView(Context context) {
        this(context, null);// 交给两个参数的构造方法初始化
    }

    public AudioRecorderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);// 交给三个参数的构造方法初始化
    }

    public AudioRecorderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.audiorecord_view, this);

        moveUpImage = findViewById(R.id.moveUp);
        recordingImage = findViewById(R.id.recording);
        ((AnimationDrawable) recordingImage.getDrawable()).start();
        hintText = findViewById(R.id.text);

        // Built without a Handler, so the recorder starts no volume-polling thread.
        voiceRecorder = new VoiceRecorder(null);

        // 得到wakeLock，录音时保持屏幕常亮
        wakeLock = ((PowerManager) getContext().getSystemService(Context.POWER_SERVICE)).newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "voice");

        // Values fall back to the 60 default and to string resources when the attribute is absent
        // or empty.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AudioRecorderView, defStyleAttr, 0);
        maxTime = a.getInteger(R.styleable.AudioRecorderView_maxTime, DEFAULT_MAX_TIME);// 默认录制最大时间
        // 松开取消文本
        releaseToCancelText = a.getString(R.styleable.AudioRecorderView_releaseToCancelText);
        if (StringUtils2.isEmpty(releaseToCancelText)) {
            releaseToCancelText = getContext().getString(R.string.audio_record_release_to_cancel); // 默认的松开取消语音录音的提示语
        }
        // 上滑取消文本
        moveUpToCancelText = a.getString(R.styleable.AudioRecorderView_moveUpToCancelText);
        // Recycling here is fine because both strings have already been copied out; the remaining
        // fallback reads only a resource.
        a.recycle();
        if (StringUtils2.isEmpty(moveUpToCancelText)) {
            moveUpToCancelText = getContext().getString(R.string.audio_record_move_up_cancel); // 默认的上滑取消语音录音的提示语
        }


    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 移除时停止动画
        if (recordingImage != null) {
            ((AnimationDrawable) recordingImage.getDrawable()).stop();
        }
    }

    /**
     * 设置语音保存路径
     */
    public void setAudioFileDir(String dir) {
        voiceRecorder.setFileDir(dir);

    }

    /**
     * 自定义录音文件名
     */
    public void setAudioFileName(String fileName) {
        voiceRecorder.setFileName(fileName);
    }

    /**
     * 设置录制最长时间
     *
     * @param maxTime 录制最长时间
     */
    public void setMaxTime(int maxTime) {
        this.maxTime = maxTime;
    }

    /**
     * 开始录音
     */
    public void startRecording() {
        try {
            // Acquired without a timeout, so each way out of recording releases it: stopRecoding,
            // discardRecording and the catch below.
            wakeLock.acquire();
            setVisibility(View.VISIBLE);
            hintText.setText(moveUpToCancelText);
            // 开始录音
            voiceRecorder.startRecording();
        } catch (Exception e) {
            // The recorder handles IOException itself and returns null, so only other exceptions
            // land here, e.g. from an unset directory; the lock is released and any half-built
            // recorder cancelled.
            e.printStackTrace();
            // 解锁wakeLock
            if (wakeLock.isHeld()) {
                wakeLock.release();
            }
            // 取消语音录制
            if (voiceRecorder != null) {
                voiceRecorder.cancelRecording();
            }
            setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 停止录音
     */
    public int stopRecoding() {
        // Returns the recording length in whole seconds, or 0 when nothing usable was saved.
        setVisibility(View.INVISIBLE);
        // 释放锁wakeLock
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        // 停止录音
        return voiceRecorder.stopRecording();

    }

    /**
     * 废弃录音
     */
    public void discardRecording() {
        // Cancelling, which also deletes the file, happens only while the recorder reports it is
        // recording; any exception is swallowed.
        if (wakeLock.isHeld()) {
            wakeLock.release();
        }
        try {
            // 停止录音
            if (voiceRecorder.isRecording()) {
                voiceRecorder.cancelRecording();
                setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 按住录音
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, AudioRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (callback != null) callback.onPressStateChanged(true);
                try {
                    // This hint is replaced by the move-up text inside startRecording.
                    hintText.setText(releaseToCancelText);
                    moveUpImage.setVisibility(View.GONE);
                    recordingImage.setVisibility(View.VISIBLE);
                    v.setPressed(true);
                    startRecording();
                } catch (Exception e) {
                    v.setPressed(false);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Y is relative to the touched view, so a negative value means the finger is above
                // its top edge, the cancel zone.
                if (event.getY() < 0) {
                    hintText.setText(releaseToCancelText);
                    moveUpImage.setVisibility(View.VISIBLE);
                    recordingImage.setVisibility(View.GONE);
                } else {
                    hintText.setText(moveUpToCancelText);
                    moveUpImage.setVisibility(View.GONE);
                    recordingImage.setVisibility(View.VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (callback != null) callback.onPressStateChanged(false);
                if (event.getY() < 0) {// 如果手指是上滑状态
                    discardRecording();
                } else {// 正常录制结束
                    try {
                        // A length of 0 (missing or empty file, or under one second) skips the
                        // callback, as does any exception from stopping; e.g. 3.7 seconds of
                        // recording reports 3.
                        int length = stopRecoding();
                        if (length > 0) {
                            if (callback != null)
                                callback.onRecordingFinished(
                                        voiceRecorder.getRecordFile().getAbsolutePath(), length);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            default:
                // Any other action, such as ACTION_CANCEL, discards the recording and returns
                // false.
                discardRecording();
                return false;
        }
    }

    /**
     * 按住录音回调接口
     */
    public interface AudioRecorderCallback {
        /**
         * Called with true on press and with false on lift, before the recording is stopped or
         * discarded.
         */
        void onPressStateChanged(boolean pressStart);

        /**
         * Receives the saved file's absolute path and its length in whole seconds, always above 0.
         */
        void onRecordingFinished(String path, int second);
    }
}
