/*
 * Exercises the property-fee bill screens against the stub fee server, reading server state back
 * through FeeArea.accountOf(1101L) to check what each action changed. Each test signs in, builds
 * one screen, waits on the looper for its content, then compares shown texts, the next started
 * intent, or the account's bills, orders and balances. Opening a pay page starts a web activity
 * and nothing more, so the tests check that bills stay at payState 0 and orders at state 0.
 * Helpers find a bill by month, drain started intents and open a room's balance screen.
 */
package com.eltenor.owner.pay;

import com.eltenor.owner.testing.AppTesting;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.module.car.CarTesting;
import com.eltenor.owner.module.pay.propfee.activity.PropFee3Activity;
import com.eltenor.owner.module.pay.propfee.activity.PropFee3RecordActivity;
import com.eltenor.owner.module.pay.propfee.activity.PropFeeBalanceActivity;
import com.eltenor.owner.module.pay.propfee.activity.PropFeeBillDetailActivity;
import com.eltenor.owner.module.pay.propfee.activity.PropFeeBillHistoryActivity;
import com.eltenor.owner.module.pay.propfee.activity.PropFeeBillOnlinePayActivity;
import com.eltenor.owner.module.pay.propfee.activity.PropFeeBillUnPaidActivity;
import com.eltenor.owner.mvp.pay.propfee.presenter.PropFee3Presenter;
import com.eltenor.owner.platform.web.ex.WebViewExActivity;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.FeeArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The property-fee bill screens against the fee server: the unpaid bills and their pay page (payment is an outside
 * page, so a bill stays unpaid), a recharge order, the bill history, the online-paid bills with their invoice page,
 * the payment records and a room's balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PropertyFeeBillsTest {

    @Before
    public void setUp() throws Exception {
        FeeTesting.signIn();
    }

    /**
     * Reads the bill of the given month from unit 1101's server account, so assertions check the
     * server's own state rather than the screen; a missing month fails the test with the month as
     * its message.
     */
    private static JSONObject billOf(String month) {
        for (JSONObject bill : FeeArea.accountOf(1101L).bills) {
            if (month.equals(bill.getString("month"))) return bill;
        }
        throw new AssertionError(month);
    }

    /**
     * Each call consumes one started intent from the application's shadow, so a call before a
     * click clears leftovers from setup.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void unpaidBillOpensItsPayPageAndStaysUnpaidOnReturn() throws Exception {
        ActivityController<PropFeeBillUnPaidActivity> controller = Robolectric.buildActivity(PropFeeBillUnPaidActivity.class).setup();
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        // The unpaid list holds one row, the 2026-11 bill whose amount of 240 is checked below.
        FeeTesting.await(() -> AppTesting.rows(list) == 1);
        View row = AppTesting.row(list, 0);
        List<String> texts = FeeTesting.texts(row);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("240")));
        // Drops any intent started during setup so the next read is the one the click starts.
        nextStarted();

        row.findViewById(R.id.llContainer).performClick();
        Intent page = nextStarted();

        assertNotNull(page);
        assertEquals(WebViewExActivity.class.getName(), page.getComponent().getClassName());
        String url = page.getStringExtra("url");
        // The pay url embeds the server's billId for 2026-11, which shows the row opened that bill
        // and not another.
        assertTrue(url, url.startsWith("https://pay.stub.example/propfee/bill?billId=" + billOf("2026-11").getString("billId")));
        assertTrue(url, url.contains("ruid=1"));

        // back from the pay page, which paid nothing: the list reloads and the bill is still owed
        controller.pause().resume();
        // The condition never becomes true, so the wait runs until it gives up, letting the reload
        // posted on resume finish before the count is read.
        FeeTesting.await(() -> false);
        assertEquals(1, list.getAdapter().getItemCount());
        // payState still 0 on the server confirms that nothing marked the bill paid.
        assertEquals(0, billOf("2026-11").getIntValue("payState"));
    }

    @Test
    public void rechargeOrderIsPlacedAndOpensItsPayPageButPaysNothing() throws Exception {
        PropFee3Activity screen = Robolectric.buildActivity(PropFee3Activity.class).setup().get();
        // The house loads asynchronously and getHouse stays null until then; the presenter call
        // below needs its burId.
        FeeTesting.await(() -> screen.getHouse() != null);
        assertEquals(1101, screen.getHouse().getBurId());
        // Clears intents started during setup so the wait below catches the pay page.
        nextStarted();

        // A fresh presenter on the same screen calls createPayOrder directly with template 110112,
        // bypassing the screen's own controls.
        new PropFee3Presenter(screen).createPayOrder(screen.getPunitId(), screen.getHouse().getBurId(), 110112);
        Intent[] page = new Intent[1];
        FeeTesting.await(() -> (page[0] = nextStarted()) != null);

        List<JSONObject> orders = FeeArea.accountOf(1101L).orders;
        assertEquals(1, orders.size());
        // The order keeps state 0 because its pay page was only opened.
        assertEquals(2880.0, orders.get(0).getDoubleValue("payMoney"), 0.001);
        assertEquals(0, orders.get(0).getIntValue("state"));
        assertNotNull(page[0]);
        assertEquals(orders.get(0).getString("payUrl"), page[0].getStringExtra("url"));
        // The bill and item 1's balance of 360.0 are unchanged, since placing the order settles
        // nothing.
        assertEquals(0, billOf("2026-11").getIntValue("payState"));
        assertEquals(360.0, FeeArea.accountOf(1101L).balances.get(1), 0.001);
    }

    @Test
    public void unknownTemplateIsRefused() throws Exception {
        PropFee3Activity screen = Robolectric.buildActivity(PropFee3Activity.class).setup().get();
        FeeTesting.await(() -> screen.getHouse() != null);

        // An unknown template id 999 must produce the "收费模板不存在" tip and leave the order list
        // empty.
        new PropFee3Presenter(screen).createPayOrder(screen.getPunitId(), screen.getHouse().getBurId(), 999);
        FeeTesting.await(() -> CarTesting.tips().contains("收费模板不存在"));

        assertTrue(CarTesting.tips().toString(), CarTesting.tips().contains("收费模板不存在"));
        assertTrue(FeeArea.accountOf(1101L).orders.isEmpty());
    }

    @Test
    public void billHistoryListsThePaidBillsWithTheirPayTime() throws Exception {
        PropFeeBillHistoryActivity screen = Robolectric.buildActivity(PropFeeBillHistoryActivity.class).setup().get();
        // Waits for the first pay-time label, the text each paid row carries.
        FeeTesting.await(() -> FeeTesting.texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("支付时间")));

        List<String> texts = FeeTesting.texts(screen.getWindow().getDecorView());
        // Exactly two rows must carry a pay time.
        assertEquals(texts.toString(), 2, texts.stream().filter(t -> t.startsWith("支付时间")).count());
        assertTrue(texts.toString(), texts.contains("1栋1单元101"));
        // A year of 1970 would mean a pay time formatted from a zero or missing timestamp.
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains("1970")));
        // the unit has e-invoices: the title bar offers them
        assertTrue(texts.toString(), texts.contains("开票"));
    }

    @Test
    public void onlinePaidBillsListAndOpenTheInvoicePage() throws Exception {
        PropFeeBillOnlinePayActivity screen = Robolectric.buildActivity(PropFeeBillOnlinePayActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        FeeTesting.await(() -> AppTesting.rows(list) > 0);
        View row = AppTesting.row(list, 0);
        // The first row must show the 2026-09 bill number.
        assertTrue(FeeTesting.texts(row).toString(), FeeTesting.texts(row).contains("账单编号：B1101-202609"));
        nextStarted();

        row.findViewById(R.id.llContainer).performClick();
        Intent page = nextStarted();

        assertNotNull(page);
        // The row opens the invoice web page, whose url starts with the invoice path and its s
        // parameter.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith("https://wx.property.example/punitfeeinvoice?s="));
    }

    @Test
    public void billDetailListsTheFeeItemsOfAPaidMonth() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropFeeBillDetailActivity.class)
                .putExtra("punitId", 1L).putExtra("billId", billOf("2026-10").getLongValue("id"));
        PropFeeBillDetailActivity screen = Robolectric.buildActivity(PropFeeBillDetailActivity.class, intent).setup().get();
        // Waits for the parking-management item, which appears once the fee items have drawn.
        FeeTesting.await(() -> FeeTesting.texts(screen.getWindow().getDecorView()).contains("公共车位管理费"));

        List<String> texts = FeeTesting.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("物业服务费"));
        assertTrue(texts.toString(), texts.contains("实付金额: ¥ 180.00"));
        // The period label must begin with a year in the 2000s, ruling out an unformatted or zero
        // date.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.startsWith("费用期间: 20")));
    }

    @Test
    public void recordScreenShowsTheRoomsPaymentsAndRenewals() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropFee3RecordActivity.class)
                .putExtra("punitId", 1L).putExtra("burId", 1101).putExtra("houseInfo", "1栋1单元101");
        PropFee3RecordActivity screen = Robolectric.buildActivity(PropFee3RecordActivity.class, intent).setup().get();
        // Waits for the 360.00 amount, which shows once the records have loaded.
        FeeTesting.await(() -> FeeTesting.texts(screen.getWindow().getDecorView()).contains("实付金额：¥ 360.00"));

        List<String> texts = FeeTesting.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("1栋1单元101"));
        // a paid month as a payment record, the renewal from the recharge log
        assertTrue(texts.toString(), texts.contains("支付人: 张三"));
        assertTrue(texts.toString(), texts.contains("实付金额：¥ 360.00"));
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains("1970") || t.contains("null")));
    }

    /** The balance screen of the room, once it shows that text (the item rows come a layout after the total). */
    private static PropFeeBalanceActivity balance(int burId, String awaited) throws InterruptedException {
        // The room comes from extras; a burId the resident has not added, such as 9999, makes the
        // screen show the refusal instead of balances.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PropFeeBalanceActivity.class)
                .putExtra("punitId", 1L).putExtra("burId", burId);
        PropFeeBalanceActivity screen = Robolectric.buildActivity(PropFeeBalanceActivity.class, intent).setup().get();
        FeeTesting.await(() -> FeeTesting.texts(screen.getWindow().getDecorView()).contains(awaited));
        return screen;
    }

    @Test
    public void balanceShowsEachFeeItemAndTheTotal() throws Exception {
        // Puts 45.5 on item 2 next to item 1's 360.0, so the total reads 405.50 = 360.00 + 45.50.
        FeeArea.accountOf(1101L).balances.put(2, 45.5);

        List<String> texts = FeeTesting.texts(balance(1101, "¥ 45.50").getWindow().getDecorView());

        assertTrue(texts.toString(), texts.contains("物业服务费"));
        assertTrue(texts.toString(), texts.contains("¥ 45.50"));
        assertTrue(texts.toString(), texts.contains("¥ 405.50"));
    }

    @Test
    public void balanceOfARoomNotAddedShowsTheRefusal() throws Exception {
        // Room 9999 is not among the resident's rooms, so the awaited text is the refusal.
        List<String> texts = FeeTesting.texts(balance(9999, "您未添加该房屋").getWindow().getDecorView());

        assertTrue(texts.toString(), texts.contains("您未添加该房屋"));
    }
}
