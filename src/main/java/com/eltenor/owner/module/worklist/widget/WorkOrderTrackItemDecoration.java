/*
 * Draws a vertical timeline beside each visible RecyclerView row of a work order track.
 * getItemOffsets reserves a left gutter and a top gap for every row. onDraw then places a circle,
 * connecting lines and a date and time label in that space for each child. The label text comes
 * from the ProcessBean at the child's adapter position.
 */
package com.eltenor.owner.module.worklist.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.workorder.ProcessBean;
import com.eltenor.owner.utils.LogUtils2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class WorkOrderTrackItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Prefix added to every log line in onDraw.
     */
    private final String logTag = WorkOrderTrackItemDecoration.class.getName();

    /**
     * 纵向线的画笔
     */
    private final Paint linePaint;
    /**
     * Read by onDraw with each child's adapter position; rows beyond its size get no label.
     */
    private final List<ProcessBean> processList;

    /**
     * 圆圈的画笔
     */
    private final Paint circlePaint;
    private final Paint currentCirclePaint;
    private final Paint timeTextPaint;
    private final Paint dateTextPaint;

    /**
     * 距离左边的位移
     */
    private final int leftOffset;

    /**
     * 距离顶部的位移
     */
    private final int topOffset;

    /**
     * 圆点的半径
     */
    private final int circleRadius;

    /**
     * Every size below is a raw pixel value, so the layout does not scale with screen density.
     */
    public WorkOrderTrackItemDecoration(Context context, List<ProcessBean> pocessList) {
        //初始化线的画笔
        linePaint = new Paint();
        linePaint.setColor(context.getResources().getColor(R.color.color_999999));
        linePaint.setStrokeWidth(2);
        //初始化圆圈的画笔
        circlePaint = new Paint();
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setColor(context.getResources().getColor(R.color.color_999999));
        circlePaint.setAntiAlias(false);
        circlePaint.setStrokeWidth(4);
        //初始化当前操作圆圈的画笔
        currentCirclePaint = new Paint();
        currentCirclePaint.setStyle(Paint.Style.STROKE);
        currentCirclePaint.setColor(context.getResources().getColor(R.color.color_face_state));
        currentCirclePaint.setAntiAlias(false);
        currentCirclePaint.setStrokeWidth(4);
        //初始化时间文本的画笔
        timeTextPaint = new Paint();
        timeTextPaint.setColor(context.getResources().getColor(R.color.color_333333));
        timeTextPaint.setTextSize(40);
        //初始化日期文本的画笔
        dateTextPaint = new Paint();
        dateTextPaint.setColor(context.getResources().getColor(R.color.color_999999));
        dateTextPaint.setTextSize(45);
        //设置偏移量和半径
        this.leftOffset = 350;
        this.topOffset = 50;
        this.circleRadius = 15;
        this.processList = pocessList;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //设置一系列的偏移量  left、top、right、bottom 四个方向的偏移量
        outRect.set(leftOffset, topOffset, -50, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);

        // With no process data there is nothing to label, so no circles or lines are drawn either.
        if (processList == null || processList.isEmpty()) {
            return;
        }
        //循环设置每一项线条属性
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            //计算X轴的位置
            final float cx = view.getLeft() - leftOffset / 20f;
            //计算Y轴的位置
            final float cy = view.getTop() + topOffset - circleRadius;
            // Only adapter item 0 gets the highlighted paint, wherever it is on screen.
            if (parent.getChildAdapterPosition(view) == 0) {
                //第一个的时候的样式
                canvas.drawCircle(cx, cy, circleRadius, currentCirclePaint);
            } else {
                canvas.drawCircle(cx, cy, circleRadius, circlePaint);
            }
            //绘制竖线
            canvas.drawLine(cx, view.getTop() - topOffset, cx, cy - circleRadius, linePaint);
            canvas.drawLine(cx, cy + circleRadius, cx, view.getBottom(), linePaint);
            //绘制时间
            final float tx = view.getLeft() - 5.0f * leftOffset / 6f;
            final float ty = cy - circleRadius;
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION || position >= processList.size()) {
                continue;
            }
            String time = processList.get(position).getTime();
            // An empty or "0" time skips only the text; the circle and lines for that row are
            // already drawn.
            if (TextUtils.isEmpty(time) || "0".equals(time)) {
                continue;
            }
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The time is a count of seconds since the epoch, so it is scaled to milliseconds; a
            // non-numeric value makes Long.parseLong throw.
            String date = sDateFormat.format(new Date(Long.parseLong(time) * 1000));

            SimpleDateFormat sDateFormat2 = new SimpleDateFormat("HH:mm");
            String time2 = sDateFormat2.format(new Date(Long.parseLong(time) * 1000));

            LogUtils2.log(logTag + "NodeName" + processList.get(position).getNodeName());
            LogUtils2.log(logTag + "date" + date);
            LogUtils2.log(logTag + "time" + time2);
            // With ty = top + 20, the time baseline lands at top + 40 and the date below it at top
            // + 85.
            canvas.drawText(date, tx, ty + 65, dateTextPaint);
            canvas.drawText(time2, tx, ty + 20, timeTextPaint);
        }
    }
}
