/*
 * Drives the visitor presenters end to end with a signed-in user and the key-value store shadowed.
 * Each test makes a fake screen that records every view callback as a short string, fires one
 * presenter call, polls until something is recorded, and then checks the last string and the
 * payload the callback kept. setUp resets the house and visitor areas first, so passes issued and
 * reservations handled in one test do not change what the next test sees. The soft successes 88
 * and 66 are checked through which screen callback they end in: a pass, or the three-argument
 * check result.
 */
package com.eltenor.owner.visitor;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.eltenor.owner.testing.AppTesting;
import com.eltenor.owner.bean.NewHouseBean;
import com.eltenor.owner.bean.doorchannel.DoorChannel;
import com.eltenor.owner.bean.visitor.VisitorConfig;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;
import com.eltenor.owner.bean.visitor.VisitorReservation;
import com.eltenor.owner.bo.reservation.CheckReservationBO;
import com.eltenor.owner.module.visitor.contract.AddVisitorContract;
import com.eltenor.owner.module.visitor.contract.VisitorReservationCheckContract;
import com.eltenor.owner.module.visitor.contract.VisitorReservationListContract;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.owner.visitor.presenter.AddVisitorPresenter;
import com.eltenor.owner.visitor.presenter.VisitorReservationCheckPresenter;
import com.eltenor.owner.visitor.presenter.VisitorReservationListPresenter;
import com.eltenor.stubserver.area.HouseArea;
import com.eltenor.stubserver.area.UserArea;
import com.eltenor.stubserver.area.VisitorArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The visitor jobs against the server replacement: a reservation checked (accepted with a pass, or rejected), and the
 * presenters' own branches: the soft successes 88 and 66, and a refused pass showing the server's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class VisitorJobsTest {

    /**
     * A resumed activity, handed to the presenters whose constructors take one.
     */
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Resetting before signing in means every test starts from the areas' initial reservations
        // and issued passes.
        HouseArea.reset();
        VisitorArea.reset();
        AppTesting.signIn();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Formats now plus the given number of days, fractions allowed, as "yyyy-MM-dd HH:mm"; for
     * example 1 adds 86,400,000 ms before formatting, and the fixed locale keeps the output
     * independent of the device's language.
     */
    private static String inDays(double days) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
                .format(new Date(System.currentTimeMillis() + (long) (days * 86400000L)));
    }

    /** What a screen was told, in order. */
    static class Screen implements LifecycleOwner {
        /**
         * Tags in arrival order; clearing it before a second request lets the next await wait for
         * fresh output instead of returning at once on an old tag.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * Owned by the screen itself, so the presenters see a lifecycle owner whose state this
         * class sets.
         */
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
        /**
         * The payload of the most recent callback that carries one, cast by the tests to the type
         * they expect; callbacks without a payload leave it as it was.
         */
        Object data;

        Screen() {
            // Set to RESUMED at once, so anything bound to this owner's lifecycle treats the
            // screen as active.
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
            // The application context, since a Screen has no activity of its own.
            return RuntimeEnvironment.getApplication();
        }

        /**
         * Progress calls are not recorded, so last() only ever shows a result, an error, a message
         * or a toast.
         */
        public void onHideProgress() {
        }

        public void onShowProgress(String info) {
        }

        public void onShowToast(String info) {
            calls.add("toast " + info);
        }

        /**
         * Null until the first recorded callback, which is the condition every await below polls
         * on.
         */
        String last() {
            return calls.isEmpty() ? null : calls.get(calls.size() - 1);
        }
    }

    /**
     * Each callback appends its own tag, with the message where there is one; channels and the
     * submit result are also kept in data.
     */
    static class AddScreen extends Screen implements AddVisitorContract.View {
        public void showVisitorConfig(VisitorConfig c) { calls.add("config"); }
        public void showDoorChannels(List<DoorChannel> channels) { data = channels; calls.add("channels"); }
        public void showWarning(String message) { calls.add("warning " + message); }
        public void onConfigLoadStart() { }
        public void onConfigLoaded() { calls.add("loaded"); }
        /**
         * A pass handed to the screen is stored and tagged "pass", the tag the 88 case must also
         * end in.
         */
        public void showSubmitResult(VisitorRecordResult result) { data = result; calls.add("pass"); }
        public void showError(String message) { calls.add("error " + message); }
        public void showMessage(String message) { calls.add("message " + message); }
    }

    /**
     * One fake serves both the list presenter and the check presenter, so it has two
     * showCheckResult overloads with different tags.
     */
    static class ReservationScreen extends Screen implements VisitorReservationListContract.View,
            VisitorReservationCheckContract.View {
        public void showReservations(List<VisitorReservation> list) { data = list; calls.add("reservations"); }
        public void showReservationHouses(VisitorReservation r, List<NewHouseBean.House> houses) { calls.add("houses"); }
        /**
         * The three-argument form records "checked" plus the message and keeps no payload.
         */
        public void showCheckResult(String message, CheckReservationBO bo, String bname) { calls.add("checked " + message); }
        public void showReservationsError(String message) { calls.add("error " + message); }
        public void showCheckError(String message) { calls.add("checkerror " + message); }
        public void showMessage(String message) { calls.add("message " + message); }
        public void showVisitorConfig(VisitorConfig c) { calls.add("config"); }
        public void showDoorChannels(List<DoorChannel> channels) { calls.add("channels"); }
        public void showWarning(String message) { calls.add("warning " + message); }
        public void showProgress() { }
        public void hideProgress() { }
        /**
         * The two-argument form records "accepted" and stores bo, which stays null when no pass
         * object is delivered.
         */
        public void showCheckResult(String message, CheckReservationBO bo) { data = bo; calls.add("accepted"); }
        public void showError(String message) { calls.add("error " + message); }
    }

    /**
     * Only the mobile number, house id, valid-until time and visitor count change between calls;
     * every other argument is fixed, and the method returns once the first callback has been
     * recorded.
     */
    private AddScreen submit(String mobile, String burId, String validDate, int count) throws Exception {
        AddScreen screen = new AddScreen();
        new AddVisitorPresenter(activity, screen).submitVisitor("", "小明", mobile, "2", "11", burId, 1, "",
                validDate, count, false, null, null);
        AppTesting.await(() -> screen.last() != null);
        return screen;
    }

    @Test
    public void aVisitorWithAValidPassGetsThatPassAgain() throws Exception {
        // The first submission is cast straight to VisitorRecordResult, so it has to end in
        // showSubmitResult with a pass for this test to go on.
        VisitorRecordResult first = (VisitorRecordResult) submit("13711112222", "1101", inDays(1), 3).data;
        // 88: the server answers the pass the visitor already holds, which the screen takes as success
        AddScreen again = submit("13711112222", "1101", inDays(2), 1);
        // A later date and a count of 1 still end in "pass" carrying the code of the first pass.
        assertEquals("pass", again.last());
        assertEquals(first.getCode(), ((VisitorRecordResult) again.data).getCode());
    }

    @Test
    public void aRefusedPassShowsTheServersMessage() throws Exception {
        // a room of the unit that the caller does not live in
        assertEquals("message 您不是该房屋的住户", submit("13711113333", "1102", inDays(1), 1).last());
    }

    @Test
    public void acceptingAReservationGivesItsVisitorAPass() throws Exception {
        ReservationScreen list = new ReservationScreen();
        VisitorReservationListPresenter listPresenter = new VisitorReservationListPresenter(list);
        // Loads page 1 of the list into the list screen.
        listPresenter.loadReservations(1, false);
        AppTesting.await(() -> list.last() != null);
        @SuppressWarnings("unchecked")
        List<VisitorReservation> pending = (List<VisitorReservation>) list.data;
        // The reset state gives exactly two entries, and the second one is expected to be in the
        // normal state before anyone handles it.
        assertEquals(2, pending.size());
        VisitorReservation reservation = pending.get(1);
        assertTrue(reservation.isNormal());
        assertEquals("赵六", reservation.getName());

        ReservationScreen check = new ReservationScreen();
        // Accepts the reservation by its own id and time, for house 1101, valid until one day
        // ahead, for 2 visitors.
        new VisitorReservationCheckPresenter(activity, check).submitReservationCheck(1L, reservation.getId(), "1101",
                "", reservation.getTime(), inDays(1), 2, false, null);
        AppTesting.await(() -> check.last() != null);
        assertEquals("accepted", check.last());
        CheckReservationBO pass = (CheckReservationBO) check.data;
        assertNotNull(pass);
        // An accepted reservation comes back through the two-argument callback with a pass whose
        // code is not empty.
        assertFalse(pass.getCode().isEmpty());

        list.calls.clear();
        // Reloading after clearing makes the await wait for the new list, whose second entry must
        // now read as agreed; this relies on the entry keeping its place in the list.
        listPresenter.loadReservations(1, false);
        AppTesting.await(() -> list.last() != null);
        @SuppressWarnings("unchecked")
        VisitorReservation after = ((List<VisitorReservation>) list.data).get(1);
        assertTrue(after.isAgree());
    }

    @Test
    public void aReservationIsHandledOnce() throws Exception {
        ReservationScreen screen = new ReservationScreen();
        VisitorReservationListPresenter presenter = new VisitorReservationListPresenter(screen);
        // The first update of this reservation reports through the three-argument showCheckResult,
        // tagged "checked".
        presenter.updateReservationStatus(1L, 2, "没空");
        AppTesting.await(() -> screen.last() != null);
        assertTrue(screen.last().startsWith("checked"));

        // 66: already handled, which the screen reports as done, not as an error
        screen.calls.clear();
        // The same update repeated gets the already-handled answer, and the screen records it as a
        // check result with that message, not as an error.
        presenter.updateReservationStatus(1L, 2, "没空");
        AppTesting.await(() -> screen.last() != null);
        assertEquals("checked 该预约已处理", screen.last());

        // accepting it afterwards: also 66, the check screen shows the message without a pass
        ReservationScreen check = new ReservationScreen();
        // Accepting reservation 2, already handled above, with time 0 and a count of 1.
        new VisitorReservationCheckPresenter(activity, check).submitReservationCheck(1L, 2, "1101", "", 0, inDays(1),
                1, false, null);
        AppTesting.await(() -> check.last() != null);
        assertEquals("accepted", check.last());
        // The accepted tag with a null payload shows the two-argument callback ran without a pass
        // object.
        assertNull(check.data);
    }
}
