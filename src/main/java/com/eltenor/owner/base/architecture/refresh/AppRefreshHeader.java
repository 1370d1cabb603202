/*
 * Pull-to-refresh header for SmartRefreshLayout that drives a Lottie animation from the drag and
 * then loops it while refreshing. While the user pulls, onMoving scrubs the animation to the pull
 * fraction. onReleased sets the released flag, rewinds and starts the loop, and onStateChanged
 * clears the flag and resets the animation once the layout is back to None. The released flag is
 * the shared state that keeps later movement from scrubbing the playing animation.
 */
package com.eltenor.owner.base.architecture.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.meltevel.community.common.util.SizeUtils;

public class AppRefreshHeader extends LinearLayout implements RefreshHeader {

    private LottieAnimationView lottieView;
    private boolean released = false;

    public AppRefreshHeader(Context context) {
        this(context, null);
    }

    public AppRefreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // An 80 dp square holds the animation, which is drawn 1.3 times larger through scale; it
        // is loaded from the assets file and repeats until it is cancelled.
        int size = SizeUtils.dp2px(80f);
        LinearLayout.LayoutParams params = new LayoutParams(size, size);
        lottieView = new LottieAnimationView(context);
        lottieView.setScaleX(1.3f);
        lottieView.setScaleY(1.3f);
        lottieView.setLayoutParams(params);
        lottieView.setAnimation("refresh-header.json");
        lottieView.setRepeatCount(LottieDrawable.INFINITE);
        lottieView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        addView(lottieView);
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the header move together with the content as it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // After release, movement continues as the layout settles, and this check keeps those
        // calls from overriding the looping animation.
        if(!released) {
            // percent goes above 1 when the header is pulled beyond its height; for example, 1.4
            // is clamped to progress 1.
            float percentMin = Math.min(percent, 1f);
            lottieView.setProgress(percentMin);
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        released = true;
        lottieView.setProgress(0);
        lottieView.playAnimation();
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        //延迟500毫秒之后再弹回
        return 500;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // Only the return to None resets the animation, so the loop keeps running through the
        // finish delay that onFinish returns.
        if(newState == RefreshState.None) {
            released = false;
            lottieView.cancelAnimation();
            lottieView.setProgress(0);
        }
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
        return false;
    }
}
