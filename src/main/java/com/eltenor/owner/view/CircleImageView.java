/*
 * Displays its image clipped to a circle, with an optional stroked ring around it. setImageBitmap,
 * setImageDrawable and setImageResource each turn the image into a Bitmap and call
 * initBitmapShader, and each size change calls it too. That method builds a BitmapShader, sizes
 * the image and ring circles from the view's current size, and has updateShaderMatrix scale and
 * center the bitmap like a center crop. onDraw then fills a circle with the shader paint and
 * strokes the ring over it. Setup asked for before the three-argument constructor finishes is
 * deferred through isReady and pendingSetup and run at the end of that constructor.
 */
package com.eltenor.owner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.eltenor.owner.R;

public class CircleImageView extends ImageView {

  /**
   * The only scale type accepted; getScaleType reports it whatever was requested.
   */
  private static final ScaleType DEFAULT_SCALE_TYPE = ScaleType.CENTER_CROP;
  private static final Bitmap.Config BITMAP_CONFIG = Bitmap.Config.ARGB_8888;

  /**
   * Side length of the bitmap made for color drawables and drawables with no intrinsic size; the
   * shader matrix then scales that single pixel up to fill the circle.
   */
  private static final int COLORDRAWABLE_DIMENSION = 1;
  private static final int DEFAULT_STROKE_WIDTH = 0;
  private static final int DEFAULT_BORDER_COLOR = Color.BLACK;

  //做原生的图片的显示处理
  private final RectF imageBounds = new RectF();
  /**
   * Covers the whole view; imageBounds above is this inset by borderWidth on every side, so the
   * image sits inside the ring.
   */
  private final RectF viewBounds = new RectF();
  private final Matrix shaderMatrix = new Matrix();

  private final Paint imagePaint = new Paint();  //画笔,绘制图片画背景会用到
  private final Paint borderPaint = new Paint();  //画笔,绘制边框会用到
  private int borderColor = DEFAULT_BORDER_COLOR;  //边框颜色
  private int borderWidth = DEFAULT_STROKE_WIDTH; //边框尺寸

  //蒙版画笔
  private final Paint overlayPaint = new Paint();
  /**
   * When true, a translucent circle in the border color is drawn over the image.
   */
  private boolean borderOverlay = false;

  /**
   * Image last set, or null when none was set or conversion failed; the two ints below cache its
   * size for updateShaderMatrix.
   */
  private Bitmap bitmap;
  private BitmapShader shader;
  private int bitmapWidth;
  private int bitmapHeight;

  private float imageRadius; // 图片半径
  private float borderRadius;  // 边框半径

  private boolean isReady; //是否已初始化完成
  /**
   * Neither flag has an initializer, so a value set while the superclass constructor is running
   * (ImageView may set an image from XML there) is not reset afterwards.
   */
  private boolean pendingSetup;

  public CircleImageView(Context context) {  //java代码创建,调用单参构造
    super(context);
  }

  public CircleImageView(Context context, AttributeSet attrs) {  // xml布局中使用,调用双参构造
    this(context, attrs, 0);
  }

  public CircleImageView(Context context, AttributeSet attrs, int defStyle) {  //调用三参构造
    super(context, attrs, defStyle);

    // Goes to super because this class's setScaleType only validates and applies nothing.
    super.setScaleType(DEFAULT_SCALE_TYPE);  //覆盖原生ScaleType,做自定义处理

    //获取attr属性边框相关: 索引1为边框宽度, 索引0为边框颜色
    TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, defStyle, 0);
    // Read as whole pixels; the default 0 means no ring is drawn.
    borderWidth = array.getDimensionPixelSize(1, DEFAULT_STROKE_WIDTH);
    borderColor = array.getColor(0, DEFAULT_BORDER_COLOR);
    array.recycle();

    // Fields above are now filled, so any deferred setup can run.
    isReady = true;
    if (pendingSetup) {
      initBitmapShader();
      pendingSetup = false;
    }
  }

  /**
   * Returns the drawable's own bitmap when it has one, otherwise draws it into a new ARGB_8888
   * bitmap; null for a null drawable or when memory runs out.
   */
  private Bitmap drawableToBitmap(Drawable drawable) {
    if (drawable == null) {
      return null;
    }

    if (drawable instanceof BitmapDrawable) {
      return ((BitmapDrawable) drawable).getBitmap();
    }

    try {
      Bitmap bitmap;
      if (drawable instanceof ColorDrawable || drawable.getIntrinsicWidth() <= 0
          || drawable.getIntrinsicHeight() <= 0) {
        bitmap = Bitmap.createBitmap(COLORDRAWABLE_DIMENSION, COLORDRAWABLE_DIMENSION, BITMAP_CONFIG);
      } else {
        bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
            BITMAP_CONFIG);
      }

      Canvas canvas = new Canvas(bitmap);
      // Bounds are set to the whole canvas so the drawable fills the new bitmap.
      drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
      drawable.draw(canvas);
      return bitmap;
    } catch (OutOfMemoryError e) {
      // A null bitmap makes initBitmapShader return early.
      return null;
    }
  }

  /**
   * Builds the paints, bounds and radii from the current bitmap and view size, then redraws; CLAMP
   * tiling repeats the edge pixels wherever the scaled bitmap does not reach.
   */
  private void initBitmapShader() {
    if (!isReady) {
      pendingSetup = true;
      return;
    }

    if (bitmap == null) {
      return;
    }
    // 初始化渲染
    shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

    imagePaint.setAntiAlias(true);  //抗锯齿
    imagePaint.setShader(shader);  //着色器填充

    overlayPaint.setAntiAlias(true);
    // setColor also replaces the alpha, so setAlpha must come after it.
    overlayPaint.setColor(borderColor);
    overlayPaint.setAlpha(178);

    borderPaint.setStyle(Paint.Style.STROKE);  //画笔上画的方式：只描边，不做内部填充
    borderPaint.setAntiAlias(true); //抗锯齿
    borderPaint.setColor(borderColor); //添加颜色
    borderPaint.setStrokeWidth(borderWidth); //添加边框尺寸

    bitmapHeight = bitmap.getHeight();
    bitmapWidth = bitmap.getWidth();

    // Before layout the width and height are 0; onSizeChanged runs this method again once they are
    // known.
    viewBounds.set(0, 0, getWidth(), getHeight());
    // For a 110 by 110 view with a 5 px border this is 52.5, so the 5 px stroke spans radius 50 to
    // 55 and touches the view's edge.
    borderRadius = Math.min((viewBounds.height() - borderWidth) / 2, (viewBounds.width() - borderWidth) / 2);

    imageBounds.set(borderWidth, borderWidth, viewBounds.width() - borderWidth, viewBounds.height() - borderWidth);  //内部空间边框
    // Uses the shorter side, so a 200 by 110 view with a 5 px border gets imageBounds 190 by 100
    // and imageRadius 50.
    imageRadius = Math.min(imageBounds.height() / 2, imageBounds.width() / 2);

    updateShaderMatrix();
    invalidate(); //会触发draw函数的执行
  }

  /**
   * Chooses the scale that makes the bitmap cover imageBounds fully and the offset that centers
   * the overflow on the other axis.
   */
  private void updateShaderMatrix() {
    float scale;  //缩放比例
    float dx = 0;
    float dy = 0;

    shaderMatrix.set(null);

    // Cross-multiplied aspect test: a 200 by 100 bitmap in a 100 by 100 box gives 20000 > 10000,
    // so scale = 100 / 100 = 1 and dx = (100 - 200) * 0.5 = -50.
    if (bitmapWidth * imageBounds.height() > imageBounds.width() * bitmapHeight) {
      scale = imageBounds.height() / bitmapHeight;
      dx = (imageBounds.width() - bitmapWidth * scale) * 0.5f; //根据缩放比例进行位移，居中画
    } else {
      scale = imageBounds.width() / bitmapWidth;
      dy = (imageBounds.height() - bitmapHeight * scale) * 0.5f;
    }

    shaderMatrix.setScale(scale, scale);
    // borderWidth shifts the image into imageBounds; the cast truncates toward zero, so the dx of
    // -50 becomes (int) -49.5 = -49 before the border is added.
    shaderMatrix.postTranslate((int) (dx + 0.5f) + borderWidth, (int) (dy + 0.5f) + borderWidth);

    shader.setLocalMatrix(shaderMatrix);
  }

  @Override
  public ScaleType getScaleType() {
    return DEFAULT_SCALE_TYPE;
  }

  @Override
  protected void onDraw(Canvas canvas) {
    // super.onDraw is never called, so only the circles below are drawn.
    if (getDrawable() == null) {
      return;
    }

    canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, imagePaint);
    if (borderOverlay) {
      canvas.drawCircle(getWidth() / 2, getHeight() / 2, imageRadius, overlayPaint);
    }
    if (borderWidth != 0) {
      canvas.drawCircle(getWidth() / 2, getHeight() / 2, borderRadius, borderPaint);
    }
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    // Bounds and radii depend on the view size, so they are recomputed here.
    initBitmapShader(); //改变尺寸可以改变着色器
  }

  @Override
  public void setImageBitmap(Bitmap bm) {
    super.setImageBitmap(bm);
    bitmap = bm;
    initBitmapShader();
  }

  @Override
  public void setImageDrawable(Drawable drawable) {
    super.setImageDrawable(drawable);
    bitmap = drawableToBitmap(drawable);
    initBitmapShader();
  }

  @Override
  public void setImageResource(int resId) {
    super.setImageResource(resId);
    // Reads the drawable back after ImageView has resolved the resource id.
    bitmap = drawableToBitmap(getDrawable());
    initBitmapShader();
  }

  @Override
  public void setScaleType(ScaleType scaleType) {
    // CENTER_CROP passes but is not applied here, since the constructor already set it.
    if (scaleType != DEFAULT_SCALE_TYPE) {
      throw new IllegalArgumentException(String.format("ScaleType %s not supported.", scaleType));
    }
  }
}
