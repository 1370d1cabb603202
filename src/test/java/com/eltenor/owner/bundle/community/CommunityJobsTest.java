/*
 * Walks the community screens as a signed-in user against in-process server areas. Each test
 * routes through ARouter, starts the resulting Activity with Robolectric, then taps views, picks
 * from dialogs and reads back the visible texts. screen holds the Activity in front, and tap moves
 * it to any Activity the tap started. Background work is waited for by idling the main Looper in
 * short steps.
 */
package com.eltenor.owner.bundle.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.bundle.community.ui.activity.CommunityContactListActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityDisputeActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityFeedbackActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityHonorListActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityKeeperListActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityLifeActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityLifeDetailActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityNewsListActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityNoticeListActivity;
import com.eltenor.owner.bundle.community.ui.activity.CommunityServiceTeamListActivity;
import com.eltenor.owner.platform.web.ex.WebViewExActivity;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.CommunityArea;
import com.eltenor.stubserver.area.HouseArea;
import com.eltenor.stubserver.area.UserArea;
import com.kongzue.dialogx.dialogs.BottomMenu;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The community jobs as the signed-in resident of unit 1 reaches them from /Community/ActivityMain: the home with
 * its lists, a life service's detail with a service point's page, a dispute and a feedback sent from their forms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class CommunityJobsTest {

    /**
     * The Activity currently in front; open replaces it, and the list test resets it to the home
     * before each tap.
     */
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        // The areas are reset before signIn so that server data changed by an earlier test, such
        // as sent disputes, is gone.
        HouseArea.reset();
        CommunityArea.reset();
        AppTesting.signIn();
    }

    /**
     * Up to 20 rounds of 100 ms of looper time plus a 20 ms real sleep, stopping early once done
     * holds, then one final idle; with a condition that is never true it runs all 20 rounds, 2 s
     * of looper time. The real sleep lets work on other threads post its results back.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first list of the view and all its descendants, each parent before its children.
     */
    private static List<View> views(View view) {
        List<View> out = new ArrayList<>();
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(views(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /**
     * Texts of every TextView actually visible in the window; assertions use the list both as the
     * check and as the failure message.
     */
    private List<String> shown() {
        List<String> out = new ArrayList<>();
        for (View v : views(screen.getWindow().getDecorView())) {
            if (v instanceof TextView && v.isShown()) out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    private void open(Intent intent) throws Exception {
        // The Activity class is loaded by the intent's component name, and the intent itself is
        // passed so its extras reach the screen.
        screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class),
                intent).setup().get();
        // A fixed wait lets the new screen's first requests answer and render.
        await(() -> false);
    }

    /** Taps view (a started screen becomes the one on screen). */
    private void tap(View view) throws Exception {
        view.performClick();
        await(() -> false);
        // Starts made from the Activity are checked first, then starts made from the application
        // context, which is where the tests' own navigations land.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An intent with no component is not followed, and screen stays as it was.
        if (next != null && next.getComponent() != null) open(next);
    }

    /**
     * position is a child index among the rows laid out on screen, and each row must contain
     * ll_item_container.
     */
    private void tapRow(int listId, int position) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        tap(list.getChildAt(position).findViewById(R.id.ll_item_container));
    }

    /** Picks the item of the bottom menu on screen. */
    private static void pickFromMenu(int index) throws InterruptedException {
        // Calls the menu's item listener with the chosen entry and index, as a tap on that item
        // would.
        BottomMenu menu = AppTesting.shown(BottomMenu.class);
        menu.getOnMenuItemClickListener().onClick(menu, menu.getMenuList().get(index), index);
        await(() -> false);
    }

    @Test
    public void mainShowsTheHomeAndOpensItsLists() throws Exception {
        // Navigating with the application context records the start on the application, which is
        // where open takes it from.
        ARouter.getInstance().build("/Community/ActivityMain").navigation(RuntimeEnvironment.getApplication());
        open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // These texts come from the server data for unit 1's home.
        assertTrue(shown().toString(), shown().containsAll(List.of("示例小区", "孙管家", "文明家庭 12", "社区要闻 15", "开锁换锁")));

        tap(screen.findViewById(R.id.tv_news_more));
        assertTrue(screen instanceof CommunityNewsListActivity);
        // The list screen shows the same count as the home did.
        assertEquals("社区要闻 15", shown().stream().filter(t -> t.startsWith("社区要闻")).findFirst().orElse(null));
    }

    @Test
    public void theHomesOtherListsOpenWithTheirItems() throws Exception {
        ARouter.getInstance().build("/Community/ActivityMain").navigation(RuntimeEnvironment.getApplication());
        open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Activity home = screen;
        // Each entry is the view tapped on the home, the Activity it must open, and a text that
        // Activity's list must show.
        Object[][] lists = {{R.id.fl_common_customer, CommunityContactListActivity.class, "0571-88880001"},
                {R.id.fl_common_team, CommunityServiceTeamListActivity.class, "周师傅"},
                {R.id.tv_keeper_more, CommunityKeeperListActivity.class, "王管家"},
                {R.id.tv_honor_more, CommunityHonorListActivity.class, "文明家庭 12"},
                {R.id.iv_notice_more, CommunityNoticeListActivity.class, "小区公告 12"}};
        for (Object[] list : lists) {
            // Put back to the home each round, since tap left screen on the previous list.
            screen = home;
            tap(home.findViewById((Integer) list[0]));
            assertTrue(screen.getClass().getSimpleName(), ((Class<?>) list[1]).isInstance(screen));
            // Lists load after the screen opens, so this waits until the expected text appears.
            await(() -> shown().contains(list[2]));
            assertTrue(shown().toString(), shown().contains(list[2]));
        }
    }

    @Test
    public void aLifeServiceOpensItsDetailFromTheFullMenu() throws Exception {
        ARouter.getInstance().build("/Community/ActivityMain").navigation(RuntimeEnvironment.getApplication());
        open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView menus = screen.findViewById(R.id.rv_life_menu);
        // the last entry ("更多") opens the whole menu
        tapRow(R.id.rv_life_menu, menus.getChildCount() - 1);
        assertTrue(screen instanceof CommunityLifeActivity);

        // Row 2 of the full menu opens that service's detail with its service points.
        tapRow(R.id.rv_life_menu, 2);
        assertTrue(screen instanceof CommunityLifeDetailActivity);
        assertTrue(shown().toString(), shown().contains("开锁换锁 服务点 1"));

        // a service point with a link opens its page
        tapRow(R.id.rv_main, 0);
        assertTrue(screen instanceof WebViewExActivity);
        // The link reaches the web screen as the url extra.
        assertEquals("https://h5.owner-portal.example/life/3/1", screen.getIntent().getStringExtra("url"));
    }

    @Test
    public void anHonourPageThatFailedComesOnTheNextPullUp() throws Exception {
        ARouter.getInstance().build("/Community/ActivityHonorList").navigation(RuntimeEnvironment.getApplication());
        open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.rv_main);
        SmartRefreshLayout refresh = screen.findViewById(R.id.srl_main);
        // The first page holds 10 rows.
        assertTrue(AppTesting.await(() -> AppTesting.rows(list) == 10));

        AppTesting.saveUser(9L, 1L); // a unit the server does not know refuses page 2
        // With an unknown unit saved, the pull-up fails; the wait needs both an error tip and the
        // layout back at None, so the failure has fully ended.
        refresh.autoLoadMore();
        assertTrue(AppTesting.await(() -> !AppTesting.tips().isEmpty() && refresh.getState() == RefreshState.None));
        AppTesting.saveUser(1L, 1L);
        // After restoring unit 1, the same pull-up asks for page 2 again and adds its 2 rows,
        // giving 12, so a failed page is not skipped.
        refresh.autoLoadMore();
        assertTrue(shown().toString(), AppTesting.await(() -> AppTesting.rows(list) == 12));
    }

    @Test
    public void aFailedRefreshKeepsTheRowsAndTheNextPullUpAddsNoneTwice() throws Exception {
        ARouter.getInstance().build("/Community/ActivityHonorList").navigation(RuntimeEnvironment.getApplication());
        open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = screen.findViewById(R.id.rv_main);
        SmartRefreshLayout refresh = screen.findViewById(R.id.srl_main);
        assertTrue(AppTesting.await(() -> AppTesting.rows(list) == 10));
        refresh.autoLoadMore();
        // Both pages are now loaded: 10 plus 2.
        assertTrue(AppTesting.await(() -> AppTesting.rows(list) == 12 && refresh.getState() == RefreshState.None));

        AppTesting.saveUser(9L, 1L); // a unit the server does not know refuses the refresh
        assertTrue(refresh.autoRefresh());
        // A failed refresh leaves the 12 rows in place instead of clearing them.
        assertTrue(AppTesting.await(() -> !AppTesting.tips().isEmpty() && refresh.getState() == RefreshState.None));
        assertEquals(12, AppTesting.rows(list));
        AppTesting.saveUser(1L, 1L);
        // With all 12 rows loaded, a further pull-up must not append page 2 a second time, so the
        // count stays 12.
        assertTrue(refresh.autoLoadMore());
        assertTrue(AppTesting.await(() -> refresh.getState() == RefreshState.None));
        assertEquals(12, AppTesting.rows(list));
    }

    @Test
    public void aDisputeIsSentFromItsForm() throws Exception {
        ARouter.getInstance().build("/Community/ActivityDispute").navigation(RuntimeEnvironment.getApplication());
        open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Submitting the empty form shows the first missing-field message, the one for the event
        // name.
        tap(screen.findViewById(R.id.tv_commit));
        assertTrue(shown().toString(), shown().contains("请输入事件名称"));

        ((EditText) screen.findViewById(R.id.et_name)).setText("楼上漏水");
        ((EditText) screen.findViewById(R.id.et_content)).setText("卫生间天花板渗水");
        tap(screen.findViewById(R.id.ll_type));
        // Picks the second entry of the type menu.
        pickFromMenu(1);
        tap(screen.findViewById(R.id.ll_time));
        // The type chosen from the menu now shows on the form.
        assertTrue(shown().toString(), shown().contains("噪音扰民"));
        // Confirming the picker fills in the time, the last field the form checks.
        pickDate(true);

        tap(screen.findViewById(R.id.tv_commit));
        // The screen finishes once the dispute is sent; the latest toast's text serves as the
        // failure message if it does not.
        await(screen::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast(), screen.isFinishing());
        // CommunityArea records disputes per mobile, and the first one sent carries the event name
        // typed above.
        assertEquals("楼上漏水", CommunityArea.DISPUTES.get(UserArea.MOBILE).get(0).getString("eventName"));
    }

    @Test
    public void aDisputeWhoseDatePickerWasCancelledAsksForTheDate() throws Exception {
        ARouter.getInstance().build("/Community/ActivityDispute").navigation(RuntimeEnvironment.getApplication());
        open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        ((EditText) screen.findViewById(R.id.et_name)).setText("楼上漏水");
        ((EditText) screen.findViewById(R.id.et_content)).setText("卫生间天花板渗水");
        tap(screen.findViewById(R.id.ll_type));
        pickFromMenu(1);
        tap(screen.findViewById(R.id.ll_time));
        // Cancelling leaves the time unset while every other field is filled.
        pickDate(false);

        tap(screen.findViewById(R.id.tv_commit));
        // Submitting then asks for the time, and no dispute reaches the server.
        assertTrue(shown().toString(), shown().contains("请选择发生时间"));
        assertTrue(CommunityArea.DISPUTES.getOrDefault(UserArea.MOBILE, List.of()).isEmpty());
    }

    /** Confirms (or cancels) the date picker on screen. */
    private static void pickDate(boolean confirm) throws InterruptedException {
        // The date picker is a MessageDialog, and its positive or negative button is clicked
        // directly.
        MessageDialog.DialogImpl picker = AppTesting.shown(MessageDialog.class).getDialogImpl();
        (confirm ? picker.btnSelectPositive : picker.btnSelectNegative).performClick();
        await(() -> false);
    }

    @Test
    public void feedbackIsSentFromItsForm() throws Exception {
        ARouter.getInstance().build("/Community/ActivityFeedback").navigation(RuntimeEnvironment.getApplication());
        open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertTrue(screen instanceof CommunityFeedbackActivity);
        // The submit button is found by its label among all views, shown or not, and the first
        // match is used.
        View submit = views(screen.getWindow().getDecorView()).stream()
                .filter(v -> v instanceof TextView && "提交".contentEquals(((TextView) v).getText())).findFirst().get();
        tap(submit);
        assertTrue(shown().toString(), shown().contains("请输入反馈内容"));

        // The first EditText in the window is the content field.
        EditText content = (EditText) views(screen.getWindow().getDecorView()).stream()
                .filter(v -> v instanceof EditText).findFirst().get();
        content.setText("电梯经常停运");
        tap(submit);
        await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // CommunityArea keeps opinions per mobile, and the first one holds the text just typed.
        assertEquals("电梯经常停运", CommunityArea.OPINIONS.get(UserArea.MOBILE).get(0).getString("content"));
    }
}
