/*
 * Drives the temporary-pass edit screen under Robolectric against the stub server's door area.
 * setUp resets that area and signs in. The test then fills the form through its own rows and
 * dialogs and reads the stored pass back from DoorArea.PASSES. Dialogs appear asynchronously, so
 * each step is found through AppTesting.shown and waited on with AppTesting.await before the next
 * one is touched.
 */
package com.eltenor.owner.module.temppass;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.module.temppass.activity.TempPassEditActivity;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.DoorArea;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static com.eltenor.owner.testing.AppTesting.shown;
import static com.eltenor.owner.testing.AppTesting.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A member's temporary pass made on the edit form: its type from the server's list, its period from the date pickers
 * (start now, end an hour later), a remark; the server keeps it for that member with the period in seconds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class TempPassEditTest {

    @Before
    public void setUp() throws Exception {
        // Runs before signing in, so each test starts from the stub's initial door data rather
        // than passes left by earlier tests.
        DoorArea.reset();
        AppTesting.signIn();
    }

    @Test
    public void aPassMadeOnTheFormIsSavedForTheMember() throws Exception {
        // The screen takes the member and room from these extras. peopleId 7 is what the server
        // must store, checked below as the string "7".
        Intent intent = new Intent().putExtra("punitId", 1L).putExtra("burId", "1101").putExtra("peopleId", 7)
                .putExtra("houseInfo", "1栋1单元101").putExtra("peopleName", "李四");
        TempPassEditActivity screen = Robolectric.buildActivity(TempPassEditActivity.class, intent).setup().get();
        // Taken before any tap, so the wait below detects the new pass however many passes the
        // stub starts with.
        int before = DoorArea.PASSES.size();

        screen.findViewById(R.id.type_layout).performClick();
        assertTrue(AppTesting.await(() -> shown(BottomMenu.class) != null));
        BottomMenu menu = shown(BottomMenu.class);
        // Calls the menu's own listener with index 1, the second type in the server's list. The
        // assertion expects "装修" as its typeName, so this depends on the stub's order.
        menu.getOnMenuItemClickListener().onClick(menu, menu.getMenuList().get(1), 1);
        pickDate(screen, R.id.begin_time_layout);
        pickDate(screen, R.id.end_time_layout);
        ((TextView) screen.findViewById(R.id.remark_edit)).setText("厨房翻新");
        withText(screen.getWindow().getDecorView(), "提交").performClick();

        assertTrue(AppTesting.await(() -> DoorArea.PASSES.size() > before));
        // The new pass is expected at index 0, not at the end of the list.
        JSONObject pass = DoorArea.PASSES.get(0);
        assertEquals("7", pass.getString("peopleId"));
        assertEquals("装修", pass.getString("typeName"));
        assertEquals("厨房翻新", pass.getString("content"));
        // Begin and end are in seconds, so one hour is 3600.
        long hour = pass.getLongValue("endTime") - pass.getLongValue("beginTime");
        // The window is 3600 plus or minus 60, so a difference such as 3570, from the pickers
        // opening a few seconds or a minute boundary apart, still passes. The message shows the
        // actual value.
        assertTrue(String.valueOf(hour), hour >= 3540 && hour <= 3660);
    }

    /** Taps the row and confirms the date picker on the time it opens with. */
    private static void pickDate(TempPassEditActivity screen, int row) throws InterruptedException {
        // Null on the first call and the begin picker on the second, so the wait below cannot
        // accept the previous picker still in the dialog list.
        MessageDialog before = shown(MessageDialog.class);
        screen.findViewById(row).performClick();
        // A non-null dialog implementation means its views are built, so btnSelectPositive exists
        // when clicked.
        assertTrue(AppTesting.await(() -> shown(MessageDialog.class) != null && shown(MessageDialog.class) != before
                && shown(MessageDialog.class).getDialogImpl() != null));
        shown(MessageDialog.class).getDialogImpl().btnSelectPositive.performClick();
        // The result is not asserted; it only lets the picker close before the form is used again.
        AppTesting.await(() -> shown(MessageDialog.class) == null || !shown(MessageDialog.class).isShow());
    }
}
