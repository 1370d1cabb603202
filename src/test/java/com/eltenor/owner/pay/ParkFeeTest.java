/*
 * Tests the parking-fee screens with CarTesting's sign-in: the paid-order list with its one-month
 * filter and its empty state, and the temporary-parking list whose pay button routes to a web
 * page. Lists load asynchronously, so each test waits for the expected RecyclerView row count. It
 * then lays the list out at a fixed 1080×1920 so view holders exist before a row's texts are read.
 * Routed pages are read through CarTesting.nextRoutedActivity, which is drained once before the
 * click.
 */
package com.eltenor.owner.pay;

import com.eltenor.owner.testing.AppTesting;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.module.car.CarTesting;
import com.eltenor.owner.module.pay.park.activity.OnLineCarActivity;
import com.eltenor.owner.module.pay.park.activity.PFRecordActivity;
import com.eltenor.owner.platform.web.ex.WebViewExActivity;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.CarArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Parking fees: the paid-order list with its period filter, and the online payment of a temporary parking bill. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ParkFeeTest {

    @Before
    public void setUp() throws Exception {
        // Uses CarTesting's sign-in instead of FeeTesting's, since the parking screens read the
        // car data that CarArea holds.
        CarTesting.signIn();
    }

    private static void layout(View view) {
        // Without a measure and layout pass, findViewHolderForAdapterPosition returns null; exact
        // 1080 by 1920 specs give the list bounds so its visible rows get holders.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void paidOrdersListAndTheMonthFilterKeepsTheRecentOne() throws Exception {
        PFRecordActivity screen = Robolectric.buildActivity(PFRecordActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycle_view);
        // Two paid orders are expected before filtering, so the filter below has one to drop.
        CarTesting.await(() -> AppTesting.rows(list) == 2);
        layout(list);
        List<String> first = FeeTesting.texts(list.findViewHolderForAdapterPosition(0).itemView);
        assertTrue(first.toString(), first.contains("粤B12345"));
        assertTrue(first.toString(), first.contains("实付：¥ 300.00"));
        assertEquals(View.GONE, screen.findViewById(R.id.no_data_view).getVisibility());

        screen.findViewById(R.id.seek_one_month).performClick();
        // Clicking the one-month filter reloads the list; the wait ends once one row is left, the
        // order inside the last month.
        CarTesting.await(() -> AppTesting.rows(list) == 1);

        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(screen.findViewById(R.id.seek_one_month).isSelected());
    }

    @Test
    public void noOrdersShowsNoData() throws Exception {
        // Emptying the server's paid orders before the screen is built makes its first load return
        // nothing.
        CarArea.PAY_ORDERS.clear();
        PFRecordActivity screen = Robolectric.buildActivity(PFRecordActivity.class).setup().get();
        // The no-data view appears only after the empty response arrives, so the test waits for it
        // instead of asserting right after setup.
        CarTesting.await(() -> screen.findViewById(R.id.no_data_view).getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, screen.findViewById(R.id.no_data_view).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.recycle_view)).getAdapter().getItemCount());
    }

    @Test
    public void temporaryBillOpensItsPayPage() throws Exception {
        OnLineCarActivity screen = Robolectric.buildActivity(OnLineCarActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.id_contact_rv);
        CarTesting.await(() -> AppTesting.rows(list) == 1);
        layout(list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        List<String> texts = FeeTesting.texts(row);
        assertTrue(texts.toString(), texts.contains("粤B88888"));
        assertTrue(texts.toString(), texts.contains("¥ 12.5"));
        // Drains a routed intent left from setup so the wait below sees the one the pay click
        // starts.
        CarTesting.nextRoutedActivity();

        row.findViewById(R.id.pay_view).performClick();
        Intent[] page = new Intent[1];
        // The one-element array lets the lambda keep the intent it polled; a second
        // nextRoutedActivity call would consume a different intent or none.
        CarTesting.await(() -> (page[0] = CarTesting.nextRoutedActivity()) != null);

        // The recorded tips serve as the failure message, so a tip shown in place of the page
        // appears in the report.
        assertNotNull(CarTesting.tips().toString(), page[0]);
        assertEquals(WebViewExActivity.class.getName(), page[0].getComponent().getClassName());
        String url = page[0].getStringExtra("url");
        // The pay url must start with the bill's path and key and also carry the plate number as a
        // parameter.
        assertTrue(url, url.startsWith("https://owner.example.com/park/temp/1?key=PK1"));
        assertTrue(url, url.contains("plateNum="));
    }
}
