/*
 * Press-and-hold voice recording panel that drives a VoiceRecorder from touch events on a separate
 * button, which are passed in through onPressToSpeakBtnTouch. Pressing down starts recording and
 * shows the panel. Dragging above the button's top edge switches to the cancel icon and hint.
 * Releasing there discards the recording; releasing anywhere else stops it and reports the file
 * path and length. A screen-dim wake lock is acquired in startRecording and released by
 * stopRecoding or discardRecording.
 */
package com.eltenor.owner.view.voiceRecord;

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

import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.util.StringUtils2;

/**
 * 描述：短按录音控件，包含手指松开或者移开取消录音提示
 */
public class ShortVoiceRecorderView extends RelativeLayout
{
   /**
    * onRecordingStateChanged gets true on press and false on release. onRecordFinished is only
    * called for a stopped recording with a positive length.
    */
   public interface ShortVoiceRecorderCallback
    {
       void onRecordFinished(String filePath, int duration);
       void onRecordingStateChanged(boolean isOnGoing);
    }

    /**
     * Used when the maxRecordTime style attribute is absent.
     */
    private static final int DEFAULT_MAX_TIME = 60;


    private int maxRecordTime;
    private TextView hintText;
    private VoiceRecorder voiceRecorder;
    private ImageView moveUpIcon;
    private ImageView recordingIcon;
    private PowerManager.WakeLock wakeLock;

    private String releaseHint;
    private String moveUpHint;

    public ShortVoiceRecorderView(Context context)
    {
        this(context, null);
    }

    public ShortVoiceRecorderView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ShortVoiceRecorderView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_short_voice_record, this);
        moveUpIcon = findViewById(R.id.moveUp);
        recordingIcon = findViewById(R.id.recording);
        ((AnimationDrawable) recordingIcon.getDrawable()).start();
        hintText = findViewById(R.id.text);
        voiceRecorder = new VoiceRecorder(null);
        // Acquired with no timeout, so it stays held until one of the release paths runs.
        wakeLock = ((PowerManager) getContext().getSystemService(Context.POWER_SERVICE)).newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "voice");

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.ShortVoiceRecorderView, defStyleAttr, 0);
        maxRecordTime = array.getInteger(R.styleable.ShortVoiceRecorderView_maxRecordTime, DEFAULT_MAX_TIME);
        releaseHint = array.getString(R.styleable.ShortVoiceRecorderView_releaseHint);
        moveUpHint = array.getString(R.styleable.ShortVoiceRecorderView_moveUpHint);
        // A TypedArray must be recycled after reading. Every attribute is copied into a field
        // before this call.
        array.recycle();

        // Covers both a missing attribute and an empty string, falling back to the default hint
        // resources.
        if(StringUtils2.isEmpty(releaseHint)) releaseHint = getContext().getString(R.string.short_voice_record_release_to_cancel);
        if(StringUtils2.isEmpty(moveUpHint)) moveUpHint = getContext().getString(R.string.short_voice_record_move_up_cancel);
    }

    @Override
    protected void onDetachedFromWindow()
    {
        super.onDetachedFromWindow();
        if(recordingIcon != null) ((AnimationDrawable) recordingIcon.getDrawable()).stop();
    }

    public void setMaxTime(int maxTime)
    {
        maxRecordTime = maxTime;
    }

    public void setVoiceFileDir(String dir){
        voiceRecorder.setVoiceFileDir(dir);
    }

    public void setVoiceFileName(String name){
        voiceRecorder.setVoiceFileName(name);
    }

    /**
     * Returning true for down, move and up keeps the gesture coming to this handler. Every other
     * action value discards the recording and returns false, including ACTION_CANCEL and unmasked
     * pointer actions from a second finger.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, ShortVoiceRecorderCallback callback) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (callback != null) {
                    // The callback fires before recording starts, so it still sees true if
                    // starting fails.
                    callback.onRecordingStateChanged(true);
                }
                try {
                    // startRecording later replaces this text with moveUpHint.
                    hintText.setText(releaseHint);
                    moveUpIcon.setVisibility(View.GONE);
                    recordingIcon.setVisibility(View.VISIBLE);
                    v.setPressed(true);
                    startRecording();
                } catch (Exception e) {
                    v.setPressed(false);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                // Y is relative to the touched button, so a negative value means the finger is
                // above its top edge. That area is the cancel zone.
                if (event.getY() < 0) {
                    hintText.setText(releaseHint);
                    moveUpIcon.setVisibility(View.VISIBLE);
                    recordingIcon.setVisibility(View.GONE);
                } else {
                    hintText.setText(moveUpHint);
                    moveUpIcon.setVisibility(View.GONE);
                    recordingIcon.setVisibility(View.VISIBLE);
                }
                return true;
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                if (callback != null) {
                    callback.onRecordingStateChanged(false);
                }
                // The same cancel-zone rule decides at release whether to discard or keep the
                // recording.
                if (event.getY() < 0) {
                    discardRecording();
                } else {
                    try {
                        int length = stopRecoding();
                        // A length of zero or less is dropped without a callback.
                        if (length > 0) {
                            if (callback != null)
                                callback.onRecordFinished(voiceRecorder.getVoiceFile().getAbsolutePath(), length);
                        }
                    } catch (Exception e) {
                        // Exceptions from stopping are logged here rather than passed up the
                        // chain.
                        e.printStackTrace();
                    }
                }
                return true;
            default:
                discardRecording();
                return false;
        }
    }

    public void startRecording()
    {
        try
        {
            // The wake lock is taken first so the screen stays on during recording. On failure it
            // is released, the partial recording is discarded and the panel is hidden again.
            wakeLock.acquire();
            setVisibility(View.VISIBLE);
            hintText.setText(moveUpHint);
            voiceRecorder.startRecording();
        } catch(Exception e)
        {
            e.printStackTrace();
            if(wakeLock.isHeld()) wakeLock.release();
            if(voiceRecorder != null)  voiceRecorder.discardRecording();
            setVisibility(View.INVISIBLE);
        }
    }

    public int stopRecoding()
    {
        // The panel is hidden and the lock released before stopping, so both happen even if
        // stopRecording throws. Such an exception propagates to the caller.
        setVisibility(View.INVISIBLE);
        if(wakeLock.isHeld()) wakeLock.release();
        return voiceRecorder.stopRecording();
    }

    public void discardRecording()
    {
        // The lock is released whether or not recording is active. The panel is only hidden when
        // the recorder reports it is recording, and any exception is ignored.
        if(wakeLock.isHeld()) wakeLock.release();
        try
        {
            if(voiceRecorder.isRecording())
            {
                voiceRecorder.discardRecording();
                setVisibility(View.INVISIBLE);
            }
        } catch(Exception e)
        {
        }
    }
}
