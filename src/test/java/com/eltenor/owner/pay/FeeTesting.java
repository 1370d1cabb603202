package com.eltenor.owner.pay;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eltenor.owner.testing.AppTesting;
import com.eltenor.stubserver.area.FeeArea;

import java.util.ArrayList;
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

    /** Every text shown under view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
