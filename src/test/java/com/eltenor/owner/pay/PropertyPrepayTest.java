/*
 * Walks the prepay screen against the stub fee server. It waits for the room's two fee items and
 * three amounts, picks the second item and its second amount, commits, and checks the order stored
 * in FeeArea and the pay page's url. It then opens the room's recharge details from the title
 * button and marks the order paid on the server. Finally it builds the details screen from the
 * captured intent and waits for the second item's page to list the order. The row helper lays the
 * list out first so view holders exist.
 */
package com.eltenor.owner.pay;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.property.PrepayInfo;
import com.eltenor.owner.module.property.activity.prepay.PrepayRechargeActivity;
import com.eltenor.owner.module.property.activity.prepay.PropertyPrepayActivity;
import com.eltenor.owner.module.property.adapter.prepay.PrepayTemplateAdapter;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.FeeArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The prepay screen against the fee server: the room's fee items and their recharge amounts, an order for the chosen
 * amount (its pay page pays nothing), the room's recharge details opened with the room, and a paid order in its records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PropertyPrepayTest {

    @Before
    public void setUp() throws Exception {
        // Resets the fee accounts and signs in before the test.
        FeeTesting.signIn();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Lays the list out at a fixed 1080 by 1920 on each call so the holder for the position
     * exists; the position must be among the rows that fit.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void chosenAmountOfAFeeItemIsOrderedAndTheRoomsRecordsShowItOncePaid() throws Exception {
        PropertyPrepayActivity screen = Robolectric.buildActivity(PropertyPrepayActivity.class).setup().get();
        RecyclerView terms = screen.findViewById(R.id.rvTerm);
        RecyclerView templates = screen.findViewById(R.id.rvTemplate);
        FeeTesting.await(() -> AppTesting.rows(terms) == 2 && AppTesting.rows(templates) == 3);

        // the room's second fee item, then its 200元
        row(terms, 1).performClick();
        PrepayTemplateAdapter amounts = (PrepayTemplateAdapter) templates.getAdapter();
        // The amount list reloads for the chosen item; three rows alone could still be the old
        // list, so the wait also checks that the first amount belongs to the parking-management
        // item.
        FeeTesting.await(() -> AppTesting.rows(templates) == 3 && "公共车位管理费".equals(amounts.getItem(0).getFeeName()));
        row(templates, 1).findViewById(R.id.llContainer).performClick();
        // Drains earlier intents so the commit's pay page is the next one read.
        nextStarted();
        screen.findViewById(R.id.tvCommit).performClick();
        Intent[] page = new Intent[1];
        FeeTesting.await(() -> (page[0] = nextStarted()) != null);

        List<JSONObject> orders = FeeArea.accountOf(1101L).orders;
        assertEquals(1, orders.size());
        assertEquals(200.0, orders.get(0).getDoubleValue("payMoney"), 0.001);
        // termId 2 is the second fee item chosen above.
        assertEquals(2, orders.get(0).getIntValue("termId"));
        assertEquals(0, orders.get(0).getIntValue("state"));
        assertNotNull(page[0]);
        assertEquals(orders.get(0).getString("payUrl"), page[0].getStringExtra("url"));

        // the room's recharge details open with the room; once the order is paid its item lists it
        screen.findViewById(R.id.right_bt).performClick();
        Intent details = nextStarted();
        assertEquals(PrepayRechargeActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(1101, ((PrepayInfo.House) details.getSerializableExtra("house")).getBurId());
        // Marks the order paid on the server after its intent was captured but before the details
        // screen loads, standing in for a finished payment.
        orders.get(0).put("state", 1);
        PrepayRechargeActivity recharge = Robolectric.buildActivity(PrepayRechargeActivity.class, details).setup().get();
        RecyclerView records = recharge.findViewById(R.id.recycler_view);
        com.zhpan.bannerview.BannerViewPager balances = recharge.findViewById(R.id.house_banner_view);
        // Waits for both balance pages; switching to page 1, the second fee item, loads its
        // records, where the paid order is the one row.
        FeeTesting.await(() -> balances.getData().size() == 2);
        balances.setCurrentItem(1);
        FeeTesting.await(() -> AppTesting.rows(records) == 1);
        assertEquals(1, AppTesting.rows(records));
    }
}
