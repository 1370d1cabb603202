package com.eltenor.owner.module.visitor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.eltenor.owner.R;
import com.eltenor.owner.bean.visitor.VisitorRecordResult;
import com.eltenor.owner.bo.visitor.VisitorInfoBO;
import com.eltenor.owner.testing.ShadowMMKV;
import com.eltenor.owner.visitor.VisitorJobsTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The visitor screens: on the add screen the visitor's details come back from the info screen, the count is typed
 * and commit gives the pass; a reservation opened from its message shows its visitor and, while pending, its actions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class VisitorScreensTest {

    @Before
    public void setUp() throws Exception {
        new VisitorJobsTest().setUp();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void typedVisitorGetsAPass() throws Exception {
        AddVisitorActivity screen = Robolectric.buildActivity(AddVisitorActivity.class).setup().get();
        TextView useCount = screen.findViewById(R.id.tvUseCount);
        // the unit's config allows up to 5 uses, the largest is preselected
        await(() -> "使用5次".contentEquals(useCount.getText()));
        assertEquals("使用5次", useCount.getText().toString());

        VisitorInfoBO info = new VisitorInfoBO();
        info.setName("小明");
        info.setMobile("13711112222");
        info.setBuId("11");
        info.setBurId("1101");
        info.setVisitorTypeId(1);
        screen.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("visitorInfo", info));
        await(() -> true);
        assertEquals("小明", ((TextView) screen.findViewById(R.id.tvVisitorInfo)).getText().toString());

        ((EditText) screen.findViewById(R.id.etPersonCount)).setText("2");
        screen.findViewById(R.id.commit).performClick();
        ShadowActivity shadow = shadowOf(screen);
        await(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        VisitorRecordResult pass = (VisitorRecordResult) shadow.getResultIntent().getSerializableExtra("data");
        assertTrue(pass.codeExists());
        assertEquals("13711112222", pass.getMobile());
        assertEquals(5, com.eltenor.stubserver.area.VisitorArea.RECORDS.get(0).getIntValue("validCount"));
    }

    @Test
    public void reservationOpenedFromItsMessageShowsItsVisitor() throws Exception {
        Intent open = new Intent().putExtra("id", 1).putExtra("punitId", 1L);
        VisitorReservationItemDetailActivity screen =
                Robolectric.buildActivity(VisitorReservationItemDetailActivity.class, open).setup().get();
        TextView name = screen.findViewById(R.id.tvTitle);
        await(() -> name.getText().length() > 0);
        assertEquals("赵六", name.getText().toString());
        assertEquals("待审核", ((TextView) screen.findViewById(R.id.tvState)).getText().toString());
        assertEquals("粤B12345", ((TextView) screen.findViewById(R.id.tvCarPlate)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llOperation).getVisibility());
    }
}
