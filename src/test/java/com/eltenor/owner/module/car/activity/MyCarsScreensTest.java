/*
 * Drives the my-cars list and the temporary-parking bill list against the stub server. The delete
 * test taps the row's delete control, finds the dialog's confirm button by its visible text
 * through withText, and checks both the server data and the empty view. The stored-cars test
 * clears the server's cars behind the screen, then pauses and resumes the activity so the list
 * reloads and the local repository follows it. The bill tests check the pay page a row opens and
 * the message shown when there are no bills.
 */
package com.eltenor.owner.module.car.activity;

import com.eltenor.owner.testing.AppTesting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.base.db.dao2.MyCarRepository;
import com.eltenor.owner.module.car.CarTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.CarArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * My cars (/App/ActivityCarLike): the list with its n/5 count, deleting a car after the confirm dialog, the stored cars
 * cleared once the list comes back empty, and the temporary-parking bills (/App/ActivityCarTempChargeRecord) whose row
 * opens the pay page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class MyCarsScreensTest {

    @Before
    public void setUp() throws Exception {
        CarTesting.signIn();
    }

    /** The visible text view showing text, as a user would find it. */
    private static View withText(View view, String text) {
        // Searches depth-first in child order and returns the first match. A view that is not
        // VISIBLE is skipped together with its whole subtree. contentEquals compares against the
        // CharSequence directly.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }


    @Test
    public void carIsDeletedAfterTheConfirmDialog() throws Exception {
        LikeCarActivity screen = Robolectric.buildActivity(LikeCarActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        CarTesting.await(() -> AppTesting.rows(list) == 1);
        assertEquals("粤B12345", ((TextView) AppTesting.row(list, 0).findViewById(R.id.car_number)).getText().toString());

        AppTesting.row(list, 0).findViewById(R.id.delete_car).performClick();
        // Runs the looper so the dialog can show before the activity's decor view is searched for
        // the confirm label.
        CarTesting.settle();
        View ok = withText(screen.getWindow().getDecorView(), screen.getString(R.string.confirm));
        assertNotNull("confirm dialog", ok);
        ok.performClick();
        // Waits for both the server-side removal and a tip, so the screen has handled the answer
        // before its list is checked.
        CarTesting.await(() -> CarArea.CARS.isEmpty() && CarTesting.tips().size() > 0);

        assertTrue(CarArea.CARS.isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        // An empty list switches the screen to its empty tip.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.empty_tip).getVisibility());
    }

    @Test
    public void theLastCarDeletedLeavesNoStoredCar() throws Exception {
        ActivityController<LikeCarActivity> controller = Robolectric.buildActivity(LikeCarActivity.class).setup();
        MyCarRepository stored = new MyCarRepository(controller.get());
        RecyclerView list = controller.get().findViewById(R.id.recyclerView);
        // Both the rows and the stored count are awaited, so the repository has taken in the first
        // answer before the server data changes.
        CarTesting.await(() -> AppTesting.rows(list) == 1 && stored.findAll().size() == 1);
        CarArea.CARS.clear(); // the resident's last car deleted

        // back on the screen the list reloads; the gate's car choice reads the stored cars
        controller.pause().resume();
        // The reload after resume gets an empty list, and the stored cars are cleared to match it.
        CarTesting.await(() -> stored.findAll().isEmpty());
        assertEquals(0, stored.findAll().size());
    }

    @Test
    public void temporaryBillRowOpensItsPayPage() throws Exception {
        CarTempChargeRecordActivity screen = Robolectric.buildActivity(CarTempChargeRecordActivity.class).setup().get();
        RecyclerView list = screen.viewBinding.recyclerView;
        CarTesting.await(() -> AppTesting.rows(list) == 1);
        View bill = AppTesting.row(list, 0);
        assertEquals("粤B88888", ((TextView) bill.findViewById(R.id.tv_name)).getText().toString());
        // Drops one earlier start, so the poll below returns the page opened by the bill tap.
        CarTesting.nextRoutedActivity();

        bill.findViewById(R.id.item_container).performClick();
        Intent[] page = new Intent[1];
        CarTesting.await(() -> (page[0] = CarTesting.nextRoutedActivity()) != null);

        assertNotNull(CarTesting.tips().toString(), page[0]);
        String url = page[0].getStringExtra("url");
        // The path and the key parameter are pinned at the start. The plate is only checked with
        // contains, so its place in the query is free.
        assertTrue(url, url.startsWith("https://owner.example.com/park/temp/1?key=PK1&"));
        assertTrue(url, url.contains("plateNum=%E7%B2%A4B88888"));
    }

    @Test
    public void noTemporaryBillsShowsTheEmptyMessage() throws Exception {
        // With the static bill list empty the server answers with no bills. signIn's reset refills
        // the list for later tests.
        CarArea.TEMP_BILLS.clear();
        CarTempChargeRecordActivity screen = Robolectric.buildActivity(CarTempChargeRecordActivity.class).setup().get();
        // The message is looked up as visible text rather than by id, so this passes only while
        // the view showing it is visible.
        CarTesting.await(() -> withText(screen.getWindow().getDecorView(), "未查询到临停车车辆信息") != null);

        assertNotNull(withText(screen.getWindow().getDecorView(), "未查询到临停车车辆信息"));
    }
}
