/*
 * Compound view that counts down whole seconds in one text view next to a tip text view, both from
 * an inflated layout. startCountDown cancels any running timer and starts a new one; each tick
 * writes the seconds left and the end notifies the registered listener. Detaching from the window
 * cancels the timer and drops the listener.
 */
package com.eltenor.owner.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltenor.owner.R;

public class CountDownView extends RelativeLayout {
  private static final String TAG = "CountDownView";

  private CountDownTimer timer;
  private TextView countText;
  private TextView tipText;

  private TimeFinishListener listener;

  public CountDownView(Context context, AttributeSet attrs) {
    super(context, attrs);

    initViews();
  }

  /**
   * Builds a timer only when none is held; restartTimer clears the field first, so each start uses
   * its new duration, given in seconds and ticking once per second.
   */
  private CountDownTimer getOrCreateTimer(long time) {
    if (timer == null) {
      timer = new CountDownTimer(time * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
          // Integer division truncates, so 4999 ms left shows 4.
          countText.setText((millisUntilFinished / 1000) + "");
        }

        @Override
        public void onFinish() {
          if (listener != null) {
            listener.onTimeFinish();
          }
        }
      };
    }
    return timer;
  }

  private void initViews() {
    // 添加布局
    View v = LayoutInflater.from(getContext()).inflate(R.layout.view_down_time, this, true);
    countText = v.findViewById(R.id.time_count_down);
    tipText = v.findViewById(R.id.time_tip);
  }

  private void restartTimer(long time) {
    closeCountDown();
    timer = getOrCreateTimer(time);
    timer.start();
  }

  public void closeCountDown() {
    if (timer != null) {
      timer.cancel();
      timer = null;
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    closeCountDown();
    // Cleared so no finish callback reaches a listener after the view is removed.
    listener = null;
  }

  public void setTimeFinishListener(TimeFinishListener timeFinishListener) {
    listener = timeFinishListener;
  }

  public void setTimeTip(String tip) {
    tipText.setText(tip);
  }

  public void startCountDown(long time) {
    restartTimer(time);
  }

  public interface TimeFinishListener {
    void onTimeFinish();
  }
}
