package com.eltenor.owner.platform.update;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.eltenor.owner.base.api.helper.ApiDefaults;
import com.eltenor.owner.base.api.helper.ApiHelper;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.stubserver.StubServer;
import com.eltenor.stubserver.area.AppArea;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * The update check (verUpgrade on the server stand-in): the dialog with the server's version, its update button that
 * downloads and installs the new version, its close button that ignores it, and the ignore rule of the silent check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class AppUpdateCheckerTest {

    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        String url = StubServer.start().url();
        if (!url.equals(ApiHelper.defaultDomain)) {
            ApiHelper.defaultDomain = url;
            ApiHelper.eltenorV1Domain = url + "/" + ApiDefaults.DomainPaths.v1Path + "/";
            ApiHelper.eltenorV2Domain = url + "/" + ApiDefaults.DomainPaths.v2Path + "/";
        }
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new IgnoreVersionStore().clearIgnore();
        // A new version is published, and the app's 1.0 falls below the lowest one allowed.
        AppArea.latestVersion = "3.0.0";
        AppArea.minVersion = "2.0.0";
    }

    @After
    public void tearDown() {
        AppArea.latestVersion = "1.0";
        AppArea.minVersion = "1.0";
    }

    /** Lets the request finish and its answer reach the main thread; the version label once the dialog shows. */
    private TextView awaitDialog() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            TextView version = activity.getWindow().getDecorView().findViewById(R.id.versionName);
            if (version != null) return version;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void checkShowsTheServersVersion() throws Exception {
        AppUpdateChecker.checkUpdate(activity, false);

        TextView version = awaitDialog();
        assertNotNull("no update dialog", version);
        assertEquals("v" + AppArea.latestVersion, version.getText().toString());
        // The app (1.0) is below the server's minimum version: a forced update, which cannot be closed.
        View root = version.getRootView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.forceUpdateTip).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.close).getVisibility());
    }

    @Test
    public void updateDownloadsTheNewVersionAndInstallsIt() throws Exception {
        AppUpdateChecker.checkUpdate(activity, false);
        View root = awaitDialog().getRootView();

        root.findViewById(R.id.update).performClick();
        Intent[] install = new Intent[1];
        for (int i = 0; i < 50 && install[0] == null; i++) {
            ShadowLooper.idleMainLooper();
            install[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull("nothing installed", install[0]);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(install[0].getData().toString(), install[0].getData().toString().endsWith("update-3.0.0.apk"));
    }

    @Test
    public void closingTheDialogOfTheSilentCheckIgnoresThatVersion() throws Exception {
        AppArea.minVersion = "1.0"; // not forced: the dialog can be closed
        AppUpdateChecker.checkUpdate(activity, true);
        TextView version = awaitDialog();

        version.getRootView().findViewById(R.id.close).performClick();
        ShadowLooper.idleMainLooper();

        assertFalse(version.isShown());
        assertTrue(new IgnoreVersionStore().isIgnored(AppArea.latestVersion));
    }

    @Test
    public void silentCheckSkipsAnIgnoredVersion() throws Exception {
        new IgnoreVersionStore().ignoreVersion(AppArea.latestVersion);

        AppUpdateChecker.checkUpdate(activity, true);

        assertNull(awaitDialog());
        assertTrue(new IgnoreVersionStore().isIgnored(AppArea.latestVersion));
    }

    @Test
    public void ignoreHoldsOnlyForThatVersion() {
        IgnoreVersionStore store = new IgnoreVersionStore();
        store.ignoreVersion("3.0.0");

        assertTrue(store.isIgnored("3.0.0"));
        assertFalse(store.isIgnored("3.0.1"));
        // Asking about another version drops the stored one.
        assertFalse(store.isIgnored("3.0.0"));
    }
}
