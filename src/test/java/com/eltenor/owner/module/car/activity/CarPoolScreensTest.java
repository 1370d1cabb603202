/*
 * Walks through the card-pool screens by tapping rows and buttons. Robolectric records a started
 * activity without launching it, so each next screen is built from the intent the tap started.
 * follow waits for that intent, checks that it targets the expected class and sets the activity
 * up. Plate additions are checked both on screen and in the stub server's pool plate list. The
 * full-pool test builds the add screen directly from an intent carrying the extras it is given.
 */
package com.eltenor.owner.module.car.activity;

import com.eltenor.owner.testing.AppTesting;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltenor.owner.R;
import com.eltenor.owner.module.car.CarTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.CarArea;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Card pools (/App/ActivityCarPoolList): the resident's pool, its plates (detail), a plate typed on the add screen that
 * the detail lists on return, and the pool's car parks with their pay page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class CarPoolScreensTest {

    @Before
    public void setUp() throws Exception {
        CarTesting.signIn();
    }

    /**
     * Takes the next started intent. Callers drop an older start before the tap, so this one
     * belongs to the click just made. The class check fails fast if the tap opened another screen.
     */
    private static <T extends Activity> T follow(Class<T> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        CarTesting.await(() -> (next[0] = CarTesting.nextRoutedActivity()) != null);
        assertNotNull(CarTesting.tips().toString(), next[0]);
        assertEquals(type.getName(), next[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    @Test
    public void plateTypedOnTheAddScreenIsListedInThePool() throws Exception {
        CarPoolListActivity pools = Robolectric.buildActivity(CarPoolListActivity.class).setup().get();
        RecyclerView poolList = pools.viewBinding.recyclerView;
        // The isFinishing guard requires the list screen to still be open once its single pool has
        // loaded.
        CarTesting.await(() -> AppTesting.rows(poolList) == 1 && !pools.isFinishing());
        View pool = AppTesting.row(poolList, 0);
        assertEquals("一期地库车池", ((TextView) pool.findViewById(R.id.tv_name)).getText().toString());
        CarTesting.nextRoutedActivity();

        pool.findViewById(R.id.tv_car_list).performClick();
        CarPoolDetailActivity detail = follow(CarPoolDetailActivity.class);
        RecyclerView plates = detail.findViewById(R.id.car_pool_detail_rv);
        CarTesting.await(() -> AppTesting.rows(plates) == 1);
        assertEquals("粤B12345", ((TextView) AppTesting.row(plates, 0).findViewById(R.id.carNo)).getText().toString());

        detail.findViewById(R.id.add_car).performClick();
        AddCarPoolActivity add = follow(AddCarPoolActivity.class);
        ((EditText) add.findViewById(R.id.carNo)).setText("粤A12345");
        add.findViewById(R.id.bt_commit).performClick();
        // Finishing is the add screen's success signal. The detail screen does not learn of it
        // until the result is handed over below.
        CarTesting.await(add::isFinishing);
        assertTrue(CarTesting.tips().toString(), add.isFinishing());

        // Robolectric does not deliver results between activities on its own, so the detail screen
        // is given RESULT_OK as if the add screen had returned. The detail then shows two rows.
        shadowOf(detail).receiveResult(new Intent(detail, AddCarPoolActivity.class), Activity.RESULT_OK, new Intent());
        CarTesting.await(() -> AppTesting.rows(plates) == 2);
        assertEquals("粤A12345", ((TextView) AppTesting.row(plates, 1).findViewById(R.id.carNo)).getText().toString());
        // The server now holds two plates: the one from the reset data and the new one.
        assertEquals(2, CarArea.POOL_PLATES.size());
    }

    @Test
    public void fullPoolRefusesAnotherPlateAndTheAddScreenStays() throws Exception {
        // With the pool cut to one place, and the reset data's plate already in the pool, the
        // server has no room for another plate.
        CarArea.POOLS.get(0).put("places", 1);
        // Extras for building the add screen directly, without going through the detail screen.
        // cardPoolId is passed as a string, the two ids as longs.
        Intent open = new Intent().putExtra("ruid", 1L).putExtra("punitId", 1L).putExtra("cardPoolId", "11")
                .putExtra("mobile", com.eltenor.stubserver.area.UserArea.MOBILE).putExtra("type", "pool");
        AddCarPoolActivity add = Robolectric.buildActivity(AddCarPoolActivity.class,
                open.setClass(org.robolectric.RuntimeEnvironment.getApplication(), AddCarPoolActivity.class)).setup().get();
        ((EditText) add.findViewById(R.id.carNo)).setText("粤A12345");

        add.findViewById(R.id.bt_commit).performClick();
        CarTesting.await(() -> CarTesting.tips().contains("车池车位已满"));

        assertTrue(CarTesting.tips().toString(), CarTesting.tips().contains("车池车位已满"));
        assertEquals(1, CarArea.POOL_PLATES.size());
        // After the refusal the add screen stays open and the server's list is unchanged.
        assertTrue(!add.isFinishing());
    }

    @Test
    public void poolParkListOpensTheParksPayPage() throws Exception {
        CarPoolListActivity pools = Robolectric.buildActivity(CarPoolListActivity.class).setup().get();
        RecyclerView poolList = pools.viewBinding.recyclerView;
        CarTesting.await(() -> AppTesting.rows(poolList) == 1);
        CarTesting.nextRoutedActivity();

        AppTesting.row(poolList, 0).findViewById(R.id.tv_car_port_list).performClick();
        CarPoolParkListActivity parks = follow(CarPoolParkListActivity.class);
        View park = AppTesting.row(parks.viewBinding.recyclerView, 0);
        assertEquals("一期地库", ((TextView) park.findViewById(R.id.tv_name)).getText().toString());

        park.findViewById(R.id.ll_container).performClick();
        // The page is read at once, with no await, right after the park tap.
        Intent page = CarTesting.nextRoutedActivity();
        assertNotNull(CarTesting.tips().toString(), page);
        assertEquals("https://owner.example.com/park/pay?cardPoolParkId=1100", page.getStringExtra("url"));
    }
}
