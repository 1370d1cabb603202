/*
 * Stand-in for Skeleton (com.ethanhua.skeleton.ViewSkeletonScreen), which no registry serves: a skeleton over one
 * view. Its Builder takes load(layout) the placeholder layout, duration(ms) the shimmer period, color(colorRes) the
 * shimmer colour, angle(angle) the shimmer angle; show() shows it and returns the SkeletonScreen. Shown, the
 * placeholder takes the view's place in its parent (same index and size) and pulses; hidden, the view is put back.
 */
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class ViewSkeletonScreen implements SkeletonScreen {
    private final View view;
    private final int layoutRes;
    private final int duration;
    private View skeletonView;

    ViewSkeletonScreen(View view, int layoutRes, int duration) {
        this.view = view;
        this.layoutRes = layoutRes;
        this.duration = duration;
    }

    public static final class Builder {
        private final View view;
        private int layoutRes;
        private int duration = 1000;
        private int colorRes;
        private int angle = 20;

        public Builder(View view) {
            this.view = view;
        }

        /** The placeholder layout. */
        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** The shimmer period in ms. */
        public Builder duration(int duration) {
            this.duration = duration;
            return this;
        }

        /** The shimmer colour resource. */
        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        /** The shimmer angle. */
        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        /** Shows the skeleton and returns it. */
        public ViewSkeletonScreen show() {
            ViewSkeletonScreen skeleton = new ViewSkeletonScreen(view, layoutRes, duration);
            skeleton.show();
            return skeleton;
        }
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null || (skeletonView != null && skeletonView.getParent() != null)) {
            return;
        }
        if (skeletonView == null) {
            skeletonView = LayoutInflater.from(view.getContext()).inflate(layoutRes, parent, false);
        }
        int index = parent.indexOfChild(view);
        parent.removeView(view);
        parent.addView(skeletonView, index, view.getLayoutParams());
        if (duration > 0) {
            AlphaAnimation pulse = new AlphaAnimation(1f, 0.4f);
            pulse.setDuration(duration);
            pulse.setRepeatMode(Animation.REVERSE);
            pulse.setRepeatCount(Animation.INFINITE);
            skeletonView.startAnimation(pulse);
        }
    }

    @Override
    public void hide() {
        if (skeletonView == null || skeletonView.getParent() == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        skeletonView.clearAnimation();
        int index = parent.indexOfChild(skeletonView);
        parent.removeView(skeletonView);
        parent.addView(view, index, view.getLayoutParams());
    }
}
