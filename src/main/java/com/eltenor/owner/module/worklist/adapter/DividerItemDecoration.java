/*
 * Draws a vertical timeline to the left of a RecyclerView of process steps. getItemOffsets
 * reserves a 350-pixel left margin and a 50-pixel top gap on each row, and onDraw paints into that
 * space a circle, two line segments, and the step's date and time taken from the matching
 * ProcessBean. The bean list is shared with the caller and indexed by adapter position, so it has
 * to stay in step with the adapter's data. Only the children that are currently laid out are
 * drawn.
 */
package com.eltenor.owner.module.worklist.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.ProcessBean;
import com.eltenor.owner.utils.DebugLog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private String logTag= DividerItemDecoration.class.getName();  //设置log日志的tag
    private Paint linePaint = null;
    private Paint timePaint = null;
    private Paint datePaint = null;
    private Paint circleOutlinePaint = null;
    private Paint circleStatePaint = null;
    private int leftOffset;
    private int topOffset;
    private int circleRadius;
    /**
     * Read in onDraw by adapter position; when it is null or empty, nothing at all is drawn, not
     * even the circles.
     */
    private List<ProcessBean> processBeans = null;
    public DividerItemDecoration(Context context, List<ProcessBean> process) {
        linePaint = new Paint();
        linePaint.setColor(context.getResources().getColor(R.color.color_999999));  //设置画笔颜色
        linePaint.setStrokeWidth(2);   //设置画笔宽度
        circleOutlinePaint = new Paint();
        circleOutlinePaint.setStyle(Paint.Style.STROKE);  //设置空心
        circleOutlinePaint.setColor(context.getResources().getColor(R.color.color_999999));  //设置画笔颜色
        circleOutlinePaint.setAntiAlias(false);
        circleOutlinePaint.setStrokeWidth(4);   //设置画笔宽度

        circleStatePaint = new Paint();
        circleStatePaint.setStyle(Paint.Style.STROKE);  //设置空心
        circleStatePaint.setColor(context.getResources().getColor(R.color.color_face_state));  //设置画笔颜色
        circleStatePaint.setAntiAlias(false);
        circleStatePaint.setStrokeWidth(4);   //设置画笔宽度
        timePaint = new Paint();
        timePaint.setColor(context.getResources().getColor(R.color.color_333333));  //设置画笔颜色
        timePaint.setTextSize(40);
        datePaint = new Paint();
        datePaint.setColor(context.getResources().getColor(R.color.color_999999));  //设置画笔颜色
        datePaint.setTextSize(45);
        leftOffset = 350;
        topOffset = 50;
        circleRadius = 15;
        processBeans = process;
    }

    /**
     * @param outRect 边界
     * @param view    recyclerView ItemView
     * @param parent  recyclerView
     * @param state   recycle 的一些状态
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //设置边界,左边给字体留位置
        outRect.set(leftOffset, topOffset, -50, 0);
    }

    /**
     * @param canvas 画布
     * @param parent recyclerView
     * @param state  recycle 的一些状态
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
        if(processBeans!=null&&processBeans.size()>0){
            int childCount = parent.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View view = parent.getChildAt(i);
                // With the 350 offset, 350/20 is 17 in integer math, so the circle centre sits 17
                // pixels left of the row's left edge.
                float circleX = view.getLeft()-(leftOffset/20);
                // The centre lies 35 pixels below the row top (50 minus the 15 radius); the upper
                // segment then runs from 50 above the row top to 20 below it, and the lower one
                // from 50 below it to the row bottom, leaving the circle itself open.
                float circleY = view.getTop()+topOffset-circleRadius;
                // Adapter item 0 gets the state colour, wherever it is on screen.
                if(parent.getChildAdapterPosition(view)==0){
                    //画当前状态点
                    canvas.drawCircle(circleX, circleY, circleRadius, circleStatePaint);
                }else {
                    // 画空心点
                    canvas.drawCircle(circleX, circleY, circleRadius, circleOutlinePaint);
                }
                // 画上边的线
                canvas.drawLine(circleX, view.getTop()-topOffset,circleX, circleY-circleRadius, linePaint);
                // 画下边的线
                canvas.drawLine(circleX, circleY + circleRadius,circleX, view.getBottom(), linePaint);
                // Looked up again for the text; a row with no adapter position, or one past the
                // end of the bean list, keeps its circle and lines but gets no text.
                int index = parent.getChildAdapterPosition(view);
                if (index == RecyclerView.NO_POSITION || index >= processBeans.size()) {
                    continue;
                }
                //画时间和日期
                float textX = view.getLeft()-(leftOffset*5/6);
                // The adapter position index is used here, so the text comes from the bean of the
                // row it is drawn beside.
                String time = processBeans.get(index).getTime();
                // time holds seconds as a decimal string, and "0" means no time, so it is skipped;
                // a non-numeric value throws NumberFormatException from onDraw. Seconds are
                // multiplied by 1000 for Date, so "90" becomes 90000 ms.
                if(!TextUtils.isEmpty(time) && !time.equals("0")) {
                    Date date = new Date(Long.parseLong(time) * 1000);
                    // Both formats use the device's default time zone and locale, giving one date
                    // line and one time line for the row.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String sd = sdf.format(date);
                    SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm");
                    String st = sdfTime.format(date);
                    // These log lines run for every drawn row on every frame that onDraw paints.
                    DebugLog.logError(logTag+"NodeName" + processBeans.get(index).getNodeName());
                    DebugLog.logError(logTag+"date" + sd);
                    DebugLog.logError(logTag+"time" + st);
                    // Text starts 291 pixels left of the row (350*5/6 in integer math); the time
                    // baseline is 40 pixels below the row top and the date baseline 85 below, so
                    // the date sits under the time.
                    canvas.drawText(sd, textX, circleY - circleRadius + 65, datePaint);
                    canvas.drawText(st, textX, circleY - circleRadius + 20, timePaint);
                }
            }
        }
    }


}
