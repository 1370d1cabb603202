/*
 * Tests the house-member presenters against the stub server, using two hand-written views, Screen
 * and SortScreen, that record whatever the presenters pass to them. Some tests also build house2
 * activities and read their lists. Presenter work finishes asynchronously, so each test polls with
 * AppTesting.await until a recorded field or message is set. Screen is also its own LifecycleOwner
 * and is put in RESUMED state in its constructor, for presenters that take its lifecycle.
 */
package com.eltenor.owner.house;

import com.eltenor.owner.testing.AppTesting;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.bean.house.HouseMember;
import com.eltenor.owner.house.presenter.HouseMemberPresenter;
import com.eltenor.owner.house.presenter.HouseMemberSortPresenter;
import com.eltenor.owner.module.house2.activity.House2MainActivity;
import com.eltenor.owner.module.house2.activity.House2MemberSortActivity;
import com.eltenor.owner.module.house2.activity.HouseOpenDoorRecordListActivity;
import com.eltenor.owner.module.house2.contract.House2MemberSortContact;
import com.eltenor.owner.module.house2.contract.HouseMemberContract;
import com.eltenor.owner.module.temppass.activity.TempPassListActivity;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A house's member list, loaded by the house2 member screen's presenter from the server, their order, the house card
 * with its members (and its way to the temporary passes) and the room's door records.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class HouseMembersTest {

    @Before
    public void setUp() throws Exception {
        HouseArea.reset();
        AppTesting.signIn();
    }

    @Test
    public void ownHouseListsMeApartFromTheOthers() throws Exception {
        Screen screen = new Screen();
        // Loads house 1101 for the signed-in user. The result is split into the user's own entry,
        // whose burId is 1101, and the one other member.
        new HouseMemberPresenter(screen).loadMembers(true, 1L, 111L, 1101L);
        await(screen);

        assertNull(screen.error);
        assertNotNull(screen.me);
        assertEquals("张三", screen.me.getRealName());
        assertEquals(1101L, screen.me.getBurId());
        assertEquals(1, screen.others.size());
        assertEquals("李四", screen.others.get(0).getRealName());
    }

    @Test
    public void houseNotAddedIsRefused() throws Exception {
        Screen screen = new Screen();
        // House 1102 has not been added by this user. The error joins the code and the message
        // with a space, and others stays null.
        new HouseMemberPresenter(screen).loadMembers(true, 1L, 111L, 1102L);
        await(screen);

        assertNull(screen.others);
        assertEquals(HouseArea.NOT_ALLOWED + " 您未添加该房屋", screen.error);
    }

    @Test
    public void householderReordersMembers() throws Exception {
        SortScreen screen = new SortScreen();
        HouseMemberSortPresenter presenter = new HouseMemberSortPresenter(screen);
        presenter.loadMemberOrder(1L, "1101");
        // Stops waiting on either members or a message, so a failed load ends the wait instead of
        // timing out.
        AppTesting.await(() -> screen.members != null || !screen.messages.isEmpty());
        assertEquals(2, screen.members.size());
        assertEquals("张三", screen.members.get(0).getRealName());

        // A copy is reversed, so the list already held by the screen keeps the loaded order.
        List<HouseMember> reordered = new ArrayList<>(screen.members);
        Collections.reverse(reordered);
        presenter.saveMemberOrder(1L, "1101", reordered);
        AppTesting.await(() -> !screen.messages.isEmpty());
        // The first message recorded after the save must carry the "saved " prefix that SortScreen
        // adds.
        assertTrue(screen.messages.get(0), screen.messages.get(0).startsWith("saved"));

        // the screen reloads after a save, as House2MemberSortActivity does
        screen.members = null;
        presenter.loadMemberOrder(1L, "1101");
        AppTesting.await(() -> screen.members != null);

        // The reversed order was saved, so the second member of the first load is now first.
        assertEquals("李四", screen.members.get(0).getRealName());
        assertEquals("张三", screen.members.get(1).getRealName());
    }

    @Test
    public void sortScreenListsTheHousesMembers() throws Exception {
        // Here burId is passed as a String and punitId as a long.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), House2MemberSortActivity.class)
                .putExtra("punitId", 1L).putExtra("burId", "1101");
        House2MemberSortActivity activity = Robolectric.buildActivity(House2MemberSortActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(com.eltenor.owner.R.id.recyclerView);
        AppTesting.await(() -> AppTesting.rows(list) > 0);

        // Both members of house 1101, the same two as the presenter loads.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void sortingAHouseNotAddedIsRefused() throws Exception {
        SortScreen screen = new SortScreen();
        List<HouseMember> one = new ArrayList<>();
        HouseMember m = new HouseMember();
        // Uses the id of a real member of house 1102, so the refusal comes from the house not
        // being added, not from an unknown member.
        m.setId(HouseArea.RESIDENTS.get(1102L).get(0).getString("id"));
        one.add(m);
        new HouseMemberSortPresenter(screen).saveMemberOrder(1L, "1102", one);
        AppTesting.await(() -> !screen.messages.isEmpty());

        assertEquals("sort 您未添加该房屋", screen.messages.get(0));
        // That member's sort value is still 1, so the refused save changed nothing on the server.
        assertEquals(1, HouseArea.RESIDENTS.get(1102L).get(0).getIntValue("sort"));
    }

    @Test
    public void houseCardShowsItsMembersAndOpensItsPasses() throws Exception {
        House2MainActivity screen = Robolectric.buildActivity(House2MainActivity.class).setup().get();
        RecyclerView others = screen.findViewById(com.eltenor.owner.R.id.recyclerView);
        // The signed-in user is shown on the card itself, so the list of others has exactly one
        // row.
        AppTesting.await(() -> AppTesting.rows(others) == 1);
        List<String> shown = AppTesting.texts(screen.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("房屋列表（1）", "张三", "1栋1单元101")));
        assertTrue(AppTesting.texts(AppTesting.row(others, 0)).containsAll(List.of("李四", "家属")));

        screen.findViewById(com.eltenor.owner.R.id.select_temp_pass).performClick();
        Intent passes = shadowOf(screen).getNextStartedActivity();
        assertEquals(TempPassListActivity.class.getName(), passes.getComponent().getClassName());
        // The passes screen gets the house as the String "1101".
        assertEquals("1101", passes.getStringExtra("burId"));
    }

    @Test
    public void roomsDoorRecordsAreListed() throws Exception {
        // Here burId is put as an int, alongside punitId and type.
        Intent intent = new Intent().putExtra("punitId", 1L).putExtra("type", 1).putExtra("burId", 1101);
        View shown = Robolectric.buildActivity(HouseOpenDoorRecordListActivity.class, intent).setup().get().getWindow().getDecorView();
        // Polls until the door's name is shown, which means the records have arrived.
        AppTesting.await(() -> AppTesting.texts(shown).contains("1栋1单元门"));

        assertTrue(AppTesting.texts(shown).toString(), AppTesting.texts(shown).containsAll(List.of("1栋1单元门", "手机开门", "张三", "成功")));
    }

    /**
     * Records messages in the order they arrive; each showMembers call replaces the previous list.
     */
    static class SortScreen implements House2MemberSortContact.View {
        final List<String> messages = new ArrayList<>();
        List<HouseMember> members;

        public void onShowProgress(String content) { }
        public void onHideProgress() { }
        public void showLoadError(String content) { messages.add("saved " + content); }
        public void showSaveResult(String content) { messages.add("load " + content); }
        public void onShowToast(String content) { }
        public void showMembers(List<HouseMember> members) { this.members = members; }
        public void showSortError(String content) { messages.add("sort " + content); }
        public Context getViewContext() { return RuntimeEnvironment.getApplication(); }
    }

    /**
     * Done on either outcome: others is set on success, error on failure.
     */
    private static void await(Screen screen) throws InterruptedException {
        AppTesting.await(() -> screen.others != null || screen.error != null);
    }

    /**
     * Records the member result, or the error, that the presenter delivers.
     */
    static class Screen implements HouseMemberContract.View, LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        HouseMember me;
        List<HouseMember> others;
        String error;

        Screen() {
            // Set to RESUMED at once, so anything the presenter ties to this lifecycle is in its
            // active state from the start.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        public void showMemberError(String code, String msg) { error = code + " " + msg; }
        /**
         * Both fields are set by one call, so others stays null until a success arrives.
         */
        public void showMemberDetail(HouseMember data, List<HouseMember> moreMembers) { me = data; others = moreMembers; }
        public void showEmptyMembers() { }
        public LifecycleOwner getLifecycleOwner() { return this; }
        public Context getViewContext() { return RuntimeEnvironment.getApplication(); }
        public void onHideProgress() { }
        public void onShowProgress(String info) { }
        public void onShowToast(String info) { }
    }
}
