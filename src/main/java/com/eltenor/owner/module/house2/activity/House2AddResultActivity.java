/*
 * Shows the outcome of a house submission: an image, status line, message and button label chosen
 * by the integer status extra, with the confirm button routed by the same value. The ARouter
 * injector fills status, buId and burId from the intent, initView reads punitId, and initData
 * either closes the screen or fills it through updateStatusView.
 */
package com.eltenor.owner.module.house2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseActivity;
import com.eltenor.owner.base.widget.TitleBarBuilder;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/App/ActivityHouse2AddResult")
public class House2AddResultActivity extends BaseActivity {
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.status)
    TextView mStatusText;
    @BindView(R.id.message)
    TextView mMessageText;
    @BindView(R.id.confirm)
    TextView mConfirmText;

    /**
     * Defaults to 0, and the injector keeps the current value when the intent has no "status" int,
     * so an absent extra leaves 0 and initData closes the screen.
     */
    @Autowired(name = "status")
    public int status;
    /**
     * Not injected; initView reads it from the "punitId" long extra, using 0 when absent, and only
     * the status 95 button branch forwards it.
     */
    public Long punitId;

    @Autowired(name="buId")
    public String buId;

    @Autowired(name="burId")
    public String burId;

    private TitleBarBuilder titleBarBuilder;

    @Override
    protected void loadXml() {
        setContentView(R.layout.activity_house2_add_result);
    }

    /**
     * Handles statuses 94, 95, 1 and -1 only; any other nonzero value leaves the views as the
     * layout defines them. Statuses 1 and -1 show the same image and text and differ only in the
     * button label.
     */
    private void updateStatusView() {
        if (status == 94) {
            mImage.setImageResource(R.mipmap.open_failure);
            mStatusText.setText("待审核");
            mMessageText.setText("您申请的房屋物业正在审核中，请耐心等待");
            mConfirmText.setText("申请进度");
        } else if (status == 95) {
            mImage.setImageResource(R.mipmap.open_failure);
            mStatusText.setText("未登记");
            mMessageText.setText("您申请的房屋未登记，请登记信息以便物业核对信息");
            mConfirmText.setText("登记信息");
        } else if (status == 1) {
            mImage.setImageResource(R.mipmap.stairs_success);
            mStatusText.setText("登记成功");
            mMessageText.setText("请稍等，物业管理处会尽快审核并通知您");
            mConfirmText.setText("申请进度");
        } else if (status == -1) {
            mImage.setImageResource(R.mipmap.stairs_success);
            mStatusText.setText("登记成功");
            mMessageText.setText("请稍等，物业管理处会尽快审核并通知您");
            mConfirmText.setText("关闭");

        }

    }

    @Override
    protected void initView() {
        punitId = getIntent().getLongExtra("punitId", 0);
        titleBarBuilder = new TitleBarBuilder(this);
        titleBarBuilder.setLeftIcon(R.mipmap.back).setCenterText("提交结果")
                .setOnLeftClickListener(new TitleBarBuilder.OnLeftClickListener() {
                    @Override
                    public void onClick(View view) {
                        finish();
                    }
                })
                .setClickListeners();
    }

    @Override
    protected void initData() {
        // A status of 0, which is also the value when no extra was sent, closes the screen before
        // any view is filled.
        if (status == 0) {
            finish();
            return;
        }
        updateStatusView();
    }

    @OnClick(R.id.confirm)
    public void onViewClicked() {
        // Each branch matches a case in updateStatusView: 94 and 1 open the member register list
        // and close this screen, -1 only closes it, and other values do nothing.
        if (status == 94) {
            ARouter.getInstance().build("/App/ActivityMemberRegisterList")
                    .navigation(getActivity());
            finish();
        } else if (status == 95) {
            // A HOUSE_LIST_REFRESH event is built and handed to EventBus before the registration
            // screen opens with punitId, buId and burId; this branch leaves the result screen
            // open.
            EventBus.getDefault().post(new BaseEvent(BaseEventType.HOUSE_LIST_REFRESH));
            ARouter.getInstance().build("/App/ActivityHouse2RegisterMember")
                    .withLong("punitId", punitId)
                    .withString("buId",buId)
                    .withString("burId",burId)
                    .navigation(getActivity());
        }else if (status == 1) {
            ARouter.getInstance().build("/App/ActivityMemberRegisterList")
                    .navigation(getActivity());
            finish();
        } else if (status == -1) {
            finish();
        }
    }
}
