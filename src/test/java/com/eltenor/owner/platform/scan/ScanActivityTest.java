/*
 * Opens ScanActivity through Robolectric and drives the camera view that RemoteView.getCurrent
 * returns, feeding it scanned text or a darkness signal and then checking the screen. A recognised
 * web address finishes the screen once the main looper has run its queued work, and unknown text
 * leaves it open. The torch control stays hidden until the view reports darkness and turns the
 * light on when clicked.
 */
package com.eltenor.owner.platform.scan;

import android.view.View;

import com.eltenor.owner.platform.scan.activity.ScanActivity;
import com.eltenor.owner.testing.ShadowMMKV;
import com.huawei.hms.hmsscankit.RemoteView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;

/** The scan screen (/Scan/ActivityMain): a code is read and handed to the controller that can use it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class ScanActivityTest {

    /**
     * setup() runs create, start and resume, so the layout and the current camera view exist
     * before a test reads them.
     */
    private static ScanActivity open() {
        ActivityController<ScanActivity> c = Robolectric.buildActivity(ScanActivity.class).setup();
        return c.get();
    }

    @Test
    public void webAddressOpensTheWebScreenAndCloses() {
        ScanActivity activity = open();
        RemoteView camera = RemoteView.getCurrent();
        assertNotNull(camera);

        assertTrue(camera.scanText("https://h5.owner-portal.example/activity/7"));
        // Runs what the scan queued on the main looper before the screen's state is checked.
        ShadowLooper.idleMainLooper();

        assertTrue(activity.isFinishing());
    }

    @Test
    public void unknownCodeKeepsScanning() {
        ScanActivity activity = open();

        RemoteView.getCurrent().scanText("not a code this app knows");
        ShadowLooper.idleMainLooper();

        assertFalse(activity.isFinishing());
    }

    @Test
    public void torchButtonShowsInTheDarkAndSwitches() {
        ScanActivity activity = open();
        View torch = activity.findViewById(com.eltenor.owner.platform.scan.R.id.ll_flash_light);
        assertEquals(View.GONE, torch.getVisibility());

        RemoteView.getCurrent().setDark(true);
        // The same view object is read again after the dark signal, so visibility changes in place
        // on the live layout.
        assertEquals(View.VISIBLE, torch.getVisibility());

        torch.performClick();
        assertTrue(RemoteView.getCurrent().getLightStatus());
    }
}
