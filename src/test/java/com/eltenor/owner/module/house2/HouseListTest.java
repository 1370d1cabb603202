/*
 * Drives the house list (HouseMainActivity) and the call-member screen under Robolectric against
 * HouseArea, with a reset and a sign-in before each test. houses() opens the list and waits until
 * its RecyclerView has rows. tapWhenShown waits for a view with the given text anywhere in a
 * window and clicks it; this is how dialog buttons are reached. Each test checks both what the
 * screen shows and the HouseArea record the action changed: ROOMS' houseCode, HOUSES, or a
 * resident's defaultCall.
 */
package com.eltenor.owner.module.house2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.module.house.code.HouseCodeActivity;
import com.eltenor.owner.module.house2.activity.HouseMainActivity;
import com.eltenor.owner.module.house2.activity.HouseSetCallMemberActivity;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.HouseArea;
import com.eltenor.stubserver.area.UserArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The house list (/App/ActivityHouseMain): the house password set from a row's dialog is shown on the row, and
 * deleting the only house leaves the list empty; and who answers the door calls (HouseSetCallMemberActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class HouseListTest {

    @Before
    public void setUp() throws Exception {
        HouseArea.reset();
        AppTesting.signIn();
    }

    private static HouseMainActivity houses() throws InterruptedException {
        HouseMainActivity screen = Robolectric.buildActivity(HouseMainActivity.class).setup().get();
        // Waits for at least one row, so callers can tap row 0 right away.
        AppTesting.await(() -> AppTesting.rows(screen.findViewById(R.id.recyclerView)) > 0);
        return screen;
    }

    private static void tapWhenShown(View decor, String text) throws InterruptedException {
        AppTesting.await(() -> AppTesting.withText(decor, text) != null);
        // The view is looked up again after the wait, because the lookup inside the lambda keeps
        // no result.
        AppTesting.withText(decor, text).performClick();
    }

    @Test
    public void housePasswordIsShownOnTheRow() throws Exception {
        HouseMainActivity screen = houses();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AppTesting.row(list, 0).findViewById(R.id.ll_house_pd).performClick();
        tapWhenShown(screen.getWindow().getDecorView(), "设置家庭密码");
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        // The password editor is started for a result. Its intent is captured so that result can
        // later be handed back to the list.
        AppTesting.await(() -> (asked[0] = shadowOf(screen).getNextStartedActivityForResult()) != null);

        HouseCodeActivity edit = Robolectric.buildActivity(HouseCodeActivity.class, asked[0].intent).setup().get();
        ((TextView) edit.findViewById(R.id.edt)).setText("246802");
        // Typing the six digits alone is expected to save and close the editor, with no commit
        // click, and to leave a 修改成功 tip.
        AppTesting.await(edit::isFinishing);
        assertTrue(AppTesting.tips().toString(), AppTesting.tips().contains("修改成功"));
        // The row updates only once the editor's result reaches the list. It is therefore
        // delivered before waiting on the row text.
        shadowOf(screen).receiveResult(asked[0].intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        AppTesting.await(() -> "家庭密码：246802".contentEquals(((TextView) AppTesting.row(list, 0).findViewById(R.id.tv_house_pd)).getText()));

        assertEquals("家庭密码：246802", ((TextView) AppTesting.row(list, 0).findViewById(R.id.tv_house_pd)).getText().toString());
        // The server's record for room 1101 must hold the same code.
        assertEquals("246802", HouseArea.ROOMS.get(1101L).getString("houseCode"));
    }

    @Test
    public void deletingTheOnlyHouseLeavesTheListEmpty() throws Exception {
        HouseMainActivity screen = houses();
        AppTesting.row(screen.findViewById(R.id.recyclerView), 0).findViewById(R.id.iv_delete).performClick();
        // The confirm label is read from resources, so it matches the dialog's button text.
        tapWhenShown(screen.getWindow().getDecorView(), screen.getString(R.string.confirm));
        String empty = "当前未认证房屋，如还未申请可以点击下方房屋认证按钮前往认证。";
        AppTesting.await(() -> AppTesting.withText(screen.getWindow().getDecorView(), empty) != null);

        assertNotNull(AppTesting.withText(screen.getWindow().getDecorView(), empty));
        // Room 1101 must be gone from the signed-in mobile's HOUSES.
        assertFalse(HouseArea.HOUSES.get(UserArea.MOBILE).contains(1101L));
    }

    @Test
    public void theChosenMemberAnswersTheDoorCalls() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseSetCallMemberActivity.class)
                .putExtra("punitId", 1L).putExtra("burId", "1101");
        HouseSetCallMemberActivity screen = Robolectric.buildActivity(HouseSetCallMemberActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Room 1101 starts with two residents; waiting for exactly two rows ensures both are
        // bound.
        AppTesting.await(() -> AppTesting.rows(list) == 2);
        // 李四, the second row
        AppTesting.row(list, 1).findViewById(R.id.ll_item_container).performClick();
        tapWhenShown(screen.getWindow().getDecorView(), screen.getString(R.string.ok));
        AppTesting.await(() -> AppTesting.tips().contains("设置成功")
                && AppTesting.row(list, 1).findViewById(R.id.tv_checked).getVisibility() == View.VISIBLE);

        assertTrue(AppTesting.tips().toString(), AppTesting.tips().contains("设置成功"));
        assertEquals(View.VISIBLE, AppTesting.row(list, 1).findViewById(R.id.tv_checked).getVisibility());
        // Row 0 stays unchecked, so only the chosen member shows the mark.
        assertEquals(View.GONE, AppTesting.row(list, 0).findViewById(R.id.tv_checked).getVisibility());
        // The choice is stored as defaultCall 1 on room 1101's second resident.
        assertEquals(1, HouseArea.RESIDENTS.get(1101L).get(1).getIntValue("defaultCall"));
    }
}
