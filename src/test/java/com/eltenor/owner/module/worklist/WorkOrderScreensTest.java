/*
 * Runs the work-order activities under Robolectric against the stub server's property area,
 * reusing PropertyJobsTest's setUp for sign-in and sample jobs. Tests read and change
 * PropertyArea.JOBS directly. After an evaluation or a cancellation, the same JSONObject the test
 * holds is checked for the fields the stub stored. Screens are chained by taking the next started
 * intent from an activity's shadow and building the target from it. The tap helper sends raw down
 * and up touch events to reach the position-dependent rating bar.
 */
package com.eltenor.owner.module.worklist;

import com.eltenor.owner.testing.AppTesting;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.WorkOrderEditData;
import com.eltenor.owner.bean.WorkOrderService;
import com.eltenor.owner.module.property.activity.workOrder.WorkOrderCommitResultActivity;
import com.eltenor.owner.module.property.activity.workOrder.WorkOrderEditMainActivity;
import com.eltenor.owner.module.worklist.activity.JobFeeDetailsActivity;
import com.eltenor.owner.property.PropertyJobsTest;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.PropertyArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The work-order screens against the server replacement: the order list shows the resident's orders and opens one;
 * a finished order is evaluated from its detail and shows its fees (a tap right of the last star rates five); an order
 * typed on the edit screen is committed, its result screen goes on to the order list, and it is cancelled from its detail;
 * the edit screen's data with its service list can be saved as a Serializable.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class WorkOrderScreensTest {

    @Before
    public void setUp() throws Exception {
        // Shares PropertyJobsTest's sign-in and sample jobs without inheriting from it.
        new PropertyJobsTest().setUp();
    }

    @Test
    public void orderListShowsTheResidentsOrdersAndOpensOne() throws Exception {
        CmpRepRecordActivity list = Robolectric.buildActivity(CmpRepRecordActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.cmprepair_rcv);
        // Waits for any row, then the assertion requires exactly one, with the window texts as the
        // failure message.
        AppTesting.await(() -> AppTesting.rows(rows) > 0);
        assertEquals(AppTesting.texts(list.getWindow().getDecorView()).toString(), 1, rows.getAdapter().getItemCount());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        // The row's state text shows the sample order is finished.
        assertTrue(AppTesting.texts(row).toString(), AppTesting.texts(row).contains("已完成"));
        // The row's ll_recorde container is what opens the order detail.
        row.findViewById(R.id.ll_recorde).performClick();
        assertEquals(WorkDetailActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void finishedOrderIsEvaluatedAndShowsItsFees() throws Exception {
        // The first sample job is the finished one; the test keeps this object to see the fields
        // the stub writes into it.
        JSONObject done = PropertyArea.JOBS.get(0);
        Intent open = new Intent().putExtra("jobId", done.getString("id"));
        WorkDetailActivity detail = Robolectric.buildActivity(WorkDetailActivity.class, open).setup().get();
        TextView op = detail.findViewById(R.id.bt_op);
        // The action button reads "评价" for a finished order not yet rated, and the label arrives
        // with the detail request.
        AppTesting.await(() -> "评价".contentEquals(op.getText()));
        // The fee entry is shown for this finished order, which carries labour and material fees.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.cost_detail).getVisibility());

        op.performClick();
        // The evaluation dialog is a plain Android Dialog, so ShadowDialog finds it as the latest
        // one shown.
        Dialog evaluate = ShadowDialog.getLatestDialog();
        ((EditText) evaluate.findViewById(R.id.repair_edit)).setText("修得很快");
        evaluate.findViewById(R.id.bt_home_commit).performClick();
        // No star is tapped here, yet level 5 is expected, so the rating bar starts at five.
        AppTesting.await(() -> done.get("level") != null);
        assertEquals(5, done.getIntValue("level"));
        assertEquals("修得很快", done.getString("comment"));

        detail.findViewById(R.id.cost_detail).performClick();
        Intent fees = shadowOf(detail).getNextStartedActivity();
        assertEquals(JobFeeDetailsActivity.class.getName(), fees.getComponent().getClassName());
        JobFeeDetailsActivity feeScreen = Robolectric.buildActivity(JobFeeDetailsActivity.class, fees).setup().get();
        // The fee screen is ready once the order's job number appears.
        AppTesting.await(() -> AppTesting.texts(feeScreen.getWindow().getDecorView()).contains(done.getString("jobNo")));
        // 20 labour + 15 materials
        assertTrue(AppTesting.texts(feeScreen.getWindow().getDecorView()).toString(),
                AppTesting.texts(feeScreen.getWindow().getDecorView()).contains("¥35.0"));
    }

    /**
     * Fixing the density keeps the star sizes in pixels, and so the tap positions below, the same
     * on every machine.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void aTapRightOfTheLastStarRatesFiveStars() throws Exception {
        JSONObject done = PropertyArea.JOBS.get(0);
        WorkDetailActivity detail = Robolectric.buildActivity(WorkDetailActivity.class,
                new Intent().putExtra("jobId", done.getString("id"))).setup().get();
        TextView op = detail.findViewById(R.id.bt_op);
        AppTesting.await(() -> "评价".contentEquals(op.getText()));

        op.performClick();
        Dialog evaluate = ShadowDialog.getLatestDialog();
        View stars = evaluate.findViewById(R.id.rc_rating);
        // the bar spans the dialog's width; five stars of 90 px with 20 px gaps take the first 530 px
        AppTesting.await(() -> stars.getWidth() > 0);
        // The bar must be wider than 600 px so that a point 10 px from its right edge lies beyond
        // the stars' 530 px.
        assertTrue("bar width " + stars.getWidth(), stars.getWidth() > 600);
        // With stars 0-90 and 110-200 px, x 150 falls on the second star, so the rating first
        // drops below five.
        tap(stars, 150);
        // Right of the last star but still inside the bar; the test expects this to rate five, not
        // to be ignored.
        tap(stars, stars.getWidth() - 10);
        ((EditText) evaluate.findViewById(R.id.repair_edit)).setText("修得很快");
        evaluate.findViewById(R.id.bt_home_commit).performClick();
        AppTesting.await(() -> done.get("level") != null);
        assertEquals(5, done.getIntValue("level"));
    }

    private static void tap(View view, float x) {
        // Both events share the same down time, which is how the view pairs the up with its down.
        long now = SystemClock.uptimeMillis();
        // y 45 is half the 90 px star size, the vertical middle of the stars.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 45, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 45, 0));
    }

    @Test
    public void openOrderIsCancelledFromItsDetail() throws Exception {
        // Emptied so the committed order becomes JOBS.get(0) below.
        PropertyArea.JOBS.clear();
        WorkOrderEditMainActivity edit = Robolectric.buildActivity(WorkOrderEditMainActivity.class).setup().get();
        // The edit form loads before showing its content field, so typing waits until it is shown.
        AppTesting.await(() -> edit.findViewById(R.id.content) != null && edit.findViewById(R.id.content).isShown());
        ((EditText) edit.findViewById(R.id.content)).setText("门锁坏了");
        edit.findViewById(R.id.commit).performClick();
        // The edit screen finishes after a successful commit and starts its result screen.
        AppTesting.await(edit::isFinishing);
        Intent result = shadowOf(edit).getNextStartedActivity();
        assertEquals(WorkOrderCommitResultActivity.class.getName(), result.getComponent().getClassName());
        // the result's confirm goes on to the order list
        WorkOrderCommitResultActivity done = Robolectric.buildActivity(WorkOrderCommitResultActivity.class, result).setup().get();
        done.findViewById(R.id.confirm).performClick();
        assertEquals(CmpRepRecordActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
        // Since the list was emptied, index 0 is the order just committed.
        JSONObject filed = PropertyArea.JOBS.get(0);
        assertEquals("门锁坏了", filed.getString("content"));

        WorkDetailActivity detail = Robolectric.buildActivity(WorkDetailActivity.class,
                new Intent().putExtra("jobId", filed.getString("id"))).setup().get();
        TextView op = detail.findViewById(R.id.bt_op);
        // An open order's action button reads "撤销", and tapping it asks the server to cancel.
        AppTesting.await(() -> "撤销".contentEquals(op.getText()));
        op.performClick();
        // The stub marks the held object's currentState as cancelled.
        AppTesting.await(() -> PropertyArea.STATE_CANCELLED.equals(filed.getString("currentState")));
        assertEquals(PropertyArea.STATE_CANCELLED, filed.getString("currentState"));
    }

    @Test
    public void editDataWithItsServicesIsSerializable() throws Exception {
        WorkOrderService service = new WorkOrderService();
        service.setName("家居维修");
        WorkOrderEditData data = new WorkOrderEditData();
        data.setGgList(Collections.singletonList(service));
        // writeObject throws NotSerializableException if any object reachable from the data, such
        // as a service in the list, is not Serializable. No assertion is needed because the
        // exception fails the test.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(data);
    }
}
