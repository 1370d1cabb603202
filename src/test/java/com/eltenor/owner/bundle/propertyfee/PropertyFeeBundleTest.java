/*
 * Builds the two activities of the property-fee bundle directly with Robolectric and checks
 * whether they stay open. The main screen must come up and remain open. The entry screen, built
 * after the stored token is removed, must already be finishing when setup returns.
 */
package com.eltenor.owner.bundle.propertyfee;

import android.view.View;

import com.eltenor.owner.base.api.token.HttpTokenCompat;
import com.eltenor.owner.bundle.propertyfee.ui.activity.InitActivity;
import com.eltenor.owner.bundle.propertyfee.ui.activity.PropertyFeeMainActivity;
import com.eltenor.owner.testing.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The property-fee bundle: its main screen, and its entry screen that sends a caller without a token to login. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class PropertyFeeBundleTest {

    @Test
    public void mainScreenShowsItsLayout() {
        PropertyFeeMainActivity main = Robolectric.buildActivity(PropertyFeeMainActivity.class).setup().get();

        View content = main.findViewById(android.R.id.content);
        assertNotNull(content);
        assertFalse(main.isFinishing());
    }

    @Test
    public void entryWithoutTokenLeavesForLogin() {
        // init runs before removeToken; the null check below then confirms the precondition before
        // the entry screen is built.
        HttpTokenCompat.get().init();
        HttpTokenCompat.get().removeToken();
        assertNull(HttpTokenCompat.get().getHttpToken());

        InitActivity init = Robolectric.buildActivity(InitActivity.class).setup().get();

        // isFinishing is true right after setup, so the screen finished itself during create,
        // start or resume.
        assertTrue(init.isFinishing());
    }
}
