/*
 * Screen shown after an elevator call. It inflates its layout and builds a title bar with a back
 * icon and the centre text 呼梯结果. The activity closes when either the back icon or the confirm
 * button is tapped.
 */
package com.eltenor.owner.module.stairs;

import android.view.View;

import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.TitleBarBuilder;

@Route(path = "/App/ActivityFindCarCallElevatorResult")
public class CallElevatorResultActivity extends BaseActivity {

    private TitleBarBuilder titleBarBuilder;

    @Override
    protected void loadXml() {
        setContentView(R.layout.stairs_activity_call_elevator_result);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder
                .setLeftIcon(R.mipmap.back)
                .setCenterText("呼梯结果")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                })
                .setClickListeners();
    }

    /**
     * The generated view binding wires the confirm button to this method, and a tap only finishes
     * the activity.
     */
    @OnClick(R.id.confirm)
    public void onViewClicked() {
        finish();
    }

}
