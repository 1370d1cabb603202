/*
 * Exercises the visitor activities under Robolectric against the stub server's visitor and door
 * areas, with setUp borrowing VisitorJobsTest's preparation. Screens are linked by hand: a
 * launched intent is taken from the starting activity's shadow and the child screen is built from
 * it. The child's result is then fed back with receiveResult, or given directly through
 * onActivityResult. Asynchronous loads are waited out with AppTesting.await. RecyclerViews are
 * measured and laid out at 1080x1920 so their first rows get view holders. The private texts
 * helper collects every TextView string under a view for the assertions.
 */
package com.eltenor.owner.module.visitor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.R;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;
import com.eltenor.owner.bo.visitor.VisitorInfoBO;
import com.eltenor.owner.module.common.activity.CheckItemActivity;
import com.eltenor.owner.module.main.activity.MessageActivity;
import com.eltenor.owner.push.bean.Message;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.owner.visitor.VisitorJobsTest;
import com.eltenor.stubserver.area.DoorArea;
import com.eltenor.stubserver.area.VisitorArea;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The visitor screens: the main screen opens the add screen and shows the pass it gives; on the add screen the
 * visitor's details come back from the info screen, the use count is picked from its choice list, the count is typed
 * and commit gives the pass, and a visitor moved to a room whose unit has no door channels keeps none of the former
 * room's; the info screen sends back what was typed; an expired pass in the record list is created
 * again; a reservation opened from its message shows its visitor and, while pending, its actions, and is refused there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class VisitorScreensTest {

    @Before
    public void setUp() throws Exception {
        // Running another test class's setUp shares its sign-in and stub state without
        // inheritance, so a change there changes every test here.
        new VisitorJobsTest().setUp();
    }

    @Test
    public void typedVisitorGetsAPass() throws Exception {
        // setup() takes the activity through create, start and resume, so the form's config
        // request starts here.
        AddVisitorActivity screen = Robolectric.buildActivity(AddVisitorActivity.class).setup().get();
        TextView useCount = screen.findViewById(R.id.tvUseCount);
        // the unit's config allows up to 5 uses, the largest is preselected
        AppTesting.await(() -> "使用5次".contentEquals(useCount.getText()));
        assertEquals("使用5次", useCount.getText().toString());
        // the count is picked from the choice list the form opens
        screen.findViewById(R.id.llUseCount).performClick();
        // This consumes the recorded launch; the same intent is passed back to receiveResult so
        // the request matches.
        ShadowActivity.IntentForResult choice = shadowOf(screen).getNextStartedActivityForResult();
        CheckItemActivity counts = Robolectric.buildActivity(CheckItemActivity.class, choice.intent).setup().get();
        // Row 0 of the choice list is expected to give "使用1次", so the list runs from one use
        // upward.
        AppTesting.row(counts.findViewById(R.id.recyclerView), 0).findViewById(R.id.llContainer).performClick();
        // Hands the chooser's result code and intent to the form as the system would after the
        // chooser finishes.
        shadowOf(screen).receiveResult(choice.intent, shadowOf(counts).getResultCode(), shadowOf(counts).getResultIntent());
        assertEquals("使用1次", useCount.getText().toString());

        VisitorInfoBO info = new VisitorInfoBO();
        info.setName("小明");
        info.setMobile("13711112222");
        info.setBuId("11");
        info.setBurId("1101");
        info.setVisitorTypeId(1);
        // Request code 101 is the one the form handles for the info screen, so calling
        // onActivityResult directly skips building that screen.
        screen.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("visitorInfo", info));
        AppTesting.await(() -> true);
        assertEquals("小明", ((TextView) screen.findViewById(R.id.tvVisitorInfo)).getText().toString());

        ((EditText) screen.findViewById(R.id.etPersonCount)).setText("2");
        // On success the form finishes with the new pass as the "data" extra of its result.
        screen.findViewById(R.id.commit).performClick();
        ShadowActivity shadow = shadowOf(screen);
        // isFinishing turns true once the form calls finish after the server answers.
        AppTesting.await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        VisitorRecordResult pass = (VisitorRecordResult) shadow.getResultIntent().getSerializableExtra("data");
        assertTrue(pass.codeExists());
        assertEquals("13711112222", pass.getMobile());
        // The newest record is the one just issued. Its validCount of 1 matches the count picked
        // from the list, not the preselected 5.
        assertEquals(1, VisitorArea.RECORDS.get(VisitorArea.RECORDS.size() - 1).getIntValue("validCount"));
    }

    @Test
    public void channelsOfTheFormerRoomAreDroppedWhenTheNewOneHasNone() throws Exception {
        AddVisitorActivity screen = Robolectric.buildActivity(AddVisitorActivity.class).setup().get();
        TextView channel = screen.findViewById(R.id.tvChannel);
        VisitorInfoBO info = new VisitorInfoBO();
        info.setName("小明");
        info.setMobile("13711112222");
        info.setBuId("11");
        info.setBurId("1101");
        info.setVisitorTypeId(1);
        screen.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("visitorInfo", info));
        // The door channels load for the chosen room, so the label fills only after that request.
        assertTrue(AppTesting.await(() -> channel.getText().length() > 0));
        assertEquals("已选中授权通道", channel.getText().toString());

        // the visitor is moved to another room, whose unit answers no door channels
        DoorArea.DOORS.clear();
        // The finally block restores the door list even if an assertion fails, so later tests see
        // the stub's channels.
        try {
            VisitorInfoBO moved = new VisitorInfoBO();
            moved.setName("小明");
            moved.setMobile("13711112222");
            moved.setBuId("12");
            moved.setBurId("1201");
            moved.setVisitorTypeId(1);
            // Same request code as before, now with another building and room, so the form reloads
            // channels for the new unit.
            screen.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("visitorInfo", moved));
            // The wait's result is not checked; the assertEquals gives the failure.
            AppTesting.await(() -> channel.getText().length() == 0);
            assertEquals("", channel.getText().toString());
        } finally {
            DoorArea.reset();
        }
    }

    @Test
    public void mainScreenOpensTheAddScreenAndShowsThePassItGives() throws Exception {
        VisitorMainActivity main = Robolectric.buildActivity(VisitorMainActivity.class).setup().get();
        // The add row starts the add screen for a result; only the target class is checked, the
        // screen itself is not built.
        main.findViewById(R.id.ll_visitor_add).performClick();
        ShadowActivity.IntentForResult add = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(AddVisitorActivity.class.getName(), add.intent.getComponent().getClassName());

        // Built by hand, so this part needs no server: the main screen only displays what the add
        // screen would return.
        VisitorRecordResult pass = new VisitorRecordResult();
        pass.setCode("123456");
        pass.setQRCodeMsg("VISITOR-1-1101-123456");
        shadowOf(main).receiveResult(add.intent, Activity.RESULT_OK, new Intent().putExtra("data", pass));
        // The pass is shown in a dialog, so the wait ends once any DialogX dialog is running.
        AppTesting.await(() -> !BaseDialog.getRunningDialogList().isEmpty());
        // contains compares whole strings, so one TextView must hold exactly the code wrapped as
        // "*123456#".
        assertTrue(texts(main.getWindow().getDecorView()).contains("*123456#"));

        main.findViewById(R.id.ll_visitor_reservation_record).performClick();
        // Reservation records open with a plain start, not for a result, so getNextStartedActivity
        // finds it.
        assertEquals(VisitorReservationListActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void typedVisitorInfoGoesBackWithTheFirstHouseAndType() throws Exception {
        // The screen loads the member's houses and visitor types on start and preselects the first
        // of each.
        VisitorEditInfoActivity screen = Robolectric.buildActivity(VisitorEditInfoActivity.class).setup().get();
        TextView type = screen.findViewById(R.id.tvVisitorType);
        AppTesting.await(() -> type.getText().length() > 0);
        // "亲友" is the first visitor type the stub returns.
        assertEquals("亲友", type.getText().toString());

        ((EditText) screen.findViewById(R.id.etName)).setText("小明");
        // The first commit has a name but no mobile, so it must be refused.
        screen.findViewById(R.id.commit).performClick();
        // lets ButterKnife's click debouncing and the 200 ms click throttle pass before the next tap
        AppTesting.await(() -> true);
        // Moves the main looper clock 300 ms ahead, past the 200 ms throttle, so the second commit
        // is not dropped as a repeated click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // no mobile yet: the screen stays and asks for it
        assertFalse(screen.isFinishing());
        // The mobile hint string appearing anywhere in the window is taken as the prompt for the
        // missing mobile.
        assertTrue(texts(screen.getWindow().getDecorView()).contains(screen.getString(R.string.invite_visitor_tel_hint)));

        ((EditText) screen.findViewById(R.id.etMobile)).setText("13711112222");
        screen.findViewById(R.id.commit).performClick();
        AppTesting.await(() -> true);
        // The window texts are the failure message, so a refusal prompt is visible if the screen
        // stayed open.
        assertTrue(texts(screen.getWindow().getDecorView()).toString(), screen.isFinishing());
        VisitorInfoBO info = (VisitorInfoBO) shadowOf(screen).getResultIntent().getSerializableExtra("visitorInfo");
        assertEquals("小明", info.getName());
        assertEquals("13711112222", info.getMobile());
        // 1101 is the room of the first house the stub returns, and 1 the id of the first visitor
        // type.
        assertEquals("1101", info.getBurId());
        assertEquals(1, info.getVisitorTypeId());
    }

    @Test
    public void anExpiredPassIsCreatedAgainFromTheRecordList() throws Exception {
        VisitorRecordListActivity list = Robolectric.buildActivity(VisitorRecordListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // Waits until the adapter holds exactly one record, the stub's sample pass.
        AppTesting.await(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // A fixed 1080x1920 measure and layout binds the visible rows, so
        // findViewHolderForAdapterPosition(0) returns a holder rather than null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View create = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.btnCreate);
        // the sample pass of 王五 has expired: it offers to be created again, not shared
        assertEquals(View.VISIBLE, create.getVisibility());
        create.performClick();
        // peek leaves the launch recorded; the next line then takes it.
        AppTesting.await(() -> shadowOf(list).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult open = shadowOf(list).getNextStartedActivityForResult();

        VisitorRecreateActivity recreate = Robolectric.buildActivity(VisitorRecreateActivity.class, open.intent).setup().get();
        TextView useCount = recreate.findViewById(R.id.tvUseCount);
        // Both must hold: the preselected count of 5 and the visible refresh layout, shown once
        // the record's details have loaded.
        AppTesting.await(() -> "使用5次".contentEquals(useCount.getText()) && recreate.findViewById(R.id.refreshLayout).getVisibility() == View.VISIBLE);
        recreate.findViewById(R.id.commit).performClick();
        AppTesting.await(recreate::isFinishing);
        assertTrue(texts(recreate.getWindow().getDecorView()).toString(), recreate.isFinishing());
        VisitorRecordResult pass = (VisitorRecordResult) shadowOf(recreate).getResultIntent().getSerializableExtra("data");
        assertTrue(pass.codeExists());
        // The mobile of the expired sample record carries over to the new pass.
        assertEquals("13700000003", pass.getMobile());
        JSONObject issued = VisitorArea.RECORDS.get(VisitorArea.RECORDS.size() - 1);
        assertEquals("王五", issued.getString("vname"));
        // The code returned to the list is the one the stub stored with the new record.
        assertEquals(pass.getCode(), issued.getString("code"));
    }

    @Test
    public void reservationOpenedFromItsMessageShowsItsVisitor() throws Exception {
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView rows = messages.viewBinding.rvMain;
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<Message, ?> adapter = (BaseQuickAdapter<Message, ?>) rows.getAdapter();
        // Messages load asynchronously; the wait ends once any row is held.
        AppTesting.await(() -> !adapter.getData().isEmpty());
        List<Message> held = adapter.getData();
        // Stays -1 until a match; the loop condition stops at the first message whose detail id is
        // 1.
        int row = -1;
        for (int i = 0; i < held.size() && row < 0; i++) {
            // the visitor-check message of reservation 1
            if (held.get(i).getDetailId() == 1) row = i;
        }
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.llContainer).performClick();
        // The message opens the reservation detail with a plain start, so the intent is taken from
        // getNextStartedActivity.
        Intent open = shadowOf(messages).getNextStartedActivity();

        VisitorReservationItemDetailActivity screen =
                Robolectric.buildActivity(VisitorReservationItemDetailActivity.class, open).setup().get();
        // tvTitle holds the visitor's name, which is filled only after the detail request returns.
        TextView name = screen.findViewById(R.id.tvTitle);
        AppTesting.await(() -> name.getText().length() > 0);
        assertEquals("赵六", name.getText().toString());
        assertEquals("待审核", ((TextView) screen.findViewById(R.id.tvState)).getText().toString());
        assertEquals("粤B12345", ((TextView) screen.findViewById(R.id.tvCarPlate)).getText().toString());
        // The operation row with accept and refuse is visible only while the reservation is
        // pending, as "待审核" shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llOperation).getVisibility());

        // refused with a reason: the server keeps it and the detail shows the new state
        screen.findViewById(R.id.btnRefuse).performClick();
        // The refusal reason dialog is a DialogX input dialog whose views are looked up under the
        // activity's decor view.
        View dialog = screen.getWindow().getDecorView();
        AppTesting.await(() -> dialog.findViewById(com.kongzue.dialogx.R.id.txt_input) != null);
        ((EditText) dialog.findViewById(com.kongzue.dialogx.R.id.txt_input)).setText("没空");
        // The positive button sends the typed reason with the refusal.
        dialog.findViewById(com.kongzue.dialogx.R.id.btn_selectPositive).performClick();
        TextView state = screen.findViewById(R.id.tvState);
        AppTesting.await(() -> "已驳回".contentEquals(state.getText()));
        assertEquals("已驳回", state.getText().toString());
        // The stub's reservation list must now hold this visitor with the typed reason as
        // rejectRemark.
        assertTrue(VisitorArea.RESERVATIONS.stream().anyMatch(v -> "赵六".equals(v.getString("vname")) && "没空".equals(v.getString("rejectRemark"))));
    }

    /**
     * Walks the tree depth-first, parent before children. Every TextView subclass, EditText and
     * Button included, adds its text, and a plain ViewGroup adds only its children's. For example,
     * a layout holding a TextView "a" and a Button "b" gives ["a", "b"].
     */
    private static List<String> texts(View view) {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return found;
    }
}
