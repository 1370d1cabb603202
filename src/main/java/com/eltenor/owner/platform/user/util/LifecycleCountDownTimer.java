/*
 * A CountDownTimer that cancels itself on the ON_DESTROY event of a Lifecycle it has been added to
 * as an observer; subclasses supply onTick and onFinish.
 */
package com.eltenor.owner.platform.user.util;

import android.os.CountDownTimer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * 绑定了lifecycle的CountDownTimer
 * 不需要使用cancel了
 */
public abstract class LifecycleCountDownTimer extends CountDownTimer implements LifecycleObserver {
    /*默认的cd总时间*/
    private static final int TOTAL_MILLIS = 60000;

    public LifecycleCountDownTimer() {
        // Sixty seconds, ticking once per second.
        super(TOTAL_MILLIS, 1000);
    }

    public LifecycleCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        cancel();
    }
}
