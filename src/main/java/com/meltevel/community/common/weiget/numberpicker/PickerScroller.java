package com.meltevel.community.common.weiget.numberpicker;

import android.content.Context;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * Scroller with two modes: startScroll eases over a fixed duration, fling follows a precomputed
 * spline clamped to min/max. Callers poll computeScrollOffset each frame.
 */
public class PickerScroller {

	/**
	 * Computes the viscous fluid steady-state value for a position.
	 */
	static float viscousFluid(float x) {
		x *= viscousFluidScale;
		// The pieces meet at scaled x = 1: the first gives 1 - (1 - e^-1) = 1/e, the second start
		// + 0 = 1/e, so the curve has no jump.
		if (x < 1.0f) {
			x -= 1.0f - (float) Math.exp(-x);
		} else {
			float start = 0.36787944117f; // 1 / e == exp(-1)
			x = 1.0f - (float) Math.exp(1.0f - x);
			x = start + x * (1.0f - start);
		}
		x *= viscousFluidNormalize;
		return x;
	}

	private static final int defaultDuration = 250;

	/**
	 * ln(0.75) / ln(0.9) ≈ 2.73; the spline formulas use it through decelerationRate - 1 ≈ 1.73.
	 */
	private static float decelerationRate = (float) (Math.log(0.75d) / Math
			.log(0.9d));
	/**
	 * Velocity and distance scale of the spline: a 2000 px/s fling gives 0.4 * 2000 / 800 = 1.
	 */
	private static float inflexion = 800.0f;

	/**
	 * Tension of the fling spline at its start.
	 */
	private static float startTension = 0.4f;

	/**
	 * Tension of the fling spline at its end.
	 */
	private static float endTension = 1.0f - startTension;

	private static final int numSamples = 100;

	private static float viscousFluidScale = 8.0f;

	/** Current value. */
	private int currX;
	private int currY;

	/** Distance to travel. */
	private float deltaX;
	private float deltaY;

	/** The pixel density on the current device. */
	private final float ppi;

	/** Deceleration derived from the scroll friction. */
	private float deceleration;

	/** Whether the animation is currently in progress. */
	private boolean finished = true;

	/** Interpolator for scroll mode; null uses the viscous fluid curve. */
	private Interpolator interpolator;

	/** Scroll mode */
	private static final int modeScroll = 0;
	private static final int modeFling = 1;

	/** The mode of the Scroller */
	private int mode;

	/** The start time of the Scroller */
	private long startTime;

	/** The duration of the Scroller */
	private int duration;

	private int startX;
	private int startY;
	private int finalX;
	private int finalY;

	private int minX;
	private int maxX;
	private int minY;
	private int maxY;

	private float durationReciprocal;

	private float velocity;

	private boolean flywheel;

	/**
	 * Static initialisers run in textual order, so this is 1.0 when the static block runs; the
	 * block resets it before normalising.
	 */
	private static float viscousFluidNormalize = 1.0f;

	private static final float[] splinePosition;

	/**
	 * Create a Scroller with the default (viscous) interpolator.
	 */
	public PickerScroller(Context context) {
		this(context, null);
	}

	/**
	 * velocity is written only by fling. deceleration is used only here; fling distance and
	 * duration come from the spline constants.
	 */
	public float getCurrentVelocity() {
		return velocity - deceleration * timePassed() / 2000.0f;
	}

	public final int getCurrX() {
		return currX;
	}

	public final int getCurrY() {
		return currY;
	}

	// gravity (m/s^2) in inches per second squared, times pixels per inch and friction
	private float computeDeceleration(float friction) {
		// 386.0878 is standard gravity in inches per second squared. Density 2 gives ppi 320; with
		// friction 0.015 the result is about 1853.
		return ppi * 386.0878f * friction;
	}

	/**
	 * Returns how long the scroll event will take, in milliseconds.
	 */
	public final int getDuration() {
		return duration;
	}

	public final int getFinalX() {
		return finalX;
	}

	public final int getFinalY() {
		return finalY;
	}

	public final int getStartX() {
		return startX;
	}

	public final int getStartY() {
		return startY;
	}

	/**
	 * Returns whether the scroller has finished scrolling.
	 */
	public final boolean isFinished() {
		return finished;
	}

	/**
	 * Returns whether the scroller is moving in the given direction.
	 */
	public boolean isScrollingInDirection(float xvel, float yvel) {
		return !finished
				&& Math.signum(xvel) == Math.signum(finalX - startX)
				&& Math.signum(yvel) == Math.signum(finalY - startY);
	}

	static {
		// For each time sample, bisection finds the parameter where the tension-weighted curve
		// reaches alpha within 1e-5, then stores 3x(1-x) + x^3 there. x_min is not reset between
		// samples, relying on alpha and the curve both rising.
		splinePosition = new float[101];
		float x_min = 0.0f;
		for (int i = 0; i <= numSamples; i++) {

			float alpha = (float) i / numSamples;

			float x_max = 1.0f;
			float coef;
			float cube;
			// Bisect for the spline parameter whose position matches alpha
			while (true) {
				float x_guess = x_min + (x_max - x_min) / 2.0f;
				coef = 3.0f * x_guess * (1.0f - x_guess);
				cube = x_guess * x_guess * x_guess;
				float x_est = coef
						* ((1.0f - x_guess) * startTension + x_guess * endTension)
						+ cube;
				if (Math.abs(x_est - alpha) < 1e-5) {
					break;
				}
				if (x_est > alpha) {
					x_max = x_guess;
				} else {
					x_min = x_guess;
				}
			}

			splinePosition[i] = coef + cube;
		}
		// Forced to exactly 1 so a fling reaching its last sample covers the full distance.
		splinePosition[100] = 1.0f;

		// This controls the viscous fluid effect (how much of it)
		viscousFluidScale = 8.0f;
		// must be set to 1.0 (used in viscousFluid())
		viscousFluidNormalize = 1.0f;
		// normalize so that viscousFluid(1.0f) == 1.0f
		viscousFluidNormalize = 1.0f / viscousFluid(1.0f);
	}

	public PickerScroller(Context context, Interpolator interpolator) {
		this(context, interpolator, true);
	}

	public PickerScroller(Context context, Interpolator interpolator,
											 boolean flywheel) {
		this.interpolator = interpolator;
		ppi = context.getResources().getDisplayMetrics().density * 160.0f;
		deceleration = computeDeceleration(ViewConfiguration.getScrollFriction());
		this.flywheel = flywheel;
	}

	/**
	 * Stops the animation. Contrary to {@link #setFinished(boolean)},
	 * aborting the animating cause the scroller to move to the final x and y
	 * position
	 *
	 * @see #setFinished(boolean)
	 */
	public void abortAnimation() {
		currX = this.finalX;
		currY = this.finalY;
		finished = true;
	}

	/**
	 * Call this when you want to know the new location. Returns false once the
	 * animation has finished; otherwise updates the current position and
	 * returns true.
	 */
	public boolean computeScrollOffset() {
		if (this.finished) {
			return false;
		}

		int timePassed = (int) (AnimationUtils.currentAnimationTimeMillis() - startTime);

		// Once elapsed time reaches duration, both modes snap to the final position; this call
		// still returns true so the caller draws that frame.
		if (timePassed < this.duration) {
			switch (this.mode) {
				case modeScroll:
					float sc = timePassed * this.durationReciprocal;

					if (interpolator == null)
						sc = viscousFluid(sc);
					else
						sc = this.interpolator.getInterpolation(sc);

					this.currX = this.startX + Math.round(sc * this.deltaX);
					this.currY = this.startY + Math.round(sc * this.deltaY);
					break;
				case modeFling:
					final float timePassedRatio = (float) timePassed
							/ this.duration;
					// The ratio is below 1 here, so index is at most 99 and index + 1 fits. Ratio
					// 0.257 gives index 25, 70% of the way from sample 25 to 26.
					final int index = (int) (numSamples * timePassedRatio);
					final float t_inf = (float) index / numSamples;
					final float t_sup = (float) (index + 1) / numSamples;
					final float d_inf = splinePosition[index];
					final float d_sup = splinePosition[index + 1];
					final float distanceCoef = d_inf
							+ (timePassedRatio - t_inf) / (t_sup - t_inf) * (d_sup - d_inf);

					this.currX = this.startX
							+ Math.round(distanceCoef * (this.finalX - this.startX));
					// Pin to minX <= currX <= maxX
					this.currX = Math.min(this.currX, this.maxX);
					this.currX = Math.max(this.currX, this.minX);

					this.currY = this.startY
							+ Math.round(distanceCoef * (this.finalY - this.startY));
					// Pin to minY <= currY <= maxY
					this.currY = Math.min(this.currY, this.maxY);
					this.currY = Math.max(this.currY, this.minY);

					// A fling may finish before its duration once both rounded coordinates equal
					// the final values.
					if (this.currX == this.finalX && this.currY == this.finalY) {
						this.finished = true;
					}
					break;
			}
		} else {
			this.currX = this.finalX;
			this.currY = this.finalY;
			this.finished = true;
		}

		return true;
	}

	/**
	 * Extend the scroll animation. This allows a running animation to scroll
	 * further and longer, when used with {@link #setFinalX(int)} or
	 * {@link #setFinalY(int)}.
	 *
	 * @param extend Additional time to scroll in milliseconds.
	 * @see #setFinalX(int)
	 * @see #setFinalY(int)
	 */
	public void extendDuration(int extend) {
		// Duration counts from the original startTime, so the animation ends extend ms from now.
		// 100 ms passed and extend 200 give duration 300.
		int passed = timePassed();
		this.duration = passed + extend;
		this.durationReciprocal = 1.0f / this.duration;
		this.finished = false;
	}

	/**
	 * Start scrolling based on a fling gesture. The distance travelled will
	 * depend on the initial velocity of the fling.
	 *
	 * @param startX     Starting point of the scroll (X)
	 * @param startY     Starting point of the scroll (Y)
	 * @param velocityX  Initial velocity of the fling (X) measured in pixels per second.
	 * @param velocityY  Initial velocity of the fling (Y) measured in pixels per second
	 * @param minX       Minimum X value. The scroller will not scroll past this
	 *                   point.
	 * @param maxX       Maximum X value. The scroller will not scroll past this
	 *                   point.
	 * @param minY       Minimum Y value. The scroller will not scroll past this
	 *                   point.
	 * @param maxY       Maximum Y value. The scroller will not scroll past this
	 *                   point.
	 */
	public void fling(int startX, int startY, int velocityX, int velocityY,
										int minX, int maxX, int minY, int maxY) {

		// A new fling during a running one, pointing the same way on both axes, gains the current
		// velocity projected onto the old direction.
		if (this.flywheel && !this.finished) {
			float oldVel = getCurrentVelocity();

			float dx = (this.finalX - this.startX);
			float dy = (this.finalY - this.startY);
			float hyp = (float) Math.sqrt(dx * dx + dy * dy);

			float ndx = dx / hyp;
			float ndy = dy / hyp;

			float oldVelX = ndx * oldVel;
			float oldVelY = ndy * oldVel;
			if (Math.signum(velocityX) == Math.signum(oldVelX)
					&& Math.signum(velocityY) == Math.signum(oldVelY)) {
				velocityX += oldVelX;
				velocityY += oldVelY;
			}
		}

		this.mode = modeFling;
		this.finished = false;

		float velocity = (float) Math.sqrt(velocityX * velocityX + velocityY
				* velocityY);

		this.velocity = velocity;
		this.duration = getSplineFlingDuration(velocity);
		this.startTime = AnimationUtils.currentAnimationTimeMillis();
		this.startX = startX;
		this.startY = startY;

		// Zero velocity makes the spline log -infinity, so duration and distance are both 0; the
		// final position equals the start and the next computeScrollOffset finishes.
		float coeffX = velocity == 0 ? 1.0f : velocityX / velocity;
		float coeffY = velocity == 0 ? 1.0f : velocityY / velocity;

		int totalDistance = getSplineFlingDistance(velocity);
		this.minX = minX;
		this.maxX = maxX;
		this.minY = minY;
		this.maxY = maxY;

		this.finalX = startX + Math.round(totalDistance * coeffX);
		// Pin to minX <= finalX <= maxX
		this.finalX = Math.min(this.finalX, this.maxX);
		this.finalX = Math.max(this.finalX, this.minX);

		this.finalY = startY + Math.round(totalDistance * coeffY);
		// Pin to minY <= finalY <= maxY
		this.finalY = Math.min(this.finalY, this.maxY);
		this.finalY = Math.max(this.finalY, this.minY);
	}

	double getSplineDeceleration(float velocity) {
		return Math.log(startTension * velocity / inflexion);
	}

	/* Returns the duration, expressed in milliseconds */
	int getSplineFlingDuration(float velocity) {
		final double l = getSplineDeceleration(velocity);
		final double decelMinusOne = decelerationRate - 1.0;
		// 2000 px/s gives l = 0, hence 1000 ms and 800 px; 4000 px/s gives about 1493 ms and 2388
		// px.
		return (int) (1000.0 * Math.exp(l / decelMinusOne));
	}

	/* Returns the distance travelled when the fling stops. */
	int getSplineFlingDistance(float velocity) {
		final double l = getSplineDeceleration(velocity);
		final double decelMinusOne = decelerationRate - 1.0;
		return (int) (inflexion
				* Math.exp(decelerationRate / decelMinusOne * l));
	}

	/**
	 * Force the finished field to a particular value.
	 *
	 * @param finished The new finished value.
	 */
	public final void setFinished(boolean finished) {
		this.finished = finished;
	}

	/**
	 * Set the final position (X) for this scroller.
	 *
	 * @param newX The new X offset as an absolute distance from the origin.
	 * @see #extendDuration(int)
	 * @see #setFinalY(int)
	 */
	public void setFinalX(int newX) {
		this.finalX = newX;
		// deltaX feeds scroll mode only; fling mode reads finalX directly. Duration is unchanged;
		// extendDuration adjusts it.
		this.deltaX = this.finalX - this.startX;
		this.finished = false;
	}

	/**
	 * Set the final position (Y) for this scroller.
	 *
	 * @param newY The new Y offset as an absolute distance from the origin.
	 * @see #extendDuration(int)
	 * @see #setFinalX(int)
	 */
	public void setFinalY(int newY) {
		this.finalY = newY;
		this.deltaY = this.finalY - this.startY;
		this.finished = false;
	}

	/**
	 * Sets the friction for the scroller. Overrides the friction computed from
	 * metrics.
	 *
	 */
	public final void setFriction(float friction) {
		deceleration = computeDeceleration(friction);
	}

	/**
	 * Start scrolling by providing a starting point and the distance to travel.
	 * The scroll will use the default value of 250 milliseconds for the
	 * duration.
	 *
	 * @param startX Starting horizontal scroll offset in pixels. Positive numbers
	 *               will scroll the content to the left.
	 * @param startY Starting vertical scroll offset in pixels. Positive numbers
	 *               will scroll the content up.
	 * @param dx     Horizontal distance to travel. Positive numbers will scroll the
	 *               content to the left.
	 * @param dy     Vertical distance to travel. Positive numbers will scroll the
	 *               content up.
	 */
	public void startScroll(int startX, int startY, int dx, int dy) {
		startScroll(startX, startY, dx, dy, defaultDuration);
	}

	/**
	 * Start scrolling by providing a starting point and the distance to travel.
	 *
	 * @param startX   Starting horizontal scroll offset in pixels. Positive numbers
	 *                 will scroll the content to the left.
	 * @param startY   Starting vertical scroll offset in pixels. Positive numbers
	 *                 will scroll the content up.
	 * @param dx       Horizontal distance to travel. Positive numbers will scroll the
	 *                 content to the left.
	 * @param dy       Vertical distance to travel. Positive numbers will scroll the
	 *                 content up.
	 * @param duration Duration of the scroll in milliseconds.
	 */
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		this.mode = modeScroll;
		this.finished = false;
		this.duration = duration;
		this.startTime = AnimationUtils.currentAnimationTimeMillis();
		this.startX = startX;
		this.startY = startY;
		this.finalX = startX + dx;
		this.finalY = startY + dy;
		this.deltaX = dx;
		this.deltaY = dy;
		// A zero duration makes this infinite but unused: elapsed time is never below 0, so the
		// first computeScrollOffset jumps to the end.
		this.durationReciprocal = 1.0f / this.duration;
	}

	/**
	 * Returns the time elapsed since the beginning of the scrolling.
	 *
	 * @return The elapsed time in milliseconds.
	 */
	public int timePassed() {
		return (int) (AnimationUtils.currentAnimationTimeMillis() - this.startTime);
	}

}
