/*
 * Drives the meter-fee screens under Robolectric against the stub fee server. Each test signs in
 * through FeeTesting, builds one activity, runs the main looper until the awaited text appears,
 * then checks the shown texts or the next started intent. The main screen is checked for its house
 * name and for the pay page its recharge entry opens. The record screen is opened twice from an
 * intent carrying burId and houseInfo: once with recordType 1 for deductions, once without it for
 * recharges.
 */
package com.eltenor.owner.pay;

import android.content.Intent;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.eltenor.owner.module.meterfee.activity.MeterFeeMainActivity;
import com.eltenor.owner.module.meterfee.activity.MeterFeeRecordActivity;
import com.eltenor.owner.testing.ShadowMMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Meter (water and power) fees: the house and its recharge page, its recharge records by channel, its deductions. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MeterFeeTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, resetting the fee accounts and signing in again, so the amounts
        // read below start from the same state.
        FeeTesting.signIn();
    }

    @Test
    public void mainShowsTheHouseAndItsRechargeOpensThePayPage() throws Exception {
        MeterFeeMainActivity screen = Robolectric.buildActivity(MeterFeeMainActivity.class).setup().get();
        TextView house = screen.findViewById(R.id.tv_house_name);
        // The house name loads asynchronously; waiting for non-empty text keeps the assertion from
        // reading the layout's initial empty value.
        FeeTesting.await(() -> house.getText().length() > 0);
        assertEquals("1栋1单元101", house.getText().toString());
        // Drains an intent started during setup, if any, so the next read returns the one the
        // click starts.
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();

        screen.findViewById(R.id.sl_charge).performClick();

        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(page);
        // The url doubles as the failure message so a mismatch shows it whole; it must end with
        // burId 1101 as its last parameter.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").endsWith("&burId=1101"));
    }

    @Test
    public void deductionRecordsCarryTheMeterReadings() throws Exception {
        // recordType 1 selects the deduction list; the next test leaves it out and gets the
        // recharge records instead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeterFeeRecordActivity.class)
                .putExtra("burId", 1101L).putExtra("houseInfo", "1栋1单元101").putExtra("recordType", 1);
        MeterFeeRecordActivity screen = Robolectric.buildActivity(MeterFeeRecordActivity.class, intent).setup().get();
        FeeTesting.await(() -> FeeTesting.texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("当前读数")));

        List<String> texts = FeeTesting.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("上次读数：100.0"));
        assertTrue(texts.toString(), texts.contains("当前读数：103.2"));
        // No label may contain a literal "null", which a missing reading joined into the label
        // text would produce.
        assertFalse(texts.toString(), texts.stream().anyMatch(t -> t.contains("null")));
    }

    @Test
    public void chargeRecordsListOnlyTheOnlineRecharges() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MeterFeeRecordActivity.class)
                .putExtra("burId", 1101L).putExtra("houseInfo", "1栋1单元101");
        MeterFeeRecordActivity screen = Robolectric.buildActivity(MeterFeeRecordActivity.class, intent).setup().get();
        FeeTesting.await(() -> FeeTesting.texts(screen.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith("交易途径")));

        List<String> texts = FeeTesting.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("交易途径：线上"));
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("100")));
        // The "人工" channel must be absent, which shows the list is filtered by channel and not
        // just loaded.
        assertFalse(texts.toString(), texts.contains("交易途径：人工"));
    }
}
