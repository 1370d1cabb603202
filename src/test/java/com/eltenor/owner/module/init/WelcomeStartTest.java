/*
 * Launches the app from its manifest launcher without the privacy policy agreed, and checks that
 * start stops at the policy. After two seconds of looper time the app must still be uninitialized
 * and the splash still open.
 */
package com.eltenor.owner.module.init;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.eltenor.owner.App;
import com.eltenor.owner.base.lifecycle.api.AppInitializer;
import com.eltenor.owner.module.init.activity.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start: the manifest's Application and launcher, the splash held 1.5 s, then the privacy policy first:
 * nothing beyond the pre-consent start runs before it is agreed.
 */
@RunWith(RobolectricTestRunner.class)
public class WelcomeStartTest {

    private WelcomeActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The manifest's launcher must be WelcomeActivity.
        assertEquals(WelcomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(WelcomeActivity.class, intent).setup().get();
    }

    @Test
    public void firstStartWaitsForThePrivacyPolicy() {
        // App.getInstance must be the application Robolectric created, showing the manifest's
        // Application class ran.
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        WelcomeActivity welcome = launch();
        // Two seconds of looper time outlasts the 1.5 s splash hold.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertFalse(AppInitializer.isInitialized());
        assertFalse(welcome.isFinishing());
    }
}
