package com.eltenor.owner.pay;

import android.content.Intent;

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

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Meter (water and power) fees: a house's recharge records, by channel. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MeterFeeTest {

    @Before
    public void setUp() throws Exception {
        FeeTesting.signIn();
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
        assertFalse(texts.toString(), texts.contains("交易途径：人工"));
    }
}
