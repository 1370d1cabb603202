/*
 * Shows one member application and lets it be approved, rejected, called or edited. The ids come
 * from the launching intent, the presenter loads the record into applyBean, and fillDetail paints
 * it; a LoadSir service on h switches between loading, error and content. Approve and reject open
 * a text dialog whose input goes to presenter.audit. A successful audit posts
 * MEMBER_CHECK_LIST_REFRESH on EventBus, which this activity also receives, so the record is
 * loaded again and shows its new status.
 */
package com.eltenor.owner.module.memberCheck.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.eltenor.owner.R;
import com.eltenor.owner.base.architecture.base.BaseMvpActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.architecture.utils.DateUtils;
import com.eltenor.owner.bean.MemberApplyBean;
import com.eltenor.owner.databinding.MembercheckActivityItemDetailBinding;
import com.eltenor.owner.event.BaseEvent;
import com.eltenor.owner.event.BaseEventType;
import com.eltenor.owner.module.memberCheck.contract.MemberCheckItemDetailContract;
import com.meltevel.community.common.dialog.BottomEditDialog;
import com.meltevel.community.common.dialog.listener.OnBottomEditResultListener;
import com.meltevel.community.common.loading.LoadSir;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.util.ClickUtils;
import com.meltevel.community.common.util.IntentUtils;
import com.meltevel.community.common.util.StringUtils2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.eltenor.owner.memberCheck.presenter.MemberCheckItemDetailPresenter;

@Route(path = "/App/ActivityMemberCheckItemDetail")
public class MemberCheckItemDetailActivity
        extends BaseMvpActivity2<MembercheckActivityItemDetailBinding, MemberCheckItemDetailContract.Presenter>
        implements MemberCheckItemDetailContract.View {

    /**
     * Intent extra keys, read on launch and passed on again when opening the edit screen.
     */
    public static final String EXTRA_PUNIT_ID = "punitId";
    public static final String EXTRA_ID = "id";
    private LoadService loadingService;
    private Long punitId;
    private int applyId;
    private MemberApplyBean applyBean;

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Without an intent, punitId stays null and applyId stays 0; with an intent, any missing
        // extra reads as 0.
        if (getIntent() == null) {
            return;
        }
        punitId = getIntent().getLongExtra(EXTRA_PUNIT_ID, 0L);
        applyId = getIntent().getIntExtra(EXTRA_ID, 0);
    }

    @Override
    protected void onBindView(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so refresh events reach the screen for
        // its whole life, including the events it posts itself.
        EventBus.getDefault().register(this);
        initLoadingView();
        bindActionClicks();
        loadDetail();
    }

    private void loadDetail() {
        presenter.loadDetail(punitId, applyId);
    }

    private void bindActionClicks() {
        viewBinding.btnCall.setOnClickListener(this::onActionClick);
        viewBinding.btnAccept.setOnClickListener(this::onActionClick);
        viewBinding.btnRefuse.setOnClickListener(this::onActionClick);
        viewBinding.llContainer.setOnClickListener(this::onActionClick);
    }

    private void initLoadingView() {
        RefreshConfig.initOfScroll(this, viewBinding.refreshLayout);
        // The reload listener reruns loadDetail, so tapping the error view retries with the same
        // ids.
        loadingService = LoadSir.getInstance().register(viewBinding.refreshLayout, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                loadDetail();
            }
        });
        // Only b and d get debouncing; c and e still fire on every tap.
        ClickUtils.debounce(viewBinding.btnAccept);
        ClickUtils.debounce(viewBinding.btnRefuse);
    }

    @Override
    public void showDetail(MemberApplyBean model) {
        // Switches the loading service to its content view before filling; a null model is handled
        // inside fillDetail.
        loadingService.showSuccess();
        this.applyBean = model;
        fillDetail();
    }

    @Override
    public void onActionSuccess(boolean accept, String message) {
        showToast(message);
        // The message is shown for both results, but only success posts the refresh event, which
        // reloads this detail through onBaseEvent as well as reaching any other subscriber.
        EventBus.getDefault().post(new BaseEvent(BaseEventType.MEMBER_CHECK_LIST_REFRESH));
    }

    @Override
    public void onActionFailure(boolean accept, String message) {
        showToast(message);
    }

    private void fillDetail() {
        // A null record cannot be shown, so the screen closes after the toast.
        if (applyBean == null) {
            showToast("获取失败");
            finish();
            return;
        }
        viewBinding.tvTitle.setText(applyBean.getName());
        viewBinding.tvType.setText(applyBean.getTypeStr());

        viewBinding.tvHouseName.setText(applyBean.getBuName() + applyBean.getBurName());
        viewBinding.tvPunitName.setText(applyBean.getUnitName());

        viewBinding.tvTime.setText("申请时间：" + DateUtils.formatDate(applyBean.getCreateDate()));

        // Status 0 is the only one that keeps f visible. Status 1 is green and 2 is red; 0 or any
        // other value uses the normal colour and label.
        viewBinding.llOperation.setVisibility(applyBean.getStatus() == 0 ? View.VISIBLE : View.GONE);
        viewBinding.tvState.setText(applyBean.getStatusStr());
        if (applyBean.getStatus() == 0) {
            viewBinding.tvState.setTextColor(getResources().getColor(R.color.state_normal));
            viewBinding.vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
        } else if (applyBean.getStatus() == 1) {
            viewBinding.tvState.setTextColor(getResources().getColor(R.color.state_green));
            viewBinding.vStateLabel.setBackgroundResource(R.drawable.ic_state_label_green);
        } else if (applyBean.getStatus() == 2) {
            viewBinding.tvState.setTextColor(getResources().getColor(R.color.state_red));
            viewBinding.vStateLabel.setBackgroundResource(R.drawable.ic_state_label_red);
        } else {
            viewBinding.tvState.setTextColor(getResources().getColor(R.color.state_normal));
            viewBinding.vStateLabel.setBackgroundResource(R.drawable.ic_state_label_normal);
        }
        // An empty remark hides g and clears l, so a reload without a remark leaves no old text
        // behind.
        if (!StringUtils2.isEmpty(applyBean.getRemark())) {
            viewBinding.llRemark.setVisibility(View.VISIBLE);
            viewBinding.tvRemark.setText("审核意见：" + applyBean.getRemark());
        } else {
            viewBinding.llRemark.setVisibility(View.GONE);
            viewBinding.tvRemark.setText("");
        }

        viewBinding.btnCall.setVisibility(StringUtils2.isEmpty(applyBean.getMobile()) ? View.GONE : View.VISIBLE);
    }

    private void onActionClick(View view) {
        // Ignores taps until a record has loaded, since the dial branch reads applyBean's mobile
        // number.
        if (applyBean == null) {
            return;
        }
        // Dispatch is by resource id, so it does not depend on which binding field received the
        // click.
        int id = view.getId();
        if (id == R.id.btnAccept) {
            // 同意
            showAuditDialog(true, applyId);
        } else if (id == R.id.btnRefuse) {
            // 拒绝
            showAuditDialog(false, applyId);
        } else if (id == R.id.btnCall) {
            // 打电话
            startActivity(IntentUtils.dialIntent(applyBean.getMobile()));
        } else if (id == R.id.llContainer) {
            // Opens the shared edit screen for this application, using the same extra keys and a
            // mode of 2.
            ARouter.getInstance()
                    .build("/App/ActivityCommonMemberEdit")
                    .withLong(EXTRA_PUNIT_ID, punitId)
                    .withInt(EXTRA_ID, applyId)
                    .withInt("mode", 2)
                    .navigation(getActivity());
        }
    }

    /**
     * The applyId parameter shadows the field. The dialog's text becomes the audit remark, passed
     * to presenter.audit from onResult together with the accept flag.
     */
    private void showAuditDialog(boolean accept, int applyId) {
        String title = accept ? "审核通过" : "驳回审核";
        BottomEditDialog.show(getAppCompat(), title, false, "请输入",
                new OnBottomEditResultListener() {
                    @Override
                    public void onResult(String text) {
                        presenter.audit(accept, applyId, text);
                    }
                });
    }

    @Override
    public void showLoading() {
        loadingService.showCallback(LoadingCallback.class);
    }

    /**
     * Shows the error view, then sets its message_text through a Transport, so the error page
     * carries the presenter's message.
     */
    private void showLoadError(final String message) {
        loadingService.showCallback(ErrorCallback.class);
        loadingService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void convert(Context context, View view) {
                ((TextView) view.findViewById(R.id.message_text)).setText(message);
            }
        });
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
        // Every message both shows a toast and replaces the content with the error view.
        showLoadError(message);
    }

    @Override
    public void dismissLoading() {
        loadingService.showSuccess();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent emEvent) {
        // Other event types are ignored; on a refresh, the detail is loaded again with the launch
        // ids.
        if (emEvent.getEvent() == BaseEventType.MEMBER_CHECK_LIST_REFRESH) {
            presenter.loadDetail(punitId, applyId);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, so later events are no longer delivered to this
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected MemberCheckItemDetailContract.Presenter createPresenter() {
        return new MemberCheckItemDetailPresenter(this);
    }
}
