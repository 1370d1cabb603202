/*
 * Opens the property module's list and detail activities one after another under Robolectric,
 * checks their visible texts, and follows taps into the screens they start. The helpers share the
 * field screen: open replaces it, shown reads its visible texts, and tap clicks a text's clickable
 * ancestor, then makes any screen that starts the new current one. setUp resets the house and
 * property stubs before signing in. Several tests then trim the stub's message or release lists in
 * place to shape what the screens load.
 */
package com.eltenor.owner.module.property;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.eltenor.owner.R;
import com.eltenor.owner.api2.HouseApi;
import com.eltenor.owner.base.architecture.bean.HouseCommonInfoBO;
import com.eltenor.owner.base.architecture.bean.ResponseBean;
import com.eltenor.owner.base.architecture.data.AppGlobalData;
import com.eltenor.owner.base.architecture.network.callback.StringHttpResultCallback;
import com.eltenor.owner.module.article.ArticleListActivity;
import com.eltenor.owner.module.article.VerifyArticleActivity;
import com.eltenor.owner.module.article.activity.ArticleDetailActivity;
import com.eltenor.owner.module.article.activity.ArticleQrCodeActivity;
import com.eltenor.owner.module.message.activity.MessageListActivity;
import com.eltenor.owner.module.message.activity.MessageTextActivity;
import com.eltenor.owner.module.monitoring.activity.MonitoringListActivity;
import com.eltenor.owner.module.monitoring.activity.MonitoringWebPlayActivity;
import com.eltenor.owner.module.notice.activity.NoticeActivity;
import com.eltenor.owner.module.property.activity.contact.ContactListActivity;
import com.eltenor.owner.module.property.activity.contact.PropertyContactListActivity;
import com.eltenor.owner.module.property.activity.contact.PropertyTeamListActivity;
import com.eltenor.owner.module.property.activity.honor.HonorListActivity;
import com.eltenor.owner.module.property.activity.event.EventListActivity;
import com.eltenor.owner.module.property.activity.life.LifeActivity;
import com.eltenor.owner.module.property.activity.life.LifeDetailActivity;
import com.eltenor.owner.module.property.activity.recommend.RecommendListActivity;
import com.eltenor.owner.module.vote.activity.VoteListActivity;
import com.eltenor.owner.module.worklist.JobListActivity;
import com.eltenor.owner.module.worklist.WorkDetailActivity;
import com.eltenor.owner.platform.web.ex.WebViewExActivity;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.eltenor.stubserver.area.HouseArea;
import com.eltenor.stubserver.area.PropertyArea;
import com.eltenor.stubserver.area.UserArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The unit's lists (service team, contacts, honours, events, recommendations, votes, cameras, paid repairs, notices,
 * messages), the life menus, and the item releases (their detail, the applicant's release code, the room owner's
 * check), each on its screen against the server replacement.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PropertyListsTest {

    /**
     * The screen under test; tap replaces it with the screen the tap starts, so later calls read
     * that new screen.
     */
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        HouseArea.reset();
        PropertyArea.reset();
        AppTesting.signIn();
    }

    /**
     * Collects texts depth first and skips any subtree whose root is not VISIBLE, so hidden or
     * gone children never count as shown.
     */
    private static void texts(View view, List<String> found) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) found.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /**
     * Builds a fresh snapshot on each call, so awaits polling it see the screen's updates.
     */
    private List<String> shown() {
        List<String> found = new ArrayList<>();
        texts(screen.getWindow().getDecorView(), found);
        return found;
    }

    private void open(Class<? extends Activity> type, Intent intent) {
        // setup drives the activity through create, start and resume before the test reads it.
        screen = Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Taps the row showing that text (its nearest clickable view) and follows the screen it opens. */
    private void tap(String text) throws InterruptedException {
        View view = AppTesting.withText(screen.getWindow().getDecorView(), text);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
        // screen is a mutable field, so it is copied to a local the lambda can capture; peek
        // leaves the recorded intent in place for the get calls below.
        Activity from = screen;
        AppTesting.await(() -> shadowOf(from).peekNextStartedActivity() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // The activity's shadow is read first and the application's only as a fallback.
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // If nothing started before await gave up, screen stays as it was and the caller's
        // instance check fails.
        if (next != null) {
            try {
                // The class named in the intent's component is opened with that very intent, as
                // Android would, so its extras reach the new screen.
                open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            } catch (ClassNotFoundException e) {
                // A missing class fails the test as an assertion rather than a checked exception.
                throw new AssertionError(e);
            }
        }
    }

    @Test
    public void theUnitsListsShowTheirEntriesAndOpenThem() throws Exception {
        // Each row holds a list screen, a text it must show, and the screen a tap on that text
        // must open, or null when only the text is checked.
        Object[][] lists = {{PropertyTeamListActivity.class, "王师傅", null},
                {ContactListActivity.class, "物业前台", null},
                {PropertyContactListActivity.class, "物业前台", null},
                {HonorListActivity.class, "优秀管家 王师傅", null},
                {EventListActivity.class, "地址：小区中心广场", null},
                {RecommendListActivity.class, "家政保洁八折", null},
                {NoticeActivity.class, "停水通知", null},
                {VoteListActivity.class, "是否增设充电桩", WebViewExActivity.class},
                {MonitoringListActivity.class, "南门", null},
                {JobListActivity.class, "卫生间灯不亮", WorkDetailActivity.class},
                {MessageListActivity.class, "工单进度", MessageTextActivity.class}};
        // the work order message alone (the visitors' messages come first)
        PropertyArea.MESSAGES.get(UserArea.MOBILE).removeIf(m -> !"工单进度".equals(m.getString("title")));
        for (Object[] list : lists) {
            // Each list opens with an empty intent, so it must load everything it shows from the
            // stub.
            open(((Class<?>) list[0]).asSubclass(Activity.class), new Intent());
            // Waits for the text but asserts separately, so a timeout fails with the screen's
            // texts in the message.
            AppTesting.await(() -> shown().contains(list[1]));
            assertTrue(list[0] + " " + shown(), shown().contains(list[1]));
            if (list[2] != null) {
                tap((String) list[1]);
                // tap has replaced screen, so the type check is on the opened screen.
                assertTrue(screen.getClass().getName(), ((Class<?>) list[2]).isInstance(screen));
            }
        }
    }

    @Test
    public void aWorkOrderMessageWithoutAUnitOpensItsJob() throws Exception {
        PropertyArea.MESSAGES.get(UserArea.MOBILE).removeIf(m -> !"工单进度".equals(m.getString("title")));
        // The remaining message is turned into one pointing at the first stored job: msgTypeId 3,
        // that job's id as detailId, and no punitId.
        JSONObject message = PropertyArea.MESSAGES.get(UserArea.MOBILE).get(0);
        message.put("msgTypeId", 3);
        message.put("detailId", PropertyArea.JOBS.get(0).getIntValue("id"));
        message.remove("punitId");
        open(MessageListActivity.class, new Intent());
        AppTesting.await(() -> shown().contains("工单进度"));
        tap("工单进度");
        assertTrue(screen.getClass().getName(), screen instanceof WorkDetailActivity);
        // The opened detail must load the job's own description.
        AppTesting.await(() -> shown().contains("卫生间灯不亮"));
        assertTrue(shown().toString(), shown().contains("卫生间灯不亮"));
    }

    @Test
    public void deletingAfterUncheckingOneOfAllKeepsThatMessage() throws Exception {
        List<JSONObject> left = PropertyArea.MESSAGES.get(UserArea.MOBILE);
        // Only the work order message and the bill message are kept, so select-all picks exactly
        // two.
        left.removeIf(m -> !m.getString("title").equals("工单进度") && !m.getString("title").equals("物业费账单已生成"));
        open(MessageListActivity.class, new Intent());
        AppTesting.await(() -> shown().contains("工单进度"));
        // The 编辑 text switches the list into edit mode through its clickable ancestor.
        View edit = AppTesting.withText(screen.getWindow().getDecorView(), "编辑");
        while (!edit.isClickable()) edit = (View) edit.getParent();
        edit.performClick();
        screen.findViewById(R.id.llAllCheck).performClick();
        // Idles after selecting all so the rows redraw picked before one is unpicked.
        shadowOf(Looper.getMainLooper()).idle();
        View row = AppTesting.withText(screen.getWindow().getDecorView(), "工单进度");
        while (row.getId() != R.id.llContainer) row = (View) row.getParent();
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.btnDelete).performClick();
        // Both were picked and the work order then unpicked, so only the bill message is deleted
        // and one stored row remains.
        AppTesting.await(() -> left.size() == 1);
        assertEquals(1, left.size());
        assertEquals("工单进度", left.get(0).getString("title"));
    }

    @Test
    public void onlyAnOnlineCameraIsPlayed() throws Exception {
        open(MonitoringListActivity.class, new Intent());
        AppTesting.await(() -> shown().contains("南门"));
        ViewGroup rows = screen.findViewById(R.id.recyclerView);
        View offline = null;
        View online = null;
        // Finds each camera's play button by matching the row's title among the laid-out rows.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            String title = ((TextView) row.findViewById(R.id.title)).getText().toString();
            if (title.equals("地下车库")) offline = row.findViewById(R.id.play);
            if (title.equals("南门")) online = row.findViewById(R.id.play);
        }
        offline.performClick();
        // Tapping the offline camera starts nothing.
        assertTrue(shadowOf(screen).getNextStartedActivity() == null);
        online.performClick();
        // Tapping the online camera opens the web player, with the camera's stream address as its
        // url extra.
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(MonitoringWebPlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("https://live.example.com/channel/south-gate", play.getStringExtra("url"));
    }

    @Test
    public void theLifePageShowsTheMenusTheHomeLoadedAndOpensOne() throws Exception {
        // what the home screen does on start: load the unit's common info and keep it
        HouseApi.getInstance().getPunitCommonInfo(1L, 1L, new StringHttpResultCallback() {
            @Override
            public void onSuccess(String response) {
                // Parses the answer's data into HouseCommonInfoBO and keeps it in the global data,
                // where the life page reads its menus.
                AppGlobalData.getInstance().setHouseCommonInfo(
                        JSON.parseObject(ResponseBean.get(response).getData(), HouseCommonInfoBO.class));
            }

            @Override
            public void onError(Exception e) {
            }
        });
        // The life page is opened only after the info is stored, since it shows the menus from
        // there.
        AppTesting.await(() -> AppGlobalData.getInstance().getHouseCommonInfo() != null);
        open(LifeActivity.class, new Intent());
        AppTesting.await(() -> shown().contains("美食"));
        assertTrue(shown().toString(), shown().contains("美食"));
        tap("美食");
        assertTrue(screen instanceof LifeDetailActivity);
        AppTesting.await(() -> shown().contains("张记水饺"));
        assertTrue(shown().toString(), shown().contains("张记水饺"));
    }

    @Test
    public void theRoomOwnerRefusesAFamilyMembersRelease() throws Exception {
        open(ArticleListActivity.class, new Intent());
        AppTesting.await(() -> shown().contains("待业主审核"));
        // The 审核 entry on a pending family release opens the owner's verify screen.
        tap("审核");
        assertTrue(screen instanceof VerifyArticleActivity);
        screen.findViewById(R.id.bt_donotpass).performClick();
        // ButterKnife takes the next click only after the looper runs
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) screen.findViewById(R.id.et_desc)).setText("时间不合适");
        screen.findViewById(R.id.bt_commit).performClick();
        AppTesting.await(screen::isFinishing);
        assertTrue(screen.isFinishing());
        // The first family release now reads not passed, and the typed reason is stored as the
        // note of its second check entry, index 1.
        assertEquals("未通过", PropertyArea.FAMILY_RELEASES.get(0).getString("checkResultStr"));
        assertEquals("时间不合适", PropertyArea.FAMILY_RELEASES.get(0).getJSONArray("checks").getJSONObject(1).getString("note"));

    }

    @Test
    public void aReleaseOpensItsDetailAndItsApplicantsReleaseCode() throws Exception {
        open(ArticleListActivity.class, new Intent());
        AppTesting.await(() -> shown().contains("待业主审核"));
        tap("查看详情");
        assertTrue(screen instanceof ArticleDetailActivity);
        AppTesting.await(() -> shown().contains("冰箱"));
        assertTrue(shown().toString(), shown().containsAll(List.of("李四", "冰箱", "待业主审核")));

        // the same release as its applicant's own: the list offers its release code, a QR of its id
        JSONObject own = PropertyArea.FAMILY_RELEASES.remove(0).fluentPut("owner", UserArea.MOBILE);
        PropertyArea.RELEASES.add(own);
        open(ArticleListActivity.class, new Intent());
        AppTesting.await(() -> shown().contains("放行码"));
        tap("放行码");
        assertTrue(screen instanceof ArticleQrCodeActivity);
        ImageView code = screen.findViewById(R.id.iv_qr_code);
        // Decodes the shown bitmap back to text; the QR holds JSON whose workId must equal the
        // release's id.
        String scanned = ScanUtil.decode(((BitmapDrawable) code.getDrawable()).getBitmap())[0].getOriginalValue();
        assertEquals(own.getString("id"), JSON.parseObject(scanned).getString("workId"));
    }
}
