/*
 * Panel view for a loading state: a title, either an animated GIF or a static image, two text
 * hints, a countdown and optional help and call-again buttons, all from one inflated layout.
 * initTips configures it in one call; isShowTime shows and starts or hides the embedded
 * CountDownView; stopCount cancels the countdown and releases GIF playback. GIF playback goes
 * through GifPlayer.getInstance().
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

public class DoorLoadingView extends RelativeLayout {

  public CountDownView count_down;
  private TextView title;  //标题
  private GifImageView gif_view;  //控制gif
  private ImageView loadingImg;  //loading 动图
  private TextView loadingTip;  //loading 小提示
  private TextView loadingInfo;  //去其他交互的提示
  private ImageView help;  //帮助
  private TextView again;  //重新呼叫

  public DoorLoadingView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // 初始化View
    LayoutInflater.from(context).inflate(R.layout.view_open_door_loading, this);
    // Lookups work because the layout was just inflated into this view.
    title = findViewById(R.id.title);
    gif_view = findViewById(R.id.gif_view);
    loadingImg = findViewById(R.id.loading_img);
    loadingTip = findViewById(R.id.loading_tip);
    loadingInfo = findViewById(R.id.loading_info);
    count_down = findViewById(R.id.count_down);
    help = findViewById(R.id.help);
    again = findViewById(R.id.again);
  }

  /**
   * 初始化Tips
   *
   * @param titleMsg          左上角标题
   * @param isLoading        是否显示Loading
   * @param gifResId          GIF图片资源
   * @param imgResId          静态图片资源
   * @param loadTipMsg       Loading 小提示
   * @param infoTipMsg       Loading 交互提示
   * @param helpClickListener 帮助点击
   * @param againClickListener 重新呼叫点击
   */
  public void initTips(String titleMsg, boolean isLoading, int gifResId, int imgResId, String loadTipMsg, String infoTipMsg, OnClickListener helpClickListener, OnClickListener againClickListener) {

    // A null or empty title keeps the layout's text.
    if (!TextUtils.isEmpty(titleMsg)) {
      title.setText(titleMsg);
    }

    if (isLoading) {  //如果是正在loading
      gif_view.setVisibility(VISIBLE);
      loadingImg.setVisibility(GONE);

      // The GIF is set on the player before play is called.
      GifPlayer.getInstance().setGif(gif_view, gifResId);
      GifPlayer.getInstance().play();
    } else {  //图片显示
      gif_view.setVisibility(GONE);
      loadingImg.setVisibility(VISIBLE);

      loadingImg.setImageResource(imgResId);
      // The static-image branch also releases GIF playback.
      onLoadingStop();
    }

    // Both hints are always overwritten, even with null.
    loadingTip.setText(loadTipMsg);
    loadingInfo.setText(infoTipMsg);

    // A null listener leaves the button as it was; nothing here hides it.
    if (helpClickListener != null) {
      showHelp(helpClickListener);
    }

    if (againClickListener != null) {
      showAgain(againClickListener);
    }
  }

  /**
   * time is in seconds; the listener is set before the countdown starts. Hiding does not cancel a
   * running countdown; stopCount does.
   */
  public void isShowTime(boolean isShow, int time, String timeTip, CountDownView.TimeFinishListener listener) {
    if (isShow) {
      count_down.setVisibility(VISIBLE);
      count_down.setTimeTip(timeTip);
      count_down.setTimeFinishListener(listener);
      startCountDown(time);
    } else {
      count_down.setVisibility(GONE);
    }
  }

  public void onLoadingStop() {
    GifPlayer.getInstance().release();
  }

  public void setLoadingInfo(String infoTip) {
    loadingInfo.setText(infoTip);
  }

  public void setLoadingTip(String loadingTipString) {
    loadingTip.setText(loadingTipString);
  }

  public void showAgain(OnClickListener clickListener) {
    again.setVisibility(VISIBLE);
    again.setOnClickListener(clickListener);
  }

  public void showHelp(OnClickListener clickListener) {
    help.setVisibility(VISIBLE);
    help.setOnClickListener(clickListener);
  }

  public void startCountDown(int duration) {
    count_down.startCountDown(duration);
  }

  public void stopCount() {
    count_down.closeCountDown();  //停止倒计时
    onLoadingStop();  //停止动画
  }
}
