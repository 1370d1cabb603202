/*
 * Exercises the message screen's list, edit-mode picking, mark-read and delete against the
 * PropertyArea message store, keyed by the signed-in mobile. Each test builds the activity, waits
 * for its adapter to hold the two seeded messages, and enters edit mode through the title bar's
 * right button. After each action it checks both the adapter's rows and the stored JSON rows, so
 * screen and store must agree.
 */
package com.eltenor.owner.module.main.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.R;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.PropertyArea;
import com.eltenor.stubserver.area.UserArea;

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

/**
 * The message list (/App/ActivityMainMessage) against the server replacement: the signed-in user's messages are
 * listed, one picked in edit mode is marked read and another deleted; a delete with nothing picked is refused by the
 * server and its answer is shown.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MessageActivityTest {

    @Before
    public void setUp() throws Exception {
        // The message store is reset before signing in and saving the local user, so every test
        // sees the same seeded messages.
        PropertyArea.reset();
        AppTesting.signIn();
        AppTesting.saveUser(1L, 1001L);
    }

    /**
     * The stub's message rows for the signed-in mobile, read after each action to check what the
     * server side now holds.
     */
    private static List<JSONObject> held() {
        return PropertyArea.MESSAGES.get(UserArea.MOBILE);
    }

    /** Taps a row as the user does: in edit mode it picks or unpicks the message. */
    private static void tapRow(MessageActivity screen, int position) {
        RecyclerView list = screen.viewBinding.rvMain;
        // Forces an exact 1080x1920 measure and a layout pass so the RecyclerView binds its view
        // holders; without layout, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.llContainer).performClick();
    }

    @Test
    public void listMarkReadAndDelete() throws Exception {
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        AppTesting.await(() -> screen.adapter.getData().size() == 2);
        assertEquals(2, screen.adapter.getData().size());
        // newest first
        assertEquals("物业费账单已生成", screen.adapter.getData().get(0).getTitle());
        // The newest message's id is kept so later checks can find that row in the store and the
        // adapter whatever its position.
        int newest = screen.adapter.getData().get(0).getId();

        screen.onRightClick(screen.getTitleBar());
        assertTrue(screen.adapter.isEditMode());
        // Only the newest row is picked before marking read.
        tapRow(screen, 0);
        screen.viewBinding.btnSetRead.performClick();
        // Waits for the reloaded list to show the first row as read while still holding both rows.
        AppTesting.await(() -> screen.adapter.getData().size() == 2 && screen.adapter.getData().get(0).isRead());
        // Exactly the picked message's stored row carries isRead 1; every other row must stay 0.
        for (JSONObject m : held()) {
            assertEquals(m.getIntValue("id") == newest ? 1 : 0, m.getIntValue("isRead"));
        }
        assertTrue(screen.adapter.getData().get(0).isRead());
        assertTrue(!screen.adapter.getData().get(1).isRead());

        // Tapping row 0 again unpicks the newest message and row 1 gets picked, so the delete
        // removes only the older message and the newest survives.
        tapRow(screen, 0);
        tapRow(screen, 1);
        screen.viewBinding.btnDelete.performClick();
        AppTesting.await(() -> screen.adapter.getData().size() == 1);
        assertEquals(1, held().size());
        assertEquals(newest, held().get(0).getIntValue("id"));
        assertEquals(1, screen.adapter.getData().size());
        assertEquals(newest, screen.adapter.getData().get(0).getId());
    }

    @Test
    public void selectAllLabelFollowsTheSelection() throws Exception {
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        AppTesting.await(() -> screen.adapter.getData().size() == 2);
        screen.onRightClick(screen.getTitleBar());
        // The label reads 全选 with nothing picked and switches to 取消 once everything is picked.
        assertEquals("全选", screen.viewBinding.tvAllCheck.getText().toString());
        screen.viewBinding.llAllCheck.performClick();
        assertEquals("取消", screen.viewBinding.tvAllCheck.getText().toString());
    }

    @Test
    public void deleteWithNothingPickedShowsTheServersAnswer() throws Exception {
        MessageActivity screen = Robolectric.buildActivity(MessageActivity.class).setup().get();
        AppTesting.await(() -> screen.adapter.getData().size() == 2);
        screen.onRightClick(screen.getTitleBar());
        // With no row picked the delete still reaches the stub, which answers with a missing-ids
        // error shown as a tip; both stored rows and both adapter rows remain.
        screen.viewBinding.btnDelete.performClick();
        AppTesting.await(() -> AppTesting.tips().contains("缺少参数: ids"));
        assertTrue(AppTesting.tips().toString(), AppTesting.tips().contains("缺少参数: ids"));
        assertEquals(2, held().size());
        assertEquals(2, screen.adapter.getData().size());
    }
}
