/*
 * Drives HouseAddActivity under Robolectric against the StubServer's HouseArea records. choose()
 * opens the add screen, posts on the default EventBus the five EventHome selections a picker would
 * send (city, residential unit, building, entrance, room), then clicks commit. Each test first
 * calls HouseArea.reset and AppTesting.signIn, so the area data and the session are in place
 * before any screen opens. Outcomes are polled with AppTesting.await rather than checked at once.
 * For a room not on record, the test follows each started intent on through
 * House2AddResultActivity and House2MemberRegisterActivity.
 */
package com.eltenor.owner.module.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.EventHome;
import com.eltenor.owner.module.house2.activity.House2AddResultActivity;
import com.eltenor.owner.module.house2.activity.House2MemberRegisterActivity;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.HouseArea;
import com.eltenor.stubserver.area.UserArea;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * Adding a house: a failed location lookup on opening only shows its message; the pickers' choices reach the add
 * screen, and its commit asks the server; a room not on record is registered from the result screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class HouseAddActivityTest {

    @Before
    public void setUp() throws Exception {
        HouseArea.reset();
        AppTesting.signIn();
    }

    /**
     * Posting starts only after setup() has returned the built activity. The events go from city
     * down to room, and commit is clicked last so it sees every choice. Ids travel as strings, so
     * burId 3101L reaches the screen as "3101".
     */
    private static HouseAddActivity choose(long punitId, String punit, String building, long buId,
                                           long bueId, String room, long burId) {
        HouseAddActivity activity = Robolectric.buildActivity(HouseAddActivity.class).setup().get();
        EventBus bus = EventBus.getDefault();
        bus.post(new EventHome(EventHome.EventHomeType.CITY, "深圳", HouseArea.CITY));
        bus.post(new EventHome(EventHome.EventHomeType.RESIDENTIAL, punit, String.valueOf(punitId), "addr"));
        bus.post(new EventHome(EventHome.EventHomeType.BUILD, building, String.valueOf(buId)));
        bus.post(new EventHome(EventHome.EventHomeType.ENTRANCE, "1单元", String.valueOf(bueId)));
        bus.post(new EventHome(EventHome.EventHomeType.ROOM, room, String.valueOf(burId)));
        activity.findViewById(R.id.commit).performClick();
        return activity;
    }

    @Test
    public void aFailedLocationLookupOnlyShowsItsMessage() throws Exception {
        // the stand-in has no location api, so the lookup that the screen opens with fails
        Robolectric.buildActivity(HouseAddActivity.class).setup();
        // Waits for the first tip. The assertion below expects exactly one: the server's error
        // text for the missing location endpoint.
        AppTesting.await(() -> !AppTesting.tips().isEmpty());

        assertEquals("[no such api: app/personal/location]", AppTesting.tips().toString());
        // This failure must surface only as a tip; no MessageDialog may appear.
        assertNull(AppTesting.shown(MessageDialog.class));
    }

    @Test
    public void aRoomOnRecordIsAdded() throws Exception {
        choose(2L, "阳光花园", "A座", 21L, 211L, "101", 3101L);
        // Room 3101 of unit 2 is on record, so it is expected to land directly in the signed-in
        // mobile's HOUSES set.
        AppTesting.await(() -> HouseArea.HOUSES.get(UserArea.MOBILE).contains(3101L));

        assertTrue(HouseArea.HOUSES.get(UserArea.MOBILE).contains(3101L));
    }

    @Test
    public void aRoomNotOnRecordOpensTheResultWithItsStatus() throws Exception {
        HouseAddActivity activity = choose(1L, "示例小区", "1栋", 11L, 111L, "102", 1102L);
        Intent[] next = new Intent[1];
        // The result intent may be recorded on the application's shadow or on the activity's, so
        // each poll checks both. The one-element array lets the lambda hand the intent out.
        AppTesting.await(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertNotNull(next[0]);
        // Room 1102 of unit 1 is not on record, so the result screen gets HouseArea.NOT_REGISTERED
        // as status and the room id as the string burId.
        assertEquals(HouseArea.NOT_REGISTERED, next[0].getIntExtra("status", 0));
        assertEquals("1102", next[0].getStringExtra("burId"));

        // its confirm opens the form that registers the caller in the room, as 张三, a tenant
        House2AddResultActivity result = Robolectric.buildActivity(House2AddResultActivity.class, next[0]).setup().get();
        result.findViewById(R.id.confirm).performClick();
        House2MemberRegisterActivity form = Robolectric.buildActivity(House2MemberRegisterActivity.class,
                shadowOf(result).getNextStartedActivity()).setup().get();
        ((TextView) form.findViewById(R.id.name)).setText("张三");
        form.findViewById(R.id.typeLayout).performClick();
        AppTesting.await(() -> AppTesting.shown(BottomMenu.class) != null);
        BottomMenu menu = AppTesting.shown(BottomMenu.class);
        // The tenant entry is found by its text rather than a fixed index. Its listener is then
        // called with that index, just as a tap on that row would call it.
        int tenant = menu.getMenuList().indexOf("租客");
        menu.getOnMenuItemClickListener().onClick(menu, menu.getMenuList().get(tenant), tenant);
        form.findViewById(R.id.commit).performClick();
        // The form finishing marks the commit as done. The intent it started opens the result
        // screen, which must read 登记成功.
        AppTesting.await(form::isFinishing);
        House2AddResultActivity registered = Robolectric.buildActivity(House2AddResultActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        assertEquals("登记成功", ((TextView) registered.findViewById(R.id.status)).getText().toString());
        // The newest APPLICATIONS entry is the one this commit made. It must carry pname and the
        // numeric burId 1102.
        JSONObject applied = HouseArea.APPLICATIONS.get(HouseArea.APPLICATIONS.size() - 1);
        assertEquals("张三", applied.getString("pname"));
        assertEquals(1102L, applied.getLongValue("burId"));
    }
}
