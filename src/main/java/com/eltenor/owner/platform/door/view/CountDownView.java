/*
 * Compound view showing a tip line and a number that counts down in whole seconds. startCountDown
 * replaces any running CountDownTimer with a fresh one, and each tick writes the remaining
 * seconds. The end of the run calls the TimeFinishListener if one is set, while detaching from the
 * window cancels the timer and drops the listener.
 */
package com.eltenor.owner.platform.door.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltenor.owner.platform.door.R;

public class CountDownView extends RelativeLayout {
    private static final String TAG = "CountDownView";
    private TextView tipText;
    private TextView countDownText;

    private CountDownTimer timer;
    private TimeFinishListener finishListener;

    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private CountDownTimer createTimer(long duration) {
        // Returns an existing timer unchanged, so callers must clear timer first to get one built
        // with a new duration.
        if (null != timer) {
            return timer;
        }
        timer = new CountDownTimer(duration * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4,800 ms left shows "4".
                countDownText.setText("" + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                if (finishListener != null)
                    finishListener.onTimeFinish();
            }
        };
        return timer;
    }

    private void initViews() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.m_view_down_time, this, true);
        countDownText = view.findViewById(R.id.time_count_down);
        tipText = view.findViewById(R.id.time_tip);
    }

    private void restartCountDown(long duration) {
        // Must run first because it nulls timer; otherwise createTimer would hand back the old
        // timer with its old duration.
        closeCountDown();
        timer = createTimer(duration);
        timer.start();
    }

    public void closeCountDown() {
        if (null != timer) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        closeCountDown();
        finishListener = null;
    }

    public void setTimeFinishListener(TimeFinishListener listener) {
        this.finishListener = listener;
    }

    public void setTimeTip(String timeTip) {
        this.tipText.setText(timeTip);
    }

    public void startCountDown(long duration) {
        restartCountDown(duration);
    }


    public interface TimeFinishListener {
        void onTimeFinish();
    }
}
