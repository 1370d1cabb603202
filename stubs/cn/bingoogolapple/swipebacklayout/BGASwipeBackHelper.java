/*
 * Stand-in for BGASwipeBackLayout (cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper), which no registry
 * serves. Made for an activity whose Delegate supports swipe back, it lets the user drag the activity's content to
 * the right from the left edge: the Delegate hears the slide, a drag past 30% of the width calls
 * onSwipeBackLayoutExecuted (the app then calls swipeBackward() to finish), a shorter one springs back
 * (onSwipeBackLayoutCancel). setShadowResId(res) sets the shadow drawn along the content's left edge, isSliding()
 * tells whether a drag is under way, backward() finishes with the slide-out transition,
 * executeForwardAnim()/executeBackwardAnim() play the enter/exit transitions.
 */
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class BGASwipeBackHelper {
    private static final float THRESHOLD = 0.3f;

    /** The activity's side of swipe back. */
    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private final Activity activity;
    private final Delegate delegate;
    private SwipeBackLayout layout;
    private boolean sliding;

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
        if (delegate.isSupportSwipeBack()) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            if (decor.getChildCount() > 0) {
                View content = decor.getChildAt(0);
                decor.removeView(content);
                layout = new SwipeBackLayout(activity, content);
                decor.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
    }

    /** Sets the shadow drawn along the left edge of the sliding content. */
    public BGASwipeBackHelper setShadowResId(int shadowResId) {
        if (layout != null) {
            layout.shadow = ContextCompat.getDrawable(activity, shadowResId);
        }
        return this;
    }

    /** Whether the content is being dragged. */
    public boolean isSliding() {
        return sliding;
    }

    /** Goes back: finishes the activity with the slide-out transition. */
    public void backward() {
        activity.finish();
        executeBackwardAnim();
    }

    /** Finishes after a completed swipe; the content has already slid out, so no transition is played. */
    public void swipeBackward() {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /** The exit transition: the page slides out to the right. */
    public void executeBackwardAnim() {
        activity.overridePendingTransition(0, android.R.anim.slide_out_right);
    }

    /** The enter transition: the page slides in from the left edge. */
    public void executeForwardAnim() {
        activity.overridePendingTransition(android.R.anim.slide_in_left, 0);
    }

    /** Holds the activity's content and moves it with a drag that starts at the left edge. */
    private final class SwipeBackLayout extends FrameLayout {
        private final View content;
        private final int edge;
        private final int touchSlop;
        private Drawable shadow;
        private float downX;
        private boolean tracking;

        SwipeBackLayout(Context context, View content) {
            super(context);
            this.content = content;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            edge = (int) (24 * context.getResources().getDisplayMetrics().density);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            setWillNotDraw(false);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    tracking = downX <= edge;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    if (tracking && ev.getX() - downX > touchSlop) {
                        sliding = true;
                        return true;
                    }
                    return false;
                default:
                    tracking = false;
                    return false;
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            int width = getWidth();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    return tracking;
                case MotionEvent.ACTION_MOVE:
                    if (!sliding) {
                        if (!tracking || ev.getX() - downX <= touchSlop) {
                            return tracking;
                        }
                        sliding = true;
                    }
                    float dx = Math.max(0, Math.min(width, ev.getX() - downX));
                    content.setTranslationX(dx);
                    invalidate();
                    delegate.onSwipeBackLayoutSlide(width == 0 ? 0 : dx / width);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (!sliding) {
                        return false;
                    }
                    release(width);
                    return true;
                default:
                    return sliding;
            }
        }

        private void release(final int width) {
            tracking = false;
            boolean execute = width > 0 && content.getTranslationX() >= width * THRESHOLD;
            if (execute) {
                content.animate().translationX(width).setDuration(150).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        sliding = false;
                        delegate.onSwipeBackLayoutExecuted();
                    }
                }).start();
            } else {
                content.animate().translationX(0).setDuration(150).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        sliding = false;
                        invalidate();
                        delegate.onSwipeBackLayoutCancel();
                    }
                }).start();
            }
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            float x = content.getTranslationX();
            if (shadow != null && x > 0) {
                int w = shadow.getIntrinsicWidth() > 0 ? shadow.getIntrinsicWidth() : edge / 2;
                shadow.setBounds((int) x - w, 0, (int) x, getHeight());
                shadow.draw(canvas);
            }
        }
    }
}
