/*
 * Row of five star bitmaps showing a rating the user sets by tapping. rating holds the zero-based
 * index of the last filled star; onDraw paints every star empty, then fills stars 0 through
 * rating. Touches go through a GestureDetector whose single-tap handler maps the tap's x position
 * to a star, stores it, reports the one-based value to the listener and redraws. Star size and
 * spacing are fixed pixel values that onMeasure also uses for the default size.
 */
package com.eltenor.owner.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.eltenor.owner.R;

public class CustomRatingBar extends View {

  private Context context;
  private Bitmap starBitmap;  //选中
  private Bitmap starDefaultBitmap;  //未选中
  /**
   * Fixed pixel sizes; an exact measured size does not rescale the stars.
   */
  private int starWidth = 90;
  private int starHeight = 90;
  private int starPadding = 20;
  private int starCount = 5;  //共5颗星
  private int measuredWidth;
  private int measuredHeight;
  /**
   * Zero-based index of the last filled star; -1 fills none and the default 4 fills all five.
   */
  private int rating = 4;  //评分的显示

  private Paint paint;  //画笔

  private OnStarClickListener listener; //星标点击

  private boolean touchDisabled = false;

  private GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
    @Override
    public boolean onDown(MotionEvent e) {
      return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
      float x = e.getX();
      // Each star plus its gap is 110 px wide: x = 250 gives index 2 (three stars), a tap in a gap
      // counts as the star before it, and any x past the last star is clamped to 4.
      rating = Math.min((int) (x / (starWidth + starPadding)), starCount - 1);

      if (listener != null) {
        // Listeners receive 1 to 5.
        listener.onStarClick(rating + 1);
      }
      invalidate();
      return false;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
      return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
      return false;
    }
  });

  public CustomRatingBar(Context context) {
    super(context);

    init(context);
  }

  public CustomRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);

    init(context);
  }

  public CustomRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    init(context);
  }

  private void init(Context context) {
    this.context = context;
    // The casts require both star resources to be bitmap drawables.
    starDefaultBitmap = getBitmapFromDrawable((BitmapDrawable) context.getResources().getDrawable(
            R.mipmap.star_default));
    starBitmap = getBitmapFromDrawable((BitmapDrawable) this.context.getResources().getDrawable(
            R.mipmap.star));
    paint = new Paint();
    paint.setAntiAlias(true);
    paint.setColor(Color.GRAY);
    paint.setStyle(Paint.Style.FILL);//设置填充
  }

  public static Bitmap getBitmapFromDrawable(BitmapDrawable drawable) {
    return drawable.getBitmap();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    for (int i = 0; i < starCount; i++) {
      int left = i * (starWidth + starPadding);
      int top = 0;
      int right = left + starWidth;
      int bottom = top + starHeight;
      // Each bitmap is stretched into a 90 by 90 rect whatever its own size.
      canvas.drawBitmap(starDefaultBitmap, null, new Rect(left, top, right, bottom), paint);  //画背景
    }

    if (rating != -1) {
      // Filled stars are drawn over the empty ones already in place.
      for (int i = 0; i < rating + 1; i++) {
        int left = i * (starWidth + starPadding);
        int top = 0;
        int right = left + starWidth;
        int bottom = top + starHeight;
        canvas.drawBitmap(starBitmap, null, new Rect(left, top, right, bottom), paint);  //画评分
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);

    if (widthMode == MeasureSpec.EXACTLY) {
      measuredWidth = widthSize;
    } else {
      // 5 * 90 + 4 * 20 = 530 px: stars with gaps only between them.
      measuredWidth = starCount * starWidth + (starCount - 1) * starPadding; // 默认
    }

    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    if (heightMode == MeasureSpec.EXACTLY) {
      measuredHeight = heightSize;
    } else {
      measuredHeight = starHeight;
    }

    setMeasuredDimension(measuredWidth, measuredHeight);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Multi-touch is ignored; returning true in every case keeps later events of the gesture
    // coming, which the tap-up handling needs.
    if (event.getPointerCount() == 1 && !touchDisabled) {
      gestureDetector.onTouchEvent(event);
    }
    return true;
  }

  public void setOnStarClickListener(OnStarClickListener onStarClickListener) {
    listener = onStarClickListener;
  }

  public interface OnStarClickListener {
    void onStarClick(int rating);
  }
}
