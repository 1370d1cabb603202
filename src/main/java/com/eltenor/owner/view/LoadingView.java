/*
 * Builds a loading panel from an inflated layout with a title, either an animated GIF or a static
 * image, tip and info texts, optional help and retry controls, and a countdown. initTips sets
 * everything up at once, while the setters, showHelp and showAgain change single parts later. GIF
 * playback goes through the shared GifPlayer instance, so starting it, or releasing it through
 * onLoadingStop or stopCount, affects whatever that player currently holds.
 */
package com.eltenor.owner.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.eltenor.owner.utils.GifPlayer;

import pl.droidsonroids.gif.GifImageView;

public class LoadingView extends RelativeLayout {

    private TextView titleText;
    private GifImageView gifView;
    private ImageView loadingImage;
    private TextView loadingTip;
    private TextView loadingInfo;
    private ImageView helpImage;
    private TextView againView;
    public CountDownView count_down;

    public LoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this as root attaches the layout's children directly to this view, so the
        // findViewById lookups below search them.
        LayoutInflater.from(context).inflate(R.layout.view_open_door_loading, this);
        titleText = findViewById(R.id.title);
        gifView = findViewById(R.id.gif_view);
        loadingImage = findViewById(R.id.loading_img);
        loadingTip = findViewById(R.id.loading_tip);
        loadingInfo = findViewById(R.id.loading_info);
        count_down = findViewById(R.id.count_down);
        helpImage = findViewById(R.id.help);
        againView = findViewById(R.id.again);
    }

    public void initTips(String text, boolean showAnimation, int mResource, int loadingResource,String tipMsg, String infoMsg, View.OnClickListener mHelpClick, View.OnClickListener mAgainClick){
        // An empty or null title keeps whatever text the title view already shows.
        if (!TextUtils.isEmpty(text)){
            titleText.setText(text);
        }
        if (showAnimation){
            gifView.setVisibility(View.VISIBLE);
            loadingImage.setVisibility(View.GONE);
            GifPlayer.getInstance().setGif(gifView,mResource);
            GifPlayer.getInstance().play();
        }else {
            gifView.setVisibility(View.GONE);
            loadingImage.setVisibility(View.VISIBLE);
            loadingImage.setImageResource(loadingResource);
            // The static branch releases the shared player so a GIF started by an earlier call
            // does not keep playing.
            onLoadingStop();
        }
        loadingTip.setText(tipMsg);
        loadingInfo.setText(infoMsg);
        // A null listener leaves the help or retry view's visibility and click handler as an
        // earlier call set them, since nothing here hides either view.
        if (mHelpClick != null){
            showHelp(mHelpClick);
        }
        if (mAgainClick != null){
            showAgain(mAgainClick);
        }
    }

    /**
     * The tip and finish listener are set before the count starts so both are in place while it
     * runs; with showTime false the countdown is only hidden, and stopCount is what stops it.
     */
    public void isShowTime(boolean showTime,int surplusTime,String timeTip,CountDownView.TimeFinishListener mListener) {
        if (showTime){
            count_down.setVisibility(View.VISIBLE);
            count_down.setTimeTip(timeTip);
            count_down.setTimeFinishListener(mListener);
            startCountDown(surplusTime);
        }else {
            count_down.setVisibility(View.GONE);
        }
    }

    public void setLoadingInfo(String msg){
        loadingInfo.setText(msg);
    }

    public void setLoadingTip(String msg){
        loadingTip.setText(msg);
    }

   public void showHelp(View.OnClickListener mHelpClick){
       helpImage.setVisibility(View.VISIBLE);
       helpImage.setOnClickListener(mHelpClick);
   }

   public void showAgain(View.OnClickListener mAgainClick){
       againView.setVisibility(View.VISIBLE);
       againView.setOnClickListener(mAgainClick);
   }

   public void startCountDown(int count){
        count_down.startCountDown(count);
   }

   /**
    * Ends both timed parts of the panel by closing the countdown and releasing the GIF player.
    */
   public void stopCount(){
        count_down.closeCountDown();
        onLoadingStop();
   }

    public void onLoadingStop(){
        GifPlayer.getInstance().release();
    }
}
