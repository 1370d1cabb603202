/*
 * Paints a banner background whose bottom edge is a shallow downward arc, filled with a vertical
 * colour gradient. onSizeChanged derives the circle and the gradient from the view size. onDraw
 * then masks the gradient rectangle with that circle, and setColor rebuilds the gradient for new
 * colours.
 */
package com.eltenor.owner.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import com.eltenor.owner.R;

public class MainBannerBgArcView extends View {

    private Paint paint;
    private Point center;
    private float radius;
    private int viewHeight, viewWidth;
    private int startColor;
    private int endColor;
    private LinearGradient gradient;
    private RectF rect = new RectF();

    public MainBannerBgArcView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
        initPaint();
    }

    private void initPaint(){
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        center = new Point();
    }

    private void readAttributes(AttributeSet attrs){
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.MainBannerBgArcView);
        // The hex defaults apply when an attribute is absent.
        startColor = ta.getColor(R.styleable.MainBannerBgArcView_arcStartColor, Color.parseColor("#FF3A80"));
        endColor = ta.getColor(R.styleable.MainBannerBgArcView_arcEndColor, Color.parseColor("#FF3745"));
        ta.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The offscreen layer holds only this view's circle, so SRC_IN below composites against
        // the circle rather than against whatever was drawn behind the view.
        int count = canvas.saveLayer(0, 0, canvas.getWidth(), canvas.getHeight()
                , null, Canvas.ALL_SAVE_FLAG);
        canvas.drawCircle(center.x, center.y, radius, paint);
        // SRC_IN keeps the gradient rectangle only where the circle was already drawn, which
        // produces the arc shape.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        paint.setShader(gradient);
        canvas.drawRect(rect, paint);
        // The transfer mode is cleared before restoring so that later draws with this paint do not
        // reuse it.
        paint.setXfermode(null);
        canvas.restoreToCount(count);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = getHeight();
        viewWidth = getWidth();
        // A radius of twice the width, with the centre one radius above the bottom, puts the
        // circle's lowest point at the bottom centre. For width 1000 the radius is 2000 and the
        // centre y is height - 2000; at the left and right edges the circle reaches about height -
        // 64, so the arc dips 64 pixels.
        radius = viewWidth*2;
        rect.left = 0;
        rect.top = 0;
        rect.right = viewWidth;
        rect.bottom = viewHeight;
        center.x = viewWidth/2;
        center.y = viewHeight-(int)radius;
        // The gradient runs from top to bottom over the full view height, from startColor to
        // endColor.
        gradient = new LinearGradient(center.x, 0, center.x, viewHeight, startColor, endColor, Shader.TileMode.MIRROR);
    }

    /**
     * 设置渐变的颜色
     */
    public void setColor(@ColorInt int startColor, @ColorInt int endColor){
        this.startColor = startColor;
        this.endColor = endColor;
        // Uses the same centre x and height as onSizeChanged; before the first size change both
        // values are 0.
        gradient = new LinearGradient(viewWidth/2, 0, viewWidth/2, viewHeight, this.startColor, this.endColor, Shader.TileMode.MIRROR);
        invalidate();
    }

}
