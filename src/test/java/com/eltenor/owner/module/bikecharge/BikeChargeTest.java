/*
 * Opens the bike-charging region and device list screens against the stub server and checks their
 * rows, the web pages they start, and the tips shown for refused requests. Each test starts from
 * CarTesting.signIn, which resets the static car-area data. Lists are read through adapterOf,
 * which waits for rows and then lays the list out so view holders exist. Started pages come from
 * the application's started-activity queue: nextWebPage takes one entry, so tests call it once
 * before a click to drop an earlier start, and then awaitWebPage polls for the new one.
 */
package com.eltenor.owner.module.bikecharge;

import com.eltenor.owner.testing.AppTesting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeDevice;
import com.eltenor.owner.base.bean.entity.bikecharge.BikeChargeRegion;
import com.eltenor.owner.module.bikecharge.activity.BikeChargeDeviceListActivity;
import com.eltenor.owner.module.bikecharge.activity.BikeChargeRegionListActivity;
import com.eltenor.owner.module.car.CarTesting;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.area.CarArea;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Bike charging: the unit's charging regions, one region's devices, and starting to charge from a device (the charging
 * page opens), with the record page and the error answers the screens show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class BikeChargeTest {

    @Before
    public void setUp() throws Exception {
        CarTesting.signIn();
    }

    /**
     * Rows arrive asynchronously, so it first waits for at least one. It then measures and lays
     * out the list at a fixed 1080×1920, so findViewHolderForAdapterPosition returns bound holders
     * instead of null.
     */
    private static BaseQuickAdapter<?, ?> adapterOf(RecyclerView list) throws InterruptedException {
        CarTesting.await(() -> AppTesting.rows(list) > 0);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private static Intent nextWebPage() throws Exception {
        return CarTesting.nextRoutedActivity();
    }

    private static Intent awaitWebPage() throws Exception {
        // The one-element array lets the lambda keep the intent it found, since captured locals
        // must be effectively final. The checked exception is rethrown unchecked because a
        // BooleanSupplier cannot throw it.
        Intent[] page = new Intent[1];
        CarTesting.await(() -> {
            try {
                page[0] = nextWebPage();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return page[0] != null;
        });
        return page[0];
    }

    @Test
    public void chooseRegionThenDeviceAndStartCharging() throws Exception {
        BikeChargeRegionListActivity regions = Robolectric.buildActivity(BikeChargeRegionListActivity.class).setup().get();
        BaseQuickAdapter<?, ?> regionAdapter = adapterOf(regions.viewBinding.recyclerView);

        // The reset data gives the signed-in unit exactly two regions.
        assertEquals(2, regionAdapter.getData().size());
        BikeChargeRegion first = (BikeChargeRegion) regionAdapter.getData().get(0);
        assertEquals("1栋充电区", first.getName());
        View row = regions.viewBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        // These checks pin the text the row builds from the region's port and device counts, not
        // just the bound data.
        assertEquals("可用端口：8个", ((TextView) row.findViewById(R.id.tv_port)).getText().toString());
        assertEquals("2个", ((TextView) row.findViewById(R.id.tv_device_count)).getText().toString());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), BikeChargeDeviceListActivity.class)
                .putExtra("regionId", first.getId());
        BikeChargeDeviceListActivity devices = Robolectric.buildActivity(BikeChargeDeviceListActivity.class, open).setup().get();
        BaseQuickAdapter<?, ?> deviceAdapter = adapterOf(devices.viewBinding.recyclerView);
        assertEquals(2, deviceAdapter.getData().size());
        assertEquals("1号充电桩", ((BikeChargeDevice) deviceAdapter.getData().get(0)).getName());

        // Takes one pending start off the queue, so the await after the tap sees the page started
        // by the scan button.
        nextWebPage();
        devices.viewBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_scan).performClick();
        Intent page = awaitWebPage();
        // The message carries the current tips, so a failure shows what the screen said instead of
        // opening the page.
        assertNotNull(CarTesting.tips().toString(), page);
        assertEquals("https://owner.example.com/charge/scan/1", page.getStringExtra("url"));
    }

    @Test
    public void recordButtonOpensTheChargeRecordPage() throws Exception {
        BikeChargeRegionListActivity regions = Robolectric.buildActivity(BikeChargeRegionListActivity.class).setup().get();
        adapterOf(regions.viewBinding.recyclerView);
        nextWebPage();

        regions.viewBinding.recordText.performClick();
        Intent page = awaitWebPage();

        assertNotNull(page);
        assertEquals("https://owner.example.com/charge/records/1", page.getStringExtra("url"));
    }

    @Test
    public void unknownRegionShowsTheServersMessage() throws Exception {
        // The stub has no region with id 999, and the screen shows the server's error message as a
        // tip.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BikeChargeDeviceListActivity.class)
                .putExtra("regionId", 999L);
        Robolectric.buildActivity(BikeChargeDeviceListActivity.class, open).setup().get();
        CarTesting.await(() -> CarTesting.tips().contains("充电区不存在"));

        assertTrue(CarTesting.tips().toString(), CarTesting.tips().contains("充电区不存在"));
    }

    @Test
    public void unitWithoutChargingOpensNoPage() throws Exception {
        // Clearing the static stub lists leaves the unit with no regions or devices. CarArea.reset
        // in the next signIn refills them.
        CarArea.REGIONS.clear();
        CarArea.DEVICES.clear();
        BikeChargeRegionListActivity regions = Robolectric.buildActivity(BikeChargeRegionListActivity.class).setup().get();
        // No row will ever appear to wait for, so settle just runs the looper long enough for the
        // empty answer to land.
        CarTesting.settle();
        assertEquals(0, regions.viewBinding.recyclerView.getAdapter().getItemCount());
        nextWebPage();

        regions.viewBinding.scanText.performClick();
        CarTesting.await(() -> CarTesting.tips().contains("本小区暂未开通充电服务"));

        assertTrue(CarTesting.tips().toString(), CarTesting.tips().contains("本小区暂未开通充电服务"));
        // Null means no activity start is pending after the tap: the scan only tipped.
        assertNull(nextWebPage());
        assertTrue(regions.viewBinding.recyclerView.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aPullToRefreshLeavesTheRegionsOnScreen() throws Exception {
        BikeChargeRegionListActivity regions = Robolectric.buildActivity(BikeChargeRegionListActivity.class).setup().get();
        adapterOf(regions.viewBinding.recyclerView);
        SmartRefreshLayout refresh = regions.viewBinding.refreshLayout;
        // The refresh listener is a private field of SmartRefreshLayout, so it is read by
        // reflection and called directly to simulate a pull without touch events.
        Field listener = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
        listener.setAccessible(true);

        // the pull's own header shows the reload: no loading page takes the list's place meanwhile
        ((OnRefreshListener) listener.get(refresh)).onRefresh(refresh);
        // This is checked right after onRefresh returns, before the looper runs again.
        assertEquals(View.VISIBLE, refresh.getVisibility());
    }
}
