/*
 * Owns the image matrix of one ImageView. A base matrix fits the picture, centred, into the view;
 * a supplementary matrix holds the user's zoom and pan; and their product is what gets drawn.
 * Every touch goes to a pinch-and-drag detector and to the platform tap detector. Pinches and
 * double taps end in onScale and drags end in onDrag; both change only the supplementary matrix
 * and then reapply the product. update must run after the drawable or the view size changes, and
 * it resets the zoom.
 */
package com.eltenor.owner.photoview;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Makes an ImageView zoomable: pinch to scale (1x to 3x), drag to move while zoomed, double tap to
 * toggle zoom, and a single tap reported to {@link OnPhotoTapListener} with the tap's position
 * relative to the picture (0..1). Long clicks still reach the view's long-click listener.
 */
public class PhotoViewAttacher implements View.OnTouchListener, OnGestureListener {

    /** A tap on the photo; x and y are fractions of the displayed picture's width and height. */
    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }

    /** A tap anywhere on the view; x and y are the tap's position in the view, in pixels. */
    public interface OnViewTapListener {
        void onViewTap(View view, float x, float y);
    }

    /**
     * Zoom is measured on the supplementary matrix only, so 1 means the fitted picture and 3 means
     * three times that size.
     */
    private static final float MIN_SCALE = 1f, MAX_SCALE = 3f;

    private final ImageView imageView;
    /**
     * The fit-to-view transform set by update; it holds no user zoom.
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * The user's zoom and pan, applied after the fit. It is reset to identity whenever the zoom
     * falls back to MIN_SCALE.
     */
    private final Matrix suppMatrix = new Matrix();
    /**
     * baseMatrix followed by suppMatrix, rebuilt by apply and read by getDisplayRect.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * getDisplayRect returns this same object, so a caller must copy it before a later call
     * overwrites it.
     */
    private final RectF rect = new RectF();
    private final GestureDetector scaleDragDetector;
    private final android.view.GestureDetector tapDetector;
    private OnPhotoTapListener photoTapListener;
    private OnViewTapListener viewTapListener;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        // Takes the view's single touch-listener slot, replacing any listener set before.
        imageView.setOnTouchListener(this);
        // An ImageView ignores setImageMatrix unless its scale type is MATRIX.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        scaleDragDetector = new ScaleDragDetector(imageView);
        scaleDragDetector.setOnGestureListener(this);
        tapDetector = new android.view.GestureDetector(imageView.getContext(),
                new android.view.GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onSingleTapConfirmed(MotionEvent e) {
                        if (viewTapListener != null) {
                            viewTapListener.onViewTap(PhotoViewAttacher.this.imageView, e.getX(), e.getY());
                        }
                        if (photoTapListener != null) {
                            RectF r = getDisplayRect();
                            // Gives the tap as a fraction of the shown picture. With the picture
                            // drawn from x 60 to 1020 (width 960), a tap at x 540 gives (540 - 60)
                            // / 960 = 0.5. Taps beside the picture fall outside 0..1, and a
                            // zero-size picture yields 0.
                            float x = r.width() > 0 ? (e.getX() - r.left) / r.width() : 0;
                            float y = r.height() > 0 ? (e.getY() - r.top) / r.height() : 0;
                            photoTapListener.onPhotoTap(PhotoViewAttacher.this.imageView, x, y);
                            // The tap is consumed only when a photo listener exists; a view
                            // listener alone leaves it unconsumed.
                            return true;
                        }
                        return false;
                    }

                    @Override
                    public boolean onDoubleTap(MotionEvent e) {
                        // Below 2x, a double tap zooms to 2x around the tap point; otherwise it
                        // goes back to 1x. From 1.5 the factor is 2 / 1.5 ≈ 1.33. From 3 it is 1 /
                        // 3, and onScale then resets the matrix, which recentres the picture.
                        float target = getScale() < 2f ? 2f : MIN_SCALE;
                        onScale(target / getScale(), e.getX(), e.getY());
                        return true;
                    }

                    @Override
                    public void onLongPress(MotionEvent e) {
                        // Long presses arrive here through this touch listener, so they are passed
                        // on to the view's long-click listener.
                        PhotoViewAttacher.this.imageView.performLongClick();
                    }
                });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        photoTapListener = listener;
    }

    public void setOnViewTapListener(OnViewTapListener listener) {
        viewTapListener = listener;
    }

    /**
     * Reads the x scale of suppMatrix alone. Every scale applied to it uses equal x and y factors,
     * so this value is the zoom level.
     */
    public float getScale() {
        float[] v = new float[9];
        suppMatrix.getValues(v);
        return v[Matrix.MSCALE_X];
    }

    /** Fits the picture into the view (centred) and drops any zoom. */
    public void update() {
        Drawable d = imageView.getDrawable();
        baseMatrix.reset();
        suppMatrix.reset();
        int vw = imageView.getWidth(), vh = imageView.getHeight();
        // baseMatrix stays identity while the view has zero size or the drawable has no intrinsic
        // size. In that case the picture draws unscaled at the top left until a later update.
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            RectF src = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            // CENTER keeps the aspect ratio and centres the picture. For example, a 2000x1000
            // picture in a 1000x1000 view becomes 1000x500, with 250 px above and below.
            baseMatrix.setRectToRect(src, new RectF(0, 0, vw, vh), Matrix.ScaleToFit.CENTER);
        }
        apply();
    }

    /**
     * Maps the drawable's bounds through drawMatrix, so the result is current only after apply.
     * Without a drawable it is the view's own bounds.
     */
    RectF getDisplayRect() {
        Drawable d = imageView.getDrawable();
        if (d == null) {
            rect.set(0, 0, imageView.getWidth(), imageView.getHeight());
        } else {
            rect.set(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
        }
        return rect;
    }

    private void apply() {
        drawMatrix.set(baseMatrix);
        // postConcat applies suppMatrix after the fit, so zoom focus points and drag offsets are
        // in view pixels.
        drawMatrix.postConcat(suppMatrix);
        imageView.setImageMatrix(drawMatrix);
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        boolean handled = scaleDragDetector.onTouchEvent(ev);
        // The non-short-circuit OR makes sure the tap detector also sees every event, even though
        // the scale-drag detector always reports true.
        handled |= tapDetector.onTouchEvent(ev);
        return handled;
    }

    @Override
    public void onDrag(float dx, float dy) {
        // Drags move the picture only while it is zoomed above 1x.
        if (getScale() > MIN_SCALE) {
            suppMatrix.postTranslate(dx, dy);
            apply();
        }
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        float scale = getScale() * scaleFactor;
        // Clamps the factor so the result stays within 1..3. At a scale of 2.8, a pinch of 1.2
        // would reach 3.36, so the factor becomes 3 / 2.8 ≈ 1.07 and the scale lands on 3.
        if (scale < MIN_SCALE) {
            scaleFactor = MIN_SCALE / getScale();
        } else if (scale > MAX_SCALE) {
            scaleFactor = MAX_SCALE / getScale();
        }
        suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
        // Back at 1x the pan is dropped as well, so the picture returns to its fitted position.
        if (getScale() <= MIN_SCALE) {
            suppMatrix.reset();
        }
        apply();
    }

    /** Pinch and drag on top of the platform's ScaleGestureDetector. */
    private static class ScaleDragDetector implements GestureDetector {
        private final ScaleGestureDetector scaleDetector;
        private OnGestureListener listener;
        private float lastX, lastY;
        /**
         * Set once a move passes the slop, so later small steps in the same gesture keep dragging.
         * It is cleared on each new ACTION_DOWN.
         */
        private boolean dragging;

        ScaleDragDetector(View view) {
            scaleDetector = new ScaleGestureDetector(view.getContext(),
                    new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                        @Override
                        public boolean onScale(ScaleGestureDetector d) {
                            if (listener != null) {
                                listener.onScale(d.getScaleFactor(), d.getFocusX(), d.getFocusY());
                            }
                            return true;
                        }
                    });
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            // The scale detector sees the event first, so isScaling already reflects it when the
            // drag is checked.
            scaleDetector.onTouchEvent(ev);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = ev.getX();
                    lastY = ev.getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (!isScaling() && listener != null) {
                        float dx = ev.getX() - lastX, dy = ev.getY() - lastY;
                        // An 8 px slop, measured from the previous event because lastX and lastY
                        // advance on every move. For example, a first step of (5, 6) has a length
                        // of about 7.8 and starts no drag.
                        if (dragging || Math.hypot(dx, dy) > 8) {
                            dragging = true;
                            listener.onDrag(dx, dy);
                        }
                    }
                    lastX = ev.getX();
                    lastY = ev.getY();
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // When one of two fingers lifts, tracking continues from the other one, so the
                    // next move does not jump by the distance between them. Only pointer indexes 0
                    // and 1 are considered.
                    int remaining = ev.getActionIndex() == 0 ? 1 : 0;
                    lastX = ev.getX(remaining);
                    lastY = ev.getY(remaining);
                    break;
                default:
                    break;
            }
            // Always reports the event as handled, which keeps the rest of the gesture coming to
            // this view.
            return true;
        }

        @Override
        public boolean isScaling() {
            return scaleDetector.isInProgress();
        }

        @Override
        public void setOnGestureListener(OnGestureListener listener) {
            this.listener = listener;
        }
    }
}
