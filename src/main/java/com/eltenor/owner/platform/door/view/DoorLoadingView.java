/*
 * Loading panel with a title, either an animated GIF or a still image, tip, info and optional
 * sub-info lines, help and retry buttons, and a CountDownView. initTips resets all of these for a
 * new state in one call, isShowTime shows or hides the countdown, and stopCount ends both the
 * countdown and the animation. The GIF runs through the shared GifPlayer singleton, so starting or
 * releasing it here affects whichever view that player currently drives.
 */
package com.eltenor.owner.platform.door.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltenor.owner.platform.door.R;
import com.eltenor.owner.platform.door.utils.GifPlayer;
import com.meltevel.community.common.util.StringUtils2;

import pl.droidsonroids.gif.GifImageView;

public class DoorLoadingView extends RelativeLayout {

    private TextView titleText;

    private GifImageView gifView;
    private ImageView loadingImage;

    private TextView loadingTipText;
    private TextView loadingInfoText;
    private TextView loadingSubText;

    public CountDownView count_down;

    private ImageView helpView;
    private TextView againView;

    public DoorLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.m_view_open_door_loading, this);
        titleText = findViewById(R.id.title);

        gifView = findViewById(R.id.gif_view);
        loadingImage = findViewById(R.id.loading_img);

        loadingTipText = findViewById(R.id.loading_tip);
        loadingInfoText = findViewById(R.id.loading_info);
        loadingSubText = findViewById(R.id.loading_sub_info);
        count_down = findViewById(R.id.count_down);

        helpView = findViewById(R.id.help);
        againView = findViewById(R.id.again);
    }

    public void initTips(String title, boolean isGif,int gifRes,int imgRes, String tip, String info, String subInfo, View.OnClickListener helpListener, View.OnClickListener againListener) {
        // An empty title keeps whatever title is already shown rather than clearing it.
        if (!TextUtils.isEmpty(title)) {
            titleText.setText(title);
        }
        if (isGif) {
            gifView.setVisibility(View.VISIBLE);
            loadingImage.setVisibility(View.GONE);
            // The view is made visible before the shared player binds it. start then plays
            // whichever drawable is current, which is the previous one if decoding gifRes failed.
            GifPlayer.getInstance().show(gifView,gifRes);
            GifPlayer.getInstance().start();
        } else {
            gifView.setVisibility(View.GONE);
            loadingImage.setVisibility(View.VISIBLE);
            loadingImage.setImageResource(imgRes);
            // Releases the shared player, which stops its animation even if another view started
            // it.
            onLoadingStop();
        }
        // Tip and info are always overwritten, so passing null or empty clears them, unlike the
        // title.
        loadingTipText.setText(tip);
        loadingInfoText.setText(info);
        if (StringUtils2.isEmpty(subInfo)) {
            loadingSubText.setVisibility(GONE);
        } else {
            loadingSubText.setVisibility(VISIBLE);
            loadingSubText.setText(subInfo);
        }
        // A null listener hides the help button, so one shown for an earlier state does not stay.
        if (null != helpListener) {
            showHelp(helpListener);
        } else {
            helpView.setVisibility(View.GONE);
        }
        if (null != againListener) {
            showAgain(againListener);
        } else {
            againView.setVisibility(View.GONE);
        }
    }

    /**
     * time is in seconds, since CountDownView multiplies it by 1000. The listener is set before
     * the countdown starts so the new run's finish reaches it. Hiding only changes visibility and
     * leaves a running timer for stopCount to cancel.
     */
    public void isShowTime(boolean isShowTime, int time, String timeTip, CountDownView.TimeFinishListener finishListener) {
        if (isShowTime) {
            count_down.setVisibility(VISIBLE);
            count_down.setTimeTip(timeTip);
            count_down.setTimeFinishListener(finishListener);
            startCountDown(time);
        } else {
            count_down.setVisibility(GONE);
        }
    }


    public void onLoadingStop() {
        GifPlayer.getInstance().release();
    }

    public void setLoadingInfo(String info) {
        this.loadingInfoText.setText(info);
    }

    public void setLoadingTip(String tip) {
        this.loadingTipText.setText(tip);
    }

    public void showAgain(View.OnClickListener listener) {
        againView.setVisibility(View.VISIBLE);
        againView.setOnClickListener(listener);
    }

    public void showHelp(View.OnClickListener listener) {
        helpView.setVisibility(View.VISIBLE);
        helpView.setOnClickListener(listener);
    }

    public void startCountDown(int time) {
        count_down.startCountDown(time);
    }

    /**
     * Cancels the countdown so its finish callback does not fire, then releases the shared GIF
     * player.
     */
    public void stopCount() {
        count_down.closeCountDown();
        onLoadingStop();
    }
}
