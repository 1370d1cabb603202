/*
 * Drives two title bars and a tab badge inside a Robolectric Activity. The newer TitleBar reports
 * its three clicks through one OnTitleBarListener. The older TitleBarBuilder wires a listener onto
 * views of an inflated layout. MsgViewHelper labels a MsgView by count and resizes it.
 */
package com.eltenor.owner.base.widget;

import android.app.Activity;
import android.view.View;

import com.eltenor.owner.base.widget.tablayout.utils.MsgViewHelper;
import com.eltenor.owner.base.widget.tablayout.widget.MsgView;
import com.eltenor.owner.base.widget.titlebar.OnTitleBarListener;
import com.eltenor.owner.base.widget.titlebar.TitleBar;

import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/** The title bars' clicks and texts (the old bar's clicks pass the woven click throttle), and the tab badge's dot / number / 99+ rules. */
@RunWith(RobolectricTestRunner.class)
public class TitleBarTest {

    @Test
    public void titleBarReportsLeftTitleAndRightClicks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Built in code with no layout, so its left, title and right views come from the bar
        // itself.
        TitleBar titleBar = new TitleBar(activity);
        final List<String> calls = new ArrayList<>();
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar bar) {
                calls.add("left");
            }

            @Override
            public void onTitleClick(TitleBar bar) {
                calls.add("title");
            }

            @Override
            public void onRightClick(TitleBar bar) {
                calls.add("right");
            }
        });
        // The setters return the bar, so they chain.
        titleBar.setTitle("我的车辆").setRightTitle("1/5");

        titleBar.getLeftView().performClick();
        titleBar.getTitleView().performClick();
        titleBar.getRightView().performClick();

        // Each view routes to its own callback, recorded in the order tapped.
        assertEquals("[left, title, right]", calls.toString());
        assertEquals("我的车辆", titleBar.getTitle().toString());
        assertEquals("1/5", titleBar.getRightView().getText().toString());
    }

    @Test
    public void oldTitleBarLeftClickRunsOnceWithinTheThrottleInterval() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The layout holding left_bt is set before the builder is created, since the builder is
        // handed only the activity.
        activity.setContentView(com.eltenor.owner.R.layout.public_title_bar);
        // A one-element array, so the anonymous listener can increment it.
        final int[] clicks = {0};
        new TitleBarBuilder(activity).setLeftIcon(com.eltenor.owner.R.mipmap.back).setCenterText("远程开门")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        clicks[0]++;
                    }
                }).setClickListeners();
        View left = activity.findViewById(com.eltenor.owner.R.id.left_bt);

        // Two taps back to back fall within the throttle interval, so only the first reaches the
        // listener.
        left.performClick();
        left.performClick();

        assertEquals(1, clicks[0]);
        assertEquals(View.VISIBLE, left.getVisibility());
    }

    @Test
    public void badgeShowsDotNumberOrNinetyNinePlus() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RelativeLayout parent = new RelativeLayout(activity);
        MsgView badge = new MsgView(activity);
        parent.addView(badge, new RelativeLayout.LayoutParams(0, 0));
        // Badge sizes are in dp, so the expected pixel widths are scaled by the screen density.
        float density = activity.getResources().getDisplayMetrics().density;

        // Zero shows an empty dot 5 dp wide; the badge is added to a RelativeLayout first so it
        // has layout params to resize.
        MsgViewHelper.setMessageNum(badge, 0);
        assertEquals("", badge.getText().toString());
        assertEquals((int) (5 * density), badge.getLayoutParams().width);

        // A single digit shows as text on an 18 dp badge.
        MsgViewHelper.setMessageNum(badge, 7);
        assertEquals("7", badge.getText().toString());
        assertEquals((int) (18 * density), badge.getLayoutParams().width);

        // Counts above 99 are capped at "99+".
        MsgViewHelper.setMessageNum(badge, 100);
        assertEquals("99+", badge.getText().toString());
    }
}
