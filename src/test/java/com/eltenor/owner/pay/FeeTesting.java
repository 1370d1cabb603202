package com.eltenor.owner.pay;

import android.view.View;

import com.eltenor.owner.testing.AppTesting;
import com.eltenor.stubserver.area.FeeArea;

import java.util.List;
import java.util.function.BooleanSupplier;


/** Set-up of the fee tests: the server with fresh fee accounts, and the sample resident of unit 1 signed in. */
final class FeeTesting {

    private FeeTesting() {
    }

    static void signIn() throws Exception {
        FeeArea.reset();
        AppTesting.signIn();
    }

    /** AppTesting.await: runs the main looper until done holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        AppTesting.await(done);
    }

    /** AppTesting.texts: every text shown under view. */
    static List<String> texts(View view) {
        return AppTesting.texts(view);
    }
}
