/*
 * Drives the estate overview screen under Robolectric, with the MMKV shadow standing in for
 * key-value storage. Before each test the property stub data is reset, a user is signed in, and
 * the cached house info is cleared so the screen fetches it afresh. The test waits until both
 * fetched texts, an honour and a news title, appear in the view tree. It then clicks the two
 * section rows and reads which activity each click started.
 */
package com.eltenor.owner.module.main.activity;

import android.content.Intent;

import com.eltenor.owner.base.architecture.data.AppGlobalData;
import com.eltenor.owner.module.property.activity.contact.PropertyContactListActivity;
import com.eltenor.owner.module.property.activity.contact.PropertyTeamListActivity;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.PropertyArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The estate overview (/App/ActivityMainDescription, 物业概述): the estate's honors and news from the server, and its sections. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class DescriptionActivityTest {

    @Before
    public void setUp() throws Exception {
        // Resetting before signing in means each test starts from the same property data, whatever
        // an earlier test changed.
        PropertyArea.reset();
        AppTesting.signIn();
        // the overview keeps what it loaded for the next visit: this one loads it
        AppGlobalData.getInstance().setHouseCommonInfo(null);
    }

    @Test
    public void overviewShowsTheHousekeeperAndNewsAndOpensItsSections() throws Exception {
        DescriptionActivity screen = Robolectric.buildActivity(DescriptionActivity.class).setup().get();
        // A one-slot array lets the await lambda keep the last text snapshot, since a lambda can
        // only capture effectively final locals; the asserts reuse that snapshot, so a failure
        // prints what was actually seen.
        List<String>[] texts = new List[1];
        AppTesting.await(() -> (texts[0] = AppTesting.texts(screen.getWindow().getDecorView())).contains("小区绿化升级完成")
                && texts[0].contains("优秀管家 王师傅"));

        assertTrue(texts[0].toString(), texts[0].contains("优秀管家 王师傅"));
        assertTrue(texts[0].toString(), texts[0].contains("小区绿化升级完成"));
        // Each next call consumes the recorded start, so the second click's result is not confused
        // with the first.
        screen.viewBinding.llServiceContact.performClick();
        assertEquals(PropertyContactListActivity.class.getName(), next(screen));
        screen.viewBinding.llServiceTeam.performClick();
        assertEquals(PropertyTeamListActivity.class.getName(), next(screen));
    }

    /**
     * Looks on the activity's shadow first and falls back to the application's, because a start is
     * recorded on whichever context launched it; if neither recorded one, next is null and the
     * test fails with a NullPointerException.
     */
    private static String next(DescriptionActivity screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }
}
