/*
 * Covers how a view registered with LoadSir is swapped for a LoadLayout that takes its place in
 * the parent and then switches between the original content and the status pages the builder was
 * given. showCallback chooses the page, setCallBack reaches into a page's view after it exists,
 * and a tap on a page reaches the reload listener passed to register. The second test shows that a
 * page class the builder was never given is rejected with IllegalArgumentException.
 */
package com.meltevel.community.common.loading;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.callback.SuccessCallback;
import com.meltevel.community.common.loading.core.LoadLayout;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** A registered view switches between its content and the status pages the builder named. */
@RunWith(RobolectricTestRunner.class)
public class LoadSirTest {

    /**
     * A status page with no layout resource (onCreateView returns 0) whose view is built in code
     * as a TextView, which the test later casts to set and read its text.
     */
    public static class ErrorPage extends Callback {
        @Override
        protected int onCreateView() {
            return 0;
        }

        @Override
        protected View onBuildView(Context context) {
            return new TextView(context);
        }
    }

    @Test
    public void switchesBetweenContentAndPagesAndReportsReloadTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        // The sibling added first puts the content at index 1, so the next assertions show the
        // wrapper takes the content's own index instead of being appended.
        View before = new View(activity);
        TextView content = new TextView(activity);
        parent.addView(before);
        parent.addView(content);
        // A one-element array so the reload lambda can count taps while the variable itself stays
        // effectively final.
        final int[] reloads = {0};

        // Only ErrorPage is added to the builder, and the listener passed here is the one a page
        // tap calls.
        LoadService<?> service = new LoadSir.Builder().addCallback(new ErrorPage()).build()
                .register(content, v -> reloads[0]++);

        LoadLayout layout = service.getLoadLayout();
        assertSame(layout, parent.getChildAt(1));
        assertSame(layout, content.getParent());
        assertEquals(View.VISIBLE, content.getVisibility());

        // Showing a page hides the content as INVISIBLE, not GONE.
        service.showCallback(ErrorPage.class);
        assertEquals(ErrorPage.class, service.getCurrentCallback());
        assertEquals(View.INVISIBLE, content.getVisibility());
        // The page is captured right after it is shown, at index 1 of the wrapper, so the same
        // view can be checked after setCallBack edits it.
        View page = layout.getChildAt(1);
        // setCallBack hands the already-built page view to order, so the text set there is visible
        // on the captured view with no new page made.
        service.setCallBack(ErrorPage.class, new Transport() {
            @Override
            public void order(Context context, View view) {
                ((TextView) view).setText("load failed");
            }
        });
        assertEquals("load failed", ((TextView) page).getText().toString());
        page.performClick();
        assertEquals(1, reloads[0]);

        service.showCallback(SuccessCallback.class);
        assertEquals(View.VISIBLE, content.getVisibility());
        // Showing the success page makes the content visible again and leaves the content as the
        // wrapper's only child.
        assertEquals(1, layout.getChildCount());
    }

    @Test(expected = IllegalArgumentException.class)
    public void aPageTheBuilderDidNotNameIsRefused() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        View content = new View(activity);
        parent.addView(content);
        // A builder with no callbacks and a registration without a reload listener; showing any
        // page that was not added must throw.
        LoadService<?> service = new LoadSir.Builder().build().register(content);
        assertTrue(service != null);
        service.showCallback(ErrorPage.class);
    }
}
