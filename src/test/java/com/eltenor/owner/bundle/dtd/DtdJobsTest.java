/*
 * Drives the door-to-door screens with Robolectric much as a user would. Each test opens a route
 * through ARouter, then taps views by id, by text or by list row, and types into fields. The
 * helpers keep their own stack of opened activities and the intents that started them, so a screen
 * that finishes can hand its result back to the screen below it. After every action the main
 * looper is run, so answers from the stub server reach the screens before anything is asserted.
 * Before each test, setUp resets the stub areas and signs in.
 */
package com.eltenor.owner.bundle.dtd;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderProcess;
import com.eltenor.owner.R;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdCommitResultActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdCouponListActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdMainActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdRecordDetailActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdServiceRuleActivity;
import com.eltenor.owner.bundle.dtd.ui.activity.DtdUsedCouponListActivity;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.DtdArea;
import com.eltenor.stubserver.area.HouseArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The door-to-door jobs as the signed-in resident of unit 1 reaches them from /Dtd/ActivityMain: the service home
 * and the record tabs, an express order with a today slot and a chosen coupon, take-away, shopping and help orders,
 * and the placed order's detail and schedule (a cancelled order's schedule shows the cancellation first); with the
 * express form's refusal when no pickup code is given; a take-away order's size rule chosen from its list, and the
 * coupons (valid ones, then the used or expired).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class DtdJobsTest {

    /** The screens opened so far (the top one is on screen) and the intents that opened them. */
    private final ArrayDeque<Activity> screens = new ArrayDeque<>();
    /**
     * Kept in step with screens: push and pop always happen in pairs, so a finished screen pops
     * together with the intent that started it, and that intent is used as the request when its
     * result is delivered.
     */
    private final ArrayDeque<Intent> intents = new ArrayDeque<>();

    /**
     * Runs before every test. The order placed in one test must not be the row-0 order that
     * aPlacedOrderIsListedAndOpensItsDetail opens in another, so both stub areas are reset here
     * before sign-in.
     */
    @Before
    public void setUp() throws Exception {
        HouseArea.reset();
        DtdArea.reset();
        AppTesting.signIn();
    }

    /**
     * Polls up to 20 rounds. Each round moves the main looper's clock on by 100 ms, then sleeps 20
     * ms of real time so background request threads can post their answers. It stops early once
     * done is true. Callers that pass () -> false always get all 20 rounds: 2 s of looper time and
     * about 0.4 s of wall time.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Runs anything that was posted during the last sleep, including when the loop ended
        // early.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * push adds at the head of the deque, so peek returns the screen opened last, or null before
     * any route.
     */
    private Activity top() {
        return screens.peek();
    }

    /**
     * Reads the whole decor view, so text in dialogs attached there is included.
     */
    private List<String> shown() {
        return AppTesting.texts(top().getWindow().getDecorView());
    }

    /**
     * Builds the activity class named by the intent's component and runs setup (create, start,
     * resume). The intent is passed in so the screen sees its extras. A missing class becomes an
     * AssertionError, so the test fails instead of erroring. The full await afterwards lets the
     * screen's first requests answer.
     */
    private void open(Intent intent) throws InterruptedException {
        try {
            Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
            screens.push(screen);
            intents.push(intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        await(() -> false);
    }

    /** Opens a route as the app does, then waits for its first answers. */
    private void route(String path) throws InterruptedException {
        // Each route starts a fresh stack, so results are never delivered to screens from a
        // previous route.
        screens.clear();
        intents.clear();
        // Drains the application's queue of started activities. Without this, the
        // getNextStartedActivity call below would return a start left over from an earlier job
        // instead of the one this navigation makes.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drops the screens that the last job started (e.g. the payment page)
        }
        // When navigating with the application as context, the start is only recorded by the
        // shadow application; the next line builds the screen itself.
        ARouter.getInstance().build(path).navigation(RuntimeEnvironment.getApplication());
        open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** After a tap: opens the screen it started, or hands a closed screen's result back to the one below it. */
    private void follow() throws InterruptedException {
        // Waits first, so a start or finish that only happens after a server answer is seen.
        await(() -> false);
        Intent next = shadowOf(top()).getNextStartedActivity();
        // Starts made through the application context (as ARouter does) are not recorded on the
        // activity's shadow, so that queue is checked second.
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An intent with no component, such as an implicit one, is not opened.
        if (next != null && next.getComponent() != null) {
            open(next);
        } else if (top().isFinishing() && screens.size() > 1) {
            Activity done = screens.pop();
            shadowOf(top()).receiveResult(intents.pop(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            await(() -> false);
        }
    }

    private void tap(int id) throws InterruptedException {
        // Fails with a NullPointerException if the top screen has no view with this id.
        top().findViewById(id).performClick();
        follow();
    }

    /**
     * Sets the text directly rather than sending key events. Text watchers still fire, and the
     * wait lets any request they start be answered.
     */
    private void type(int id, String text) throws InterruptedException {
        ((TextView) top().findViewById(id)).setText(text);
        await(() -> false);
    }

    /** Taps the view showing text (a DialogX dialog lies in the screen's decor), or the clickable view around it. */
    private void tapText(String text) throws InterruptedException {
        // If no shown view has the text, withText returns null and the climb below fails.
        View view = withText(top().getWindow().getDecorView(), text);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
        follow();
    }

    /**
     * Searches depth-first and returns the first match. isShown skips labels on hidden views, such
     * as another tab's, and contentEquals compares the characters whatever CharSequence type holds
     * them.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the child view childId of the row at position in the list listId. */
    private void tapRow(int listId, int position, int childId) throws InterruptedException {
        RecyclerView list = top().findViewById(listId);
        // getChildAt counts laid-out rows, so position equals the adapter position only while the
        // list is not scrolled.
        list.getChildAt(position).findViewById(childId).performClick();
        follow();
    }

    @Test
    public void mainShowsTheServicesAndTheRecordTabs() throws Exception {
        route("/Dtd/ActivityMain");
        assertTrue(top() instanceof DtdMainActivity);
        assertTrue(shown().toString(), shown().contains("万能帮") && shown().contains("优惠券"));

        // Only this tab's labels must be visible for the next assertion, because shown() skips
        // hidden views.
        tap(R.id.ll_tab_record);
        assertTrue(shown().toString(), shown().containsAll(List.of("全部", "待支付", "待服务", "已完成", "已关闭")));
    }

    @Test
    public void expressOrderForTodayWithAChosenCouponIsCommitted() throws Exception {
        route("/Dtd/ActivityMain");
        tap(R.id.ll_menu_express);
        assertTrue(shown().toString(), shown().contains("快递服务"));

        // without a pickup code the form says what is missing
        tap(R.id.ll_coupon);
        assertTrue(shown().toString(), shown().contains("请填写取件码信息"));

        // Adds an address row, opens one pickup-code field in its first row, fills it and
        // confirms. One code brings the ¥2.00 discount checked next.
        tap(R.id.tv_add_address);
        tapRow(R.id.rv_main, 0, R.id.tv_add);
        type(R.id.et_code, "A-1-2233");
        tap(R.id.tv_commit);
        // Either form of the price text is accepted.
        assertTrue(shown().toString(), shown().contains("¥ 2.00") || shown().contains("已优惠 ¥ 2.00"));

        // The coupon list is opened only after choosing today's slot.
        tap(R.id.ll_today);
        tap(R.id.ll_coupon);
        assertTrue(shown().toString(), shown().contains("跑腿5元券") && shown().contains("跑腿2元券"));
        // Picks the second coupon row; the confirm that follows returns the choice to the form.
        tapRow(R.id.rv_main, 1, R.id.item_container);
        tap(R.id.tv_commit);
        assertTrue(shown().toString(), shown().contains("已选择 1 张"));

        // Submitting opens the result screen on top of the form.
        tap(R.id.tv_submit);
        assertTrue(top() instanceof DtdCommitResultActivity);
        assertTrue(shown().toString(), shown().contains("您的服务诉求我们已收到，我们将尽快为您服务。"));
    }

    @Test
    public void aTouchOnTheExpressFormKeepsTheCountOfThePickupCodes() throws Exception {
        route("/Dtd/ActivityMain");
        tap(R.id.ll_menu_express);
        tap(R.id.tv_add_address);
        tapRow(R.id.rv_main, 0, R.id.tv_add);
        // Two taps give two code fields. At ¥2.00 off for one code, two codes give the ¥4.00
        // asserted below.
        tapRow(R.id.rv_main, 0, R.id.tv_add);
        // The code fields live in a list nested inside the first row of the outer list.
        RecyclerView codes = ((RecyclerView) top().findViewById(R.id.rv_main)).getChildAt(0).findViewById(R.id.rv_code);
        ((TextView) codes.getChildAt(0).findViewById(R.id.et_code)).setText("A-1-2233");
        ((TextView) codes.getChildAt(1).findViewById(R.id.et_code)).setText("A-1-2234");
        tap(R.id.tv_commit);
        assertTrue(shown().toString(), shown().contains("已优惠 ¥ 4.00"));

        // a finger down beside the focused remark field
        View remark = top().findViewById(R.id.et_remark);
        // The remark field is focused both on the view and in the shadow activity, since
        // dispatchTouchEvent code may read either.
        remark.requestFocus();
        shadowOf(top()).setCurrentFocus(remark);
        // A down event at (1, 1), away from the field. The assertion that follows only checks that
        // the discount is still ¥4.00 afterwards.
        top().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        await(() -> false);
        assertTrue(shown().toString(), shown().contains("已优惠 ¥ 4.00"));
    }

    @Test
    public void expressCountSelectedAndRetypedTakesTheNewNumber() throws Exception {
        route("/Dtd/ActivityMain");
        tap(R.id.ll_menu_express);
        tap(R.id.iv_code_pickup);
        type(R.id.et_count, "20");
        EditText count = top().findViewById(R.id.et_count);
        // Replacing the whole range stands for selecting all and typing, so text watchers see one
        // replace rather than an append.
        count.getText().replace(0, count.length(), "3"); // the user selects 20 and types 3
        assertEquals("3", count.getText().toString());
    }

    @Test
    public void takeAwayShoppingAndHelpOrdersAreCommitted() throws Exception {
        route("/Dtd/ActivityMain");
        tap(R.id.ll_menu_take_away);
        // With an empty remark, submitting leaves the form and shows a prompt.
        tap(R.id.tv_submit);
        assertTrue(shown().toString(), shown().contains("请输入备注信息"));
        type(R.id.et_remark, "两份盒饭");
        tap(R.id.ll_time_tomorrow);
        tap(R.id.tv_submit);
        // Only asks that the result screen is somewhere on the stack, since another screen may
        // have been opened above it.
        assertTrue(screens.toString(), screens.stream().anyMatch(s -> s instanceof DtdCommitResultActivity));

        route("/Dtd/ActivityMain");
        tap(R.id.ll_menu_shopping);
        type(R.id.et_price, "20");
        type(R.id.et_remark, "买两瓶水");
        tap(R.id.ll_time_today);
        tap(R.id.tv_submit);
        assertTrue(screens.toString(), screens.stream().anyMatch(s -> s instanceof DtdCommitResultActivity));

        route("/Dtd/ActivityMain");
        // The first entry of the service menu opens the help form, which shows its price as free.
        tapRow(R.id.rv_menu, 0, R.id.item_container);
        assertTrue(shown().toString(), shown().contains("免费"));
        type(R.id.et_remark, "搬箱子");
        tap(R.id.ll_time_tomorrow);
        tap(R.id.tv_submit);
        assertTrue(top() instanceof DtdCommitResultActivity);
    }

    @Test
    public void aPlacedOrderIsListedAndOpensItsDetail() throws Exception {
        route("/Dtd/ActivityMain");
        tapRow(R.id.rv_menu, 0, R.id.item_container);
        type(R.id.et_remark, "搬箱子");
        tap(R.id.ll_time_today);
        tap(R.id.tv_submit);

        route("/Dtd/ActivityMain");
        tap(R.id.ll_tab_record);
        // assertFalse on noneMatch: at least one shown text mentions the help service.
        assertFalse(shown().toString(), shown().stream().noneMatch(t -> t.contains("万能帮")));
        // The first record row is the order placed above, whose remark the detail must show.
        tapRow(R.id.rv_main, 0, R.id.item_container);
        assertTrue(top() instanceof DtdRecordDetailActivity);
        assertTrue(shown().toString(), shown().contains("待服务") && shown().contains("搬箱子"));
    }

    @Test
    public void aCommittedOrderShowsItsScheduleAndItsCancellation() throws Exception {
        route("/Dtd/ActivityMain");
        tapRow(R.id.rv_menu, 0, R.id.item_container);
        type(R.id.et_remark, "搬箱子");
        tap(R.id.ll_time_tomorrow);
        tap(R.id.tv_submit);
        // The result screen's order button opens the detail of the order just placed.
        tap(R.id.tv_order);
        assertTrue(top() instanceof DtdRecordDetailActivity);

        tapText("服务进度");
        // The schedule tab loads its steps asynchronously, so this polls until both steps are in
        // the adapter.
        AppTesting.await(() -> steps().size() == 2);
        assertEquals(List.of("已受理订单", "已提交订单"), steps());

        // Cancels, confirms in the dialog, then opens the schedule tab again so that it reloads.
        tap(R.id.tv_cancel);
        tapText("确定");
        tapText("服务进度");
        AppTesting.await(() -> steps().size() == 3);
        // The newest step comes first, so the cancellation leads the two earlier steps.
        assertEquals(List.of("已取消订单", "已受理订单", "已提交订单"), steps());
    }

    @Test
    public void sizeRuleChosenForATakeAwayOrderIsShownOnItsForm() throws Exception {
        route("/Dtd/ActivityMain");
        tap(R.id.ll_menu_take_away);
        tap(R.id.ll_weight);
        assertTrue(top() instanceof DtdServiceRuleActivity);
        assertTrue(shown().toString(), shown().containsAll(List.of("1kg以内", "3kg以内")));

        // Choosing the second rule finishes the rule screen. follow delivers its result, so the
        // form is on top again with the chosen size.
        tapRow(R.id.rv_main, 1, R.id.item_container);
        assertFalse(top() instanceof DtdServiceRuleActivity);
        assertEquals("3kg以内", ((TextView) top().findViewById(R.id.tv_weight)).getText().toString());
    }

    @Test
    public void couponsListTheValidOnesThenTheUsedOrExpired() throws Exception {
        route("/Dtd/ActivityMain");
        // The coupon entry is found by its label text rather than by an id.
        tapText("优惠券");
        assertTrue(top() instanceof DtdCouponListActivity);
        assertTrue(shown().toString(), shown().containsAll(List.of("跑腿5元券", "跑腿2元券", "生效中")));
        assertFalse(shown().toString(), shown().contains("新人10元券"));

        // The used tab opens a separate activity instead of switching a list in place.
        tapText("已使用");
        assertTrue(top() instanceof DtdUsedCouponListActivity);
        assertTrue(shown().toString(), shown().containsAll(List.of("新人10元券", "已失效")));
    }

    /** The steps that the schedule tab lists, the current one first. */
    private List<String> steps() {
        // Reads the adapter's data instead of the row views, so rows that are not laid out are
        // counted too.
        RecyclerView list = top().findViewById(R.id.rv_schedule);
        List<String> out = new ArrayList<>();
        // Returns an empty list while the tab is not built yet, which lets callers keep polling on
        // its size.
        if (list == null || list.getAdapter() == null) return out;
        for (Object step : ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData()) out.add(((WorkOrderProcess) step).getNodeNameStr());
        return out;
    }
}
