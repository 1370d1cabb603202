/*
 * Draws a map bitmap on a SurfaceView with marker bitmaps placed at fractional map positions, and
 * supports one-finger drag, pinch zoom and double-tap zoom. A tap on a marker is passed to that
 * marker's listener. Shared state is scale, offset (the screen point where the map's centre is
 * drawn) and the marks list. setBitmap must run before any touch or zoom, since these read the
 * map's size. Each change calls redraw, which copies the current state and paints it on a new
 * background thread.
 */
package com.eltenor.owner.module.querycar;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.eltenor.owner.utils.DebugLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class BleMapView extends SurfaceView implements SurfaceHolder.Callback {
	private Paint paint;
	private Bitmap mapBitmap;
	private float scale;
	private float minScale = 0.0f;
	private float maxScale;
	private float lastScale = 1.0f;
	/**
	 * Screen position of the map centre, so the map's left edge is offset.x - width*scale/2.
	 */
	private PointF offset;
	private PointF lastTouchPoint;
	/**
	 * True when the map's height/width ratio is no larger than the screen's, so at minScale the
	 * width fills the screen; the zoom clamps use it to choose which axis keeps both edges pinned.
	 */
	private boolean fitWidth = true;
	private float deltaX, deltaY;
	private float screenWidth, screenHeight;
	private float baseDistance = 1.0f;
	private static final long doubleTapInterval = 300l;
	private long lastClickTime;
	private List<MarkObject> marks = new ArrayList<MarkObject>();
	private boolean disposeMaping;
	private static final String logTag = BleMapView.class.getSimpleName();

	public static final int ICON_X = 5;
	public static final int ICON_Y = 50;

	private Status touchMode = Status.NONE;
	private enum Status {
		NONE,
		ZOOM,
		DRAG
	}

	public boolean isDisposeMaping() {
		return disposeMaping;
	}

	public void setDisposeMaping(boolean disposeMaping) {
		this.disposeMaping = disposeMaping;
	}

	public BleMapView(Context context) {
		super(context);
		init();
	}

	public BleMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BleMapView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int arg1, int w, int h) {

	}
	/**
	 * Reads the platform's internal status_bar_height dimension by reflection; on any failure it
	 * falls back to 75 pixels.
	 */
	private int getStatusBarHeight() {
		try {
			Class c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			return getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 75;
	}

	private void init() {
		getHolder().addCallback(this);
		screenWidth = this.getResources().getDisplayMetrics().widthPixels;
		// Height excludes the status bar, so it is used as the visible drawing height.
		screenHeight = this.getResources().getDisplayMetrics().heightPixels - getStatusBarHeight();
		paint = new Paint();
		lastTouchPoint = new PointF();
		offset = new PointF();
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		redraw();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {

	}

	public void setBitmap(Bitmap bitmap) {
		this.mapBitmap = bitmap;
		// minScale makes the whole map fit. Example: screen 1080x1845 and map 2000x1000 give
		// min(1.845, 0.54) = 0.54, then maxScale 2.16 and offset (540, 270), which puts the map's
		// top-left at the screen origin.
		minScale = Math.min(screenHeight / (float)bitmap.getHeight(), screenWidth / (float)mapBitmap.getWidth());
		scale = minScale;
		maxScale = minScale * 4;
		offset.set(mapBitmap.getWidth() * scale / 2, mapBitmap.getHeight() * scale / 2);
		if (((float)mapBitmap.getHeight() / (float)mapBitmap.getWidth()) <=
				(screenHeight / screenWidth)) {
			fitWidth = true;
		} else {
			fitWidth = false;
		}
		redraw();
	}

	/**
	 * 添加位标点
	 */
	public void addMark(final MarkObject mark) {
		this.marks.add(mark);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float distance;
		// Masking drops the pointer index bits, so a second finger arrives as ACTION_POINTER_DOWN.
		int action = event.getAction() & MotionEvent.ACTION_MASK;
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			if (event.getPointerCount() == 1) {
				// A down within 300 ms of the previous down zooms in instead of starting a drag.
				// lastClickTime is updated on every down.
				if (event.getEventTime() - lastClickTime < doubleTapInterval) {
					zoomIn();
				} else {
					lastTouchPoint.set(event.getX(), event.getY());
					touchMode = Status.DRAG;
				}
			}
			lastClickTime = event.getEventTime();
			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			distance = spacing(event);
			// Fingers 10 px apart or closer are ignored, which keeps baseDistance away from
			// near-zero values in the scale ratio.
			if (distance > 10f) {
				touchMode = Status.ZOOM;
				baseDistance = distance;
			}
			break;
		case MotionEvent.ACTION_UP:
			// A release that was not a pinch, including the end of a drag, is hit-tested against
			// the marks.
			if (touchMode != Status.ZOOM) {
				dispatchMarkClick(event);
			}
			// falls through to reset the touch state
		case MotionEvent.ACTION_POINTER_UP:
			// Saving the scale here lets the next pinch multiply from the current zoom and not
			// from the zoom before the last gesture.
			lastScale = scale;
			touchMode = Status.NONE;
			break;
		case MotionEvent.ACTION_MOVE:
			if (touchMode == Status.DRAG) {
				dragMap(event);
			} else if (touchMode == Status.ZOOM) {
				zoomTo(event);
			}
			break;

		}

		// Returns true for every event, so the view receives the whole gesture.
		return true;
	}
	private void dragMap(MotionEvent event) {
		PointF curPoint = new PointF();
		curPoint.set(event.getX(), event.getY());
		deltaX = curPoint.x - lastTouchPoint.x;
		deltaY = curPoint.y - lastTouchPoint.y;
		// A move along an axis is dropped entirely, not shortened, if it would bring a map edge
		// inside the screen. Example: left edge at -5 with deltaX 10 would reach 5 > 0, so deltaX
		// becomes 0 and the edge stays at -5.
		if (deltaX > 0) {
			if (offset.x + deltaX - mapBitmap.getWidth() * scale / 2 > 0) deltaX = 0;
		}
		if (deltaX < 0) {
			if (offset.x + deltaX + mapBitmap.getWidth() * scale / 2 < screenWidth) deltaX = 0;
		}
		if (deltaY > 0) {
			if (offset.y + deltaY - mapBitmap.getHeight() * scale / 2 > 0) deltaY = 0;
		}
		if (deltaY < 0) {
			if (offset.y + deltaY + mapBitmap.getHeight() * scale / 2 < screenHeight) deltaY = 0;
		}
		offset.x += deltaX;
		offset.y += deltaY;
		redraw();
		// Updated even when the delta was dropped, so the next move is measured from the finger's
		// latest position.
		lastTouchPoint = curPoint;
	}

	private void dispatchMarkClick(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		int left = (int) x;
		int top = (int) y;

		int mX, mY;
		for (MarkObject mark : marks) {
			Bitmap bm = mark.getBitmap();
			// mX and mY are the marker's top-left corner as drawn for non-start marks, using the
			// same placement as redraw.
			mX = (int) (offset.x - bm.getWidth() / 2 - mapBitmap.getWidth() * scale / 2 + mapBitmap.getWidth() * mark.getMapX() * scale);
			mY = (int) (offset.y - bm.getHeight() - mapBitmap.getHeight() * scale / 2 + mapBitmap.getHeight() * mark.getMapY() * scale);
			// A tap hits when it lies within one marker width and one marker height of that
			// corner. The first hit stops the search, even if that mark has no listener.
			if (!(mX - bm.getWidth() < left && mX + bm.getWidth() > left
					&& mY + bm.getHeight() > top && mY - bm.getHeight() < top)) {
				continue;
			}
			
			if (null != mark.getListener()) {
				mark.getListener().onMarkClick(left, top, mark.getDpId(),
						mark.getDpName());
			}
			break;
		}

	}

	private void zoomTo(MotionEvent event) {
		float distance = 1.0f;
		float S = 1.0f;
		distance = spacing(event);
		if (distance > 10f) {
			// Example: lastScale 0.54, baseDistance 200 and fingers now 300 apart give 0.81,
			// before clamping to [minScale, maxScale].
			S = distance / baseDistance;
			scale = lastScale * S;
			if (scale < minScale)
				scale = minScale;
			else if (scale > maxScale)
				scale = maxScale;
			// On the fitted axis both edges are pulled back to the screen bounds; on the other
			// axis only a gap at the left or top edge is closed.
			if (fitWidth) {
				if (offset.x - mapBitmap.getWidth() * scale / 2 > 0) offset.x = mapBitmap.getWidth() * scale / 2;
				else if (offset.x + mapBitmap.getWidth() * scale / 2 < screenWidth) offset.x = screenWidth - mapBitmap.getWidth() * scale / 2;

				if (offset.y - mapBitmap.getHeight() * scale / 2 > 0) offset.y = mapBitmap.getHeight() * scale / 2;
			} else {
				if (offset.y - mapBitmap.getHeight() * scale / 2 > 0) offset.y = mapBitmap.getHeight() * scale / 2;
				else if (offset.y + mapBitmap.getHeight() * scale / 2 < screenHeight) offset.y = screenHeight - mapBitmap.getHeight() * scale / 2;

				if (offset.x - mapBitmap.getWidth() * scale / 2 > 0) offset.x = mapBitmap.getWidth() * scale / 2;
			}
		}
		// Runs even when the fingers are too close and the scale is unchanged.
		redraw();
	}

	private float spacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	private void redraw() {
		// Copies are taken so the drawing thread sees one consistent scale, offset and mark set
		// while touch handling keeps changing the fields.
		final float drawScale = scale;
		final float drawX = offset.x;
		final float drawY = offset.y;
		final List<MarkObject> drawMarks = new ArrayList<MarkObject>(marks);

		new Thread(new Runnable() {	
			@Override
			public void run() {
				try {
					BleMapView.this.setDisposeMaping(true);
					// lockCanvas returns null if the surface is not ready, and then nothing is
					// drawn.
					Canvas canvas = getHolder().lockCanvas();
					if (canvas != null) try {
						if (mapBitmap != null) {
							canvas.drawColor(Color.WHITE);
							Matrix mapMatrix = new Matrix();
							// Scaling about the bitmap centre and then translating by drawX -
							// width/2 puts the map centre exactly at (drawX, drawY).
							mapMatrix.setScale(drawScale, drawScale, mapBitmap.getWidth() / 2, mapBitmap.getHeight() / 2);
							mapMatrix.postTranslate(drawX - mapBitmap.getWidth() / 2, drawY - mapBitmap.getHeight() / 2);
							canvas.drawBitmap(mapBitmap, mapMatrix, paint);

							Matrix markMatrix;
							for (MarkObject mark : drawMarks) {
								if (mark != null) {
									Bitmap bitmap = mark.getBitmap();
									markMatrix = new Matrix();
									markMatrix.setScale(1, 1);
									// start marks are centred on their point, others sit above it
									if (mark.isStart()) {
										// Adding mapX times the scaled width to the left edge
										// makes mapX a 0–1 fraction of the map's width; mapY works
										// the same way for height.
										markMatrix.postTranslate(drawX - bitmap.getWidth() / 2 - mapBitmap.getWidth() * drawScale / 2 + mapBitmap.getWidth() * mark.getMapX() * drawScale, drawY - bitmap.getHeight() / 2 - mapBitmap.getHeight() * drawScale / 2 + mapBitmap.getHeight() * mark.getMapY() * drawScale);
									}else {
										markMatrix.postTranslate(drawX - bitmap.getWidth() / 2 - mapBitmap.getWidth() * drawScale / 2 + mapBitmap.getWidth() * mark.getMapX() * drawScale, drawY - bitmap.getHeight() - mapBitmap.getHeight() * drawScale / 2 + mapBitmap.getHeight() * mark.getMapY() * drawScale);
									}
									canvas.drawBitmap(bitmap, markMatrix, paint);
								}
							}
						}
					} finally {
						// Posting in finally releases the locked canvas even if drawing throws.
						getHolder().unlockCanvasAndPost(canvas);
					}
				}  catch (Exception e) {
					DebugLog.logErrorTag(logTag, "画图异常...");
				}
				DebugLog.logErrorTag(logTag, "结束...");
			}
		}).start();
		DebugLog.logErrorTag(logTag, "结束...22222");
	}

	public void zoomIn() {
		// Each step multiplies by 1.5 up to maxScale: 0.54, 0.81, 1.215, 1.8225, then 2.16. The
		// offset is not adjusted when zooming in.
		scale = scale * 1.5f;
		if (scale > maxScale) scale = maxScale;
		lastScale = scale;
		redraw();
	}

	public void zoomOut() {
		// Zooming out can expose blank space, so the same edge clamping as in zoomTo follows.
		scale = scale / 1.5f;
		if (scale < minScale) scale = minScale;
		lastScale = scale;
		if (fitWidth) {
			if (offset.x - mapBitmap.getWidth() * scale / 2 > 0) offset.x = mapBitmap.getWidth() * scale / 2;
			else if (offset.x + mapBitmap.getWidth() * scale / 2 < screenWidth) offset.x = screenWidth - mapBitmap.getWidth() * scale / 2;

			if (offset.y - mapBitmap.getHeight() * scale / 2 > 0) offset.y = mapBitmap.getHeight() * scale / 2;
		} else {
			if (offset.y - mapBitmap.getHeight() * scale / 2 > 0) offset.y = mapBitmap.getHeight() * scale / 2;
			else if (offset.y + mapBitmap.getHeight() * scale / 2 < screenHeight) offset.y = screenHeight - mapBitmap.getHeight() * scale / 2;

			if (offset.x - mapBitmap.getWidth() * scale / 2 > 0) offset.x = mapBitmap.getWidth() * scale / 2;
		}
		redraw();
	}

	/**
	 * 标记移动
	 */
	public void startedRotate(Bitmap mPointBitmap,int x,int y,Bitmap mapBitmap,float degree){
		Matrix matrix = new Matrix();
		matrix.postScale(1f,1f);
		matrix.postRotate(degree);
		if(marks!=null && marks.size()>0){
			// The rotated copy replaces the first mark's bitmap only when marks is non-empty. The
			// mapBitmap parameter hides the field and is used only for its size.
			mPointBitmap = Bitmap.createBitmap(mPointBitmap, 0, 0, mPointBitmap.getWidth(), mPointBitmap.getHeight(), matrix, true);
			if(marks!=null && marks.size()>0 && marks.get(0)!=null){
				marks.get(0).setBitmap(mPointBitmap);
				// Pixel coordinates become fractions of the given map's size; for example, x 98 on
				// a 2000-wide map gives (98+2)/2000 = 0.05.
				marks.get(0).setMapX((float)(x+2)/(float)mapBitmap.getWidth());
				marks.get(0).setMapY((float)(y+20)/(float)mapBitmap.getHeight());
			}
			redraw();
		}
	
	}

	/**
	 * 清空图标标记
	 */
	public void clearMark() {
		// No redraw follows, so the removed marks stay on screen until the next redraw.
		if (null != marks) {
			marks.clear();
		}
	}
	/**
	 * 销毁资源
	 */
	public void destroyCavas() {
		// Recycles the map bitmap and every mark bitmap; any later draw that uses them throws, and
		// redraw catches that error.
		try {
			if (mapBitmap != null) {
				mapBitmap.recycle();
			}
			for (MarkObject marks2 : marks) {
				if (marks2.getBitmap() != null) {
					marks2.getBitmap().recycle();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * 获取所有mark
	 * @return List
	 */
	public List<MarkObject> getMarkList() {
		// Returns the live list, so a caller's changes affect both drawing and hit-testing.
		return marks;
	}


}
