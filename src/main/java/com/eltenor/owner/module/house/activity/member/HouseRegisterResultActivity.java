/*
 * Shows the outcome of a house registration submission and sends the user onward from it. The
 * intent's status code is read once before the view is built. It then decides both the image and
 * texts shown and what the single confirm button does. punitId, buId and burId are only passed
 * forward in the not-registered case. A missing status, which reads as the default 0, closes the
 * screen at once.
 */
package com.eltenor.owner.module.house.activity.member;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.databinding.ActivityHouseRegisterResultBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityHouseAddResult")
public class HouseRegisterResultActivity extends BaseActivity2<ActivityHouseRegisterResultBinding> {

    /**
     * Room id passed through as the burId extra when the user goes on to the member registration
     * form.
     */
    private String buildingRoomId;

    private int status;

    /**
     * Filled from getLongExtra with a 0 default and unboxed again by withLong when the
     * registration form is opened.
     */
    private Long punitId;
    private String buildingId;

    // 94: awaiting review, 95: not registered, 1: registered, -1: registered (close only)
    private void showResultByStatus() {
        // Any status outside these four cases leaves the layout's default image and texts in
        // place.
        switch (status) {
            case 94:
                viewBinding.resultImage.setImageResource(R.mipmap.open_failure);
                viewBinding.statusText.setText("待审核");
                viewBinding.messageText.setText("您申请的房屋物业正在审核中，请耐心等待");
                viewBinding.confirmText.setText("申请进度");
                break;
            case 95:
                viewBinding.resultImage.setImageResource(R.mipmap.open_failure);
                viewBinding.statusText.setText("未登记");
                viewBinding.messageText.setText("您申请的房屋未登记，请登记信息以便物业核对信息");
                viewBinding.confirmText.setText("登记信息");
                break;
            case 1:
                viewBinding.resultImage.setImageResource(R.mipmap.stairs_success);
                viewBinding.statusText.setText("登记成功");
                viewBinding.messageText.setText("请稍等，物业管理处会尽快审核并通知您");
                viewBinding.confirmText.setText("申请进度");
                break;

            case -1:
                viewBinding.resultImage.setImageResource(R.mipmap.stairs_success);
                viewBinding.statusText.setText("登记成功");
                viewBinding.messageText.setText("请稍等，物业管理处会尽快审核并通知您");
                viewBinding.confirmText.setText("关闭");
                break;
        }
    }

    private void onActionClick(View view) {
        handleNextStep();
    }

    /**
     * Uses the same codes as the display. 94 and 1 open the registration list and close this
     * screen, 95 opens the member registration form, and -1 only closes. Any other value does
     * nothing when the button is tapped.
     */
    private void handleNextStep() {
        if (status == 94
                || status == 1) {
            ARouter.getInstance().build("/App/ActivityMemberRegisterList").navigation(getActivity());
            finish();
        } else if (status == 95) {
            // Asks listeners to reload their house lists before the form opens. This screen is not
            // finished here, so pressing back from the form returns to it.
            EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_LIST_REFRESH));

            ARouter.getInstance().build("/App/ActivityHouseRegisterMember")
                    .withLong("punitId", punitId)
                    .withString("buId", buildingId)
                    .withString("burId", buildingRoomId)
                    .navigation(getActivity());
        } else if (status == -1) {
            finish();
        }
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        status = getIntent().getIntExtra("status", 0);
        punitId = getIntent().getLongExtra("punitId", 0);
        buildingId = getIntent().getStringExtra("buId");
        buildingRoomId = getIntent().getStringExtra("burId");
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        getTitleBar().setTitle("提交结果");
        // 0 is the getIntExtra default, meaning no status was passed, so the screen closes before
        // binding texts or the click listener.
        if (status == 0) {
            finish();
            return;
        }
        showResultByStatus();
        viewBinding.confirmText.setOnClickListener(this::onActionClick);
    }
}
