/*
 * Draws a vertical timeline to the left of each RecyclerView row. getItemOffsets reserves a left
 * margin. onDraw puts a hollow circle near each row's top, line segments above and below it, and
 * the date from the matching ArticleCheckBean beside it. checkBeans is indexed by adapter
 * position, so it must hold an entry for every position the adapter shows. All sizes are raw
 * pixels.
 */
package com.eltenor.owner.module.article;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.ArticleCheckBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ArticleDividerItemDecoration extends RecyclerView.ItemDecoration {

    private String TAG = ArticleDividerItemDecoration.class.getName();
    //分割线画笔
    private Paint linePaint;
    //左侧圆形背景画笔
    private Paint circlePaint;
    //左侧外圆画笔
    private Paint circleOutlinePaint;
    //左侧标题文本画笔
    private Paint titlePaint;

    /**
     * Paint for the text line drawn above the date.
     */
    private Paint subtitlePaint;

    //左侧圆形背景半径
    private int circleRadius;
    //左侧边距
    private int leftOffset;
    private int topOffset;
    private List<ArticleCheckBean> checkBeans;


    public ArticleDividerItemDecoration(Context context, List<ArticleCheckBean> checkBeans) {
        linePaint = new Paint();
        linePaint.setColor(context.getResources().getColor(R.color.color_999999));
        linePaint.setStrokeWidth(2f);

        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(context.getResources().getColor(R.color.color_face_state));
        circlePaint.setAntiAlias(false);//设置画笔的锯齿效果
        circlePaint.setStrokeWidth(4f);

        circleOutlinePaint = new Paint();
        circleOutlinePaint.setStyle(Paint.Style.STROKE);
        circleOutlinePaint.setColor(context.getResources().getColor(R.color.color_face_state));
        circleOutlinePaint.setAntiAlias(false);//设置画笔的锯齿效果
        circleOutlinePaint.setStrokeWidth(4f);

        subtitlePaint = new Paint();
        subtitlePaint.setColor(context.getResources().getColor(R.color.color_333333));
        subtitlePaint.setTextSize(40);

        titlePaint = new Paint();
        titlePaint.setColor(context.getResources().getColor(R.color.color_999999));
        titlePaint.setTextSize(45);
        leftOffset = 50 * 7;
        topOffset = 50;
        circleRadius = 15;
        this.checkBeans = checkBeans;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Reserves 350 px on the left and 50 px on top; the right offset of -50 lets each row
        // extend 50 px past the right edge.
        outRect.set(leftOffset, topOffset, -50, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        // With no check data nothing is drawn, though the offsets still apply.
        if (checkBeans == null || checkBeans.size() <= 0) return;
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = parent.getChildAt(i);
            // Integer division makes 350 / 20 equal 17, so the circle centre sits 17 px left of
            // the row; its y is top + 50 - 15, i.e. 35 px below the row top.
            float cy1 = view.getLeft() - leftOffset / 20;
            float cy2 = view.getTop() + topOffset - circleRadius;
            canvas.drawCircle(cy1, cy2, circleRadius, circlePaint);//空心圆

            // The upper segment runs from 50 px above the row to the circle's top edge (top + 20),
            // the lower one from its bottom edge (top + 50) to the row bottom.
            canvas.drawLine(cy1, view.getTop() - topOffset, cy1, cy2 - circleRadius, linePaint);//左侧分割线
            canvas.drawLine(cy1, cy2 + circleRadius , cy1, view.getBottom(), linePaint);//左侧分割线

            //下面写日期文字
            int position = parent.getChildAdapterPosition(view);
            // Children without an adapter position get no date, though their circle and lines are
            // already drawn.
            if (position == RecyclerView.NO_POSITION) continue;
            // 350 * 5 / 6 is 291 in integer maths, so the text starts 291 px left of the row.
            float cx1 =  view.getLeft() - (leftOffset * 5 / 6);
            // getDate is treated as seconds and multiplied by 1000 for Date; the text "0" skips
            // drawing.
            String date = String.valueOf(checkBeans.get(position).getDate());
            if (!TextUtils.isEmpty(date) && !date.equals("0")) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                String yearOrDay = formatter.format(new Date(Long.parseLong(date) * 1000));
                formatter = new SimpleDateFormat("");
                String weekDay =  formatter.format(new Date(Long.parseLong(date) * 1000));
                // Baselines follow the row top: the date at top + 85, the subtitle line at top +
                // 40.
                canvas.drawText(yearOrDay, cx1, cy2 - circleRadius + 65, titlePaint);
                canvas.drawText(weekDay,cx1,cy2 - circleRadius + 20,subtitlePaint);
            }
        }
    }
}
