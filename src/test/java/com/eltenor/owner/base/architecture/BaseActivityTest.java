package com.eltenor.owner.base.architecture;

import android.os.Bundle;

import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.testing.ShadowMMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The order in which BaseActivity builds a screen: beforeInitView, loadXml (layout), initView, initData. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowMMKV.class)
public class BaseActivityTest {

    public static class ProbeActivity extends BaseActivity {
        final List<String> steps = new ArrayList<>();

        @Override
        protected void beforeInitView(Bundle savedInstanceState) {
            steps.add("before");
        }

        @Override
        protected void loadXml() {
            setContentView(com.eltenor.owner.R.layout.public_title_bar);
            steps.add("layout");
        }

        @Override
        protected void initView() {
            steps.add(findViewById(com.eltenor.owner.R.id.left_bt) != null ? "view" : "no view");
        }

        @Override
        protected void initData() {
            steps.add("data");
        }
    }

    @Test
    public void screenIsBuiltInOrderWithItsLayoutInPlace() {
        ProbeActivity activity = Robolectric.buildActivity(ProbeActivity.class).setup().get();

        assertEquals("[before, layout, view, data]", activity.steps.toString());
        assertNotNull(activity.findViewById(com.eltenor.owner.R.id.public_title_bar));
    }
}
