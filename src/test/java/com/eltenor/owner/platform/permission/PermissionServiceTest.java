/*
 * Checks the permission service's request flow. `requestPermissions` runs the task at once when no
 * items are given or all listed permissions are granted. Otherwise it shows a dialog whose confirm
 * button stays disabled until every permission is granted. `runs` counts task runs, so each test
 * can assert one run or none. The first test calls `PlatformPermissionAppLike.onInit` before
 * requesting, and after granting sends a location provider-change broadcast, which refreshes the
 * open dialog.
 */
package com.eltenor.owner.platform.permission;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.owner.platform.permission.bean.PermissionExtra;
import com.eltenor.owner.platform.permission.bean.PermissionItem;
import com.eltenor.owner.platform.permission.service.impl.PermissionServiceImpl;
import com.eltenor.owner.testing.ShadowMMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The permission service (/Permission/ServiceMain): its dialog lists what is missing and lets the task run once all is granted. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PermissionServiceTest {

    private Application app;
    private AppCompatActivity activity;
    /**
     * A new instance per test, so the count starts at zero in each test.
     */
    private final AtomicInteger runs = new AtomicInteger();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // A started activity that hosts the dialog.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private PermissionExtra extra() {
        // The last argument is the task; each run increments `runs`.
        return new PermissionExtra("开启相机", "扫码需要相机", "继续", runs::incrementAndGet);
    }

    private static PermissionItem camera() {
        return new PermissionItem("相机", "用于扫码", new String[]{Manifest.permission.CAMERA});
    }

    @Test
    public void missingPermissionShowsDialogAndTaskRunsAfterGrant() {
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        new PlatformPermissionAppLike().onInit(app);

        new PermissionServiceImpl().requestPermissions(activity, extra(), camera());
        // The dialog is attached through posted work, so it appears only after idling.
        ShadowLooper.idleMainLooper();

        // Looked up in the activity's window; null means no dialog was attached there.
        TextView title = activity.getWindow().getDecorView().findViewById(R.id.tv_title);
        assertNotNull("no permission dialog", title);
        assertEquals("开启相机", title.getText().toString());
        // Looked up from the title's root so that the button belongs to the same dialog.
        TextView confirm = title.getRootView().findViewById(R.id.btn_confirm);
        assertFalse(confirm.isEnabled());
        assertEquals(0, runs.get());

        // The user grants it in the system; the next state broadcast refreshes the open dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The broadcast is what makes the open dialog re-check grants; granting alone does not
        // enable the button.
        app.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        ShadowLooper.idleMainLooper();
        assertTrue(confirm.isEnabled());

        confirm.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, runs.get());
    }

    @Test
    public void grantedPermissionsRunTheTaskWithoutDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);

        new PermissionServiceImpl().requestPermissions(activity, extra(), camera());
        ShadowLooper.idleMainLooper();

        assertEquals(1, runs.get());
        // No dialog is attached when everything is already granted.
        assertNull(activity.getWindow().getDecorView().findViewById(R.id.btn_confirm));
    }

    @Test
    public void nothingToAskRunsTheTask() {
        // With no items, the task runs during the call itself, without any looper idle.
        new PermissionServiceImpl().requestPermissions(activity, extra());

        assertEquals(1, runs.get());
    }
}
