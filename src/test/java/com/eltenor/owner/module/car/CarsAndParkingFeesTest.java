/*
 * Calls the car presenters directly with fake views in place of real screens, so each server
 * answer is checked at the point the presenter hands it to its view; one test drives the
 * month-card list screen end to end instead. Screen records every view callback as a text entry in
 * calls, and CarScreen and PayScreen add the callbacks of the contracts they implement, keeping
 * any payload in data. Tests start an action, await until a callback is recorded, then compare the
 * last entry. setUp resets the stub data, signs in and builds a plain Activity for the presenters
 * that take one.
 */
package com.eltenor.owner.module.car;

import com.eltenor.owner.testing.AppTesting;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.eltenor.owner.bean.BaseBean;
import com.eltenor.owner.bean.car.CarListBean;
import com.eltenor.owner.bean.car.CarTempChargeRecord;
import com.eltenor.owner.module.car.contract.AddCarContract;
import com.eltenor.owner.module.car.contract.CarPayMainContract;
import com.eltenor.owner.module.car.contract.CarTempChargeRecordContract;
import com.eltenor.owner.module.car.contract.LikeCarContract;
import com.eltenor.owner.presenter.car.AddCarPresenter;
import com.eltenor.owner.presenter.car.CarPayMainPresenter;
import com.eltenor.owner.presenter.car.CarTempChargeRecordPresenter;
import com.eltenor.owner.presenter.car.LikeCarPresenter;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.CarArea;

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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The car presenters' own branches against the server replacement: a refused plate and an unknown car's delete show the
 * server's message, the month card screen opens the pay page of the tapped card, the pay link follows the card type (or
 * shows the server's refusal), and temporary bills without a park name are left out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class CarsAndParkingFeesTest {

    /**
     * A bare Activity, built fresh for each test, for the presenter constructors that take one.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        CarTesting.signIn();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** What a screen was told, in order. */
    static class Screen implements LifecycleOwner {
        /**
         * Each entry is the callback's tag plus its message, e.g. "failed " followed by the
         * server's text. One string comparison then checks both which branch ran and what it
         * passed.
         */
        final List<String> calls = new ArrayList<>();
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        /**
         * Holds the payload of the latest data callback (car list, records or pay URL). The test
         * that expects it casts it.
         */
        Object data;

        Screen() {
            // The screen is moved to RESUMED at construction, so anything that checks this owner's
            // lifecycle state sees an active screen.
            lifecycle.setCurrentState(Lifecycle.State.RESUMED);
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }

        public LifecycleOwner getLifecycleOwner() {
            return this;
        }

        public Context getViewContext() {
            return RuntimeEnvironment.getApplication();
        }

        /**
         * Progress calls are dropped, so they never reach calls, and last() only sees results and
         * toasts.
         */
        public void onHideProgress() {
        }

        public void onShowProgress(String info) {
        }

        public void onShowToast(String info) {
            calls.add("toast " + info);
        }

        String last() {
            // Stays null until the first callback; the tests' await conditions poll for that.
            return calls.isEmpty() ? null : calls.get(calls.size() - 1);
        }
    }

    static class CarScreen extends Screen implements AddCarContract.View, LikeCarContract.View {
        public void onAddCarStart() { calls.add("added"); }
        public void onAddCarSuccess(BaseBean result) { calls.add("bound"); }
        public void onAddCarFailure(String message) { calls.add("failed " + message); }
        public void showCars(CarListBean carListBean) { data = carListBean; calls.add("cars"); }
        public void showDeleteSuccess() { calls.add("deleted"); }
        public void showEmpty(String err) { calls.add("empty " + err); }
        public void showNetError(String err) { calls.add("neterror " + err); }
    }

    static class PayScreen extends Screen implements CarPayMainContract.View, CarTempChargeRecordContract.View {
        public void showLoading() { calls.add("loading"); }
        public void showRecords(List records) { data = records; calls.add("records"); }
        /**
         * Both contracts' load failures record the same "loaderror" tag, with only the message
         * after it.
         */
        public void showLoadError(String code, String message) { calls.add("loaderror " + message); }
        public void onLoadRecordsFailure(String code, String msg) { calls.add("loaderror " + msg); }
        public void onGetPayUrlSuccess(String url) { data = url; calls.add("url"); }
        /**
         * Keeps the code as well as the message, so the refusal check also pins the server's code
         * 1.
         */
        public void onGetPayUrlFailure(String code, String msg) { calls.add("urlerror " + code + " " + msg); }
    }

    @Test
    public void aRefusedPlateShowsTheServersMessage() throws Exception {
        CarScreen screen = new CarScreen();
        // The reset data already holds this plate, so the presenter takes its failure branch and
        // passes on the server's message.
        new AddCarPresenter(activity, screen).addCarByPlate("粤B12345");
        CarTesting.await(() -> screen.last() != null);
        assertEquals("failed 该车辆已添加", screen.last());
    }

    @Test
    public void deletingAnUnknownCarShowsTheServersMessage() throws Exception {
        CarScreen screen = new CarScreen();
        // No car has id 12345. The presenter reports the server's refusal through showEmpty rather
        // than showNetError.
        new LikeCarPresenter(activity, screen).deleteCar("12345");
        CarTesting.await(() -> screen.last() != null);
        assertEquals("empty 车辆不存在", screen.last());
    }

    @Test
    public void monthCardScreenOpensThePayPageOfTheTappedCard() throws Exception {
        com.eltenor.owner.module.car.activity.CarPayMainActivity main =
                Robolectric.buildActivity(com.eltenor.owner.module.car.activity.CarPayMainActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView list = main.viewBinding.recyclerView;
        // Waits for exactly the two month-card rows, then lays the list out so the view holders
        // exist.
        CarTesting.await(() -> AppTesting.rows(list) == 2);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        android.view.View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("粤B12345", ((android.widget.TextView) row.findViewById(com.eltenor.owner.R.id.tv_name)).getText().toString());
        // Drops one earlier start, so the poll below only returns the page opened by the row tap.
        CarTesting.nextRoutedActivity();

        row.findViewById(com.eltenor.owner.R.id.item_container).performClick();
        android.content.Intent[] page = new android.content.Intent[1];
        // The assignment inside the condition keeps the intent the poll found. Each call takes an
        // entry off the queue.
        CarTesting.await(() -> (page[0] = CarTesting.nextRoutedActivity()) != null);

        assertTrue(String.valueOf(CarTesting.tips()), page[0] != null);
        // Only the URL's prefix is fixed here; the query after "?" is not checked.
        assertTrue(page[0].getStringExtra("url"), page[0].getStringExtra("url").startsWith("https://owner.example.com/park/month/1?"));
    }

    @Test
    public void payLinkDependsOnTheCardType() throws Exception {
        PayScreen screen = new PayScreen();
        CarPayMainPresenter presenter = new CarPayMainPresenter(screen);

        // This plate's card is a pool card, so the link uses the pool path and carries the pool id
        // 11.
        presenter.requestPayUrl(1L, "粤B66666");
        CarTesting.await(() -> screen.last() != null);
        String url = (String) screen.data;
        assertTrue(url, url.startsWith("https://owner.example.com/park/pool/1?"));
        assertTrue(url, url.contains("cardPoolId=11"));

        presenter.requestPayUrl(1L, "粤C00000");
        // Waits for a second entry, because last() != null already holds from the first request.
        CarTesting.await(() -> screen.calls.size() == 2);
        assertEquals("urlerror 1 未查询到该车辆的月卡信息", screen.last());
    }

    @Test
    public void temporaryBillsWithoutParkNameAreLeftOut() throws Exception {
        // The clone differs from the first stub bill only in its id and an empty park name. The
        // presenter must drop it, leaving the one original bill.
        com.alibaba.fastjson.JSONObject noName = (com.alibaba.fastjson.JSONObject) CarArea.TEMP_BILLS.get(0).clone();
        noName.put("id", 999L);
        noName.put("punitName", "");
        CarArea.TEMP_BILLS.add(noName);
        PayScreen screen = new PayScreen();
        CarTempChargeRecordPresenter presenter = new CarTempChargeRecordPresenter(screen);

        presenter.loadChargeRecords(false);
        CarTesting.await(() -> "records".equals(screen.last()));
        List<?> bills = (List<?>) screen.data;
        assertEquals(1, bills.size());
        CarTempChargeRecord bill = (CarTempChargeRecord) bills.get(0);
        assertEquals("粤B88888", bill.getPlateNum());
        // No "loading" entry: this load never called showLoading.
        assertNull(screen.calls.stream().filter(c -> c.startsWith("loading")).findFirst().orElse(null));
    }
}
