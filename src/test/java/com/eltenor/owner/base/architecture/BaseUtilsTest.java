/*
 * Checks the AppUtils string helpers for masking, money and MAC address output against fixed
 * inputs and exact expected strings.
 */
package com.eltenor.owner.base.architecture;

import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.testing.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

/** The masking and money rules the screens show. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class BaseUtilsTest {

    @Test
    public void masksKeepTheEndsAndRejectShortInput() {
        // A mobile keeps 3 leading and 4 trailing digits; an 18-character ID keeps 6 and 4 with 8
        // stars between; input that is too short, or null, gives an empty string.
        assertEquals("138****5678", AppUtils.maskMobile("13812345678"));
        assertEquals("440301********1234", AppUtils.maskIdCard("440301199001011234"));
        assertEquals("", AppUtils.maskMobile("1381"));
        assertEquals("", AppUtils.maskMobile(null));
    }

    @Test
    public void moneyIsFormattedWithTwoDecimalsAndOptionalSign() {
        // Two decimals and a thousands separator, with "¥ " only when the flag is true; an empty
        // or non-numeric string formats as zero.
        assertEquals("¥ 1,234.50", AppUtils.formatMoney(1234.5, true));
        assertEquals("0.00", AppUtils.formatMoneyString("", false));
        assertEquals("¥ 0.00", AppUtils.formatMoneyString("abc", true));
        // Twelve hex digits become upper-case pairs joined by colons.
        assertEquals("AA:BB:CC:DD:EE:FF", AppUtils.formatMacAddress("aabbccddeeff"));
    }
}
