package com.eltenor.owner.base.architecture;

import com.eltenor.owner.base.architecture.kv.KvStore;
import com.eltenor.owner.base.architecture.storage.KvStoreUtils;
import com.eltenor.owner.base.architecture.util.AppUtils;
import com.eltenor.owner.base.architecture.util.GuardCache;
import com.eltenor.owner.testing.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** The masking and money rules the screens show, and the one key-value store (OWNER_KEY) behind every accessor. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class BaseUtilsTest {

    @Test
    public void masksKeepTheEndsAndRejectShortInput() {
        assertEquals("138****5678", AppUtils.maskMobile("13812345678"));
        assertEquals("440301********1234", AppUtils.maskIdCard("440301199001011234"));
        assertEquals("", AppUtils.maskMobile("1381"));
        assertEquals("", AppUtils.maskMobile(null));
    }

    @Test
    public void moneyIsFormattedWithTwoDecimalsAndOptionalSign() {
        assertEquals("¥ 1,234.50", AppUtils.formatMoney(1234.5, true));
        assertEquals("0.00", AppUtils.formatMoneyString("", false));
        assertEquals("¥ 0.00", AppUtils.formatMoneyString("abc", true));
        assertEquals("AA:BB:CC:DD:EE:FF", AppUtils.formatMacAddress("aabbccddeeff"));
    }

    @Test
    public void guardCacheKvStoreAndAppUtilsShareOneStore() {
        assertSame(AppUtils.getKvStore(), KvStore.getDefault());
        assertSame(AppUtils.getKvStore(), KvStoreUtils.getKvStore());

        GuardCache.put("mobile", "13812345678");
        assertEquals("13812345678", AppUtils.getKvStore().decodeString("mobile", ""));
        assertTrue(GuardCache.contains("mobile"));

        GuardCache.remove("mobile");
        assertFalse(GuardCache.contains("mobile"));
        assertEquals("", GuardCache.get("mobile", ""));
    }
}
