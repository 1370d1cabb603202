/*
 * Runs property presenters against the StubServer areas, using hand-made views in place of
 * activities. setUp resets HouseArea and PropertyArea and signs in; each view subclass of Screen
 * turns the callbacks a test cares about into strings in its calls list, which told and the
 * assertions read. Each test starts one presenter call, waits through AppTesting.await until the
 * expected callback or an error has arrived, then checks what the view recorded or what the area
 * stored. One test instead opens the patrol point activity and reads the text of its record list.
 */
package com.eltenor.owner.property;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.base.architecture.bean.HouseNews;
import com.eltenor.owner.base.bean.em.patrol.PatrolType;
import com.eltenor.owner.base.bean.entity.patrol.PatrolCheckRecord;
import com.eltenor.owner.base.bean.entity.patrol.PatrolPointInfo;
import com.eltenor.owner.bean.ArticleItem;
import com.eltenor.owner.bean.House;
import com.eltenor.owner.bean.WorkOrderServiceData;
import com.eltenor.owner.h.x.a.news.NewsListPresenter;
import com.eltenor.owner.module.article.contract.Article2Contract;
import com.eltenor.owner.module.article.presenter.Article2Presenter;
import com.eltenor.owner.module.patrol.activity.PatrolPointDetailActivity;
import com.eltenor.owner.module.patrol.contract.PatrolPointDetailContract;
import com.eltenor.owner.module.property.contract.news.NewsListContract;
import com.eltenor.owner.module.property.contract.workOrder.WorkOrderEditContract;
import com.eltenor.owner.module.worklist.contact.CancelJobContact;
import com.eltenor.owner.module.worklist.presenter.CancelJobPresenter;
import com.eltenor.owner.patrol.presenter.PatrolPointDetailPresenter;
import com.eltenor.owner.property.workorder.WorkOrderEditPresenter;
import com.eltenor.owner.testing.ShadowMMKV;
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
import java.util.Collections;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The property jobs through their presenters against the server replacement: a refused work order and the cancel of one
 * no longer open show the server's message, the news list, a patrol point with its check records (on its screen too,
 * once loaded; and an unknown code),
 * and an item release (and one without items).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PropertyJobsTest {

    @Before
    public void setUp() throws Exception {
        // Both areas are reset before signing in, so jobs and releases left by an earlier test are
        // gone; the release tests count PropertyArea.RELEASES from zero.
        HouseArea.reset();
        PropertyArea.reset();
        AppTesting.signIn();
    }

    /** What a screen was told, in order. */
    static class Screen implements LifecycleOwner {
        /**
         * Shared by all view subclasses; only callbacks that add an entry here can be checked, and
         * the loading and progress callbacks add none.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Set to RESUMED in the constructor, so an observer bound to this owner's lifecycle sees
         * an active view and delivers its results.
         */
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        Screen() {
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        /**
         * Returns the screen itself, so any lifecycle the presenter reads is the RESUMED registry
         * above.
         */
        public LifecycleOwner getLifecycleOwner() {
            return this;
        }

        public Context getViewContext() {
            // These views have no activity, so the application context is handed to presenters
            // that ask for one.
            return RuntimeEnvironment.getApplication();
        }

        public void onHideProgress() {
        }

        public void onShowProgress(String info) {
        }

        public void onShowToast(String info) {
            // Toasts are recorded with a "toast " prefix so told can tell them apart from the
            // result callbacks.
            calls.add("toast " + info);
        }

        /**
         * Prefix match over every recorded call, in order; for example told("failed") matches an
         * entry "failed 5 ..." but not "service failed 5". Returns false while nothing has been
         * recorded.
         */
        boolean told(String prefix) {
            for (String c : calls) {
                if (c.startsWith(prefix)) return true;
            }
            return false;
        }
    }

    static class WorkOrderScreen extends Screen implements WorkOrderEditContract.View {
        public void onGetWorkOrderServiceSuccess(WorkOrderServiceData data) {
            // Only the paused flag of the service data is recorded.
            calls.add("service paused=" + data.getIsServicePaused());
        }

        public void onShowGetWorkOrderServiceLoading() {
        }

        public void onCommitWorkOrderSuccess(String message) {
            calls.add("committed " + message);
        }

        public void onCommitWorkOrderFailure(String code, String message) {
            // Code and message are joined into one entry, which the refused-order test compares as
            // a single string.
            calls.add("failed " + code + " " + message);
        }

        public void onGetWorkOrderServiceFailure(String code, String message) {
            calls.add("service failed " + code);
        }
    }

    @Test
    public void aRefusedWorkOrderShowsTheServersMessage() throws Exception {
        WorkOrderScreen paused = new WorkOrderScreen();
        // Commits with an empty id and empty lists; the server refuses it, and the failure
        // callback must carry code 5 and the server's message.
        new WorkOrderEditPresenter(paused).commitWorkOrder("", 3, "投诉", 0, 0, new ArrayList<>(), null, 0);
        // The wait result is not asserted; the assertTrue below prints all calls when the expected
        // entry is missing.
        AppTesting.await(() -> paused.told("failed"));
        assertTrue(paused.calls.toString(), paused.told("failed 5 春节期间暂停受理"));
    }

    static class CancelScreen extends Screen implements CancelJobContact.View {
        public void onCancelSuccess(String message) {
            calls.add("message " + message);
        }

        public void onCancelDone() {
            // Recorded apart from the message, so the exact-list check below fails if this
            // callback also arrives.
            calls.add("cancelled");
        }
    }

    @Test
    public void cancellingAnOrderNoLongerOpenShowsTheServersMessage() throws Exception {
        // the sample resident's finished repair of last week
        String jobId = PropertyArea.JOBS.get(0).getString("id");

        CancelScreen screen = new CancelScreen();
        // The job belongs to the sample resident and is already finished, so the server answers
        // with a message instead of cancelling.
        new CancelJobPresenter(RuntimeEnvironment.getApplication(), screen).cancelJob(jobId, 1L, "");
        // Waits for the first callback only; the full list is then compared, so an extra
        // "cancelled" entry or a second message would fail the test.
        AppTesting.await(() -> !screen.calls.isEmpty());
        assertEquals("[message 工单已处理，不能撤销]", screen.calls.toString());
    }

    static class NewsScreen extends Screen implements NewsListContract.View {
        List<HouseNews> news;

        public void showLoading() {
        }

        public void hideLoading() {
        }

        public void showNewsListError(String message) {
            calls.add("error " + message);
        }

        public void showNewsList(List<HouseNews> list) {
            news = list;
            // Keeps the list and records its size; a non-null news field is one of the two ways
            // the test's wait can end.
            calls.add("news " + list.size());
        }
    }

    @Test
    public void newsListOfTheUnitNewestFirst() throws Exception {
        NewsScreen screen = new NewsScreen();
        // The first argument asks for a fresh first page, page 1.
        new NewsListPresenter(screen).requestNewsList(true, 1);
        // The wait ends on a list or on an error, so a failed request shows up in the
        // assertNotNull message with every recorded call.
        AppTesting.await(() -> screen.news != null || screen.told("error"));

        assertNotNull(screen.calls.toString(), screen.news);
        // Two items are expected in the order the server returned them; the test checks which
        // title comes first.
        assertEquals(2, screen.news.size());
        assertEquals("小区绿化升级完成", screen.news.get(0).getTitle());
        assertEquals("电梯年检通知", screen.news.get(1).getTitle());
    }

    static class PatrolScreen extends Screen implements PatrolPointDetailContract.View {
        PatrolPointInfo info;
        List<PatrolCheckRecord> records;

        public void hideLoading() {
        }

        public void showLoading() {
        }

        public void showRecordError(boolean refresh, String code, String message) {
            calls.add("error " + code + " " + message);
        }

        public void onGetPatrolPointDetailSuccess(PatrolPointInfo info) {
            // The point and its records arrive through separate callbacks, so each is stored on
            // its own field.
            this.info = info;
        }

        public void onGetPatrolCheckRecordListSuccess(List<PatrolCheckRecord> list) {
            records = list;
        }
    }

    @Test
    public void patrolPointWithItsCheckRecords() throws Exception {
        PatrolScreen screen = new PatrolScreen();
        new PatrolPointDetailPresenter(screen).loadPatrolCheckRecords(true, PatrolType.Patrol, "P001");
        // Done when both the point and its records are in, or as soon as showRecordError has
        // recorded an error.
        AppTesting.await(() -> (screen.info != null && screen.records != null) || screen.told("error"));

        assertNotNull(screen.calls.toString(), screen.info);
        assertEquals("1栋大堂巡更点", screen.info.getName());
        assertEquals(2, screen.records.size());
        assertEquals("保安甲", screen.records.get(0).getPmuName());
    }

    @Test
    public void patrolPointScreenShowsItsCheckRecordsOnceLoaded() throws Exception {
        // The extras carry the point code and the patrol type as its enum name string, the same
        // point the presenter test loads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatrolPointDetailActivity.class)
                .putExtra("sn", "P001").putExtra("patrolType", "Patrol");
        PatrolPointDetailActivity screen = Robolectric.buildActivity(PatrolPointDetailActivity.class, intent).setup().get();
        RecyclerView records = screen.findViewById(R.id.rv_record);
        // Waits until the text found in the record list includes the guard name that the presenter
        // test reads from its first record.
        AppTesting.await(() -> AppTesting.texts(records).contains("保安甲"));

        // the loading page is gone once both answers are in
        assertTrue(AppTesting.texts(records).toString(), AppTesting.texts(records).contains("保安甲"));
    }

    @Test
    public void anUnknownPatrolCodeShowsTheError() throws Exception {
        PatrolScreen unknown = new PatrolScreen();
        // A code the server does not know must reach showRecordError rather than the success
        // callbacks.
        new PatrolPointDetailPresenter(unknown).loadPatrolCheckRecords(true, PatrolType.Patrol, "X999");
        AppTesting.await(() -> unknown.told("error"));
        assertTrue(unknown.calls.toString(), unknown.told("error"));
    }

    static class ArticleScreen extends Screen implements Article2Contract.View {
        String result;

        public void showHouses(List<House> houseList) {
            calls.add("houses " + houseList.size());
        }

        public void showLoadError(String errorCode, String errorMessage) {
            calls.add("load error " + errorCode);
        }

        public void showUploadError(String errorCode, String errorMessage) {
            calls.add("upload error " + errorCode + " " + errorMessage);
        }

        public void showUploadResult(String url) {
            // result is set only on success; the release test asserts it is non-null.
            result = url;
            calls.add("uploaded " + url);
        }
    }

    private static ArticleItem item(String name, int count) {
        ArticleItem item = new ArticleItem();
        item.setName(name);
        item.setCount(count);
        return item;
    }

    @Test
    public void releaseItemsFromOwnRoom() throws Exception {
        ArticleScreen screen = new ArticleScreen();
        // Now plus 86,400,000 ms, one day, so the release date is always in the future when
        // submitted.
        Date tomorrow = new Date(System.currentTimeMillis() + 86400000L);
        // One item of count 1 and an empty second list; on success the server stores exactly one
        // release under review.
        new Article2Presenter(screen).submitArticle(tomorrow, 1101, "1栋1单元101",
                Collections.singletonList(item("沙发", 1)), new ArrayList<>());
        AppTesting.await(() -> screen.told("uploaded") || screen.told("upload error"));

        assertNotNull(screen.calls.toString(), screen.result);
        assertEquals(1, PropertyArea.RELEASES.size());
        assertEquals("审核中", PropertyArea.RELEASES.get(0).getString("checkResultStr"));
    }

    @Test
    public void releaseWithoutItemsIsRefused() throws Exception {
        ArticleScreen screen = new ArticleScreen();
        Date tomorrow = new Date(System.currentTimeMillis() + 86400000L);
        // An empty item list must end in the upload error callback with nothing stored in
        // PropertyArea.RELEASES.
        new Article2Presenter(screen).submitArticle(tomorrow, 1101, "1栋1单元101", new ArrayList<>(), new ArrayList<>());
        AppTesting.await(() -> screen.told("uploaded") || screen.told("upload error"));

        assertTrue(screen.calls.toString(), screen.told("upload error"));
        assertTrue(PropertyArea.RELEASES.isEmpty());
    }
}
