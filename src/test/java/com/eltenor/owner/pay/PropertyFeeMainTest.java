package com.eltenor.owner.pay;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.module.pay.propfee.activity.PropFeeMainActivity;
import com.eltenor.owner.platform.web.ex.WebViewExActivity;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.FeeArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The property fee screen: the signed-in resident's room with what it owes, its pay button and the recharge opening
 * their pay pages (payment stays outside, so the room still owes it), and a settled room.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PropertyFeeMainTest {

    @Before
    public void setUp() throws Exception {
        FeeTesting.signIn();
    }

    private PropFeeMainActivity open() throws InterruptedException {
        PropFeeMainActivity screen = Robolectric.buildActivity(PropFeeMainActivity.class).setup().get();
        TextView name = screen.findViewById(R.id.tv_name);
        FeeTesting.await(() -> name.getText().length() > 0);
        return screen;
    }

    /** The pay page that a tap on the view opens. */
    private static String payPage(View view) {
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) {
            // drops what the screen started before
        }
        view.performClick();
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewExActivity.class.getName(), page.getComponent().getClassName());
        return page.getStringExtra("url");
    }

    @Test
    public void roomShowsWhatItOwesWithThePayButtonAndTheRecharge() throws Exception {
        PropFeeMainActivity screen = open();

        assertEquals("1栋1单元101", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        String money = ((TextView) screen.findViewById(R.id.tv_money)).getText().toString();
        assertTrue(money, money.contains("240"));
        View pay = screen.findViewById(R.id.tv_quick_charge);
        assertEquals(View.VISIBLE, pay.getVisibility());
        assertEquals("https://pay.stub.example/propfee/house?burId=1101", payPage(pay));
        assertEquals("https://wx.community-pay.example/pfee/adv_recharge?k=PK1&ruid=1&burId=1101",
                payPage(screen.findViewById(R.id.ll_menu_recharge)));

        // nothing was paid: the month still owed stays unpaid
        for (JSONObject bill : FeeArea.accountOf(1101L).bills) {
            if ("2026-11".equals(bill.getString("month"))) assertEquals(0, bill.getIntValue("payState"));
        }
    }

    @Test
    public void settledRoomOffersNoPayment() throws Exception {
        // a room whose bills a payment settled (set here, as only a test may)
        for (JSONObject bill : FeeArea.accountOf(1101L).bills) bill.put("payState", 1);

        PropFeeMainActivity screen = open();

        assertEquals("您已缴清当前房下费用", ((TextView) screen.findViewById(R.id.tv_money)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_quick_charge).getVisibility());
    }
}
