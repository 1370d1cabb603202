/*
 * Robolectric tests build each door, lift, car-lock, pass and car-park screen for real, after
 * setUp resets the stub server's door and car areas and signs in. Each outcome is checked in two
 * places. On the screen side the tests look at collected view texts, the door dialog held by
 * DoorDialogManager and the intents a screen starts. On the server side they look at the static
 * lists the stub areas keep: OPEN_LOGS, LIFT_CALLS, CARS and PASSES. Tests that change those lists
 * rely on the reset in setUp, so the next test starts again from the sample data. A started screen
 * is looked for on the activity first and then on the application, because either context may
 * start it.
 */
package com.eltenor.owner.module.door;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.base.api.helper.ApiHelper;
import com.eltenor.owner.base.db.dao2.CommonUseAuthDoorRepository;
import com.eltenor.owner.bean.StairsResponseBean;
import com.eltenor.owner.bean.StairsResponseUnitBean;
import com.eltenor.owner.module.door.activity.OpenDoorAddCommonUseActivity;
import com.eltenor.owner.module.door.activity.OpenDoorMainActivity;
import com.eltenor.owner.module.door.activity.OpenDoorRecordListActivity;
import com.eltenor.owner.module.door.activity.RemoteOpenDoorActivity;
import com.eltenor.owner.module.door.activity.RemoteOpenDoorSettingActivity;
import com.eltenor.owner.module.lockcar.LockCarActivity;
import com.eltenor.owner.module.querycar.ChoiceParkingActivity;
import com.eltenor.owner.module.querycar.FindCarActivity;
import com.eltenor.owner.module.stairs.CallElevatorResultActivity;
import com.eltenor.owner.module.stairs.InstructionsActivity;
import com.eltenor.owner.module.stairs.TakeStairsActivity;
import com.eltenor.owner.module.temppass.activity.TempPassListActivity;
import com.eltenor.owner.platform.door.DoorDialogManager;
import com.eltenor.owner.platform.door.remote.RemoteOpenDoor;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.CarArea;
import com.eltenor.stubserver.area.DoorArea;
import com.eltenor.stubserver.area.UserArea;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The door, lift and car-lock screens against the server replacement: the open-door records list what was opened, a
 * door tapped on the door screen or the remote-open screen is opened by the server, the car lock switches the car's lock
 * state, the lift call reaches the server and opens its result page, the temporary passes of a house are listed, a door
 * marked for common use is listed under 常用门禁 until reset, a door set as a common-use key is kept, a car park
 * chosen from the list finds the resident's car, and a car-park search that matches nothing empties the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class DoorJobsTest {

    @Before
    public void setUp() throws Exception {
        // Both areas are reset before signing in, because tests add passes, delete passes and
        // remove car fields in the shared static lists.
        DoorArea.reset();
        CarArea.reset();
        AppTesting.signIn();
    }

    /** Lets the main looper run, in real time, until the texts shown contain the text (or about five seconds). */
    private static List<String> awaitText(Activity screen, String text) throws InterruptedException {
        List<String> texts = new ArrayList<>();
        // The loop runs up to 50 rounds. Each round advances the main looper 100 ms and sleeps 50
        // ms of real time. That caps the wait at 5 s of looper time and about 2.5 s of sleep.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The list is refilled from scratch each round, so it holds only the texts of the
            // latest look at the screen.
            texts.clear();
            collect(screen.getWindow().getDecorView(), texts);
            for (String t : texts) {
                // A match only needs the target as a substring of one text. Callers then use
                // List.contains for exact entries, such as "解锁失败" after waiting on "失败".
                if (t.contains(text)) return texts;
            }
            Thread.sleep(50);
        }
        // On timeout the last snapshot is returned without failing. The caller's assertion
        // decides, and some callers use the call only as a wait.
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not VISIBLE, whether INVISIBLE or GONE, is skipped together with its
        // whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out. Buttons and EditTexts are TextViews, so their texts are
        // collected too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void remoteOpenIsListedInTheOpenDoorRecords() throws Exception {
        // The door is opened directly and the test blocks on the first emitted value. This way the
        // open is logged on the server before the records screen loads.
        RemoteOpenDoor.openDoorRemote(null, "D0A1B2C3D4E2", UserArea.MOBILE).blockingFirst();

        Activity screen = Robolectric.buildActivity(OpenDoorRecordListActivity.class).setup().get();

        List<String> texts = awaitText(screen, "打开了");
        // The phone number, the verb and the door name must form one exact text of the row.
        assertTrue(texts.toString(), texts.contains(UserArea.MOBILE + " 打开了 1栋1单元"));
    }

    @Test
    public void aDoorTappedOnEitherDoorScreenIsOpenedByTheServer() throws Exception {
        // the first private door (1栋1单元) of the door screen, the first door (1栋大门) of the remote-open screen
        Object[][] screens = {{OpenDoorMainActivity.class, R.id.rv_pri_door, R.id.item_container, "D0A1B2C3D4E2"},
                {RemoteOpenDoorActivity.class, R.id.all_recycler, R.id.container_layout, "D0A1B2C3D4E1"}};
        // Each entry holds the screen class, the door list's id, the clickable view's id inside a
        // row, and the bleMac the server must receive.
        for (Object[] s : screens) {
            // The dialog left over from the previous screen is dropped, so its 开门成功 cannot satisfy
            // this round's wait.
            DoorDialogManager.getInstance().dialog = null;
            // This is the index the open caused in this round will take. With 3 logs already kept,
            // the new one is read at index 3.
            int opened = DoorArea.OPEN_LOGS.size();
            // The class comes out of an Object array, so asSubclass gives it the Activity type the
            // builder needs.
            Activity screen = Robolectric.buildActivity(((Class<?>) s[0]).asSubclass(Activity.class)).setup().get();
            RecyclerView doors = screen.findViewById((int) s[1]);
            AppTesting.await(() -> AppTesting.rows(doors) > 0);
            AppTesting.row(doors, 0).findViewById((int) s[2]).performClick();
            AppTesting.await(() -> dialogTexts().contains("开门成功"));

            assertTrue(s[0] + " " + dialogTexts(), dialogTexts().contains("开门成功"));
            assertEquals(s[3], DoorArea.OPEN_LOGS.get(opened).getString("bleMac"));
        }
    }

    private static List<String> dialogTexts() {
        Dialog dialog = DoorDialogManager.getInstance().dialog;
        // With no dialog shown, the result is an empty list rather than null, so contains checks
        // simply fail.
        return dialog == null ? new ArrayList<>() : AppTesting.texts(dialog.getWindow().getDecorView());
    }

    @Test
    public void lockButtonSwitchesTheCarsLock() throws Exception {
        LockCarActivity screen = Robolectric.buildActivity(LockCarActivity.class).setup().get();
        awaitText(screen, "粤B12345");

        // The 解锁成功 text is awaited only as a wait. The state is then read back from the server's
        // car list.
        screen.findViewById(R.id.lock_view).performClick();
        awaitText(screen, "解锁成功");

        // the sample car was locked ("1"): the tap sends the unlock command and the server keeps the new state
        assertEquals("0", carState("粤B12345"));
    }

    @Test
    public void unlockThatCannotReachTheServerTipsUnlockFailure() throws Exception {
        LockCarActivity screen = Robolectric.buildActivity(LockCarActivity.class).setup().get();
        awaitText(screen, "粤B12345");

        String domain = ApiHelper.eltenorV1Domain;
        // The base URL is pointed at a local port where the request cannot connect. The finally
        // block restores it so later tests reach the stub server again.
        ApiHelper.eltenorV1Domain = "http://127.0.0.1:1/";
        try {
            screen.findViewById(R.id.lock_view).performClick();
            assertTrue(awaitText(screen, "失败").contains("解锁失败"));
        } finally {
            ApiHelper.eltenorV1Domain = domain;
        }
    }

    @Test
    public void carWithoutLockStateIsListed() throws Exception {
        // The "type" field, which carries the lock state checked by carState, is removed from
        // every sample car. The list must still show the plate.
        for (JSONObject car : CarArea.CARS) car.remove("type");
        LockCarActivity screen = Robolectric.buildActivity(LockCarActivity.class).setup().get();
        assertTrue(awaitText(screen, "粤B12345").contains("粤B12345"));
    }

    private static String carState(String plate) {
        for (JSONObject car : CarArea.CARS) {
            // The first car whose plateNum matches decides the result. When no car matches, null
            // comes back.
            if (plate.equals(car.getString("plateNum"))) return car.getString("type");
        }
        return null;
    }

    @Test
    public void callElevatorReachesTheServerAndShowsItsResult() throws Exception {
        TakeStairsActivity screen = Robolectric.buildActivity(TakeStairsActivity.class).setup().get();
        awaitText(screen, "1栋1单元");

        screen.findViewById(R.id.tv_call_elevator).performClick();
        // the result screen starts once the server's answer is back
        AppTesting.await(() -> shadowOf(screen).peekNextStartedActivity() != null
                || shadowOf(screen.getApplication()).peekNextStartedActivity() != null);

        // Exactly one lift call must have reached the server, and it must be an up call.
        assertEquals(1, DoorArea.LIFT_CALLS.size());
        assertTrue(DoorArea.LIFT_CALLS.get(0).startsWith("callLiftUp:"));
        Intent next = shadowOf(screen).getNextStartedActivity();
        // This uses the same activity-then-application fallback as the wait above.
        if (next == null) next = shadowOf(screen.getApplication()).getNextStartedActivity();
        assertEquals(CallElevatorResultActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The screen that the tap on view started. */
    private static Intent started(Activity screen, View view) {
        view.performClick();
        // Only one idle is done, so the screen must start the next one within the click and the
        // looper tasks already queued. Otherwise null is returned.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void liftScreensInstructionsOpenAndCloseOnATap() throws Exception {
        TakeStairsActivity stairs = Robolectric.buildActivity(TakeStairsActivity.class).setup().get();
        Intent next = started(stairs, stairs.findViewById(R.id.right_bt));
        assertEquals(InstructionsActivity.class.getName(), next.getComponent().getClassName());

        // The instructions screen is built with the very intent the tap produced, so it sees the
        // extras the lift screen set.
        Activity instructions = Robolectric.buildActivity(InstructionsActivity.class, next).setup().get();
        instructions.findViewById(R.id.instructions_text).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // the bound click takes taps again once the main looper runs
        assertTrue(instructions.isFinishing());
    }

    @Test
    public void liftUnitThatComesBackWithoutFloorsShowsNoFloors() throws Exception {
        TakeStairsActivity screen = Robolectric.buildActivity(TakeStairsActivity.class).setup().get();
        // 18 is awaited as a floor text from the first answer, so the unit's row is bound with
        // floors before it is bound again.
        awaitText(screen, "18");
        // the lift answer again, now with no floors for the unit: its row is bound anew
        StairsResponseUnitBean unit = new StairsResponseUnitBean();
        unit.setDchName("1栋1单元");
        // An empty floor string is the case under test. The grid adapter must end with a count of
        // 0.
        unit.setFnum("");
        StairsResponseBean answer = new StairsResponseBean();
        answer.setDchList(new ArrayList<>(List.of(unit)));
        screen.showStairsData(answer);
        // The looper is advanced 500 ms so the new answer can rebind the row before the adapter is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        GridView floors = screen.findViewById(R.id.gride_view);
        assertEquals(0, floors.getAdapter().getCount());
    }

    @Test
    public void doorSetAsCommonUseKeyIsListedAsOne() throws Exception {
        RemoteOpenDoorActivity remote = Robolectric.buildActivity(RemoteOpenDoorActivity.class).setup().get();
        RecyclerView all = remote.findViewById(R.id.all_recycler);
        // The remote screen must have its doors before its settings screen is opened with
        // right_bt.
        assertTrue(AppTesting.await(() -> AppTesting.rows(all) > 0));
        Intent next = started(remote, remote.findViewById(R.id.right_bt));

        Activity setting = Robolectric.buildActivity(RemoteOpenDoorSettingActivity.class, next).setup().get();
        // Tapping the action icon of the first door in the settings screen's full list makes it a
        // common-use key.
        AppTesting.row(setting.findViewById(R.id.all_recycler), 0).findViewById(R.id.iv_action).performClick();
        RecyclerView keys = setting.findViewById(R.id.common_use_recycler);
        // Exactly one key must result, so a door added twice would fail here.
        assertTrue(AppTesting.await(() -> AppTesting.rows(keys) == 1));
        assertTrue(AppTesting.texts(AppTesting.row(keys, 0)).contains("东门"));
        // the remote-open screen lists it among its common-use doors too
        RecyclerView common = remote.findViewById(R.id.common_use_recycler);
        // The remote screen was built before the change and is not rebuilt. It must update its own
        // common-use list.
        assertTrue(AppTesting.await(() -> AppTesting.rows(common) == 1));
        assertTrue(AppTesting.texts(AppTesting.row(common, 0)).contains("东门"));
    }

    @Test
    public void carParkChosenFromTheListFindsTheResidentsCar() throws Exception {
        ChoiceParkingActivity parks = Robolectric.buildActivity(ChoiceParkingActivity.class).setup().get();
        RecyclerView list = parks.findViewById(R.id.parking_rv);
        // This waits on the adapter's item count rather than on laid-out rows.
        assertTrue(AppTesting.await(() -> list.getAdapter().getItemCount() > 0));
        assertTrue(AppTesting.texts(AppTesting.row(list, 0)).contains("示例小区"));
        // The whole first row is tapped, not a view inside it.
        Intent next = started(parks, AppTesting.row(list, 0));
        assertEquals(FindCarActivity.class.getName(), next.getComponent().getClassName());

        Activity find = Robolectric.buildActivity(FindCarActivity.class, next).setup().get();
        // The car park chosen in the list must show on the find-car screen, which gets it only
        // through the intent.
        assertTrue(AppTesting.texts(find.getWindow().getDecorView()).contains("示例小区"));
        ((EditText) find.findViewById(R.id.plate_num)).setText("粤B12345");
        find.findViewById(R.id.find_car_but).performClick();
        List<String> texts = awaitText(find, "找到 1 个车位");
        // Both the result count and the spot must appear as exact texts.
        assertTrue(texts.toString(), texts.contains("找到 1 个车位") && texts.contains("B1层 A区023号"));
    }

    @Test
    public void carParkSearchMatchingNothingEmptiesTheList() throws Exception {
        ChoiceParkingActivity parks = Robolectric.buildActivity(ChoiceParkingActivity.class).setup().get();
        RecyclerView list = parks.findViewById(R.id.parking_rv);
        assertTrue(AppTesting.await(() -> list.getAdapter().getItemCount() > 0));
        ((EditText) parks.findViewById(R.id.parking_name_et)).setText("没有这个车场");
        parks.findViewById(R.id.seach_parking_tv).performClick();
        // The same adapter must drop to 0 items after the search, not just stop growing.
        assertTrue(AppTesting.await(() -> list.getAdapter().getItemCount() == 0));
    }

    @Test
    public void passesOfTheHouseAreListed() throws Exception {
        JSONObject pass = new JSONObject();
        pass.put("id", 1);
        pass.put("burId", "1101");
        pass.put("peopleId", "7");
        pass.put("name", "临时通行证");
        pass.put("typeName", "装修");
        // The pass lasts 86,400 seconds from its begin to its end, which is one day.
        pass.put("beginTime", 1_800_000_000L);
        pass.put("endTime", 1_800_086_400L);
        DoorArea.PASSES.add(pass);

        // The burId extra matches the pass's burId, so the pass belongs to the listed house.
        Intent intent = new Intent().putExtra("punitId", 1L).putExtra("burId", "1101");
        Activity screen = Robolectric.buildActivity(TempPassListActivity.class, intent).setup().get();

        List<String> texts = awaitText(screen, "装修");
        assertTrue(texts.toString(), texts.contains("临时通行证"));
        assertTrue(texts.toString(), texts.contains("装修"));
    }

    @Test
    public void aPassDeletedAfterLoadMoreLeavesTheOthersOnce() throws Exception {
        // Twelve passes fill more than one page. With 10 on the first page, load-more must bring
        // the last 2.
        for (int id = 1; id <= 12; id++) {
            JSONObject pass = new JSONObject();
            pass.put("id", id);
            pass.put("burId", "1101");
            pass.put("peopleId", "7");
            pass.put("name", "临时通行证" + id);
            pass.put("typeName", "装修");
            pass.put("beginTime", 1_800_000_000L);
            pass.put("endTime", 1_800_086_400L);
            DoorArea.PASSES.add(pass);
        }
        Intent intent = new Intent().putExtra("punitId", 1L).putExtra("burId", "1101");
        Activity screen = Robolectric.buildActivity(TempPassListActivity.class, intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        assertTrue(AppTesting.await(() -> AppTesting.rows(list) == 10));
        refresh.autoLoadMore();
        assertTrue(AppTesting.await(() -> AppTesting.rows(list) == 12));

        // The pass in the first row is deleted and confirmed in the MessageDialog. The server must
        // then hold 11 passes.
        AppTesting.row(list, 0).findViewById(R.id.delete_text).performClick();
        assertTrue(AppTesting.await(() -> AppTesting.shown(MessageDialog.class) != null
                && AppTesting.shown(MessageDialog.class).getDialogImpl() != null));
        AppTesting.shown(MessageDialog.class).getDialogImpl().btnSelectPositive.performClick();
        assertTrue(AppTesting.await(() -> DoorArea.PASSES.size() == 11));
        // This only waits for the list to change from 12 rows. The count is asserted below.
        AppTesting.await(() -> AppTesting.rows(list) != 12);
        // the list reloads from its first page: the other eleven passes, each once
        assertEquals(10, AppTesting.rows(list));
        // List.contains matches whole texts, so 临时通行证10, 11 and 12 do not count as the deleted
        // 临时通行证1.
        assertFalse(AppTesting.texts(list).contains("临时通行证1"));
    }

    @Test
    public void doorMarkedForCommonUseIsListedUntilReset() throws Exception {
        OpenDoorMainActivity doors = Robolectric.buildActivity(OpenDoorMainActivity.class).setup().get();
        awaitText(doors, "1单元门");
        OpenDoorAddCommonUseActivity add = openAddCommonUse(doors);
        View sb = AppTesting.row(add.viewBinding.rvPriDoor, 0).findViewById(R.id.sb_checked);
        long now = SystemClock.uptimeMillis();
        // The switch gets a tap as a touch down and up at point (1,1) with one event time, instead
        // of performClick.
        sb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        sb.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        // The tap must leave exactly one stored common-use door for the ids stored() reads.
        AppTesting.await(() -> stored().size() == 1);
        // Finishing the add screen returns to the door screen, which must then show its common-use
        // area.
        add.finish();

        AppTesting.await(() -> doors.viewBinding.flUseDoor.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, doors.viewBinding.flUseDoor.getVisibility());
        assertTrue(AppTesting.texts(doors.viewBinding.rvUseDoor).toString(), AppTesting.texts(doors.viewBinding.rvUseDoor).contains("1单元门"));

        add = openAddCommonUse(doors);
        // The title bar's right view asks for a reset, and 确定 confirms it. Both the tip and an
        // empty store are then required.
        add.viewBinding.titleBar.getRightView().performClick();
        AppTesting.withText(add.getWindow().getDecorView(), "确定").performClick();
        AppTesting.await(() -> AppTesting.tips().contains("重置成功"));
        assertTrue(AppTesting.tips().toString(), AppTesting.tips().contains("重置成功"));
        assertTrue(stored().isEmpty());
    }

    private static OpenDoorAddCommonUseActivity openAddCommonUse(OpenDoorMainActivity doors) {
        doors.viewBinding.tvAddUseDoor.performClick();
        // The add screen is started from the application context, so it is looked for there only.
        Intent next = shadowOf(doors.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(OpenDoorAddCommonUseActivity.class, next).setup().get();
    }

    private static List<?> stored() {
        // The local store is read directly for punit 1 and ruid 1, the same ids in both checks of
        // the test.
        return new CommonUseAuthDoorRepository(RuntimeEnvironment.getApplication()).findByPunitAndRuid(1L, 1L);
    }
}
