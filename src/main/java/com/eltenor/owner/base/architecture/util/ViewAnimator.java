/*
 * Shows and hides views with short animations. One kind animates the view's properties with
 * ViewCompat and the other plays view animations from XML resources. Each method cancels any
 * running property animation on the view before starting its own. The show methods make the view
 * VISIBLE first. The hide methods set it to GONE when the animation ends, so it stops taking
 * layout space.
 */
package com.eltenor.owner.base.architecture.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.AnimRes;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.eltenor.owner.base.architecture.R;

public class ViewAnimator {
    /**
     * Delay in milliseconds before each XML animation starts.
     */
    private static final int startOffset = 25;

    public static void fadeInFromTop(@NonNull final View view) {
        // Stops any running property animation, so the new one starts from the view's current
        // values.
        ViewCompat.animate(view).cancel();
        // Alpha is set to 0 before the view is made visible, so it does not flash at full opacity.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        // Ends fully opaque at translationY 0, over 300 ms with fast-out-slow-in easing. withLayer
        // uses a hardware layer during the animation.
        ViewCompat.animate(view)
                .alpha(1)
                .translationYBy(-100)
                .translationY(0)
                .withLayer()
                .setDuration(300L)
                .setInterpolator(new FastOutSlowInInterpolator())
                .start();
    }

    public static void fadeOutToTop(@NonNull final View view) {
        ViewCompat.animate(view).cancel();
        // The view is reset to opaque and visible, so even a hidden view plays the fade-out.
        view.setAlpha(1f);
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view)
                .alpha(0)
                .translationYBy(0)
                .translationY(-100)
                .withLayer()
                .setDuration(300L)
                .setInterpolator(new FastOutSlowInInterpolator())
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Once the view has faded and moved 100 px up, it is removed from layout.
                        view.setVisibility(View.GONE);
                    }
                })
                .start();
    }

    public static void playAnimation(@NonNull View view, @AnimRes int animationId) {
        // The view is made visible first, or the animation would not be seen.
        view.setVisibility(View.VISIBLE);
        ViewCompat.animate(view).cancel();
        // This is an XML view animation, which does not keep its changes to the view's properties
        // after it ends.
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animationId);
        animation.setStartOffset(startOffset);
        view.startAnimation(animation);
    }

    public static void fadeAndTranslateIn(@NonNull View view) {
        playAnimation(view, R.anim.fade_and_translate_in);
    }

    public static void playAnimationThenHide(@NonNull final View view, @AnimRes int animationId) {
        ViewCompat.animate(view).cancel();
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), animationId);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The view is hidden only after the animation finishes.
                view.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        animation.setStartOffset(startOffset);
        view.startAnimation(animation);
    }

    public static void fadeAndTranslateOut(@NonNull View view) {
        playAnimationThenHide(view, R.anim.fade_and_translate_out);
    }

    public static void slideInFromBottom(@NonNull final View view) {
        ViewCompat.animate(view).cancel();
        view.setVisibility(View.VISIBLE);
        // Ends at translationY 0 over 300 ms. Alpha is not changed.
        ViewCompat.animate(view)
                .translationYBy(100)
                .translationY(0)
                .withLayer()
                .setDuration(300)
                .start();
    }

    public static void slideOutToBottom(@NonNull final View view) {
        ViewCompat.animate(view).cancel();
        view.setVisibility(View.VISIBLE);

        // Moves the view 100 px down over 100 ms, faster than the slide-in, then sets it to GONE.
        ViewCompat.animate(view)
                .translationYBy(0)
                .translationY(100)
                .withLayer()
                .setDuration(100)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        view.setVisibility(View.GONE);


                    }
                })
                .start();
    }

}
