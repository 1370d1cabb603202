/*
 * Instructions screen that only inflates its layout; tapping the instructions text behaves like
 * the back key.
 */
package com.eltenor.owner.module.stairs;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;

@Route(path = "/App/ActivityFindCarReadme")
public class InstructionsActivity extends BaseActivity {

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_instructions);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @OnClick(R.id.instructions_text)
    public void onViewClicked(View view) {
        // Only the instructions text reaches this method through the binding, so bound clicks
        // always pass the check.
        if (view.getId() == R.id.instructions_text) {
            onBackPressed();
        }
    }

}
