package com.eltenor.owner.module.car;

import android.os.Looper;

import com.kongzue.dialogx.dialogs.PopTip;
import com.eltenor.owner.testing.AppTesting;
import com.eltenor.stubserver.area.CarArea;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Shared set-up of the car, bike-charge and evaluation tests: the server, a signed-in resident of unit 1. */
public final class CarTesting {

    private CarTesting() {
    }

    public static void signIn() throws Exception {
        CarArea.reset();
        AppTesting.signIn();
    }

    /** AppTesting.await: runs the main looper until done holds. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        AppTesting.await(done);
    }

    /** The next activity started (through the router or directly) in this test. */
    public static android.content.Intent nextRoutedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The texts of the tips (DialogX PopTip, the screens' showToast) now on screen. */
    public static java.util.List<String> tips() {
        return AppTesting.tips();
    }

    /** Runs the main looper for about 1.5 s, for answers that change nothing a test can wait on. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
