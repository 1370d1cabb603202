/*
 * A tappable row that plays one voice file, showing a Lottie animation and an optional duration
 * label. Callers set the path and duration through the chainable methods. A tap toggles between
 * stopping and starting playback through the shared static AudioPlayer. The completion callback
 * clears the playing flag kept in an AudioPlaybackState and rewinds the animation.
 */
package com.meltevel.community.common.weiget.audiorecord;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.meltevel.community.R;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.community.common.weiget.audio.AudioPlaybackState;
import com.meltevel.community.common.weiget.audio.AudioPlayer;

/**
 * 语音记录展示
 **/
public class AudioRecordReadView extends FrameLayout {

    private LinearLayout layout;
    private LottieAnimationView animationView;
    private TextView timeView;

    private String audioPath;  // 语音文件路径
    private AudioPlaybackState mRecord = new AudioPlaybackState();  // 播放状态


    public AudioRecordReadView(Context context) {
        super(context);
        init(context);
    }

    public AudioRecordReadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AudioRecordReadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.audiorecord_read_view, this);
        layout = findViewById(R.id.audio_record_resource_layout);
        animationView = findViewById(R.id.audio_record_resource_anim);
        timeView = findViewById(R.id.audio_record_resource_time);

        // The row stays hidden until path receives a non-empty value.
        layout.setVisibility(View.GONE);
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                playAudio();
            }
        });
        animationView.pauseAnimation();
        animationView.cancelAnimation();
        animationView.setProgress(0.0f);

        timeView.setVisibility(INVISIBLE);
    }

    private void onPlaybackComplete(MediaPlayer mediaPlayer) {
        mRecord.setPlaying(false);
        animationView.cancelAnimation();
        animationView.setProgress(0.0f);
    }

    /**
     * 设置语音时长
     * @param seconds 语音时长
     */
    public AudioRecordReadView duration(int seconds) {
        // Non-positive lengths become -1, which hides the label; e.g. 12 shows "12‘’", while 0
        // leaves "-1‘’" as invisible text.
        if (seconds <= 0) {
            seconds = -1;
        }
        timeView.setVisibility(seconds != -1 ? VISIBLE : INVISIBLE);
        timeView.setText(seconds + "‘’");
        return this;
    }

    /**
     * 语音文件路径
     * @param path 语音文件路径
     */
    public AudioRecordReadView path(String path) {
        audioPath = path;
        // An empty path hides the row so it cannot be tapped; a new path rewinds the animation to
        // its first frame.
        if (StringUtils2.isEmpty(path)) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            animationView.cancelAnimation();
            animationView.setProgress(0.0f);
        }
        return this;
    }

    /**
     * 播放语音
     */
    public void playAudio() {
        if (StringUtils2.isEmpty(audioPath)) {
            return;
        }

        // The state is kept across calls, so a tap while playing takes the stop branch below.
        mRecord.setPlayed(true);
        // The animation starts before the branch, so in the stop branch it is cancelled right away
        // and rewound to frame 0.
        animationView.playAnimation();

        if (mRecord.isPlaying()) {
            mRecord.setPlaying(false);
            // Releasing the shared player ends playback without firing the completion callback, so
            // the state and animation are reset here directly.
            AudioPlayer.release();
            animationView.cancelAnimation();
            animationView.setProgress(0.0f);

        } else {
            mRecord.setPlaying(true);
            // Releasing first stops whatever the shared player was doing, including another view's
            // playback, before this file starts.
            AudioPlayer.release();
            AudioPlayer.playFile(audioPath, (mediaPlayer) ->
                onPlaybackComplete(mediaPlayer)
            );
        }
    }
}
