/*
 * Confirmation screen shown after a work order is submitted. The back arrow just closes it. The
 * confirm button opens the work order list route and then finishes this screen, so going back from
 * the list does not return here.
 */
package com.eltenor.owner.module.property.activity.workOrder;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.TitleBarBuilder;

@Route(path = "/App/ActivityWorkOrderCommitResult")
public class WorkOrderCommitResultActivity extends BaseActivity {
    private TitleBarBuilder titleBar;

    @Override
    protected void loadXml() {
        setContentView(R.layout.workorder_activity_commit_result);
    }

    @Override
    protected void initView() {
        (titleBar = new TitleBarBuilder(this)).setLeftIcon(R.mipmap.back)
                .setCenterText("提交结果")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        WorkOrderCommitResultActivity.this.finish();
                    }
                }).setClickListeners();
    }

    /**
     * Nothing to load; the screen only shows its static layout.
     */
    @Override
    protected void initData() {

    }

    /**
     * Wired to the confirm button by the generated binding class, which uses a debouncing click
     * listener.
     */
    @OnClick(R.id.confirm)
    public void onViewClicked() {
        ARouter.getInstance().build("/App/ActivityWorkOrderList").navigation(getActivity());
        finish();
    }
}
