package com.eltenor.owner.bundle.dtd.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.eltenor.owner.base.architecture.base.BaseActivity2;
import com.eltenor.owner.base.architecture.config.RefreshConfig;
import com.eltenor.owner.base.architecture.load.ErrorCallback;
import com.eltenor.owner.base.architecture.load.LoadingCallback;
import com.eltenor.owner.base.bean.em.dtd.DtdOrderState;
import com.eltenor.owner.base.bean.em.workorder.WorkOrderOptType;
import com.eltenor.owner.base.bean.entity.dtd.DtdOrder;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderDetail;
import com.eltenor.owner.base.bean.entity.workorder.WorkOrderOptButton;
import com.eltenor.owner.base.widget.tablayout.listener.CustomTabEntity;
import com.eltenor.owner.base.widget.tablayout.listener.OnTabSelectListener;
import com.eltenor.owner.bundle.dtd.R;
import com.eltenor.owner.bundle.dtd.presenter.DtdRecordDetailPresenter;
import com.eltenor.owner.bundle.dtd.databinding.DtdActivityRecordDetailBinding;
import com.eltenor.owner.bundle.dtd.domain.contract.DtdRecordDetailContract;
import com.eltenor.owner.bundle.dtd.ui.dialog.DtdEditEvaluateDialog;
import com.eltenor.owner.bundle.dtd.ui.fragment.DtdRecordDetailFragment;
import com.eltenor.owner.bundle.dtd.ui.fragment.DtdRecordScheduleFragment;
import com.eltenor.owner.event.order.OrderChangedEvent;
import com.meltevel.community.base.load.LoadServiceFactory;
import com.meltevel.community.common.loading.callback.Callback;
import com.meltevel.community.common.loading.core.Transport;
import com.meltevel.community.common.loading.core.LoadService;
import com.meltevel.community.common.util.CollectionUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail screen for one order. The order and its optional work-order detail are held here so the
 * tab bar and the action listeners can read them.
 */
@Route(path = "/Dtd/ActivityRecordDetail")
public class DtdRecordDetailActivity extends BaseActivity2<DtdActivityRecordDetailBinding> implements DtdRecordDetailContract.View {

    /**
     * Read from the "orderId" intent extra. It is 0 when the extra is absent.
     */
    private Long orderId;

    DtdRecordDetailContract.Presenter presenter;

    private LoadService loadingService;

    private NavController navController;

    /**
     * Null until the first showOrderDetail. The action listeners read its id, so they rely on the
     * buttons being hidden until then.
     */
    DtdOrder order;

    /**
     * May stay null after loading. When null, the title bar's right view is hidden and no evaluate
     * action is offered.
     */
    WorkOrderDetail workOrderDetail;

    /**
     * Kept so showEmptyOrder can reach the dialog after a submit. It holds the most recently
     * opened dialog.
     */
    DtdEditEvaluateDialog evaluateDialog;

    /**
     * Text-only tab: both icon ids are 0.
     */
    private CustomTabEntity createTabEntity(String title) {
        return new CustomTabEntity() {
            @Override
            public String getTabTitle() {
                return title;
            }

            @Override
            public int getTabSelectedIcon() {
                return 0;
            }

            @Override
            public int getTabUnselectedIcon() {
                return 0;
            }
        };
    }

    /**
     * The presenter must exist before the first request. The reload listener and the result
     * callbacks all go through this field.
     */
    private void initPresenter() {
        presenter = new DtdRecordDetailPresenter(this);
        presenter.confirmReceipt(orderId);
    }

    private void initListeners() {
        viewBinding.ctState.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public void onTabSelect(int position) {
                // Tabs can be tapped before the first detail arrives. The controller is only
                // created then, so taps before that are ignored.
                if (navController == null) return;
                if (position == 0) {
                    // Each tab switch navigates with the current order and work-order detail. The
                    // fragment therefore shows data from the most recent load.
                    navController.navigate(R.id.fragment_detail, DtdRecordDetailFragment.getBundle(order, workOrderDetail));
                }else if (position == 1) {
                    navController.navigate(R.id.fragment_schedule, DtdRecordScheduleFragment.getBundle(order, workOrderDetail));
                }
            }
        });
        // Each listener keeps a reference to this activity and reads presenter, order or
        // workOrderDetail at click time, not when it is registered.
        viewBinding.tvReceiveNo.setOnClickListener(new NotReceivedClickListener(this));
        viewBinding.tvReceiveYes.setOnClickListener(new ConfirmReceiptClickListener(this));
        viewBinding.tvCancel.setOnClickListener(new CancelOrderClickListener(this));
        viewBinding.tvPay.setOnClickListener(new PayOrderClickListener(this));
        viewBinding.tvEvaluate.setOnClickListener(new EvaluateClickListener(this));
    }

    private void initViews() {
        // The refresh setup runs before the load service wraps srlMain.
        RefreshConfig.initOfScroll(getContext(), viewBinding.srlMain);
        // The load service's retry repeats the same request that initPresenter makes.
        loadingService = LoadServiceFactory.getInstance().register(viewBinding.srlMain, new Callback.OnReloadListener() {
            @Override
            public void onReload(View v) {
                presenter.confirmReceipt(orderId);
            }
        });
        // Tab order must match the positions handled in onTabSelect: 0 is the detail fragment, 1
        // is the schedule fragment.
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(createTabEntity("基础信息"));
        tabEntities.add(createTabEntity("服务进度"));
        viewBinding.ctState.setTabData(tabEntities);
    }

    @Override
    public void showErrorDialog(String errorCode, String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void showCancelSuccess() {
        showToast("操作成功");
        // After a successful cancel, the detail is requested again and an OrderChangedEvent is
        // posted so other screens can refresh.
        presenter.confirmReceipt(orderId);
        EventBus.getDefault().q(new OrderChangedEvent());
    }

    /**
     * Called on every successful load, including reloads after an action. All action views are
     * first reset to GONE, so the visible buttons reflect only the latest state.
     */
    @Override
    public void showOrderDetail(DtdOrder order, WorkOrderDetail workOrderDetail) {
        this.order = order;
        this.workOrderDetail = workOrderDetail;
        DtdOrderState orderState = DtdOrderState.obtain(order.getOrderState());
        // The host fragment and graph are set up once, on the first result. Later loads reuse the
        // same controller.
        if (navController == null) {
            NavHostFragment host = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_fragment_container);
            navController = host.getNavController();
            navController.setGraph(R.navigation.dtd_nav_record_detail);
        }
        // Each load returns to the first tab and shows the detail fragment with the new data.
        viewBinding.ctState.setCurrentTab(0);
        navController.navigate(R.id.fragment_detail, DtdRecordDetailFragment.getBundle(order, workOrderDetail));
        viewBinding.tvRemark.setText(order.getRemark());
        // hide all actions
        viewBinding.llOptContainer.setVisibility(View.GONE);
        viewBinding.tvCancel.setVisibility(View.GONE);
        viewBinding.tvPay.setVisibility(View.GONE);
        viewBinding.tvReceiveYes.setVisibility(View.GONE);
        viewBinding.tvReceiveNo.setVisibility(View.GONE);
        viewBinding.tvEvaluate.setVisibility(View.GONE);
        boolean showActions = false;
        // UnPaid shows cancel and pay. PendingService shows only cancel. PendingConfirmReceive
        // shows both receive buttons. Any other state shows none of these.
        if (orderState == DtdOrderState.UnPaid) {
            viewBinding.tvCancel.setVisibility(View.VISIBLE);
            viewBinding.tvPay.setVisibility(View.VISIBLE);
            showActions = true;
        }else if (orderState == DtdOrderState.PendingService) {
            viewBinding.tvCancel.setVisibility(View.VISIBLE);
            showActions = true;
        }else if (orderState == DtdOrderState.PendingConfirmReceive) {
            viewBinding.tvReceiveYes.setVisibility(View.VISIBLE);
            viewBinding.tvReceiveNo.setVisibility(View.VISIBLE);
            showActions = true;
        }
        if (workOrderDetail != null) {
            getTitleBar().getRightView().setVisibility(View.VISIBLE);
            // The evaluate button is considered only when no state-based action is shown. It
            // appears when any opt button maps to Evaluate.
            if (!showActions && CollectionUtils.isNotEmpty(workOrderDetail.getOptButton())) {
                for (WorkOrderOptButton optButton : workOrderDetail.getOptButton()) {
                    if (WorkOrderOptType.valueOfKey(optButton.getKey()) == WorkOrderOptType.Evaluate) {
                        viewBinding.tvEvaluate.setVisibility(View.VISIBLE);
                        showActions = true;
                    }
                }
            }
        }else {
            getTitleBar().getRightView().setVisibility(View.GONE);
        }
        // The container is shown only if at least one button inside it was made visible.
        viewBinding.llOptContainer.setVisibility(showActions ? View.VISIBLE : View.GONE);
        loadingService.showSuccess();
    }

    @Override
    public void showActionError(String errorCode, String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    public void showOrderCancelled() {
        showToast("操作成功");
        presenter.confirmReceipt(orderId);
        EventBus.getDefault().q(new OrderChangedEvent());
    }

    @Override
    public void showEmptyOrder() {
        // Closes the evaluate dialog if it is still open, then reloads the detail and posts a
        // change event.
        if (evaluateDialog != null && evaluateDialog.X1()) {
            evaluateDialog.C8();
        }
        presenter.confirmReceipt(orderId);
        EventBus.getDefault().q(new OrderChangedEvent());
    }

    /**
     * Shows the message on the full-screen error view rather than as a toast. The Transport writes
     * the text into that view's message_text.
     */
    @Override
    public void showPayError(String errorCode, final String errorMsg) {
        loadingService.showCallback(ErrorCallback.class);
        loadingService.setCallBack(ErrorCallback.class, new Transport() {
            @Override
            public void apply(Context context, View view) {
                TextView textView = view.findViewById(R.id.message_text);
                textView.setText(errorMsg);
            }
        });
    }

    @Override
    public void showRefundError(String errorCode, String errorMsg) {
        showToast(errorMsg);
    }

    @Override
    protected void onBeforeInitView(Bundle savedInstanceState) {
        super.onBeforeInitView(savedInstanceState);
        // Must run before onInitView, because initPresenter sends this id straight away.
        orderId = getIntent().getLongExtra("orderId", 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter may still be null if destruction comes before onInitView.
        if (presenter != null) presenter.onDestroy();
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        initViews();
        initListeners();
        initPresenter();
    }

    @Override
    public void showRefundSuccess() {
        showToast("操作成功");
        presenter.confirmReceipt(orderId);
        EventBus.getDefault().q(new OrderChangedEvent());
    }

    @Override
    public void showCancelError(String errorCode, String errorMessage) {
        showToast(errorMessage);
    }

    @Override
    public void showDetailLoading() {
        loadingService.showCallback(LoadingCallback.class);
    }
}
