/*
 * Draws a vertical timeline down the left of a RecyclerView: each row is indented to leave a
 * gutter, then gets a hollow circle, a line above and below it, and a date and time from
 * checkList. Each child reads the checkList entry at its adapter position, and all geometry uses fixed
 * pixel values set in the constructor.
 */
package com.eltenor.owner.module.article.widget;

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
    /**
     * Holds the caller's list as passed; nothing is drawn while it is null or empty.
     */
    private final List<ArticleCheckBean> checkList;

    //圆点的画笔
    private final Paint circlePainit;
    //日期 && 时间 画笔
    private final Paint timePainit, datePainit;
    //竖线的画笔
    private final Paint linePaint;
    //左偏移量(即:时间轴的位置), 默认值:350
    private final int left;
    //上半部,时间轴 item 开始的节点:默认值 50
    private final int top;
    //时间轴上圆心的 半径,默认值:15
    private final int circleRadius;

    public ArticleDividerItemDecoration(Context context, List<ArticleCheckBean> data) {
        super();
        //线的画笔
        linePaint = new Paint();
        linePaint.setColor(context.getResources().getColor(R.color.color_999999));
        // Widths, text sizes and offsets in this class are raw pixels, not scaled by screen
        // density.
        linePaint.setStrokeWidth(2);

        //圆圈边线的画笔
        circlePainit = new Paint();
        circlePainit.setStyle(Paint.Style.STROKE);
        circlePainit.setColor(context.getResources().getColor(R.color.color_face_state));
        circlePainit.setAntiAlias(false);
        circlePainit.setStrokeWidth(4);
        //日期 && 时间 画笔
        timePainit = new Paint();
        timePainit.setColor(context.getResources().getColor(R.color.color_333333));
        timePainit.setTextSize(40);
        datePainit = new Paint();
        datePainit.setColor(context.getResources().getColor(R.color.color_999999));
        datePainit.setTextSize(45);

        left = 350;
        top = 50;
        circleRadius = 15;

        checkList = data;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Every row gets the 350 px left gutter and 50 px top gap that the timeline is drawn in,
        // with 0 bottom and a right value of -50.
        outRect.set(left, top, -50, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        if (checkList == null || checkList.size() <= 0) return;

        int count = parent.getChildCount();
        float cx, cy;
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);

            //大圆, getLeft()以RecyclerView的 content 区域左边计算距离
            cx = child.getLeft() - left / 20.0F;
            // With the constants, cx sits 17.5 px left of the row (350 / 20) and cy sits 35 px
            // below the row's top (50 - 15).
            cy = child.getTop() + (top) - circleRadius;

            // top离上面的距离，
            // 向上开始的线
            float topFy = child.getTop() - top;
            // The upper segment runs from 50 px above the row's top down to the circle's top edge
            // at row top + 20.
            float topFx = cx;
            float topEy = cy - circleRadius;
            float topEx = cx;

            canvas.drawCircle(cx, cy, circleRadius, circlePainit);
            canvas.drawLine(topFx, topFy, topEx, topEy, linePaint);

            // 向下开始的线
            float bottomFx = cx;
            // The lower segment starts at the circle's bottom edge (row top + 50) and runs to the
            // row's bottom, where the next row's upper segment begins.
            float bottomFy = cy + circleRadius;
            float bottomEx = cx;
            float bottomEy = child.getBottom();
            canvas.drawLine(bottomFx, bottomFy, bottomEx, bottomEy, linePaint);

            //绘制时间 ,距离左边 距离
            float time_dx = child.getLeft() - left * 5 / 6.0F;
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            String time = String.valueOf(checkList.get(position).getDate());
            // The circle and lines are already drawn, so a record with an empty or zero date keeps
            // its node but shows no text.
            if (TextUtils.isEmpty(time) || "0".equals(time)) {
                continue;
            }
            // The stored value is read as seconds since the epoch; multiplying by 1000 gives the
            // milliseconds java.util.Date expects.
            String mDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date(Long.parseLong(time) * 1000));
            String mTime = new SimpleDateFormat("HH:mm").format(new Date(Long.parseLong(time) * 1000));
            canvas.drawText(mDate, time_dx, topEy + 65, datePainit); // 绘制时间轴上的日期
            canvas.drawText(mTime, time_dx, topEy + 20, timePainit); // 绘制时间轴上的时间
        }
    }
}
